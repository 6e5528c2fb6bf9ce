/*
 * Reports one problem at an event time, pairing a problem descriptor with details typed as
 * InternalProblemDetailsVersion2. DefaultProblemDetails and DefaultProblemsSummariesDetails both
 * implement that interface. One event type therefore carries either a single problem or a list of
 * summaries.
 */
package org.gradle.internal.build.event.types;

import org.gradle.tooling.internal.protocol.events.InternalProblemDescriptor;
import org.gradle.tooling.internal.protocol.problem.InternalProblemDetailsVersion2;

public class DefaultProblemEvent {
    private final long eventTime;
    private final InternalProblemDescriptor descriptor;
    private final InternalProblemDetailsVersion2 details;

    public DefaultProblemEvent(long eventTime, InternalProblemDescriptor descriptor, InternalProblemDetailsVersion2 details) {
        this.eventTime = eventTime;
        this.descriptor = descriptor;
        this.details = details;
    }

    public long getEventTime() {
        return eventTime;
    }

    public InternalProblemDescriptor getDescriptor() {
        return descriptor;
    }

    public InternalProblemDetailsVersion2 getDetails() {
        return details;
    }
}
