/*
 * Describes a unit of work: the constructor stores the class name in the base descriptor's name
 * slot, and getClassName reads it back from there.
 */
package org.gradle.internal.build.event.types;

import org.gradle.internal.operations.OperationIdentifier;

public class DefaultWorkItemDescriptor extends DefaultOperationDescriptor {
    public DefaultWorkItemDescriptor(OperationIdentifier id, String className, String displayName, OperationIdentifier parentId) {
        super(id, className, displayName, parentId);
    }

    public String getClassName() {
        return getName();
    }
}
