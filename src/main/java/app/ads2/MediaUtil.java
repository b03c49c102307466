package app.ads2;

import android.os.Build;

import java.util.Arrays;

/**
 * The bundled video player's static helpers (ExoPlayer's Util): device facts, array searches,
 * rounding, PCM frame sizes and four-character codes. ObjectUtil is its other name.
 */
public class MediaUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final int sdkInt = SDK_INT;
    public static final String device = Build.DEVICE;
    public static final String manufacturer = Build.MANUFACTURER;
    /** The device as the player's log names it: device, model, manufacturer and API level. */
    public static final String version = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + SDK_INT;

    protected MediaUtil() {
    }

    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equals(Object first, Object second) {
        return equal(first, second);
    }

    /** The integer whose bytes are the characters of a code of at most four characters. */
    public static int toFourCc(String code) {
        if (code.length() > 4) {
            throw new IllegalArgumentException(code);
        }
        int result = 0;
        for (int i = 0; i < code.length(); i++) {
            result = (result << 8) | code.charAt(i);
        }
        return result;
    }

    /** Speed and pitch are kept between 0.1 and 8. */
    public static float validate(float value) {
        return Math.max(0.1f, Math.min(value, 8.0f));
    }

    public static int roundUp(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }

    public static int ratio(int numerator, int denominator) {
        return roundUp(numerator, denominator);
    }

    /**
     * The index of the greatest value below (or, inclusive, equal to) the given one; -1 where there
     * is none, or 0 with stayInBounds.
     */
    public static int binarySearchFloor(long[] values, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(values, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index + 1 < values.length && values[index + 1] == value) {
                index++;
            }
            if (!inclusive) {
                while (index >= 0 && values[index] == value) {
                    index--;
                }
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    public static int binarySearchFloor(long[] values, long value, boolean stayInBounds) {
        return binarySearchFloor(values, value, true, stayInBounds);
    }

    public static int binarySearch(long[] values, long value, boolean inclusive) {
        return binarySearchFloor(values, value, inclusive, true);
    }

    /**
     * The index of the least value above (or, inclusive, equal to) the given one; the length where
     * there is none, or the last index with stayInBounds.
     */
    public static int binarySearchCeil(long[] values, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(values, value);
        if (index < 0) {
            index = ~index;
        } else {
            while (index > 0 && values[index - 1] == value) {
                index--;
            }
            if (!inclusive) {
                while (index < values.length && values[index] == value) {
                    index++;
                }
            }
        }
        return stayInBounds ? Math.min(values.length - 1, index) : index;
    }

    /** Bytes per frame of PCM audio in the given encoding (AudioFormat's, or the 24 and 32 bit ones). */
    public static int getPcmFrameSize(int encoding, int channelCount) {
        switch (encoding) {
            case 3: // 8 bit
                return channelCount;
            case 2: // 16 bit
                return channelCount * 2;
            case Integer.MIN_VALUE: // 24 bit
                return channelCount * 3;
            case 0x40000000: // 32 bit
            case 4: // float
                return channelCount * 4;
            default:
                throw new IllegalArgumentException();
        }
    }

    /** The default buffer size of a renderer's track type (default, audio, video, text, metadata ...). */
    public static int sizeOf(int trackType) {
        switch (trackType) {
            case 0:
                return 13107200 + 3538944 + 131072;
            case 1:
                return 3538944;
            case 2:
                return 13107200;
            case 3:
            case 4:
            case 5:
                return 131072;
            case 6:
                return 0;
            default:
                throw new IllegalArgumentException();
        }
    }

    /** The simple class names of the objects, comma-separated. */
    public static String arrayToString(Object[] objects) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < objects.length; i++) {
            builder.append(objects[i].getClass().getSimpleName());
            if (i < objects.length - 1) {
                builder.append(", ");
            }
        }
        return builder.toString();
    }
}
