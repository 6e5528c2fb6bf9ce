// Stand-in for the tooling protocol's InternalProblemDescriptor interface; the protocol is not rebuilt.
package org.gradle.tooling.internal.protocol.events;

public interface InternalProblemDescriptor {
}
