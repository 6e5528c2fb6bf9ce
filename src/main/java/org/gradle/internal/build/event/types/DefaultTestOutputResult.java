/*
 * Test output held as an operation result: timing goes to AbstractOperationResult, and destination
 * and message keep where the text was written and the text itself.
 */
package org.gradle.internal.build.event.types;

import org.gradle.tooling.internal.protocol.events.InternalTestOutputResult;

public class DefaultTestOutputResult extends AbstractOperationResult implements InternalTestOutputResult {
    private final int destination;
    private final String message;

    public DefaultTestOutputResult(long startTime, long endTime, int destination, String message) {
        super(startTime, endTime);
        this.destination = destination;
        this.message = message;
    }

    public int getDestination() {
        return destination;
    }

    public String getMessage() {
        return message;
    }
}
