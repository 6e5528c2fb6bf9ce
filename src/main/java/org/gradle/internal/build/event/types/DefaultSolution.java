/*
 * Carries one suggested solution for a problem report as text, returned unchanged by getSolution.
 */
package org.gradle.internal.build.event.types;

import org.gradle.tooling.internal.protocol.problem.InternalSolution;

public class DefaultSolution implements InternalSolution {
    private final String solution;

    public DefaultSolution(String solution) {
        this.solution = solution;
    }

    public String getSolution() {
        return solution;
    }
}
