/*
 * Runnable whose run does nothing, for callers that need a task but no work.
 */
package app.ads2;

public final class NoOpRunnable implements Runnable {
  @Override
  public void run() {}
}
