/*
 * Reports the start of an operation as an event time plus its descriptor. It holds no result,
 * unlike the finished event.
 */
package org.gradle.internal.build.event.types;

public class DefaultOperationStartedProgressEvent {
    private final long eventTime;
    private final DefaultOperationDescriptor descriptor;

    public DefaultOperationStartedProgressEvent(long eventTime, DefaultOperationDescriptor descriptor) {
        this.eventTime = eventTime;
        this.descriptor = descriptor;
    }

    public long getEventTime() {
        return eventTime;
    }

    public DefaultOperationDescriptor getDescriptor() {
        return descriptor;
    }
}
