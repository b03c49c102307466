/*
 * Decodes AC-3 and E-AC-3 header fields through fixed lookup tables. getFrameSize reads a block
 * count from the fifth byte after the buffer's position and does not move that position. The two
 * parse methods consume bytes from a BitReader2 and build an audio MediaFormat2 from the channel
 * count and sample rate they decode.
 */
package app.ads2;

import java.nio.ByteBuffer;

public final class Ac3Header
{
	public static final int[] blockCounts;
	public static final int[] channelCounts;
	/**
	 * Indexed by a two-bit code, and only codes 0, 1 and 2 have an entry.
	 */
	public static final int[] sampleRates;
	static
	{
		sampleRates = new int[] { 48000, 44100, 32000 };
		final int[] sampleRates2 = { 24000, 22050, 16000 };
		channelCounts = new int[] { 2, 1, 2, 3, 3, 4, 4, 5 };
		final int[] array={};
		final int[] array2={};
		blockCounts = new int[] { 1, 2, 3, 6 };
	}
	// Number of audio blocks in the sync frame times 256.
	public static int getFrameSize(final ByteBuffer byteBuffer)
	{
		int n;
		// Example: byte 0x20 has top bits 0, so bits 5-4 select index 2, which gives three blocks
		// and a size of 768. Byte 0xC0 has top bits 3, which gives six blocks and a size of 1536.
		if ((byteBuffer.get(byteBuffer.position() + 4) & 0xC0) >> 6 == 3)
		{
			n = 6;
		}
		else
		{
			n = Ac3Header.blockCounts[(byteBuffer.get(byteBuffer.position() + 4) & 0x30) >> 4];
		}
		return n * 256;
	}
	public static int getSamplesPerFrame()
	{
		// Equals six blocks of 256, the largest size getFrameSize returns.
		return 1536;
	}
	public static MediaFormat2 parseAc3Format(final BitReader2 bitReader2, final String s, final String s2, final DrmInitData drmInitData) {
		final int b = bitReader2.readUnsignedByte();
		final int n = Ac3Header.sampleRates[(b & 0xC0) >> 6];
		final int b2 = bitReader2.readUnsignedByte();
		// Example: second byte 0x3C gives index 7, which is five channels, and its set bit 2 adds
		// one for six.
		int n2 = Ac3Header.channelCounts[(b2 & 0x38) >> 3];
		if ((b2 & 0x4) != 0x0) {
			++n2;
		}
        return MediaFormat2.createAudioFormat(s, "audio/ac3", n2, n, drmInitData, s2);
	}
	public static MediaFormat2 parseEac3Format(final BitReader2 bitReader2, final String s, final String s2, final DrmInitData drmInitData) {
		// Four bytes are consumed in all. Example: a second read byte of 0x0F gives index 7, which
		// is five channels, and bit 0 adds one for six.
		bitReader2.skipBytes(2);
		final int b = bitReader2.readUnsignedByte();
		final int n = Ac3Header.sampleRates[(b & 0xC0) >> 6];
		final int b2 = bitReader2.readUnsignedByte();
		int n2 = Ac3Header.channelCounts[(b2 & 0xE) >> 1];
		if ((b2 & 0x1) != 0x0) {
			++n2;
		}
        return MediaFormat2.createAudioFormat(s, "audio/eac3", n2, n, drmInitData, s2);
	}
}
