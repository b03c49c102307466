/*
 * Adapts mediation adapter callbacks to an IPlatformCallbacks listener. Eight callbacks are
 * forwarded, each wrapping the same token in a new BinderWrapper; the rest do nothing. The
 * listener method called usually differs in name from the incoming callback, so the mapping is
 * fixed only by these bodies. A null listener drops every forwarded call.
 */
package app.ads2;

import android.os.Bundle;

public final class PlatformListenerAdapter extends MediationAdapterListenerStub {

  public final AdWrapperOwner.Wrapper token;
  public final IPlatformCallbacks listener;

  public PlatformListenerAdapter(AdWrapperOwner.Wrapper token, IPlatformCallbacks listener) {
    this.token = token;
    this.listener = listener;
  }

  @Override
  public final void onLoaded() {
  }

  @Override
  public final void onReady() {
    // Forwarded as onAdClicked; renaming either side changes which event the listener receives.
    if (listener != null) {
      listener.onAdClicked(new Wrappers.BinderWrapper<>(token));
    }
  }

  @Override
  public final void onAdClosed() {
  }

  @Override
  public final void onAdClicked() {
    if (listener != null) {
      listener.onAdExpanded(new Wrappers.BinderWrapper<>(token));
    }
  }

  @Override
  public final void onAdOpened() {
  }

  @Override
  public final void onRewarded() {
    if (listener != null) {
      listener.onAdLeftApplication(new Wrappers.BinderWrapper<>(token));
    }
  }

  @Override
  public final void onError() {
    if (listener != null) {
      listener.onAdClosed(new Wrappers.BinderWrapper<>(token));
    }
  }

  @Override
  public final void onCode(int errorCode) {
    // The error code is passed through unchanged alongside the wrapped token.
    if (listener != null) {
      listener.onErrorCode(new Wrappers.BinderWrapper<>(token), errorCode);
    }
  }

  @Override
  public final void onFinished() {
    if (listener != null) {
      listener.onAdReady(new Wrappers.BinderWrapper<>(token));
    }
  }

  @Override
  public final void onPrivate() {
    if (listener != null) {
      listener.onAdOpened(new Wrappers.BinderWrapper<>(token));
    }
  }

  /**
   * These callbacks, like onLoaded, onAdClosed and onAdOpened, have empty bodies, so those events
   * never reach the listener.
   */
  @Override public final void onEvent() {
  }

  @Override public final void onExtended() {
  }

  @Override public final void onProgress(int progress) {
  }

  @Override public final void onAdRequest(AppEventData appEvent) {
  }

  @Override public final void onAdResponse(AppEventData appEvent) {
  }

  @Override public final void onTimeout(String param) {
  }

  @Override public final void onMessage(String format) {
  }

  @Override public final void onCodeMessage(int code, String param) {
  }

  @Override public final void onBundle(Bundle b) {
  }

  @Override public final void onPair(String uri, String code) {
  }

  @Override public final void onRequest(AdsInterface intent) {
  }

  @Override public final void onRequestWithTag(NativeAppInstallAdMapperInterface mapper,
      String template) {
  }

  @Override public final void onSettings(MessageEvent reason) {
  }

  @Override public final void onConfig(TypedInterface reason) {
    if (listener != null) {
      // The response is passed on as a MessageEvent built from its type and version.
      listener.onAdRequest(new Wrappers.BinderWrapper<>(token),
          new MessageEvent(reason.getType(), reason.getVersion()));
    }
  }
}
