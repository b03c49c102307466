package app.ads2;

import java.io.PrintWriter;

/** Writes a throwable's stack trace and adds suppressed errors to it ({@link ThrowableHelper}). */
public abstract class ThrowableHandler {
    public abstract void writeStackTrace(Throwable thrown, PrintWriter stream);

    public abstract void addSuppressedError(Throwable thrown, Throwable error);
}
