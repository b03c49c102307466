/*
 * On success, may send a config request and then signals completion. onFailure has an empty body,
 * so the completion callback only runs from the success path.
 */
package app.ads2;

import android.content.Context;

/**
 * On success, optionally builds a request from the current config when the
 * flag is enabled, then completes the callback. Failures are ignored.
 */
public final class ConsentCheckTask implements ResponseCallback2 {
  public final Context context;

  public final ParamsHolder settings;

  public final SdkVersion requestHelper;

  public final AdsInternal.AdSettings tracker;

  public final CompletionCallback callback;

  @Override
  public void onSuccess(AdRequestInfoParcel result) {
    Flag<Boolean> flag = Flags.sendConfigRequest;
    // When the global flag is true, the tracker's current config and settings.name go to the
    // shared URL builder before completion.
    if (Globals.instance.importCache.get(flag).booleanValue()) {
      AdConfig config = this.tracker.getConfig();
      AdsRegistry.Settings2.instance.urlBuilder.buildRequest(this.context, this.requestHelper, this.settings.name, config);
    }
    // Runs after buildRequest, so an exception thrown there skips completion.
    this.callback.complete();
  }

  @Override
  public void onFailure(AdRequest adRequest) {
  }

  public ConsentCheckTask(Context context, ParamsHolder settings, SdkVersion requestHelper, AdsInternal.AdSettings tracker, CompletionCallback callback) {
    this.context = context;
    this.settings = settings;
    this.requestHelper = requestHelper;
    this.tracker = tracker;
    this.callback = callback;
  }
}
