/*
 * Posts each runnable to a Handler on the main looper, so it runs later on the main thread and
 * never inline.
 */
package app.async;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread.
 */
public class MainThreadExecutor {
  public final Handler mainHandler = new Handler(Looper.getMainLooper());


  public void execute(Runnable command) {
    this.mainHandler.post(command);
  }

  public void release() {
  }
}
