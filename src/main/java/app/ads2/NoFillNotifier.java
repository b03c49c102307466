package app.ads2;

/**
 * Reports a no-fill failure to the listener.
 */
public final class NoFillNotifier implements Runnable {
  public final Callback10 listener;

  public NoFillNotifier(Callback10 adLoadErrorListener) {
    this.listener = adLoadErrorListener;
  }

  @Override
  public void run() {
    // Every run reports a new no-fill error. This task never reports success.
    this.listener.onFailure(new AdException3(AdErrorCode.NO_FILL));
  }
}
