/*
 * Event sent when a test starts, holding the event time and the test's descriptor;
 * DefaultTestFinishedProgressEvent later adds the result.
 */
package org.gradle.internal.build.event.types;

import org.gradle.tooling.internal.protocol.events.InternalTestDescriptor;

public class DefaultTestStartedProgressEvent {
    private final long eventTime;
    private final InternalTestDescriptor descriptor;

    public DefaultTestStartedProgressEvent(long eventTime, InternalTestDescriptor descriptor) {
        this.eventTime = eventTime;
        this.descriptor = descriptor;
    }

    public long getEventTime() {
        return eventTime;
    }

    public InternalTestDescriptor getDescriptor() {
        return descriptor;
    }
}
