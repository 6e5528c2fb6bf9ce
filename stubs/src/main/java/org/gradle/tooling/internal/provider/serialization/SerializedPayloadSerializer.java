// Stand-in for the tooling provider's SerializedPayloadSerializer: writes and reads a payload's bytes.
package org.gradle.tooling.internal.provider.serialization;

import org.gradle.internal.serialize.Decoder;
import org.gradle.internal.serialize.Encoder;
import org.gradle.internal.serialize.Serializer;

public class SerializedPayloadSerializer implements Serializer<SerializedPayload> {
    @Override
    public void write(Encoder encoder, SerializedPayload value) throws Exception {
        encoder.writeBinary(value.getBytes());
    }

    @Override
    public SerializedPayload read(Decoder decoder) throws Exception {
        return new SerializedPayload(decoder.readBinary());
    }
}
