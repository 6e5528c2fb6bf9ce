/*
 * Extends a test assertion failure with the raw bytes of the expected and actual file contents.
 * The expected and actual strings are passed on to the superclass.
 */
package org.gradle.internal.build.event.types;

import java.util.List;

import org.gradle.tooling.internal.protocol.InternalFailure;

public class DefaultFileComparisonTestAssertionFailure extends DefaultTestAssertionFailure {
    private final byte[] expectedContent;
    private final byte[] actualContent;

    public DefaultFileComparisonTestAssertionFailure(String message, String description, List<InternalFailure> causes, String expected, String actual, String className, String stacktrace, byte[] expectedContent, byte[] actualContent) {
        // The superclass takes expected and actual before className and stacktrace; the byte
        // arrays come last and stay here.
        super(message, description, causes, expected, actual, className, stacktrace);
        this.expectedContent = expectedContent;
        this.actualContent = actualContent;
    }

    public byte[] getExpectedContent() {
        return expectedContent;
    }

    public byte[] getActualContent() {
        return actualContent;
    }
}
