/*
 * Gives the top-level operation of a build its own type, passing id, names and parent unchanged to
 * DefaultOperationDescriptor.
 */
package org.gradle.internal.build.event.types;

import org.gradle.internal.operations.OperationIdentifier;

public class DefaultRootOperationDescriptor extends DefaultOperationDescriptor {
    public DefaultRootOperationDescriptor(OperationIdentifier id, String name, String displayName, OperationIdentifier parentId) {
        super(id, name, displayName, parentId);
    }
}
