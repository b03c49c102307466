/*
 * Passes a successful future's value on to the result sink; the result must be a TaskResult and
 * the sink an ExecutorDispatcher, or the casts throw.
 */
package app.async;

import app.worker.ExecutorDispatcher;
import app.worker.TaskChannel;

import async.tasks.SuccessListener;

import app.results.TaskResult;

public final class SuccessForwarder
  implements SuccessListener
{
  public SuccessForwarder(TaskChannel.ResultSink target) {
    this.target = target;
  }
  public final TaskChannel.ResultSink target;

  @Override
  public void onSuccess(Object result) {
    ((ExecutorDispatcher) this.target).onResult(((TaskResult) result).value);
  }
}
