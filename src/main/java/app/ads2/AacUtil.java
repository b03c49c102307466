/*
 * Reads the opening fields of an AAC codec-specific config with a BitReader and returns the sample
 * rate together with an index looked up from the 4-bit field that follows the rate.
 */
package app.ads2;

import android.util.Pair;

public final class AacUtil {
    public static final byte[] START_CODE = {0, 0, 0, 1};
    public static final int[] SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
    public static final int[] SAMPLE_RATE_INDEX_MAP = {0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};

    public static Pair<Integer, Integer> parseSampleRateAndIndex(byte[] csd) {
        BitReader reader = new BitReader(csd);
        // Object type 31 is an escape: six more bits plus 32 give the real type, so a following
        // 000010 yields 34.
        int audioObjectType = reader.readBits(5);
        if (audioObjectType == 31) {
            audioObjectType = reader.readBits(6) + 32;
        }
        int sampleRate = parseSampleRate(reader);
        int configIndex = reader.readBits(4);
        // For types 5 and 29 a second rate replaces the first, and configIndex is read again only
        // when the extension type is 22.
        if (audioObjectType == 5 || audioObjectType == 29) {
            sampleRate = parseSampleRate(reader);
            int extensionObjectType = reader.readBits(5);
            if (extensionObjectType == 31) {
                extensionObjectType = reader.readBits(6) + 32;
            }
            if (extensionObjectType == 22) {
                configIndex = reader.readBits(4);
            }
        }
        // configIndex is 4 bits, so 0..15 always fits the 16-entry map; entries of -1, such as the
        // one at 9, fail the check.
        int sampleRateIndex = SAMPLE_RATE_INDEX_MAP[configIndex];
        AppServices.Logger2.checkArgument(sampleRateIndex != -1);
        return Pair.create(sampleRate, sampleRateIndex);
    }

    public static int parseSampleRate(BitReader reader) {
        // Index 15 means an explicit 24-bit rate follows; 13 and 14 fail the check, and index 4
        // gives 44100.
        int sampleRateIndex = reader.readBits(4);
        int sampleRate;
        if (sampleRateIndex == 15) {
            sampleRate = reader.readBits(24);
        } else {
            AppServices.Logger2.checkArgument(sampleRateIndex < 13);
            sampleRate = SAMPLE_RATES[sampleRateIndex];
        }
        return sampleRate;
    }
}
