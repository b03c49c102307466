/*
 * Creates and exposes one pending Task, which its set methods complete.
 */
package callbacks;

public final class TaskCompletionSource<ResultT> {
    public final Task<ResultT> task = new Task<>();
}
