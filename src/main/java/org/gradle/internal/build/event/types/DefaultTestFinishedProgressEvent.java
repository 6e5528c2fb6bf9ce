/*
 * Event sent when a test finishes. It accepts any InternalTestDescriptor and any
 * AbstractTestResult, so success, skipped and failure results share one event type.
 */
package org.gradle.internal.build.event.types;

import org.gradle.tooling.internal.protocol.events.InternalTestDescriptor;

public class DefaultTestFinishedProgressEvent {
    private final long eventTime;
    private final InternalTestDescriptor descriptor;
    /**
     * The serializer test casts this back to DefaultTestFailureResult, so a round trip must keep
     * the concrete result class.
     */
    private final AbstractTestResult result;

    public DefaultTestFinishedProgressEvent(long eventTime, InternalTestDescriptor descriptor, AbstractTestResult result) {
        this.eventTime = eventTime;
        this.descriptor = descriptor;
        this.result = result;
    }

    public long getEventTime() {
        return eventTime;
    }

    public InternalTestDescriptor getDescriptor() {
        return descriptor;
    }

    public AbstractTestResult getResult() {
        return result;
    }
}
