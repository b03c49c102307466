/*
 * Sets the public bit of each named class file's access flags in place. A first pass reads the
 * variable-length constant pool only to find the byte offset of the access flags that follow it. A
 * second pass opens the file for writing and ORs 0x0001 into that short.
 */
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Makes the given library class files public, as the app's shrinker did in its build: the app's
 * code names appcompat's AlertController, which appcompat declares package-private.
 * Usage: java scripts/Public.java CLASSFILE...
 */
public class Public {
    public static void main(String[] args) throws IOException {
        for (String path : args) {
            long offset;
            try (DataInputStream in = new DataInputStream(new FileInputStream(path))) {
                in.skipBytes(8);
                int count = in.readUnsignedShort();
                // Starts past the 8 skipped bytes and the two-byte count; pool entries are
                // numbered from 1.
                long pos = 10;
                for (int i = 1; i < count; i++) {
                    int tag = in.readUnsignedByte();
                    int size;
                    switch (tag) {
                        case 1: size = in.readUnsignedShort(); pos += 2; break;
                        // Long and double constants take two pool slots, so the index skips one.
                        case 5: case 6: size = 8; i++; break;
                        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: size = 4; break;
                        case 15: size = 3; break;
                        case 7: case 8: case 16: case 19: case 20: size = 2; break;
                        default: throw new IOException(path + ": constant tag " + tag);
                    }
                    in.skipBytes(size);
                    pos += 1 + size;
                }
                offset = pos;
            }
            try (RandomAccessFile f = new RandomAccessFile(path, "rw")) {
                f.seek(offset);
                int flags = f.readUnsignedShort();
                f.seek(offset);
                f.writeShort(flags | 0x0001);
            }
        }
    }
}
