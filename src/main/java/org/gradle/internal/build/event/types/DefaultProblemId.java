/*
 * Identifies a problem by a name, a display name and its group. The group can itself point to a
 * parent group, so each id hangs below a chain of groups.
 */
package org.gradle.internal.build.event.types;

import org.gradle.tooling.internal.protocol.InternalProblemGroup;
import org.gradle.tooling.internal.protocol.InternalProblemId;

public class DefaultProblemId implements InternalProblemId {
    private final String name;
    private final String displayName;
    private final InternalProblemGroup group;

    public DefaultProblemId(String name, String displayName, InternalProblemGroup group) {
        this.name = name;
        this.displayName = displayName;
        this.group = group;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public InternalProblemGroup getGroup() {
        return group;
    }
}
