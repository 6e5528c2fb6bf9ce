// Stand-in for the tooling provider's PhasedBuildActionResult: a result and the phase it belongs to.
package org.gradle.tooling.internal.provider;

import org.gradle.tooling.internal.protocol.PhasedActionResult;
import org.gradle.tooling.internal.provider.serialization.SerializedPayload;

public class PhasedBuildActionResult {
    public final SerializedPayload result;
    public final PhasedActionResult.Phase phase;

    public PhasedBuildActionResult(SerializedPayload result, PhasedActionResult.Phase phase) {
        this.result = result;
        this.phase = phase;
    }
}
