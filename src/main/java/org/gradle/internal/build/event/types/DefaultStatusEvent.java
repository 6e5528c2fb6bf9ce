/*
 * Reports the progress of a file download at one moment: the descriptor names the download, and
 * progress, total and units say how far it has got.
 */
package org.gradle.internal.build.event.types;

public class DefaultStatusEvent {
    private final long eventTime;
    private final DefaultFileDownloadDescriptor descriptor;
    /**
     * Progress and total are stored exactly as given, and both are counted in the unit named by
     * units.
     */
    private final long progress;
    private final long total;
    private final String units;

    public DefaultStatusEvent(long eventTime, DefaultFileDownloadDescriptor descriptor, long progress, long total, String units) {
        this.eventTime = eventTime;
        this.descriptor = descriptor;
        this.progress = progress;
        this.total = total;
        this.units = units;
    }

    public long getEventTime() {
        return eventTime;
    }

    public DefaultFileDownloadDescriptor getDescriptor() {
        return descriptor;
    }

    public long getProgress() {
        return progress;
    }

    public long getTotal() {
        return total;
    }

    public String getUnits() {
        return units;
    }
}
