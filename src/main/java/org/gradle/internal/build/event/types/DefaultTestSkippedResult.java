/*
 * Result of a skipped test, carrying only its start and end times.
 */
package org.gradle.internal.build.event.types;

public class DefaultTestSkippedResult extends AbstractTestResult {
    public DefaultTestSkippedResult(long startTime, long endTime) {
        super(startTime, endTime);
    }
}
