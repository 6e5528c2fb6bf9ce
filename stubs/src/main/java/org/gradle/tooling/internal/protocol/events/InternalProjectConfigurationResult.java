// Stand-in for the tooling protocol's InternalProjectConfigurationResult interface; the protocol is not rebuilt.
package org.gradle.tooling.internal.protocol.events;

public interface InternalProjectConfigurationResult {
    interface InternalPluginApplicationResult {
    }
}
