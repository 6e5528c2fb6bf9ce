/*
 * Holds the start and end time shared by the result types that extend it. Both values are set once
 * through the protected constructor and never change.
 */
package org.gradle.internal.build.event.types;

public abstract class AbstractOperationResult {
    private final long startTime;
    private final long endTime;

    protected AbstractOperationResult(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
