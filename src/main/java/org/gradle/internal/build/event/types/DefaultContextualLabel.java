/*
 * Wraps one label string as an InternalContextualLabel. DefaultProblemDetails holds one of these
 * beside its details and locations.
 */
package org.gradle.internal.build.event.types;

import org.gradle.tooling.internal.protocol.problem.InternalContextualLabel;

public class DefaultContextualLabel implements InternalContextualLabel {
    private final String contextualLabel;

    public DefaultContextualLabel(String contextualLabel) {
        this.contextualLabel = contextualLabel;
    }

    public String getContextualLabel() {
        return contextualLabel;
    }
}
