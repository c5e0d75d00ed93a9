// Stand-in for protobuf-lite AbstractMessageLite: the base of generated messages, which serialise to bytes.
package com.google.protobuf;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public abstract class AbstractMessageLite {
    /** Encodes this message in the protobuf wire format. */
    public final byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeTo(out);
        return out.toByteArray();
    }

    protected abstract void writeTo(ByteArrayOutputStream out);

    protected static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    /** Writes a length-delimited field; null values are left out. */
    protected static void writeBytes(ByteArrayOutputStream out, int field, byte[] value) {
        if (value == null) {
            return;
        }
        writeVarint(out, (field << 3) | 2);
        writeVarint(out, value.length);
        out.write(value, 0, value.length);
    }

    protected static void writeString(ByteArrayOutputStream out, int field, String value) {
        writeBytes(out, field, value == null ? null : value.getBytes(StandardCharsets.UTF_8));
    }

    protected static void writeVarintField(ByteArrayOutputStream out, int field, long value) {
        writeVarint(out, field << 3);
        writeVarint(out, value);
    }
}
