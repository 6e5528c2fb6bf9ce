/*
 * Event that carries test output. The descriptor places the output under its parent in the
 * operation tree, and the result holds the text, so a consumer needs both to know where a message
 * belongs.
 */
package org.gradle.internal.build.event.types;

import org.gradle.tooling.internal.protocol.events.InternalTestOutputDescriptor;
import org.gradle.tooling.internal.protocol.events.InternalTestOutputResult;

public class DefaultTestOutputEvent {
    private final long eventTime;
    private final InternalTestOutputDescriptor descriptor;
    private final InternalTestOutputResult result;

    public DefaultTestOutputEvent(long eventTime, InternalTestOutputDescriptor descriptor, InternalTestOutputResult result) {
        this.eventTime = eventTime;
        this.descriptor = descriptor;
        this.result = result;
    }

    public long getEventTime() {
        return eventTime;
    }

    public InternalTestOutputDescriptor getDescriptor() {
        return descriptor;
    }

    public InternalTestOutputResult getResult() {
        return result;
    }
}
