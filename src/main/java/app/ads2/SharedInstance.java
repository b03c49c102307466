/*
 * Holds one process-wide RunnableIdentity in a mutable static field.
 */
package app.ads2;

public final class SharedInstance {
    public static RunnableIdentity instance = new RunnableIdentity();
}
