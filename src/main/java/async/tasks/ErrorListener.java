/*
 * Callback given the Exception a task failed with.
 */
package async.tasks;

public interface ErrorListener {
    void onFailure(Exception error);
}
