/*
 * Records one annotation processor's class name, type string and time taken. The example builds
 * one with a processor class name, the type "ISOLATING" and 40 ms.
 */
package org.gradle.internal.build.event.types;

import java.time.Duration;

import org.gradle.tooling.internal.protocol.events.InternalJavaCompileTaskOperationResult;

public class DefaultAnnotationProcessorResult implements InternalJavaCompileTaskOperationResult.InternalAnnotationProcessorResult {
    private final String className;
    /**
     * A free string; nothing in this class checks its value.
     */
    private final String type;
    private final Duration duration;

    public DefaultAnnotationProcessorResult(String className, String type, Duration duration) {
        this.className = className;
        this.type = type;
        this.duration = duration;
    }

    public String getClassName() {
        return className;
    }

    public String getType() {
        return type;
    }

    public Duration getDuration() {
        return duration;
    }
}
