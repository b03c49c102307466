// Stand-in for the ads SDK's AdOverlayInfoParcel (play-services-ads is not served): what an ad
// overlay shows and how, carried in the intent that starts the overlay's activity.
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ads.overlay.OverlayInfo;
import ads.overlay.OverlayInfoParcelCreator;
import app.ads2.SdkVersion;
import app.core.ConfigParcel;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

/**
 * Stand-in for the ads SDK's overlay description, which is not served: what an ad overlay shows
 * (the launcher intent of OverlayInfo, a URL or HTML), its listeners as binders, its orientation
 * and type, the SDK version and the interstitial's settings. It travels in the intent that starts
 * the overlay's activity and is read back with fromIntent; OverlayInfoParcelCreator reads the
 * fields that writeToParcel writes.
 */
public final class AdOverlayInfoParcel extends ParcelableBase {
    public static final String EXTRA = "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo";
    public static final Parcelable.Creator<AdOverlayInfoParcel> CREATOR = new OverlayInfoParcelCreator();

    public final OverlayInfo launcherInfo;
    public final IBinder clickListener;
    public final IBinder overlayListener;
    public final IBinder webView;
    public final IBinder appEventListener;
    public final String baseUrl;
    public final boolean customClose;
    public final String html;
    public final IBinder leaveListener;
    public final int orientation;
    public final int overlayType;
    public final String url;
    public final SdkVersion versionInfo;
    public final String debugSignals;
    public final ConfigParcel config;
    public final IBinder metadataListener;

    public AdOverlayInfoParcel(OverlayInfo launcherInfo, IBinder clickListener, IBinder overlayListener, IBinder webView,
            IBinder appEventListener, String baseUrl, boolean customClose, String html, IBinder leaveListener,
            int orientation, int overlayType, String url, SdkVersion versionInfo, String debugSignals,
            ConfigParcel config, IBinder metadataListener) {
        this.launcherInfo = launcherInfo;
        this.clickListener = clickListener;
        this.overlayListener = overlayListener;
        this.webView = webView;
        this.appEventListener = appEventListener;
        this.baseUrl = baseUrl;
        this.customClose = customClose;
        this.html = html;
        this.leaveListener = leaveListener;
        this.orientation = orientation;
        this.overlayType = overlayType;
        this.url = url;
        this.versionInfo = versionInfo;
        this.debugSignals = debugSignals;
        this.config = config;
        this.metadataListener = metadataListener;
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
        ParcelWriter.writeIBinder(parcel, 3, clickListener, false);
        ParcelWriter.writeIBinder(parcel, 4, overlayListener, false);
        ParcelWriter.writeIBinder(parcel, 5, webView, false);
        ParcelWriter.writeIBinder(parcel, 6, appEventListener, false);
        ParcelWriter.writeString(parcel, 7, baseUrl, false);
        ParcelWriter.writeBoolean(parcel, 8, customClose);
        ParcelWriter.writeString(parcel, 9, html, false);
        ParcelWriter.writeIBinder(parcel, 10, leaveListener, false);
        ParcelWriter.writeInt(parcel, 11, orientation);
        ParcelWriter.writeInt(parcel, 12, overlayType);
        ParcelWriter.writeString(parcel, 13, url, false);
        ParcelWriter.writeParcelable(parcel, 14, versionInfo, flags, false);
        ParcelWriter.writeString(parcel, 16, debugSignals, false);
        ParcelWriter.writeParcelable(parcel, 17, config, flags, false);
        ParcelWriter.writeIBinder(parcel, 18, metadataListener, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
