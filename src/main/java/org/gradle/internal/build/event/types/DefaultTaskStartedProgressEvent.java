/*
 * Event sent when a task starts, holding only the event time and the task's descriptor; the
 * matching finish event adds the result.
 */
package org.gradle.internal.build.event.types;

public class DefaultTaskStartedProgressEvent {
    private final long eventTime;
    private final DefaultTaskDescriptor descriptor;

    public DefaultTaskStartedProgressEvent(long eventTime, DefaultTaskDescriptor descriptor) {
        this.eventTime = eventTime;
        this.descriptor = descriptor;
    }

    public long getEventTime() {
        return eventTime;
    }

    public DefaultTaskDescriptor getDescriptor() {
        return descriptor;
    }
}
