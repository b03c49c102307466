package app.ads2;

import java.util.concurrent.Callable;

/**
 * Task that runs a {@link java.util.concurrent.Callable} and passes its outcome (value or error)
 * to a target future.
 */
public final class CallableFutureAdapter extends CancellableTask {

  /** Future that receives the completion result. */
  public final TaskFuture targetFuture;

  /** Callable executed to compute the result. */
  public final Callable callable;

  /**
   * Creates a new callable adapter bound to the provided target future.
   *
   * @param targetFuture target future that will receive completion events
   * @param callable callable to execute; must not be null
   * @throws NullPointerException if {@code callable} is null
   */
  public CallableFutureAdapter(TaskFuture targetFuture, Callable callable) {
    super();
    this.targetFuture = targetFuture;
    // Only the callable is checked; a null targetFuture is stored as given and fails later in
    // complete or isDone.
    if (callable == null) {
      throw new NullPointerException();
    } else {
      this.callable = callable;
    }
  }

  /**
   * Completes the target future with either the computed value or the error.
   *
   * @param result computed value, may be null
   * @param error error if the computation failed, may be null
   */
  @Override
  public final void complete(Object result, Throwable error) {
    // A null error means success, so a null result still goes to set rather than being treated as
    // a failure.
    if (error == null) {
      this.targetFuture.set(result);
    } else {
      this.targetFuture.setException(error);
    }
  }

  /**
   * Executes the callable.
   *
   * @return computed value
   * @throws Exception if the callable throws
   */
  @Override
  public final Object compute() throws Exception {
    // Any exception thrown by call leaves this method unchanged.
    return this.callable.call();
  }

  /**
   * @return true if the target future is already completed
   */
  @Override
  public final boolean isDone() {
    // Done state comes from the target future alone, not from whether compute has run.
    return this.targetFuture.isDone();
  }

  /**
   * @return textual representation of the callable
   */
  @Override
  public final String describe() {
    // The description is the callable's own toString.
    return this.callable.toString();
  }
}
