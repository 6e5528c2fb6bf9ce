/*
 * A metadata event that attaches a file to a test. The descriptor places the event in the
 * operation tree, and the media type tells a consumer how to read the file.
 */
package org.gradle.internal.build.event.types;

import java.io.File;

import org.gradle.tooling.internal.protocol.events.InternalTestMetadataDescriptor;

public class DefaultTestFileAttachmentMetadataEvent {
    private final long eventTime;
    private final InternalTestMetadataDescriptor descriptor;
    private final File file;
    /**
     * Stored as plain text and never checked against the file.
     */
    private final String mediaType;

    public DefaultTestFileAttachmentMetadataEvent(long eventTime, InternalTestMetadataDescriptor descriptor, File file, String mediaType) {
        this.eventTime = eventTime;
        this.descriptor = descriptor;
        this.file = file;
        this.mediaType = mediaType;
    }

    public long getEventTime() {
        return eventTime;
    }

    public InternalTestMetadataDescriptor getDescriptor() {
        return descriptor;
    }

    public File getFile() {
        return file;
    }

    public String getMediaType() {
        return mediaType;
    }
}
