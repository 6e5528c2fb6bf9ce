/*
 * Wraps a severity as a plain int, and the class itself puts no range on the value.
 */
package org.gradle.internal.build.event.types;

import org.gradle.tooling.internal.protocol.problem.InternalSeverity;

public class DefaultSeverity implements InternalSeverity {
    private final int severity;

    public DefaultSeverity(int severity) {
        this.severity = severity;
    }

    public int getSeverity() {
        return severity;
    }
}
