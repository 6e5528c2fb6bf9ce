/*
 * Identifies a problem event by an id and a parent id. Both are typed as Object and stored without
 * checks.
 */
package org.gradle.internal.build.event.types;

import org.gradle.tooling.internal.protocol.events.InternalProblemDescriptor;

public class DefaultProblemDescriptor implements InternalProblemDescriptor {
    private final Object id;
    private final Object parentId;

    public DefaultProblemDescriptor(Object id, Object parentId) {
        this.id = id;
        this.parentId = parentId;
    }

    public Object getId() {
        return id;
    }

    public Object getParentId() {
        return parentId;
    }
}
