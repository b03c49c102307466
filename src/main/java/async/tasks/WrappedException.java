/*
 * Unchecked carrier for a task's error, thrown by getResult and getResultOrThrow.
 */
package async.tasks;

public class WrappedException extends RuntimeException {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
