package app.ads2;

/** A runnable that may throw an {@link AdException}. */
public interface ThrowingRunnable {
    /**
     * Unlike Runnable, this reports failure as a checked AdException that the caller must handle.
     */
    void run() throws AdException;
}
