/*
 * Wraps a URL string as an InternalDocumentationLink, as held by DefaultProblemDefinition. The
 * string is neither parsed nor checked.
 */
package org.gradle.internal.build.event.types;

import org.gradle.tooling.internal.protocol.problem.InternalDocumentationLink;

public class DefaultDocumentationLink implements InternalDocumentationLink {
    private final String url;

    public DefaultDocumentationLink(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
