/*
 * A problem location that names a task by its path in the build tree, kept as a single string.
 */
package org.gradle.internal.build.event.types;

import org.gradle.tooling.internal.protocol.problem.InternalLocation;

public class DefaultTaskPathLocation implements InternalLocation {
    private final String buildTreePath;

    public DefaultTaskPathLocation(String buildTreePath) {
        this.buildTreePath = buildTreePath;
    }

    public String getBuildTreePath() {
        return buildTreePath;
    }
}
