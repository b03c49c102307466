/*
 * Shared provider whose getArray builds a fresh two-element array, an OpusFrameSource and then an
 * Ac3FrameSource, on every call.
 */
package app.ads2;

public final class EncoderFactory implements ArrayProvider {
    public static final ArrayProvider INSTANCE = new EncoderFactory();

    @Override
    public final CleanupTarget[] getArray() {
        return new CleanupTarget[]{new OpusFrameSource(), new Ac3FrameSource()};
    }
}
