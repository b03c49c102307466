/*
 * Carries native ad options across a parcel. The NativeAdOptions constructor copies them under
 * version 1. writeToParcel writes each field under its id, 1 to 8, between an object header and
 * its finish, and ConfigCreator reads them back, so the ids here must match the ones it expects.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.nativead.NativeAdOptions;

import safeparcel.ParcelableBase;

/**
 * A native ad request's options as the ad service gets them (fields 1 to 8, read by
 * {@link ConfigCreator}), made from the app's {@link NativeAdOptions}.
 */
public final class VideoConfig extends ParcelableBase {
    public static final Parcelable.Creator<VideoConfig> CREATOR = new ConfigCreator();
    public final int version;
    public final boolean returnUrlsForImages;
    public final int imageOrientation;
    public final boolean startMuted;
    public final int adChoicesPlacement;
    public final MediationInfo mediationInfo;
    public final boolean requestCustomMuteThisAd;
    public final int mediaAspectRatio;

    public VideoConfig(int version, boolean returnUrlsForImages, int imageOrientation, boolean startMuted,
            int adChoicesPlacement, MediationInfo mediationInfo, boolean requestCustomMuteThisAd, int mediaAspectRatio) {
        this.version = version;
        this.returnUrlsForImages = returnUrlsForImages;
        this.imageOrientation = imageOrientation;
        this.startMuted = startMuted;
        this.adChoicesPlacement = adChoicesPlacement;
        this.mediationInfo = mediationInfo;
        this.requestCustomMuteThisAd = requestCustomMuteThisAd;
        this.mediaAspectRatio = mediaAspectRatio;
    }

    /**
     * Of the video options only their presence is kept: a non-null videoOptions becomes a new
     * MediationInfo, and null stays null.
     */
    public VideoConfig(NativeAdOptions options) {
        this(1, options.returnUrlsForImages, options.imageOrientation, options.startMuted, options.adChoicesPlacement,
                options.videoOptions == null ? null : new MediationInfo(), options.requestCustomMuteThisAd,
                options.mediaAspectRatio);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position is what finishObjectHeader needs to close the object, so
        // every field is written before that call.
        int start = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeInt(parcel, 1, version);
        ParcelUtils.writeBoolean(parcel, 2, returnUrlsForImages);
        ParcelUtils.writeInt(parcel, 3, imageOrientation);
        ParcelUtils.writeBoolean(parcel, 4, startMuted);
        ParcelUtils.writeInt(parcel, 5, adChoicesPlacement);
        // The only nested object; it may be null when the options had no video options.
        ParcelUtils.writeParcelable(parcel, 6, mediationInfo, flags, false);
        ParcelUtils.writeBoolean(parcel, 7, requestCustomMuteThisAd);
        ParcelUtils.writeInt(parcel, 8, mediaAspectRatio);
        ParcelUtils.finishObjectHeader(parcel, start);
    }
}
