/*
 * Descriptor for a test metadata event, holding only its own id and the id of the parent
 * operation, both returned unchanged.
 */
package org.gradle.internal.build.event.types;

import org.gradle.internal.operations.OperationIdentifier;
import org.gradle.tooling.internal.protocol.events.InternalTestMetadataDescriptor;

public class DefaultTestMetadataDescriptor implements InternalTestMetadataDescriptor {
    private final OperationIdentifier id;
    private final OperationIdentifier parentId;

    public DefaultTestMetadataDescriptor(OperationIdentifier id, OperationIdentifier parentId) {
        this.id = id;
        this.parentId = parentId;
    }

    public OperationIdentifier getId() {
        return id;
    }

    public OperationIdentifier getParentId() {
        return parentId;
    }
}
