// Stand-in for the ads SDK's AdOverlayInfoParcel (play-services-ads is not served): what an ad
// overlay shows and how, carried in the intent that starts the overlay's activity.
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ads.overlay.OverlayDismissListener;
import ads.overlay.OverlayInfo;
import ads.overlay.OverlayInfoParcelCreator;
import ads.overlay.OverlayLifecycle;
import app.ads2.AppEventSink;
import app.ads2.BinderWrapper;
import app.ads2.BundleCallback2;
import app.ads2.Resettable;
import app.ads2.SdkVersion;
import app.core.ConfigParcel;
import remote.RemoteInterface;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

/**
 * Stand-in for the ads SDK's overlay description, which is not served: what an ad overlay shows
 * (the launcher intent of OverlayInfo, a URL or HTML), its listeners, its orientation and type, the
 * SDK version and the interstitial's settings. It travels in the intent that starts the overlay's
 * activity and is read back with fromIntent; the activity runs in this process, so the listeners
 * go into the parcel as binders that hold them (BinderWrapper) and come out as the same objects.
 * OverlayInfoParcelCreator reads the fields that writeToParcel writes.
 */
public final class AdOverlayInfoParcel extends ParcelableBase {
    public static final String EXTRA = "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo";
    public static final Parcelable.Creator<AdOverlayInfoParcel> CREATOR = new OverlayInfoParcelCreator();

    public final OverlayInfo launcherInfo;
    public final Resettable clickListener;
    public final OverlayLifecycle lifecycle;
    public final app.ads2.AdWebView webView;
    public final AppEventSink appEventSink;
    public final String baseUrl;
    public final boolean showCloseButton;
    public final String html;
    public final OverlayDismissListener dismissListener;
    public final int orientationRequest;
    public final int overlayType;
    public final String url;
    public final SdkVersion versionInfo;
    public final String overlayTag;
    public final ConfigParcel config;
    public final BundleCallback2 bundleCallback;

    public AdOverlayInfoParcel(OverlayInfo launcherInfo, IBinder clickListener, IBinder lifecycle, IBinder webView,
            IBinder appEventSink, String baseUrl, boolean showCloseButton, String html, IBinder dismissListener,
            int orientationRequest, int overlayType, String url, SdkVersion versionInfo, String overlayTag,
            ConfigParcel config, IBinder bundleCallback) {
        this.launcherInfo = launcherInfo;
        this.clickListener = unwrap(clickListener);
        this.lifecycle = unwrap(lifecycle);
        this.webView = unwrap(webView);
        this.appEventSink = unwrap(appEventSink);
        this.baseUrl = baseUrl;
        this.showCloseButton = showCloseButton;
        this.html = html;
        this.dismissListener = unwrap(dismissListener);
        this.orientationRequest = orientationRequest;
        this.overlayType = overlayType;
        this.url = url;
        this.versionInfo = versionInfo;
        this.overlayTag = overlayTag;
        this.config = config;
        this.bundleCallback = unwrap(bundleCallback);
    }

    /** A launcher intent (type 4): the overlay opens the intent of launcherInfo. */
    public AdOverlayInfoParcel(OverlayInfo launcherInfo, Resettable clickListener, OverlayLifecycle lifecycle,
            OverlayDismissListener dismissListener, SdkVersion versionInfo) {
        this.launcherInfo = launcherInfo;
        this.clickListener = clickListener;
        this.lifecycle = lifecycle;
        this.webView = null;
        this.appEventSink = null;
        this.baseUrl = null;
        this.showCloseButton = false;
        this.html = null;
        this.dismissListener = dismissListener;
        this.orientationRequest = -1;
        this.overlayType = 4;
        this.url = null;
        this.versionInfo = versionInfo;
        this.overlayTag = null;
        this.config = null;
        this.bundleCallback = null;
    }

    private static <T> T unwrap(IBinder binder) {
        return binder == null ? null : BinderWrapper.unwrap(RemoteInterface.Helpers.asInterface(binder));
    }

    private static IBinder wrap(Object listener) {
        return listener == null ? null : new BinderWrapper<>(listener);
    }

    /** The parcel that an overlay's intent carries, or null. */
    public static AdOverlayInfoParcel fromIntent(Intent intent) {
        try {
            Bundle extras = intent.getBundleExtra(EXTRA);
            extras.setClassLoader(AdOverlayInfoParcel.class.getClassLoader());
            return extras.getParcelable(EXTRA);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 2, launcherInfo, flags, false);
        ParcelWriter.writeIBinder(parcel, 3, wrap(clickListener), false);
        ParcelWriter.writeIBinder(parcel, 4, wrap(lifecycle), false);
        ParcelWriter.writeIBinder(parcel, 5, wrap(webView), false);
        ParcelWriter.writeIBinder(parcel, 6, wrap(appEventSink), false);
        ParcelWriter.writeString(parcel, 7, baseUrl, false);
        ParcelWriter.writeBoolean(parcel, 8, showCloseButton);
        ParcelWriter.writeString(parcel, 9, html, false);
        ParcelWriter.writeIBinder(parcel, 10, wrap(dismissListener), false);
        ParcelWriter.writeInt(parcel, 11, orientationRequest);
        ParcelWriter.writeInt(parcel, 12, overlayType);
        ParcelWriter.writeString(parcel, 13, url, false);
        ParcelWriter.writeParcelable(parcel, 14, versionInfo, flags, false);
        ParcelWriter.writeString(parcel, 16, overlayTag, false);
        ParcelWriter.writeParcelable(parcel, 17, config, flags, false);
        ParcelWriter.writeIBinder(parcel, 18, wrap(bundleCallback), false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
