/*
 * Adds an incremental flag to the start and end time kept by the superclass. All three values are
 * fixed at construction.
 */
package org.gradle.internal.build.event.types;

public abstract class AbstractTaskResult extends AbstractOperationResult {
    private final boolean incremental;

    protected AbstractTaskResult(long startTime, long endTime, boolean incremental) {
        super(startTime, endTime);
        this.incremental = incremental;
    }

    public boolean isIncremental() {
        return incremental;
    }
}
