// Stand-in for the host's Encoder, over an output stream. A small int is a variable-length int of
// seven bits a byte; a string is its UTF-8 length as a small int, then its bytes; a nullable
// string is a presence boolean, then the string if present.
package org.gradle.internal.serialize;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class Encoder {
    private final DataOutputStream out;

    public Encoder(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    public void writeSmallInt(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            out.writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        out.writeByte(value);
    }

    public void writeInt(int value) throws IOException {
        out.writeInt(value);
    }

    public void writeLong(long value) throws IOException {
        out.writeLong(value);
    }

    public void writeBoolean(boolean value) throws IOException {
        out.writeBoolean(value);
    }

    public void writeBinary(byte[] value) throws IOException {
        writeSmallInt(value.length);
        out.write(value);
    }

    public void writeString(String value) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeSmallInt(bytes.length);
        out.write(bytes);
    }

    public void writeNullableString(String value) throws IOException {
        writeBoolean(value != null);
        if (value != null) {
            writeString(value);
        }
    }
}
