package app.core2;

/** The first of the services' signing certificates. */
public final class PrimaryHandler extends Flag {
    public PrimaryHandler(byte[] bytes) {
        super(bytes);
    }
}
