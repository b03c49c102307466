/*
 * Builds a ConsentBundler off the calling thread. It reads the device ID, the stored consent
 * string and an extras Bundle from the context, and returns the result as a future.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;

public final class SignalProvider5 implements AsyncProvider<ConsentBundler> {
  public final Context context;

  @Override
  public final ListenableFuture<ConsentBundler> provide() {
    // The cast assumes the scheduler is an ExecutorScheduler; any other kind throws
    // ClassCastException.
    return ((ExecutorScheduler) scheduler).submitCallable(
        () -> {
          String deviceId = AdsRegistry.settings.instance.logger.readDeviceId(context);
          // The consent string is empty when the flag is off, or when the preferences hold no
          // fc_consent value.
          String consent =
              Globals.instance.importCache.get(Flags.consentEnabled)
                  ? context.getSharedPreferences("mobileads_consent", 0).getString("fc_consent", "")
                  : "";
          Bundle extras = AdsRegistry.settings.instance.logger.readBundle(context);
          return new ConsentBundler(deviceId, consent, extras, null);
        });
  }

  public final Scheduler scheduler;

  public SignalProvider5(Context context, Scheduler scheduler) {
    this.context = context;
    this.scheduler = scheduler;
  }
}
