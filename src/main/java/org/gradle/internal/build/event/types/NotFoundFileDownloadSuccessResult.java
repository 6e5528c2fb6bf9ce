/*
 * A distinct success result type for file downloads, holding only start and end times.
 */
package org.gradle.internal.build.event.types;

public class NotFoundFileDownloadSuccessResult extends AbstractOperationResult {
    public NotFoundFileDownloadSuccessResult(long startTime, long endTime) {
        super(startTime, endTime);
    }
}
