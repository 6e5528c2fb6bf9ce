/*
 * Event sent when a task finishes, tying the event time and the task's descriptor to its result.
 * Because the result is typed as AbstractTaskResult, success, failure and skipped results all fit.
 */
package org.gradle.internal.build.event.types;

public class DefaultTaskFinishedProgressEvent {
    private final long eventTime;
    private final DefaultTaskDescriptor descriptor;
    private final AbstractTaskResult result;

    public DefaultTaskFinishedProgressEvent(long eventTime, DefaultTaskDescriptor descriptor, AbstractTaskResult result) {
        this.eventTime = eventTime;
        this.descriptor = descriptor;
        this.result = result;
    }

    public long getEventTime() {
        return eventTime;
    }

    public DefaultTaskDescriptor getDescriptor() {
        return descriptor;
    }

    public AbstractTaskResult getResult() {
        return result;
    }
}
