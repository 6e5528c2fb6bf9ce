/*
 * Pairs a plugin identifier with the total time spent configuring it, as one entry in a project
 * configuration result's list of plugin application results.
 */
package org.gradle.internal.build.event.types;

import java.time.Duration;

import org.gradle.tooling.internal.protocol.events.InternalPluginIdentifier;
import org.gradle.tooling.internal.protocol.events.InternalProjectConfigurationResult;

public class DefaultPluginApplicationResult implements InternalProjectConfigurationResult.InternalPluginApplicationResult {
    private final InternalPluginIdentifier plugin;
    /**
     * A java.time.Duration, unlike the raw long start and end times kept by the operation results.
     */
    private final Duration totalConfigurationTime;

    public DefaultPluginApplicationResult(InternalPluginIdentifier plugin, Duration totalConfigurationTime) {
        this.plugin = plugin;
        this.totalConfigurationTime = totalConfigurationTime;
    }

    public InternalPluginIdentifier getPlugin() {
        return plugin;
    }

    public Duration getTotalConfigurationTime() {
        return totalConfigurationTime;
    }
}
