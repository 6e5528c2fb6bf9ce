/*
 * Records a failed project configuration. The failure list and times come from
 * DefaultFailureResult, and to them it adds a list of applied plugins, each with its configuration
 * time.
 */
package org.gradle.internal.build.event.types;

import java.util.List;

import org.gradle.tooling.internal.protocol.InternalFailure;
import org.gradle.tooling.internal.protocol.events.InternalProjectConfigurationResult;

public class DefaultProjectConfigurationFailureResult extends DefaultFailureResult {
    /**
     * Entries can be DefaultPluginApplicationResult or any other implementation of the nested
     * interface.
     */
    private final List<InternalProjectConfigurationResult.InternalPluginApplicationResult> pluginApplicationResults;

    public DefaultProjectConfigurationFailureResult(long startTime, long endTime, List<InternalFailure> failures, List<InternalProjectConfigurationResult.InternalPluginApplicationResult> pluginApplicationResults) {
        // Only the failures and times go to the superclass; the plugin list is stored here as
        // given.
        super(startTime, endTime, failures);
        this.pluginApplicationResults = pluginApplicationResults;
    }

    public List<InternalProjectConfigurationResult.InternalPluginApplicationResult> getPluginApplicationResults() {
        return pluginApplicationResults;
    }
}
