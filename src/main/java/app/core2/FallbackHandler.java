package app.core2;

/** The second of the services' signing certificates. */
public final class FallbackHandler extends Flag {
    public FallbackHandler(byte[] bytes) {
        super(bytes);
    }
}
