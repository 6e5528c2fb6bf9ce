/*
 * Holds additional data in serialized form: a byte array with a type object beside it, both
 * returned unchanged by the getters. Neither value is decoded here.
 */
package org.gradle.internal.build.event.types;

import org.gradle.tooling.internal.protocol.problem.InternalAdditionalData;

public class DefaultInternalPayloadSerializedAdditionalData implements InternalAdditionalData {
    private final byte[] bytesForIsolatadObject;
    /**
     * Typed as Object, so any value is accepted and callers must cast it.
     */
    private final Object serializedType;

    public DefaultInternalPayloadSerializedAdditionalData(byte[] bytesForIsolatadObject, Object serializedType) {
        this.bytesForIsolatadObject = bytesForIsolatadObject;
        this.serializedType = serializedType;
    }

    public byte[] getBytesForIsolatadObject() {
        return bytesForIsolatadObject;
    }

    public Object getSerializedType() {
        return serializedType;
    }
}
