package async.tasks;

/**
 * The error of a second completion of a task: it tells how the task had already completed.
 */
public final class Request extends IllegalStateException {

    private Request(String message, Throwable cause) {
        super(message, cause);
    }

    public static IllegalStateException of(ListenableFuture<?> task) {
        if (!task.isCompleted()) {
            return new IllegalStateException("A duplicate completion can only be told of a completed task.");
        }
        Exception error = task.getError();
        String outcome;
        if (error != null) {
            outcome = "failure";
        } else if (task.isSuccessful()) {
            outcome = "result " + task.getResult();
        } else {
            outcome = "cancellation";
        }
        return new Request("Complete with: " + outcome, error);
    }
}
