/*
 * Wraps a single details string as InternalDetails, the form DefaultProblemDetails stores.
 */
package org.gradle.internal.build.event.types;

import org.gradle.tooling.internal.protocol.problem.InternalDetails;

public class DefaultDetails implements InternalDetails {
    private final String details;

    public DefaultDetails(String details) {
        this.details = details;
    }

    public String getDetails() {
        return details;
    }
}
