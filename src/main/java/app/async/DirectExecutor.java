/*
 * Runs the task channel without a pool: callbacks execute on the given executor, and every request
 * reports a null result at once to the sink, which must be an ExecutorDispatcher.
 */
package app.async;

import app.worker.ExecutorDispatcher;
import app.worker.TaskChannel;

import java.util.concurrent.ExecutorService;

public class DirectExecutor
  implements TaskChannel
{
  @Override
  public void addCallback(ExecutorService source, TaskChannel.TaskCallback targetCallback) {
    source.execute(new CallbackRunnable(targetCallback));
  }


  @Override
  public void request(boolean writeTransaction, TaskChannel.ResultSink target) {
    ((ExecutorDispatcher)target).onResult(null);
  }
}
