/*
 * Unchecked exception that Task.getResult throws, carrying the failed task's stored exception as
 * its cause.
 */
package callbacks;

public class ExecutionException2 extends TaskException {
    public ExecutionException2(Throwable th) {
        super(th);
    }
}
