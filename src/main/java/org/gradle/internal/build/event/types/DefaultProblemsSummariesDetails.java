/*
 * Carries a list of problem summaries, each a problem id with a count. It implements
 * InternalProblemDetailsVersion2, so DefaultProblemEvent can hold it in place of single-problem
 * details.
 */
package org.gradle.internal.build.event.types;

import java.util.List;

import org.gradle.tooling.internal.protocol.InternalProblemSummary;
import org.gradle.tooling.internal.protocol.problem.InternalProblemDetailsVersion2;

public class DefaultProblemsSummariesDetails implements InternalProblemDetailsVersion2 {
    private final List<InternalProblemSummary> problemIdCounts;

    public DefaultProblemsSummariesDetails(List<InternalProblemSummary> problemIdCounts) {
        this.problemIdCounts = problemIdCounts;
    }

    public List<InternalProblemSummary> getProblemIdCounts() {
        return problemIdCounts;
    }
}
