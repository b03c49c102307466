/*
 * A final class whose constructor takes an executor and a task callback and stores neither.
 */
package app.async;

import java.util.concurrent.ExecutorService;

import app.worker.TaskChannel;

public final class ExecutorTask
{
  public ExecutorTask(ExecutorService source, TaskChannel.TaskCallback targetCallback) {
  }
}
