/*
 * Carries a failed test's message, description, class name, stack trace and nested causes as an
 * InternalFailure. All five are set once by a subclass through the protected constructor.
 */
package org.gradle.internal.build.event.types;

import java.util.List;

import org.gradle.tooling.internal.protocol.InternalFailure;

public abstract class AbstractTestFailure implements InternalFailure {
    private final String message;
    private final String description;
    /**
     * Causes are themselves InternalFailure values, so failures can nest; the list is stored as
     * given.
     */
    private final List<InternalFailure> causes;
    private final String className;
    private final String stacktrace;

    protected AbstractTestFailure(String message, String description, List<InternalFailure> causes, String className, String stacktrace) {
        this.message = message;
        this.description = description;
        this.causes = causes;
        this.className = className;
        this.stacktrace = stacktrace;
    }

    public String getMessage() {
        return message;
    }

    public String getDescription() {
        return description;
    }

    public List<InternalFailure> getCauses() {
        return causes;
    }

    public String getClassName() {
        return className;
    }

    public String getStacktrace() {
        return stacktrace;
    }
}
