/*
 * Result of a task that failed: the timing and the incremental flag go to AbstractTaskResult, and
 * the failures and the reasons the task ran are kept here.
 */
package org.gradle.internal.build.event.types;

import java.util.List;

import org.gradle.tooling.internal.protocol.InternalFailure;

public class DefaultTaskFailureResult extends AbstractTaskResult {
    private final List<InternalFailure> failures;
    /**
     * May be null, and the serializer test expects null to survive a round trip.
     */
    private final List<String> executionReasons;

    public DefaultTaskFailureResult(long startTime, long endTime, List<InternalFailure> failures, boolean incremental, List<String> executionReasons) {
        super(startTime, endTime, incremental);
        this.failures = failures;
        this.executionReasons = executionReasons;
    }

    public List<InternalFailure> getFailures() {
        return failures;
    }

    public List<String> getExecutionReasons() {
        return executionReasons;
    }
}
