/*
 * Narrows a file location to a span given by an offset and a length instead of by line and column.
 */
package org.gradle.internal.build.event.types;

public class DefaultOffsetInFileLocation extends DefaultFileLocation {
    private final int offset;
    private final int length;

    public DefaultOffsetInFileLocation(String path, int offset, int length) {
        super(path);
        this.offset = offset;
        this.length = length;
    }

    public int getOffset() {
        return offset;
    }

    public int getLength() {
        return length;
    }
}
