package app.ads2;

import java.io.PrintWriter;

/** Prints a throwable's stack trace, its causes and suppressed throwables included. */
public final class StackTraces {
    public static final StackTraces printer = new StackTraces();

    private StackTraces() {
    }

    public void printStackTrace(Throwable throwable, PrintWriter writer) {
        throwable.printStackTrace(writer);
    }
}
