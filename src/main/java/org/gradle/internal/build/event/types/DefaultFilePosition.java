/*
 * Holds a file position as an int line and an optional column. The column is an Integer, so it can
 * be null while the line cannot.
 */
package org.gradle.internal.build.event.types;

import org.gradle.tooling.internal.protocol.events.InternalFilePosition;

public class DefaultFilePosition implements InternalFilePosition {
    private final int line;
    private final Integer column;

    public DefaultFilePosition(int line, Integer column) {
        this.line = line;
        this.column = column;
    }

    public int getLine() {
        return line;
    }

    public Integer getColumn() {
        return column;
    }
}
