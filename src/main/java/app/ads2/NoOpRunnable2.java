/*
 * Task implementation whose run method returns immediately, doing nothing.
 */
package app.ads2;

public final class NoOpRunnable2 implements Task {

  @Override
  public void run() {
    // no-op
  }
}
