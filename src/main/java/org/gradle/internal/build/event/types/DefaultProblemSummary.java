/*
 * Pairs a problem id with a count for summary details. The count is a boxed Integer, so it can be
 * null, and nothing checks it for zero or negative values.
 */
package org.gradle.internal.build.event.types;

import org.gradle.tooling.internal.protocol.InternalProblemId;
import org.gradle.tooling.internal.protocol.InternalProblemSummary;

public class DefaultProblemSummary implements InternalProblemSummary {
    private final InternalProblemId problemId;
    private final Integer count;

    public DefaultProblemSummary(InternalProblemId problemId, Integer count) {
        this.problemId = problemId;
        this.count = count;
    }

    public InternalProblemId getProblemId() {
        return problemId;
    }

    public Integer getCount() {
        return count;
    }
}
