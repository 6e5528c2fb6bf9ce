/*
 * Records a successful download's start and end time together with a long byte count. Unlike the
 * failure result, it holds no failure list.
 */
package org.gradle.internal.build.event.types;

public class DefaultFileDownloadSuccessResult extends AbstractOperationResult {
    private final long bytesDownloaded;

    public DefaultFileDownloadSuccessResult(long startTime, long endTime, long bytesDownloaded) {
        super(startTime, endTime);
        this.bytesDownloaded = bytesDownloaded;
    }

    public long getBytesDownloaded() {
        return bytesDownloaded;
    }
}
