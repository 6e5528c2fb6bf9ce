/*
 * Extends a task success result with the results of the annotation processors that ran during the
 * compile.
 */
package org.gradle.internal.build.event.types;

import java.util.List;

import org.gradle.tooling.internal.protocol.events.InternalJavaCompileTaskOperationResult;

public class DefaultJavaCompileTaskSuccessResult extends DefaultTaskSuccessResult {
    private final List<InternalJavaCompileTaskOperationResult.InternalAnnotationProcessorResult> annotationProcessorResults;

    public DefaultJavaCompileTaskSuccessResult(DefaultTaskSuccessResult result, List<InternalJavaCompileTaskOperationResult.InternalAnnotationProcessorResult> annotationProcessorResults) {
        // Copies all seven values out of the given result instead of keeping a reference to it, so
        // the 250 ms span and reasons in the example carry over. A null result throws
        // NullPointerException at the first getter.
        super(result.getStartTime(), result.getEndTime(), result.isUpToDate(), result.isFromCache(), result.getOutcomeDescription(), result.isIncremental(), result.getExecutionReasons());
        this.annotationProcessorResults = annotationProcessorResults;
    }

    public List<InternalJavaCompileTaskOperationResult.InternalAnnotationProcessorResult> getAnnotationProcessorResults() {
        return annotationProcessorResults;
    }
}
