/*
 * Holds the outcome of a successful project configuration: the start and end times go to
 * AbstractOperationResult, and the results of each plugin application are kept alongside them.
 */
package org.gradle.internal.build.event.types;

import java.util.List;

import org.gradle.tooling.internal.protocol.events.InternalProjectConfigurationResult;

public class DefaultProjectConfigurationSuccessResult extends AbstractOperationResult {
    /**
     * The caller's list is stored with no copy, so later changes to that list show through the
     * getter.
     */
    private final List<InternalProjectConfigurationResult.InternalPluginApplicationResult> pluginApplicationResults;

    public DefaultProjectConfigurationSuccessResult(long startTime, long endTime, List<InternalProjectConfigurationResult.InternalPluginApplicationResult> pluginApplicationResults) {
        super(startTime, endTime);
        this.pluginApplicationResults = pluginApplicationResults;
    }

    public List<InternalProjectConfigurationResult.InternalPluginApplicationResult> getPluginApplicationResults() {
        return pluginApplicationResults;
    }
}
