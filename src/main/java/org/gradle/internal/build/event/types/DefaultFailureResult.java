/*
 * Ends an operation with a list of failures plus the start and end time from the superclass. The
 * file download and project configuration failure results extend it with extra data.
 */
package org.gradle.internal.build.event.types;

import java.util.List;

import org.gradle.tooling.internal.protocol.InternalFailure;

public class DefaultFailureResult extends AbstractOperationResult {
    private final List<InternalFailure> failures;

    public DefaultFailureResult(long startTime, long endTime, List<InternalFailure> failures) {
        super(startTime, endTime);
        this.failures = failures;
    }

    public List<InternalFailure> getFailures() {
        return failures;
    }
}
