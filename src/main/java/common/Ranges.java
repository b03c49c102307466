package common;

/** Range helpers of the media extractors. */
public final class Ranges {
    private Ranges() {
    }

    /** The value, moved into [min, max]. */
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
