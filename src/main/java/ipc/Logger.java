package ipc;

import android.util.Log;

/** Play Core's logger: formats its messages under the client's tag where the tag's level allows. */
public class Logger {
  public final String tag;

  public Logger(String tag) {
    this.tag = tag;
  }

  public void log(int priority, String format, Object... args) {
    if (Log.isLoggable(tag, priority)) {
      Log.println(priority, tag, String.format(format, args));
    }
  }

  public void logError(Throwable error, String format, Object... args) {
    if (Log.isLoggable(tag, Log.ERROR)) {
      Log.e(tag, String.format(format, args), error);
    }
  }
}
