// Stand-in for the host's Serializer: writes a value to an Encoder and reads it from a Decoder.
package org.gradle.internal.serialize;

public interface Serializer<T> {
    void write(Encoder encoder, T value) throws Exception;

    T read(Decoder decoder) throws Exception;
}
