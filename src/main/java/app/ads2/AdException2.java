package app.ads2;

import java.io.IOException;

public final class AdException2 extends Exception {

    // Only the cause is kept; the type and error code are not stored.
    public AdException2(int type, String message, final Throwable cause, int internalErrorCode) {
            super(null, cause);
    }

    /** Creates an {@link AdException2} instance for the given {@link IOException}. */
    public static AdException2 fromIoException(IOException error) {
            return new AdException2(0, null, error, -1);
    }

    /** Creates an {@link AdException2} instance for the given {@link RuntimeException}. */
    public static AdException2 fromRuntimeException(RuntimeException error) {
            return new AdException2(2, null, error, -1);
    }

    /** Creates an {@link AdException2} instance for the given exception and error code. */
    public static AdException2 fromException(Exception error, int internalErrorCode) {
            return new AdException2(1, null, error, internalErrorCode);
    }
}
