/*
 * Passes start and end time to its superclass and adds no state of its own.
 */
package org.gradle.internal.build.event.types;

public abstract class AbstractTestResult extends AbstractOperationResult {
    protected AbstractTestResult(long startTime, long endTime) {
        super(startTime, endTime);
    }
}
