/*
 * Builds an AVC configuration from a decoder configuration record. parse reads the NAL length size
 * and then the SPS and PPS units. readNalUnit reads each unit and prefixes it with a start code.
 * The first SPS, when there is one, is parsed for the pixel aspect ratio.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.List;

/** Stores AVC Config data. */
public final class AvcConfig {
  public final List<byte[]> nalUnits;
  public final int nalLengthSize;
  public final float pixelAspectRatio;

  /**
   * Reads a length prefix, then advances past that many bytes. It copies them from the reader's
   * backing array into a new array that begins with START_CODE, so the result is START_CODE.length
   * + length bytes long.
   */
  public static byte[] readNalUnit(BitReader2 parser) {
    int length = parser.readLength();
    int offset = parser.position;
    parser.skipBytes(length);
    byte[] result = parser.data;
    byte[] dest = new byte[AacUtil.START_CODE.length + length];
    System.arraycopy(AacUtil.START_CODE, 0, dest, 0, AacUtil.START_CODE.length);
    System.arraycopy(result, offset, dest, AacUtil.START_CODE.length, length);
    return dest;
  }

  public AvcConfig(List<byte[]> list, int nalLengthSize, int width, int height, float pixelWidthHeightRatio) {
    this.nalUnits = list;
    this.nalLengthSize = nalLengthSize;
    this.pixelAspectRatio = pixelWidthHeightRatio;
  }

  public static AvcConfig parse(BitReader2 data) throws ProtoParseException {
    try {
      data.skipBytes(4);
      // The low two bits hold the size minus one: a byte of 0xFF gives 3 + 1 = 4, and 0xFE gives 2
      // + 1 = 3, which is rejected on the next line with an IllegalStateException rather than a
      // ProtoParseException.
      int nalLengthSize = (data.readUnsignedByte() & 3) + 1;
      if (nalLengthSize == 3) {
        throw new IllegalStateException();
      }
      List<byte[]> bytes = new ArrayList<>();
      // Only the low five bits count SPS units, so a byte of 0xE1 means one SPS; each loop runs
      // exactly count times, and a count of zero is allowed.
      int spsCount = data.readUnsignedByte() & 0x1f;
      for (int j = spsCount; j-- > 0; ) {
        bytes.add(readNalUnit(data));
      }
      int ppsCount = data.readUnsignedByte();
      for (int j = ppsCount; j-- > 0; ) {
        bytes.add(readNalUnit(data));
      }
      int width = -1;
      int height = -1;
      float pixelWidthHeightRatio = 1;
      // SPS units are added to the list before PPS units, so index 0 is the first SPS whenever
      // spsCount is positive; otherwise the defaults of -1 and 1 are kept.
      if (spsCount > 0) {
        byte[] bytesLocal = bytes.get(0);
        SpsData spsData = NalUnitUtil.parseSpsNalUnit(bytes.get(0), nalLengthSize, bytesLocal.length);
        width = spsData.width;
        height = spsData.height;
        pixelWidthHeightRatio = spsData.density;
      }
      return new AvcConfig(bytes, nalLengthSize, width, height, pixelWidthHeightRatio);
    } catch (ArrayIndexOutOfBoundsException cause) {
      throw new ProtoParseException("Error parsing AVC config", cause);
    }
  }
}
