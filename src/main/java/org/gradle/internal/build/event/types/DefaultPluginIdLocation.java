/*
 * Marks a problem location by plugin id instead of by file path. It does not extend
 * DefaultFileLocation.
 */
package org.gradle.internal.build.event.types;

import org.gradle.tooling.internal.protocol.problem.InternalLocation;

public class DefaultPluginIdLocation implements InternalLocation {
    private final String pluginId;

    public DefaultPluginIdLocation(String pluginId) {
        this.pluginId = pluginId;
    }

    public String getPluginId() {
        return pluginId;
    }
}
