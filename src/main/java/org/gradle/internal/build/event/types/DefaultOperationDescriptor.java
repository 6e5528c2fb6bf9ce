/*
 * Base descriptor for an operation, holding its identifier, name, display name and parent
 * identifier. Subclasses in this package add their own fields and pass these four through
 * unchanged.
 */
package org.gradle.internal.build.event.types;

import org.gradle.internal.operations.OperationIdentifier;
import org.gradle.tooling.internal.protocol.events.InternalOperationDescriptor;

public class DefaultOperationDescriptor implements InternalOperationDescriptor {
    private final OperationIdentifier id;
    private final String name;
    private final String displayName;
    /**
     * Stores the parent's identifier, not the parent descriptor, so finding the parent needs a
     * lookup by id. The constructor accepts null.
     */
    private final OperationIdentifier parentId;

    public DefaultOperationDescriptor(OperationIdentifier id, String name, String displayName, OperationIdentifier parentId) {
        this.id = id;
        this.name = name;
        this.displayName = displayName;
        this.parentId = parentId;
    }

    public OperationIdentifier getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public OperationIdentifier getParentId() {
        return parentId;
    }
}
