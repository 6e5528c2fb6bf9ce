/*
 * Describes an artifact transform in the operation tree, adding the transformer's name, the
 * subject being transformed and the descriptors it depends on.
 */
package org.gradle.internal.build.event.types;

import java.util.Set;

import org.gradle.internal.operations.OperationIdentifier;
import org.gradle.tooling.internal.protocol.events.InternalOperationDescriptor;

public class DefaultTransformDescriptor extends DefaultOperationDescriptor {
    private final String transformerName;
    private final String subjectName;
    private final Set<InternalOperationDescriptor> dependencies;

    public DefaultTransformDescriptor(OperationIdentifier id, String displayName, OperationIdentifier parentId, String transformerName, String subjectName, Set<InternalOperationDescriptor> dependencies) {
        // The display name fills both the name and display name slots, because this constructor
        // takes no separate name.
        super(id, displayName, displayName, parentId);
        this.transformerName = transformerName;
        this.subjectName = subjectName;
        this.dependencies = dependencies;
    }

    public String getTransformerName() {
        return transformerName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public Set<InternalOperationDescriptor> getDependencies() {
        return dependencies;
    }
}
