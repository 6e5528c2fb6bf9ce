/*
 * A test source that names a directory as a File, stored as given and returned unchanged.
 */
package org.gradle.internal.build.event.types.test.source;

import java.io.File;

import org.gradle.tooling.internal.protocol.test.source.InternalTestSource;

public class DefaultDirectorySource implements InternalTestSource {
    private final File file;

    public DefaultDirectorySource(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
