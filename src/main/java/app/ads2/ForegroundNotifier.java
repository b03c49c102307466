package app.ads2;

import app.common.Logger;

/**
   * Notifies a listener that the app is not in the foreground.
   */
public final class ForegroundNotifier implements ListenerRegistrar {

  /**
   * Singleton instance for this class.
   */
  public static final ListenerRegistrar INSTANCE = new ForegroundNotifier();

  /**
   * The listener must be an AppEventListener (as ObserverSet's StateListeners are). It receives
   * an APP_NOT_FOREGROUND error with the other two arguments null.
   */
  @Override
  public final void notify(Object listener) {
    ((AppEventListener) listener)
        .onResult(Logger.createError(AdErrorCode.APP_NOT_FOREGROUND, null, null));
  }
}
