package app.ads2;

/** Task that does nothing. */
public final class EmptyTask implements Runnable {
  public EmptyTask(EmptyHolder11 empty) {}

  @Override
  public void run() {}
}
