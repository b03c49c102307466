/*
 * Backs the task channel with a connection pool: each callback is wrapped in an ExecutorTask and
 * queued on the pool, and each request fetches a future from the pool whose outcome is forwarded
 * to the result sink.
 */
package app.async;

import app.worker.TaskChannel;

import async.tasks.ListenableFuture;

import app.connection.ConnectionPool;

import java.util.concurrent.ExecutorService;

public class ConnectionController
  implements TaskChannel
{
  public ConnectionController(ConnectionPool connectionPool) {
    this.connectionPool = connectionPool;
  }
  public final ConnectionPool connectionPool;

  @Override
  public void addCallback(ExecutorService source, TaskChannel.TaskCallback targetCallback) {
    ExecutorTask task = new ExecutorTask(source, targetCallback);
    this.connectionPool.addTask(task);
  }


  @Override
  public void request(boolean writeTransaction, TaskChannel.ResultSink target) {
    ListenableFuture future = this.connectionPool.fetch(writeTransaction);
    // Both listeners are attached so the sink hears about success and failure alike.
    future.addOnSuccessListener(new SuccessForwarder(target));
    future.addOnFailureListener(new FailureForwarder(target));
  }
}
