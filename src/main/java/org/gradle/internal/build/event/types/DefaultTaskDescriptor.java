/*
 * Describes a task in the operation tree. The base descriptor holds the id, name, display name and
 * parent, and this class adds the task path, the descriptors of the tasks it depends on, and the
 * plugin that added it.
 */
package org.gradle.internal.build.event.types;

import java.util.Set;

import org.gradle.internal.operations.OperationIdentifier;
import org.gradle.tooling.internal.protocol.events.InternalOperationDescriptor;
import org.gradle.tooling.internal.protocol.events.InternalPluginIdentifier;

public class DefaultTaskDescriptor extends DefaultOperationDescriptor {
    private final String taskPath;
    /**
     * Holds the other descriptors themselves, so descriptors form a graph of shared objects, and
     * the serializer test expects a descriptor reached twice to come back as one instance.
     */
    private final Set<InternalOperationDescriptor> dependencies;
    private final InternalPluginIdentifier originPlugin;

    public DefaultTaskDescriptor(OperationIdentifier id, String name, String taskPath, String displayName, OperationIdentifier parentId, Set<InternalOperationDescriptor> dependencies, InternalPluginIdentifier originPlugin) {
        super(id, name, displayName, parentId);
        this.taskPath = taskPath;
        this.dependencies = dependencies;
        this.originPlugin = originPlugin;
    }

    public String getTaskPath() {
        return taskPath;
    }

    public Set<InternalOperationDescriptor> getDependencies() {
        return dependencies;
    }

    public InternalPluginIdentifier getOriginPlugin() {
        return originPlugin;
    }
}
