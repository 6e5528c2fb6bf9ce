// Stand-in for the tooling protocol's InternalProblemDetailsVersion2 interface; the protocol is not rebuilt.
package org.gradle.tooling.internal.protocol.problem;

public interface InternalProblemDetailsVersion2 {
}
