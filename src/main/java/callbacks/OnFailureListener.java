/*
 * Public callback that receives the exception stored in a failed task.
 */
package callbacks;

public interface OnFailureListener {
    void onFailure(Exception exc);
}
