// Stand-in for the tooling protocol's PhasedActionResult interface; the protocol is not rebuilt.
package org.gradle.tooling.internal.protocol;

public interface PhasedActionResult {
    enum Phase {
        PROJECTS_LOADED, BUILD_FINISHED
    }
}
