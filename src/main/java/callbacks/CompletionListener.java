/*
 * Internal callback through which ListenerQueue hands a completed task to each queued wrapper.
 */
package callbacks;

public interface CompletionListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
