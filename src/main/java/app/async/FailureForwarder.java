/*
 * Forwards a failed future to the result sink by building an ErrorTask from the exception message
 * and the dispatcher's callback and running it on the dispatcher's scheduled executor.
 */
package app.async;

import app.worker.ErrorTask;
import app.worker.ExecutorDispatcher;
import app.worker.TaskChannel;

import async.tasks.ErrorListener;

import java.util.concurrent.ScheduledExecutorService;

public final class FailureForwarder
  implements ErrorListener
{
  public FailureForwarder(TaskChannel.ResultSink target) {
    this.target = target;
  }
  public final TaskChannel.ResultSink target;

  @Override
  public void onFailure(Exception e) {
    // Only the message, which may be null, is passed on; the exception and its stack are not.
    String message = e.getMessage();
    ExecutorDispatcher dispatcher = (ExecutorDispatcher) this.target;
    ScheduledExecutorService executor = dispatcher.executor;
    // Report the error on the dispatcher's executor
    executor.execute(new ErrorTask(dispatcher.callback, message));
  }
}
