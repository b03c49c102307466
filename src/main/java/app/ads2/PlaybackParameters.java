/*
 * Holds a speed and pitch pair that cannot change once built. Two instances are equal when both
 * floats compare equal with ==.
 */
package app.ads2;

/** The speed and pitch that the video player plays at; DEFAULT plays as recorded. */
public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0f, 1.0f);

    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PlaybackParameters)) {
            return false;
        }
        PlaybackParameters parameters = (PlaybackParameters) other;
        return speed == parameters.speed && pitch == parameters.pitch;
    }

    @Override
    public int hashCode() {
        // Combines the raw bit patterns of speed and then pitch in the usual 17 and 31 scheme,
        // where 527 is 17 × 31.
        return 31 * (527 + Float.floatToRawIntBits(speed)) + Float.floatToRawIntBits(pitch);
    }
}
