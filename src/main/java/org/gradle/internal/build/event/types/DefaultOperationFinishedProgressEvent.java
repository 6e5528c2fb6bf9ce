/*
 * Reports the end of an operation as an event time, the operation's descriptor and its result. The
 * result can be any AbstractOperationResult subtype, such as a failure result or a download
 * success result.
 */
package org.gradle.internal.build.event.types;

public class DefaultOperationFinishedProgressEvent {
    private final long eventTime;
    private final DefaultOperationDescriptor descriptor;
    private final AbstractOperationResult result;

    public DefaultOperationFinishedProgressEvent(long eventTime, DefaultOperationDescriptor descriptor, AbstractOperationResult result) {
        this.eventTime = eventTime;
        this.descriptor = descriptor;
        this.result = result;
    }

    public long getEventTime() {
        return eventTime;
    }

    public DefaultOperationDescriptor getDescriptor() {
        return descriptor;
    }

    public AbstractOperationResult getResult() {
        return result;
    }
}
