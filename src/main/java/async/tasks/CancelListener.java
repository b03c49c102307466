/*
 * Callback run when a task ends by cancellation; it takes no arguments.
 */
package async.tasks;

public interface CancelListener {
    void onCancelled();
}
