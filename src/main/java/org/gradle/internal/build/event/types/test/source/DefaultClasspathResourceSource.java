/*
 * A test source that points to a resource on the classpath by name, with a file position inside
 * it; both are stored as given and returned unchanged.
 */
package org.gradle.internal.build.event.types.test.source;

import org.gradle.tooling.internal.protocol.events.InternalFilePosition;
import org.gradle.tooling.internal.protocol.test.source.InternalTestSource;

public class DefaultClasspathResourceSource implements InternalTestSource {
    private final String classpathResourceName;
    private final InternalFilePosition position;

    public DefaultClasspathResourceSource(String classpathResourceName, InternalFilePosition position) {
        this.classpathResourceName = classpathResourceName;
        this.position = position;
    }

    public String getClasspathResourceName() {
        return classpathResourceName;
    }

    public InternalFilePosition getPosition() {
        return position;
    }
}
