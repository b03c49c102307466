/*
 * Parses a decoder configuration record into one byte array that places AacUtil.START_CODE before
 * each NAL unit, along with the NAL length-field size. It makes two passes over the same arrays:
 * the first sums the sizes and the second rewinds and copies. Reads past the end of the data
 * surface as ProtoParseException.
 */
package app.ads2;

import java.util.Collections;
import java.util.List;

public final class HevcDecoderConfig {
    public final List<byte[]> nalUnits;
    public final int nalLengthSize;

    public static HevcDecoderConfig parse(BitReader2 reader) throws ProtoParseException {
        byte[] configData;
        List singletonList;
        try {
            reader.skipBytes(21);
            // The low two bits plus one give the size; for example, a byte of 0xFF gives 3 + 1 =
            // 4.
            int lengthSize = (reader.readUnsignedByte() & 3) + 1;
            int arrayCount = reader.readUnsignedByte();
            int startPosition = reader.position;
            // First pass: total size of all NAL units, each prefixed by a start code
            int totalLength = 0;
            for (int arrayIndex = 0; arrayIndex < arrayCount; arrayIndex++) {
                // One header byte before each array's unit count is skipped in both passes.
                reader.skipBytes(1);
                int unitCount = reader.readLength();
                for (int unitIndex = 0; unitIndex < unitCount; unitIndex++) {
                    int unitLength = reader.readLength();
                    // Reserves four bytes of start code per unit; for example, units of 10 and 20
                    // bytes give totalLength 38.
                    totalLength += unitLength + 4;
                    reader.skipBytes(unitLength);
                }
            }
            // Rewinding lets the second pass reread the same counts and lengths in the same order.
            reader.setPosition(startPosition);
            // Second pass: copy each NAL unit behind a start code
            byte[] buffer = new byte[totalLength];
            int offset = 0;
            for (int arrayIndex = 0; arrayIndex < arrayCount; arrayIndex++) {
                reader.skipBytes(1);
                int unitCount = reader.readLength();
                for (int unitIndex = 0; unitIndex < unitCount; unitIndex++) {
                    int unitLength = reader.readLength();
                    byte[] startCode = AacUtil.START_CODE;
                    System.arraycopy(startCode, 0, buffer, offset, startCode.length);
                    int dataOffset = offset + AacUtil.START_CODE.length;
                    System.arraycopy(reader.data, reader.position, buffer, dataOffset, unitLength);
                    offset = dataOffset + unitLength;
                    // arraycopy reads reader.data directly without moving the reader, so the unit
                    // is skipped explicitly.
                    reader.skipBytes(unitLength);
                }
            }
            // With no units the list is null rather than holding an empty array.
            if (totalLength == 0) {
                configData = null;
            } else {
                configData = buffer;
            }
            if (configData == null) {
                singletonList = null;
            } else {
                singletonList = Collections.singletonList(configData);
            }
            return new HevcDecoderConfig(singletonList, lengthSize);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new ProtoParseException("Error parsing HEVC config", e);
        }
    }

    public HevcDecoderConfig(List<byte[]> nalUnits, int nalLengthSize) {
        this.nalUnits = nalUnits;
        this.nalLengthSize = nalLengthSize;
    }
}
