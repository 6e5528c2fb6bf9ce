/*
 * Result of a skipped task: the timing and the incremental flag go to AbstractTaskResult, and
 * skipMessage holds the text given for the skip.
 */
package org.gradle.internal.build.event.types;

public class DefaultTaskSkippedResult extends AbstractTaskResult {
    private final String skipMessage;

    public DefaultTaskSkippedResult(long startTime, long endTime, String skipMessage, boolean incremental) {
        super(startTime, endTime, incremental);
        this.skipMessage = skipMessage;
    }

    public String getSkipMessage() {
        return skipMessage;
    }
}
