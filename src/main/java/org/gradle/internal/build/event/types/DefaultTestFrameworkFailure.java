/*
 * A test failure raised by the test framework rather than by an assertion, adding nothing to the
 * fields of AbstractTestFailure.
 */
package org.gradle.internal.build.event.types;

import java.util.List;

import org.gradle.tooling.internal.protocol.InternalFailure;

public class DefaultTestFrameworkFailure extends AbstractTestFailure {
    public DefaultTestFrameworkFailure(String message, String description, List<InternalFailure> causes, String className, String stacktrace) {
        super(message, description, causes, className, stacktrace);
    }
}
