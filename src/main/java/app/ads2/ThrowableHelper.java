/*
 * Implements ThrowableHandler by delegating directly to the throwable's own printStackTrace and
 * addSuppressed methods.
 */
package app.ads2;

import java.io.PrintWriter;

public final class ThrowableHelper extends ThrowableHandler {
    @Override
    public final void writeStackTrace(Throwable thrown, PrintWriter stream) {
        thrown.printStackTrace(stream);
    }

    @Override
    public final void addSuppressedError(Throwable thrown, Throwable error) {
        thrown.addSuppressed(error);
    }
}
