/*
 * Writes the crash report's fields to a stream one byte at a time, while the static compute
 * methods give the size of each encoded field, mostly from CodedOutput. Each field write puts a
 * tag first (field number shifted left three, OR the wire type), then the value.
 */
package crashreport;

import app.ads2.ByteString;
import app.ads2.CodedOutput;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the crash report's protocol-buffer wire format to a stream (the sizes come from
 * {@link CodedOutput}, which writes the same format into an array).
 */
public final class Counter {
    public final OutputStream output;

    public Counter(OutputStream output) {
        this.output = output;
    }

    public static int computeTagSize(int fieldNumber) {
        return CodedOutput.computeTagSize(fieldNumber);
    }

    public static int computeRawVarint32Size(int value) {
        return CodedOutput.computeUInt32SizeNoTag(value);
    }

    public static int computeUInt32Size(int fieldNumber, int value) {
        return CodedOutput.computeUInt32Size(fieldNumber, value);
    }

    public static int computeUInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + CodedOutput.computeUInt64SizeNoTag(value);
    }

    public static int computeBoolSize(int fieldNumber, boolean value) {
        // A bool always takes one byte after its tag, since writeBool writes 1 or 0.
        return computeTagSize(fieldNumber) + 1;
    }

    /** An enum is written as an int32: a negative value takes ten bytes. */
    public static int computeEnumSize(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + CodedOutput.computeVarintSize(value);
    }

    public static int computeBytesSize(int fieldNumber, ByteString value) {
        return CodedOutput.computeBytesSize(fieldNumber, value);
    }

    public static int encodeEnumValue(int value) {
        return value;
    }

    public void writeRawByte(int value) throws IOException {
        output.write(value);
    }

    public void writeRawVarint32(int value) throws IOException {
        // Emits the low seven bits with the 0x80 continuation bit while higher bits remain; for
        // example, 300 becomes 0xAC then 0x02.
        while ((value & ~0x7F) != 0) {
            writeRawByte((value & 0x7F) | 0x80);
            // The unsigned shift brings in zeros, so a negative int ends after five bytes instead
            // of looping forever.
            value >>>= 7;
        }
        writeRawByte(value);
    }

    public void writeRawVarint64(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            // The int cast keeps only the low bits; a negative long takes ten bytes.
            writeRawByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        // For example, field 2 with wire type 2 gives tag 18 (0x12).
        writeRawVarint32((fieldNumber << 3) | wireType);
    }

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        writeRawVarint32(value);
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 0);
        writeRawVarint64(value);
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, 0);
        writeRawByte(value ? 1 : 0);
    }

    public void writeEnum(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        // A negative int is widened with its sign to 64 bits, so it takes ten bytes, as
        // computeEnumSize counts.
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            writeRawVarint64(value);
        }
    }

    public void writeBytes(int fieldNumber, ByteString value) throws IOException {
        // Wire type 2 is length-delimited: the byte count goes as a varint, then the bytes
        // themselves.
        writeTag(fieldNumber, 2);
        writeRawVarint32(value.size());
        output.write(value.toByteArray());
    }
}
