/*
 * Runnable base whose run calls execute and, when a TaskCompletionSource was supplied, sets any
 * Exception from execute on its task; without a source the exception is dropped.
 */
package ipc;

import callbacks.TaskCompletionSource;

public abstract class CallbackTask implements Runnable {

  public final TaskCompletionSource<?> task;

  public CallbackTask() {
    task = null;
  }

  public CallbackTask(TaskCompletionSource<?> task) {
    this.task = task;
  }

  public abstract void execute();

  @Override
  public final void run() {
    try {
      execute();
    } catch (Exception e) {
      if (task != null) {
        task.task.setException(e);
      }
    }
  }
}
