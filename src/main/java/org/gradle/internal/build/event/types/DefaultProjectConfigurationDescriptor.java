/*
 * Describes the configuration of one project with a root directory and a project path, on top of
 * the operation descriptor's id and parent id.
 */
package org.gradle.internal.build.event.types;

import java.io.File;

import org.gradle.internal.operations.OperationIdentifier;

public class DefaultProjectConfigurationDescriptor extends DefaultOperationDescriptor {
    private final File rootDir;
    private final String projectPath;

    public DefaultProjectConfigurationDescriptor(OperationIdentifier id, String displayName, OperationIdentifier parentId, File rootDir, String projectPath) {
        // Passes displayName as both name and display name, so the two are always equal for this
        // descriptor.
        super(id, displayName, displayName, parentId);
        this.rootDir = rootDir;
        this.projectPath = projectPath;
    }

    public File getRootDir() {
        return rootDir;
    }

    public String getProjectPath() {
        return projectPath;
    }
}
