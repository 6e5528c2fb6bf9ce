/*
 * Names a problem group and links it to a parent group, so groups form a chain upward.
 */
package org.gradle.internal.build.event.types;

import org.gradle.tooling.internal.protocol.InternalProblemGroup;

public class DefaultProblemGroup implements InternalProblemGroup {
    private final String name;
    private final String displayName;
    /**
     * Typed as the interface, so any InternalProblemGroup can be the parent; the constructor
     * accepts null.
     */
    private final InternalProblemGroup parent;

    public DefaultProblemGroup(String name, String displayName, InternalProblemGroup parent) {
        this.name = name;
        this.displayName = displayName;
        this.parent = parent;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public InternalProblemGroup getParent() {
        return parent;
    }
}
