/*
 * A test failure from an assertion. It adds expected and actual strings to the message,
 * description, causes, class name and stack trace kept by AbstractTestFailure.
 */
package org.gradle.internal.build.event.types;

import java.util.List;

import org.gradle.tooling.internal.protocol.InternalFailure;

public class DefaultTestAssertionFailure extends AbstractTestFailure {
    private final String expected;
    private final String actual;

    /**
     * Expected and actual sit between causes and className here, an order the super call does not
     * share, so swapped string arguments still compile.
     */
    public DefaultTestAssertionFailure(String message, String description, List<InternalFailure> causes, String expected, String actual, String className, String stacktrace) {
        super(message, description, causes, className, stacktrace);
        this.expected = expected;
        this.actual = actual;
    }

    public String getExpected() {
        return expected;
    }

    public String getActual() {
        return actual;
    }
}
