package org.gradle.internal.build.event.types;

import org.gradle.internal.operations.OperationIdentifier;

/**
 * Extends the operation descriptor with a build phase name and a count of build items. The id,
 * name, display name and parent id go to the superclass unchanged.
 */
public class DefaultBuildPhaseDescriptor extends DefaultOperationDescriptor {
    private final String buildPhase;
    /**
     * A plain int; the constructor does not check it for negative values.
     */
    private final int buildItemsCount;

    public DefaultBuildPhaseDescriptor(OperationIdentifier id, String name, String displayName, OperationIdentifier parentId, String buildPhase, int buildItemsCount) {
        super(id, name, displayName, parentId);
        this.buildPhase = buildPhase;
        this.buildItemsCount = buildItemsCount;
    }

    public String getBuildPhase() {
        return buildPhase;
    }

    public int getBuildItemsCount() {
        return buildItemsCount;
    }
}
