/*
 * Marks a problem location by file path alone. The line-based and offset-based location classes
 * extend it with positions.
 */
package org.gradle.internal.build.event.types;

import org.gradle.tooling.internal.protocol.problem.InternalLocation;

public class DefaultFileLocation implements InternalLocation {
    private final String path;

    public DefaultFileLocation(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
