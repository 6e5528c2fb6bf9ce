/*
 * Result of a task that succeeded. Besides the timing and incremental flag held by
 * AbstractTaskResult, it records whether the task was up to date or taken from a cache, a text
 * outcome, and the reasons it ran.
 */
package org.gradle.internal.build.event.types;

import java.util.List;

public class DefaultTaskSuccessResult extends AbstractTaskResult {
    private final boolean upToDate;
    private final boolean fromCache;
    /**
     * Free text, such as "UP-TO-DATE" in the serializer test, stored as given and not worked out
     * from the two flags.
     */
    private final String outcomeDescription;
    private final List<String> executionReasons;

    public DefaultTaskSuccessResult(long startTime, long endTime, boolean upToDate, boolean fromCache, String outcomeDescription, boolean incremental, List<String> executionReasons) {
        super(startTime, endTime, incremental);
        this.upToDate = upToDate;
        this.fromCache = fromCache;
        this.outcomeDescription = outcomeDescription;
        this.executionReasons = executionReasons;
    }

    public boolean isUpToDate() {
        return upToDate;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public String getOutcomeDescription() {
        return outcomeDescription;
    }

    public List<String> getExecutionReasons() {
        return executionReasons;
    }
}
