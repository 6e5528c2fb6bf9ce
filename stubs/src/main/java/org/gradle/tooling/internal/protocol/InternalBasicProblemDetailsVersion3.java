// Stand-in for the tooling protocol's InternalBasicProblemDetailsVersion3 interface; the protocol is not rebuilt.
package org.gradle.tooling.internal.protocol;

public interface InternalBasicProblemDetailsVersion3 {
}
