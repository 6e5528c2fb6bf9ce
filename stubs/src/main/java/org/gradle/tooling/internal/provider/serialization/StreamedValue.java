// Stand-in for the tooling provider's StreamedValue: one serialized model streamed to the client.
package org.gradle.tooling.internal.provider.serialization;

public class StreamedValue {
    private final SerializedPayload serializedModel;

    public StreamedValue(SerializedPayload serializedModel) {
        this.serializedModel = serializedModel;
    }

    public SerializedPayload getSerializedModel() {
        return serializedModel;
    }
}
