package app.wiring;

import app.loader.ErrorListener;

// Listener that discards every reported error.
public final class IgnoringErrorListener implements ErrorListener {
   /**
    * Has no state, so one shared instance serves every caller.
    */
   public static final IgnoringErrorListener INSTANCE = new IgnoringErrorListener();

   @Override
   public void onError(Exception ignored) {
   }
}
