/*
 * Describes a file download operation with the usual id, name, display name and parent id, plus a
 * URI. The URI is held as a java.net.URI, not a String.
 */
package org.gradle.internal.build.event.types;

import java.net.URI;

import org.gradle.internal.operations.OperationIdentifier;

public class DefaultFileDownloadDescriptor extends DefaultOperationDescriptor {
    private final URI uri;

    public DefaultFileDownloadDescriptor(OperationIdentifier id, String name, String displayName, OperationIdentifier parentId, URI uri) {
        super(id, name, displayName, parentId);
        this.uri = uri;
    }

    public URI getUri() {
        return uri;
    }
}
