/*
 * Declares a single operation that maps a stack trace array to a possibly shorter one.
 */
package app.stacktrace;

public interface StackTraceTransformer {
    StackTraceElement[] transform(StackTraceElement[] stackTrace);
}
