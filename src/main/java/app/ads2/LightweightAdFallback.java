/*
 * Ad object that loads nothing and only reports missing or outdated Google Play services.
 * showPlayServicesError logs a warning and posts a Counter built from this object to the shared
 * handler. setDelegate stores the listener that getDelegate later returns. Every other method does
 * nothing, reports not ready and not loading, or returns null or an empty Bundle.
 */
package app.ads2;

import android.os.Bundle;

public final class LightweightAdFallback extends AdFallbackBase {
    public Listener4 delegate;

    // Static access to the delegate for the posted runnable.
    public static Listener4 getDelegate(LightweightAdFallback fallback) {
        return fallback.delegate;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final void setUnitId(String str) {
    }

    @Override
    public final void attachView(Wrappers.IObjectWrapper iObjectWrapper) {
    }

    @Override
    public final void release() {
    }

    @Override
    public final void bindView(Wrappers.IObjectWrapper iObjectWrapper) {
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final void showPlayServicesError(ConfigWithName configWithName) {
        AppServices.Logger2.warn("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The Counter runs later on the handler's thread rather than inside this call.
        AdSizeUtils.handler.post(new Counter(this));
    }

    @Override
    public final void setMarker(BinderMarkerTwo binderMarkerTwo) {
    }

    @Override
    public final void setReadyCallback(ReadyCallback readyCallback) {
    }

    @Override
    public final void setDelegate(Listener4 listener4) {
        // Replaces any earlier delegate, and a null argument is stored as given.
        this.delegate = listener4;
    }

    @Override
    public final void setVisible(boolean z) {
    }

    @Override
    public final void reload() {
    }

    @Override
    public final void detachView(Wrappers.IObjectWrapper iObjectWrapper) {
    }

    @Override
    public final void onError(String str) {
    }

    @Override
    public final void setMessage(String str) {
    }

    @Override
    public final NativeAdListener getNativeAdListener() {
        return null;
    }

    @Override
    public final String getAdType() {
        return null;
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void setView(Wrappers.IObjectWrapper iObjectWrapper) {
    }

    @Override
    public final Bundle getExtras() {
        // Returns a new empty Bundle on each call rather than null, so callers can read from it
        // directly.
        return new Bundle();
    }
}
