/*
 * Opens an ad overlay for a web view once a component future has a result. The constructor
 * captures the context, SDK version, future, analytics and web view. perform marks the view
 * active, builds a ConfigParcel from the support check, the perform flag and the analytics overlay
 * option, and passes it with the orientation, overlay value and overlay strings to
 * OverlayCoordinator.open.
 */
package app.ads2;

import ads.overlay.OverlayCoordinator;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayLauncher implements ContextAction {
  public final Context context;
  public final SdkVersion adRequestInfo;
  public final ListenableFuture<ComponentBase> adResponseFuture;
  public final Analytics adConfig;
  public final AdWebView adResponse;

  public OverlayLauncher(Context context,
      SdkVersion sdkVersion,
      ListenableFuture listenableFuture,
      Analytics sessionResult,
      AdWebView adWebView,
      OverlayOwner overlayOwner) {
    this.context = context;
    this.adRequestInfo = sdkVersion;
    this.adResponseFuture = listenableFuture;
    this.adConfig = sessionResult;
    this.adResponse = adWebView;
  }

  @Override
  public final void perform(boolean z, Context context) {
    Context context2 = this.context;
    SdkVersion sdkVersion = this.adRequestInfo;
    ListenableFuture<ComponentBase> listenableFuture = this.adResponseFuture;
    Analytics sessionResult = this.adConfig;
    AdWebView adWebView = this.adResponse;
    // The component is read from the future and cast to RootComponent so that its lifecycle
    // delegate can be fetched.
    Object component = AppServices.Util.getResult(listenableFuture);
    adWebView.setActive(true);
    AdsInternal.SessionToken sessionToken = AdsRegistry.Services.instance.sessionToken;
    // The support check uses the stored context, but the overlay opens with the context passed to
    // perform.
    boolean supported = AdsInternal.SessionToken.isSupported(context2);
    boolean z2 = sessionResult.overlayOption;
    app.core.ConfigParcel pub =
        new app.core.ConfigParcel(false, supported, false, 0.0f, -1, z, z2, false);
    OverlayCoordinator opener = AdsRegistry.Services.instance.overlayOpener;
    LifecycleDelegate lifecycleDelegate = ((RootComponent) component).clipboardProvider.get();
    int i = sessionResult.orientation;
    String str = sessionResult.overlayValue;
    // The two overlay strings become the last two arguments of AdOverlayInfoParcel, as first and
    // second.
    OverlayStrings overlayStrings = sessionResult.overlayStrings;
    OverlayCoordinator.open(context, new AdOverlayInfoParcel(null, lifecycleDelegate, null, adWebView, i, sdkVersion, str, pub, overlayStrings.first, overlayStrings.second), true);
  }

}
