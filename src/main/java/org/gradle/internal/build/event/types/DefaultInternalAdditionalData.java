/*
 * Exposes problem additional data as a map from String keys to values of any type. The map passed
 * in is returned as stored.
 */
package org.gradle.internal.build.event.types;

import java.util.Map;

import org.gradle.tooling.internal.protocol.problem.InternalAdditionalData;

public class DefaultInternalAdditionalData implements InternalAdditionalData {
    private final Map<String, ?> asMap;

    public DefaultInternalAdditionalData(Map<String, ?> asMap) {
        this.asMap = asMap;
    }

    public Map<String, ?> getAsMap() {
        return asMap;
    }
}
