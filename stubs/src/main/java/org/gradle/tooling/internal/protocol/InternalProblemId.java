// Stand-in for the tooling protocol's InternalProblemId interface; the protocol is not rebuilt.
package org.gradle.tooling.internal.protocol;

public interface InternalProblemId {
}
