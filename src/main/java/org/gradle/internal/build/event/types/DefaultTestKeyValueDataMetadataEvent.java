/*
 * A metadata event that publishes key-value data for a test. Its descriptor places it in the
 * operation tree, and it is stamped with the event time.
 */
package org.gradle.internal.build.event.types;

import java.util.Map;

import org.gradle.tooling.internal.protocol.events.InternalTestMetadataDescriptor;

public class DefaultTestKeyValueDataMetadataEvent {
    private final long eventTime;
    private final InternalTestMetadataDescriptor descriptor;
    /**
     * The map is kept as given with wildcard value types, so readers must cast each value
     * themselves.
     */
    private final Map<String, ?> values;

    public DefaultTestKeyValueDataMetadataEvent(long eventTime, InternalTestMetadataDescriptor descriptor, Map<String, ?> values) {
        this.eventTime = eventTime;
        this.descriptor = descriptor;
        this.values = values;
    }

    public long getEventTime() {
        return eventTime;
    }

    public InternalTestMetadataDescriptor getDescriptor() {
        return descriptor;
    }

    public Map<String, ?> getValues() {
        return values;
    }
}
