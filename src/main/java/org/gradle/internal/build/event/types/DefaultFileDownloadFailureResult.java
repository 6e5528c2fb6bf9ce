/*
 * Records a failed download as a failure result that also carries a bytesDownloaded count. The
 * count is a long, so it is not limited to the int range.
 */
package org.gradle.internal.build.event.types;

import java.util.List;

import org.gradle.tooling.internal.protocol.InternalFailure;

public class DefaultFileDownloadFailureResult extends DefaultFailureResult {
    private final long bytesDownloaded;

    public DefaultFileDownloadFailureResult(long startTime, long endTime, List<InternalFailure> failures, long bytesDownloaded) {
        super(startTime, endTime, failures);
        this.bytesDownloaded = bytesDownloaded;
    }

    public long getBytesDownloaded() {
        return bytesDownloaded;
    }
}
