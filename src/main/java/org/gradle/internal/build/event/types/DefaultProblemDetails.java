/*
 * Gathers what is known about one reported problem: its definition, details text, contextual
 * label, two location lists, solutions, additional data and a failure. Because it implements both
 * detail interfaces, one instance can serve as a DefaultProblemEvent's details and as an entry in
 * DefaultFailure's problem list. All eight values are set once by the constructor and returned as
 * given.
 */
package org.gradle.internal.build.event.types;

import java.util.List;

import org.gradle.tooling.internal.protocol.InternalBasicProblemDetailsVersion3;
import org.gradle.tooling.internal.protocol.InternalFailure;
import org.gradle.tooling.internal.protocol.InternalProblemDefinition;
import org.gradle.tooling.internal.protocol.problem.InternalAdditionalData;
import org.gradle.tooling.internal.protocol.problem.InternalContextualLabel;
import org.gradle.tooling.internal.protocol.problem.InternalDetails;
import org.gradle.tooling.internal.protocol.problem.InternalLocation;
import org.gradle.tooling.internal.protocol.problem.InternalProblemDetailsVersion2;
import org.gradle.tooling.internal.protocol.problem.InternalSolution;

public class DefaultProblemDetails implements InternalProblemDetailsVersion2, InternalBasicProblemDetailsVersion3 {
    private final InternalProblemDefinition definition;
    private final InternalDetails details;
    /**
     * Any InternalContextualLabel, such as a DefaultContextualLabel.
     */
    private final InternalContextualLabel contextualLabel;
    /**
     * Origin and contextual locations are kept apart, and the constructor takes origin first. Both
     * lists share one type, so swapping them still compiles.
     */
    private final List<InternalLocation> originLocations;
    private final List<InternalLocation> contextualLocations;
    private final List<InternalSolution> solutions;
    /**
     * Either a DefaultInternalAdditionalData map or the serialized payload form fits here, since
     * both implement InternalAdditionalData.
     */
    private final InternalAdditionalData additionalData;
    /**
     * DefaultFailure implements InternalFailure and itself lists problem details, so a problem and
     * its failure can refer to each other.
     */
    private final InternalFailure failure;

    public DefaultProblemDetails(InternalProblemDefinition definition, InternalDetails details, InternalContextualLabel contextualLabel, List<InternalLocation> originLocations, List<InternalLocation> contextualLocations, List<InternalSolution> solutions, InternalAdditionalData additionalData, InternalFailure failure) {
        this.definition = definition;
        this.details = details;
        this.contextualLabel = contextualLabel;
        this.originLocations = originLocations;
        this.contextualLocations = contextualLocations;
        this.solutions = solutions;
        this.additionalData = additionalData;
        this.failure = failure;
    }

    public InternalProblemDefinition getDefinition() {
        return definition;
    }

    public InternalDetails getDetails() {
        return details;
    }

    public InternalContextualLabel getContextualLabel() {
        return contextualLabel;
    }

    public List<InternalLocation> getOriginLocations() {
        return originLocations;
    }

    public List<InternalLocation> getContextualLocations() {
        return contextualLocations;
    }

    public List<InternalSolution> getSolutions() {
        return solutions;
    }

    public InternalAdditionalData getAdditionalData() {
        return additionalData;
    }

    public InternalFailure getFailure() {
        return failure;
    }
}
