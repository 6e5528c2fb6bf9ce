/*
 * A test source that names a class; DefaultMethodSource extends it to add a method name.
 */
package org.gradle.internal.build.event.types.test.source;

import org.gradle.tooling.internal.protocol.test.source.InternalTestSource;

public class DefaultClassSource implements InternalTestSource {
    private final String className;

    public DefaultClassSource(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }
}
