/*
 * Defines a kind of problem by its id, severity and documentation link, and is the definition that
 * DefaultProblemDetails holds.
 */
package org.gradle.internal.build.event.types;

import org.gradle.tooling.internal.protocol.InternalProblemDefinition;
import org.gradle.tooling.internal.protocol.InternalProblemId;
import org.gradle.tooling.internal.protocol.problem.InternalDocumentationLink;
import org.gradle.tooling.internal.protocol.problem.InternalSeverity;

public class DefaultProblemDefinition implements InternalProblemDefinition {
    /**
     * An InternalProblemId such as DefaultProblemId, which names the problem and points to its
     * group.
     */
    private final InternalProblemId id;
    private final InternalSeverity severity;
    /**
     * Can be any InternalDocumentationLink, for example a DefaultDocumentationLink wrapping a URL
     * string. The constructor does not require it to be non-null.
     */
    private final InternalDocumentationLink documentationLink;

    public DefaultProblemDefinition(InternalProblemId id, InternalSeverity severity, InternalDocumentationLink documentationLink) {
        this.id = id;
        this.severity = severity;
        this.documentationLink = documentationLink;
    }

    public InternalProblemId getId() {
        return id;
    }

    public InternalSeverity getSeverity() {
        return severity;
    }

    public InternalDocumentationLink getDocumentationLink() {
        return documentationLink;
    }
}
