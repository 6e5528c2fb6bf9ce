// Stand-in for the host's Decoder, over an input stream; reads what Encoder writes.
package org.gradle.internal.serialize;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Gradle's Decoder is an interface; this stub is a class reading from a DataInputStream.
 */
public class Decoder {
    private final DataInputStream in;

    public Decoder(InputStream in) {
        this.in = new DataInputStream(in);
    }

    public int readSmallInt() throws IOException {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            int b = in.readUnsignedByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
    }

    public int readInt() throws IOException {
        return in.readInt();
    }

    public long readLong() throws IOException {
        return in.readLong();
    }

    public boolean readBoolean() throws IOException {
        return in.readBoolean();
    }

    public byte[] readBinary() throws IOException {
        return in.readNBytes(readSmallInt());
    }

    public String readString() throws IOException {
        return new String(in.readNBytes(readSmallInt()), StandardCharsets.UTF_8);
    }

    public String readNullableString() throws IOException {
        return readBoolean() ? readString() : null;
    }
}
