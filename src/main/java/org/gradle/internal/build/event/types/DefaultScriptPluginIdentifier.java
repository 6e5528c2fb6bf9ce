/*
 * Identifies a plugin applied from a script by a display name and the URI of that script, both
 * returned exactly as the constructor received them.
 */
package org.gradle.internal.build.event.types;

import java.net.URI;

import org.gradle.tooling.internal.protocol.events.InternalPluginIdentifier;

public class DefaultScriptPluginIdentifier implements InternalPluginIdentifier {
    private final String displayName;
    private final URI uri;

    public DefaultScriptPluginIdentifier(String displayName, URI uri) {
        this.displayName = displayName;
        this.uri = uri;
    }

    public String getDisplayName() {
        return displayName;
    }

    public URI getUri() {
        return uri;
    }
}
