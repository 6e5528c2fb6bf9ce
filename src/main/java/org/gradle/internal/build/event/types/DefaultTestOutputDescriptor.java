/*
 * Descriptor for test output, holding only its own id and the id of its parent operation, both
 * returned unchanged.
 */
package org.gradle.internal.build.event.types;

import org.gradle.internal.operations.OperationIdentifier;
import org.gradle.tooling.internal.protocol.events.InternalTestOutputDescriptor;

public class DefaultTestOutputDescriptor implements InternalTestOutputDescriptor {
    private final OperationIdentifier id;
    private final OperationIdentifier parentId;

    public DefaultTestOutputDescriptor(OperationIdentifier id, OperationIdentifier parentId) {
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
