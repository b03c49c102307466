/*
 * Checked exception whose message reports the sample rate, channel count and encoding value that
 * could not be handled.
 */
package app.ads2;

public final class UnsupportedFormatException extends Exception {
    public UnsupportedFormatException(int sampleRate, int channelCount, int encoding) {
        super(new StringBuilder(78).append("Unhandled format: ").append(sampleRate).append(" Hz, ").append(channelCount).append(" channels in encoding ").append(encoding).toString());
    }
}
