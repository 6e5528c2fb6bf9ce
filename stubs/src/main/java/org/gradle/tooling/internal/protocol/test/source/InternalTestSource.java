// Stand-in for the tooling protocol's InternalTestSource interface; the protocol is not rebuilt.
package org.gradle.tooling.internal.protocol.test.source;

public interface InternalTestSource {
}
