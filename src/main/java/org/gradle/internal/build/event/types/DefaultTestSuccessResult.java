/*
 * Result of a passing test, carrying only its start and end times.
 */
package org.gradle.internal.build.event.types;

public class DefaultTestSuccessResult extends AbstractTestResult {
    public DefaultTestSuccessResult(long startTime, long endTime) {
        super(startTime, endTime);
    }
}
