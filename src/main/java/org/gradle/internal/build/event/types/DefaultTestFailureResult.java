/*
 * Result of a failed test: timing is kept in AbstractTestResult, and the list of failures can mix
 * assertion failures and framework failures.
 */
package org.gradle.internal.build.event.types;

import java.util.List;

import org.gradle.tooling.internal.protocol.InternalFailure;

public class DefaultTestFailureResult extends AbstractTestResult {
    private final List<InternalFailure> failures;

    public DefaultTestFailureResult(long startTime, long endTime, List<InternalFailure> failures) {
        super(startTime, endTime);
        this.failures = failures;
    }

    public List<InternalFailure> getFailures() {
        return failures;
    }
}
