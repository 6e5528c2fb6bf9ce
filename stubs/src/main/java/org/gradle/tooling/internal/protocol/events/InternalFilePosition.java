// Stand-in for the tooling protocol's InternalFilePosition interface; the protocol is not rebuilt.
package org.gradle.tooling.internal.protocol.events;

public interface InternalFilePosition {
}
