package app.ads2;

/** Sends the "surfaceCreated" event to its view. */
public final class SurfaceCreatedTask implements Runnable  {
  public final EventSender view;

  public SurfaceCreatedTask(EventSender view) {
    this.view = view;
  }

  @Override
  public final void run() {
    EventSender.dispatchEvent(view, "surfaceCreated", new String[0]);
  }
}
