/*
 * Describes one failure as an InternalFailure: a message, two descriptions, nested causes and the
 * problem details attached to it.
 */
package org.gradle.internal.build.event.types;

import java.util.List;

import org.gradle.tooling.internal.protocol.InternalBasicProblemDetailsVersion3;
import org.gradle.tooling.internal.protocol.InternalFailure;

public class DefaultFailure implements InternalFailure {
    private final String message;
    private final String fullDescription;
    /**
     * The constructor takes the full description before this one. Both are Strings, so swapping
     * the two arguments still compiles.
     */
    private final String ownDescription;
    private final List<InternalFailure> causes;
    /**
     * DefaultProblemDetails implements InternalBasicProblemDetailsVersion3, so its instances can
     * be placed in this list.
     */
    private final List<InternalBasicProblemDetailsVersion3> problems;

    public DefaultFailure(String message, String fullDescription, String ownDescription, List<InternalFailure> causes, List<InternalBasicProblemDetailsVersion3> problems) {
        this.message = message;
        this.fullDescription = fullDescription;
        this.ownDescription = ownDescription;
        this.causes = causes;
        this.problems = problems;
    }

    public String getMessage() {
        return message;
    }

    public String getFullDescription() {
        return fullDescription;
    }

    public String getOwnDescription() {
        return ownDescription;
    }

    public List<InternalFailure> getCauses() {
        return causes;
    }

    public List<InternalBasicProblemDetailsVersion3> getProblems() {
        return problems;
    }
}
