/*
 * A test source that names a file and a position inside it, both stored as given;
 * DefaultClasspathResourceSource pairs a position with a resource name in the same way.
 */
package org.gradle.internal.build.event.types.test.source;

import java.io.File;

import org.gradle.tooling.internal.protocol.events.InternalFilePosition;
import org.gradle.tooling.internal.protocol.test.source.InternalTestSource;

public class DefaultFileSource implements InternalTestSource {
    private final File file;
    private final InternalFilePosition position;

    public DefaultFileSource(File file, InternalFilePosition position) {
        this.file = file;
        this.position = position;
    }

    public File getFile() {
        return file;
    }

    public InternalFilePosition getPosition() {
        return position;
    }
}
