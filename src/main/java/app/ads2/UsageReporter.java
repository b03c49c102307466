/*
 * Passes context lifecycle and load events to a sender that is cast to NoOpListener. Pausing calls
 * the sender's onStart. Loading calls onInitialize with the stored context, but only when the
 * analytics status reports success. Destroy and resume do nothing.
 */
package app.ads2;

import android.content.Context;

import java.util.ArrayList;

public final class UsageReporter implements ContextLifecycleListener, Event {
  public final Context context;
  public final Analytics settings;
  public final Marker7 sender;

  public UsageReporter(Context context, Analytics settings, Marker7 sender) {
    this.context = context;
    this.settings = settings;
    this.sender = sender;
  }

  /**
   * sender must really be a NoOpListener, or this cast and the one in onLoaded throw
   * ClassCastException. The context parameter is not used.
   */
  @Override
  public final void onPause(Context context) {
    ((NoOpListener) sender).onStart();
  }

  @Override
  public final void onDestroy(Context context) {
  }

  @Override
  public final void onResume(Context context) {
  }

  @Override
  public final void onLoaded() {
    AnalyticsStatus status = settings.status;
    // Nothing is sent when status is null or not successful. Otherwise the list holds the status
    // message, or stays empty when that message is empty, so onInitialize gets zero or one entry.
    if (status != null && status.success) {
      ArrayList<String> arrayList = new ArrayList<>();
      if (!settings.status.message.isEmpty()) {
        arrayList.add(settings.status.message);
      }
      ((NoOpListener) sender).onInitialize(context, arrayList);
    }
  }
}
