/*
 * A successful operation result that carries only its start and end times.
 */
package org.gradle.internal.build.event.types;

public class DefaultSuccessResult extends AbstractOperationResult {
    public DefaultSuccessResult(long startTime, long endTime) {
        super(startTime, endTime);
    }
}
