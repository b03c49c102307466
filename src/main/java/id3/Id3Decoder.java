package id3;

import metadata.Metadata;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Decodes an ID3v2 tag (versions 2 to 4) into its frames. */
public final class Id3Decoder {

    /** "ID3", the first three bytes of a tag. */
    public static final int ID3_TYPE = 0x494433;

    /** Chooses the frames to decode by the tag's major version and the frame id's characters (id3 is 0 in version 2). */
    public interface FramePredicate {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }

    /** One frame: its id and its bytes. */
    public static final class Frame {
        public final String id;
        public final byte[] data;

        public Frame(String id, byte[] data) {
            this.id = id;
            this.data = data;
        }
    }

    public final FramePredicate framePredicate;

    public Id3Decoder(FramePredicate framePredicate) {
        this.framePredicate = framePredicate;
    }

    /** The tag's frames that the predicate accepts (all without one), or null if the data holds no tag. */
    public Metadata decode(byte[] data, int size) {
        if (size < 10 || ((data[0] & 0xFF) << 16 | (data[1] & 0xFF) << 8 | (data[2] & 0xFF)) != ID3_TYPE) {
            return null;
        }
        int version = data[3];
        if (version < 2 || version > 4) {
            return null;
        }
        int end = Math.min(size, 10 + synchSafe(data, 6));
        int position = 10;
        if (version > 2 && (data[5] & 0x40) != 0 && end >= 14) {
            // An extended header: its size counts itself in version 4, not in version 3.
            position += version == 4 ? synchSafe(data, 10) : 4 + bigEndian(data, 10, 4);
        }
        int idLength = version == 2 ? 3 : 4;
        int headerLength = version == 2 ? 6 : 10;
        List<Frame> frames = new ArrayList<>();
        while (position + headerLength <= end && data[position] != 0) {
            int frameSize = version == 4 ? synchSafe(data, position + 4)
                    : bigEndian(data, position + idLength, idLength == 3 ? 3 : 4);
            int start = position + headerLength;
            if (frameSize < 0 || frameSize > end - start) {
                break;
            }
            int id3 = idLength == 4 ? data[position + 3] : 0;
            if (framePredicate == null
                    || framePredicate.evaluate(version, data[position], data[position + 1], data[position + 2], id3)) {
                frames.add(new Frame(new String(data, position, idLength, StandardCharsets.ISO_8859_1),
                        Arrays.copyOfRange(data, start, start + frameSize)));
            }
            position = start + frameSize;
        }
        return new Metadata(frames);
    }

    private static int synchSafe(byte[] data, int offset) {
        return (data[offset] & 0x7F) << 21 | (data[offset + 1] & 0x7F) << 14 | (data[offset + 2] & 0x7F) << 7
                | (data[offset + 3] & 0x7F);
    }

    private static int bigEndian(byte[] data, int offset, int length) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            value = value << 8 | (data[offset + i] & 0xFF);
        }
        return value;
    }
}
