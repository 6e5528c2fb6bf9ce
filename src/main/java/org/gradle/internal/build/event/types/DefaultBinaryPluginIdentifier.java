/*
 * Names a plugin three ways, by display name, implementing class name and plugin id, for use
 * wherever an InternalPluginIdentifier is expected. The values are stored as given.
 */
package org.gradle.internal.build.event.types;

import org.gradle.tooling.internal.protocol.events.InternalPluginIdentifier;

public class DefaultBinaryPluginIdentifier implements InternalPluginIdentifier {
    private final String displayName;
    private final String className;
    private final String pluginId;

    public DefaultBinaryPluginIdentifier(String displayName, String className, String pluginId) {
        this.displayName = displayName;
        this.className = className;
        this.pluginId = pluginId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getClassName() {
        return className;
    }

    public String getPluginId() {
        return pluginId;
    }
}
