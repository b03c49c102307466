/*
 * Returns each Runnable unchanged, so wrapping adds no behavior.
 */
package app.ads2;

public final class RunnableIdentity {
    public final Runnable wrap(Runnable task) { return task; }
}
