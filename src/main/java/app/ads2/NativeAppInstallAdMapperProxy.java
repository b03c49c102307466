/*
 * Client-side Binder proxy for a remote native app-install ad mapper. Each method fills a request
 * from obtainRequest and sends it with its own transaction code, and each getter reads one value
 * from the reply. Each code from 2 to 22 is used by exactly one method, and these numbers must
 * match the remote side's dispatch for the descriptor passed to the superclass. Getters that read
 * the reply themselves recycle it right after the read, so the parcel must not be touched after
 * that.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class NativeAppInstallAdMapperProxy extends BinderProxy implements AdServiceInterface2
{
    public NativeAppInstallAdMapperProxy(IBinder binder)
    {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
    }
    @Override
    public final Wrappers.ObjectWrapper getMediaView()
    {
        // readObjectWrapper is handed the whole reply parcel, and getIcon and getVideoView follow
        // the same path with codes 21 and 20.
        return AdsModule.BinderCalls.readObjectWrapper(this.transactForReply(18, this.obtainRequest()));
    }
    @Override
    public final void untrackView(Wrappers.ObjectWrapper parcelWrapper)
    {
        // transactWithWrapper receives this proxy, the wrapper and code 11. trackClick and
        // recordImpression send theirs the same way with codes 12 and 16.
        AdsModule.BinderCalls.transactWithWrapper(this, parcelWrapper, 11);
    }
    @Override
    public final void destroy()
    {
        final Parcel parcel = this.obtainRequest();
        // transactVoid sends the bare request and reads no value back.
        this.transactVoid(10, parcel);
    }
    @Override
    public final double getStarRating()
    {
        final Parcel parcel = this.transactForReply(7, this.obtainRequest());
        // The double must be read before recycle returns the parcel to Android's pool.
        final double starRating = parcel.readDouble();
        parcel.recycle();
        return starRating;
    }
    @Override
    public final String getStore()
    {
        final Parcel parcel = this.transactForReply(4, this.obtainRequest());
        final String string = parcel.readString();
        parcel.recycle();
        return string;
    }
    @Override
    public final NativeAdImage getAdChoices()
    {
        final Parcel parcel = this.transactForReply(5, this.obtainRequest());
        // NativeAdImageStub.asInterface turns the returned binder into a NativeAdImage before the
        // reply is recycled.
        NativeAdImage adChoices = NativeAdImageStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return adChoices;
    }
    @Override
    public final String getCallToAction()
    {
        final Parcel parcel = this.transactForReply(2, this.obtainRequest());
        final String string = parcel.readString();
        parcel.recycle();
        return string;
    }
    @Override
    public final void recordImpression(Wrappers.ObjectWrapper parcelWrapper)
    {
        AdsModule.BinderCalls.transactWithWrapper(this, parcelWrapper, 16);
    }
    @Override
    public final Wrappers.ObjectWrapper getVideoView()
    {
        return AdsModule.BinderCalls.readObjectWrapper(this.transactForReply(20, this.obtainRequest()));
    }
    @Override
    public final void trackClick(Wrappers.ObjectWrapper parcelWrapper)
    {
        AdsModule.BinderCalls.transactWithWrapper(this, parcelWrapper, 12);
    }
    @Override
    public final Bundle getExtras()
    {
        final Parcel parcel = this.transactForReply(15, this.obtainRequest());
        // Bundle.CREATOR tells readParcelable how to rebuild the Bundle from the reply.
        final Bundle bundle = ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
        parcel.recycle();
        return bundle;
    }
    @Override
    public final boolean isCustomClick()
    {
        final Parcel parcel = this.transactForReply(13, this.obtainRequest());
        // isCustomClick and hasVideo both decode the reply with ParcelUtil.readBoolean, using
        // codes 13 and 14.
        final boolean value = ParcelUtil.readBoolean(parcel);
        parcel.recycle();
        return value;
    }
    @Override
    public final List getMediaItems()
    {
        final Parcel parcel = this.transactForReply(3, this.obtainRequest());
        // The list is returned raw, without an element type.
        final ArrayList mediaItems = ParcelUtil.readArrayList(parcel);
        parcel.recycle();
        return mediaItems;
    }
    @Override
    public final Wrappers.ObjectWrapper getIcon()
    {
        return AdsModule.BinderCalls.readObjectWrapper(this.transactForReply(21, this.obtainRequest()));
    }
    @Override
    public final void initialize(Wrappers.ObjectWrapper parcelWrapper, Wrappers.ObjectWrapper parcelWrapper2, Wrappers.ObjectWrapper parcelWrapper3)
    {
        final Parcel parcel = this.obtainRequest();
        // The three wrappers are written in argument order, and the remote side must read them in
        // that same order.
        ParcelUtil.writeStrongInterface(parcel, parcelWrapper);
        ParcelUtil.writeStrongInterface(parcel, parcelWrapper2);
        ParcelUtil.writeStrongInterface(parcel, parcelWrapper3);
        this.transactVoid(22, parcel);
    }
    @Override
    public final String getPrice()
    {
        final Parcel parcel = this.transactForReply(6, this.obtainRequest());
        final String string = parcel.readString();
        parcel.recycle();
        return string;
    }
    @Override
    public final VideoController getVideoController()
    {
        final Parcel parcel = this.transactForReply(17, this.obtainRequest());
        // As in getAdChoices, the strong binder is turned into an interface object before the
        // parcel is recycled.
        VideoController videoController = VideoControllerStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return videoController;
    }
    @Override
    public final String getAdvertiser()
    {
        final Parcel parcel = this.transactForReply(9, this.obtainRequest());
        final String string = parcel.readString();
        parcel.recycle();
        return string;
    }
    @Override
    public final AdChoicesInfoProxy getImages()
    {
        final Parcel parcel = this.transactForReply(19, this.obtainRequest());
        // Follows the same pattern, converting the reply's strong binder through
        // AttributionInfoStub.asInterface.
        final AdChoicesInfoProxy images = AttributionInfoStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return images;
    }
    @Override
    public final boolean hasVideo()
    {
        final Parcel parcel = this.transactForReply(14, this.obtainRequest());
        final boolean value = ParcelUtil.readBoolean(parcel);
        parcel.recycle();
        return value;
    }
    @Override
    public final String getBody()
    {
        final Parcel parcel = this.transactForReply(8, this.obtainRequest());
        final String string = parcel.readString();
        parcel.recycle();
        return string;
    }
}
