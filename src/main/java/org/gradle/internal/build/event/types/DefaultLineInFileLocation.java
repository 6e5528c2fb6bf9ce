/*
 * Narrows a file location to a line, a column and a length, all plain ints set once, while the
 * path goes to DefaultFileLocation. None of the three is checked for being positive.
 */
package org.gradle.internal.build.event.types;

public class DefaultLineInFileLocation extends DefaultFileLocation {
    private final int line;
    private final int column;
    private final int length;

    public DefaultLineInFileLocation(String path, int line, int column, int length) {
        super(path);
        this.line = line;
        this.column = column;
        this.length = length;
    }

    public int getLine() {
        return line;
    }

    public int getColumn() {
        return column;
    }

    public int getLength() {
        return length;
    }
}
