// Stand-in for the tooling protocol's InternalJavaCompileTaskOperationResult interface; the protocol is not rebuilt.
package org.gradle.tooling.internal.protocol.events;

public interface InternalJavaCompileTaskOperationResult {
    interface InternalAnnotationProcessorResult {
    }
}
