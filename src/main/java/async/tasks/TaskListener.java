/*
 * One type covering the cancel, error and success callbacks, with an untyped result.
 */
package async.tasks;

public interface TaskListener extends CancelListener, ErrorListener, SuccessListener<Object> {
}
