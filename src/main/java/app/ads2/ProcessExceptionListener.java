package app.ads2;

/** Told of a {@link ProcessException}. */
public interface ProcessExceptionListener {
    void onProcessException(ProcessException exception);
}
