/*
 * Abstract base whose subclasses supply a Throwable through getError.
 */
package app.ads2;

public abstract class ErrorSource {
    public abstract Throwable getError();
}
