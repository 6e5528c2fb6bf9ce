// Stand-in for the tooling protocol's InternalContextualLabel interface; the protocol is not rebuilt.
package org.gradle.tooling.internal.protocol.problem;

public interface InternalContextualLabel {
}
