// Stand-in for the tooling provider's SerializedPayload: a serialized model's bytes.
package org.gradle.tooling.internal.provider.serialization;

public class SerializedPayload {
    private final byte[] bytes;

    public SerializedPayload(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
