// Stand-in for the tooling protocol's InternalTestDescriptor interface; the protocol is not rebuilt.
package org.gradle.tooling.internal.protocol.events;

public interface InternalTestDescriptor {
}
