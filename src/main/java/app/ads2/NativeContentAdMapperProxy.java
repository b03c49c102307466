/*
 * Client-side Binder proxy for a native content ad mapper. Each method builds a request parcel
 * with obtainParcel, sends it under a numbered transaction code and reads the reply. Getters read
 * strings, booleans, a bundle, a list or binders, and turn binders into interfaces through the
 * matching stub's asInterface. Calls that return nothing use transactVoid or writeInterface. Each
 * code must match the method that the remote side assigns to it, or a different remote method
 * runs.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import app.text.Strings;

import java.util.ArrayList;
import java.util.List;

public final class NativeContentAdMapperProxy
      extends BinderProxy
         implements AdDataService {

    public NativeContentAdMapperProxy(
         IBinder iBinder) {
        super(iBinder,
    "com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
    }

    @Override
    public final ObjectWrapper isPlaying() {
        Parcel parcel = obtainParcel();
        // The reply parcel replaces the request reference, and readInterface consumes the reply to
        // produce the wrapper.
        parcel = transact(20, parcel);
        ObjectWrapper wrapper
             = Strings.Helpers.readInterface(parcel);
        return wrapper;
    }

    @Override
    public final String getBody() {
        Parcel parcel = obtainParcel();
        // The string is read before recycle, because a parcel must not be read after it is
        // returned to the pool.
        parcel = transact(2, parcel);
        String result = parcel.readString();
        parcel.recycle();
        return result;
    }

    @Override
    public final String getCallToAction() {
        Parcel parcel = obtainParcel();
        parcel = transact(6, parcel);
        String  result = parcel.readString();
        parcel.recycle();
        return result;
    }

    @Override
    public final NativeAdImage getImages() {
        Parcel parcel = obtainParcel();
        parcel = transact(5, parcel);
        IBinder   binder = parcel.readStrongBinder();
        // The reply carries a binder, not data, and the image stub converts it to a NativeAdImage
        // interface.
        NativeAdImage   result = NativeAdImageStub.asInterface(binder);
        parcel.recycle();
        return result;
    }

    @Override
    public final void recordImpression(ObjectWrapper wrapper) {
        // writeInterface writes the wrapper and sends the request with code 14 through this proxy,
        // so no parcel is handled here.
        Strings.Helpers.writeInterface(this, wrapper, 14);
    }

    @Override
    public final void reportTouchEvent(ObjectWrapper arg1, ObjectWrapper arg2, ObjectWrapper arg3) {
        Parcel parcel = obtainParcel();
        // The three wrappers are written in argument order, which the remote side reads back in
        // the same order.
        ParcelUtil.writeWrapper(parcel, arg1);
        ParcelUtil.writeWrapper(parcel, arg2);
        ParcelUtil.writeWrapper(parcel, arg3);
        // Code 22 is sent without reading a reply.
        transactVoid(22, parcel);
    }

    @Override
    public final String getHeadline() {
        Parcel parcel = obtainParcel();
        parcel = transact(4, parcel);
        String  result = parcel.readString();
        parcel.recycle();
        return result;
    }

    @Override
    public final AdChoicesInfoProxy getAdvertiser()
    {
        Parcel parcelObtain = obtainParcel();
        Parcel parcelTransact = transact(19, parcelObtain);
        IBinder binder =  parcelTransact.readStrongBinder();
        // The advertiser call returns an attribution-info binder, which the attribution stub
        // converts.
        AdChoicesInfoProxy result = AttributionInfoStub.asInterface(binder);
        parcelTransact.recycle();
        return result;
    }

    @Override
    public final void recordClick(ObjectWrapper wrapper) {
        Strings.Helpers.writeInterface(this, wrapper, 10);
    }

    @Override
    public final Bundle getExtras() {
        Parcel parcel = obtainParcel();
        parcel = transact(13, parcel);
        // Bundle.CREATOR rebuilds the bundle from the reply data.
        Bundle  bundle = ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
        parcel.recycle();
        return bundle;
    }

    @Override
    public final VideoController getVideoController() {
        Parcel parcel = obtainParcel();
        parcel = transact(16, parcel);
        IBinder binder = parcel.readStrongBinder();
        // The video controller is another binder, converted through its own stub.
        VideoController   result = VideoControllerStub.asInterface(binder);
        parcel.recycle();
        return result;
    }

    @Override
    public final void trackView(ObjectWrapper wrapper) {
        Strings.Helpers.writeInterface(this, wrapper, 9);
    }

    @Override
    public final ObjectWrapper getPrice() {
        Parcel parcel = obtainParcel();
        parcel = transact(21, parcel);
        ObjectWrapper   wrapper = Strings.Helpers.readInterface(parcel);
        return wrapper;
    }

    @Override
    public final boolean hasVideoContent() {
        Parcel parcel = obtainParcel();
        parcel = transact(12, parcel);
        // The boolean is decoded by ParcelUtil before the reply is recycled.
        boolean   result = ParcelUtil.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final boolean isOverlayShown() {
        Parcel parcel = obtainParcel();
        parcel = transact(11, parcel);
        boolean   result = ParcelUtil.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final ObjectWrapper getStore() {
        Parcel parcel = obtainParcel();
        parcel = transact(15, parcel);
        ObjectWrapper   wrapper = Strings.Helpers.readInterface(parcel);
        return wrapper;
    }

    @Override
    public final String getStoreName() {
        Parcel parcel = obtainParcel();
        parcel = transact(7, parcel);
        String  result = parcel.readString();
        parcel.recycle();
        return result;
    }

    @Override
    public final List getImagesList() {
        Parcel parcel = obtainParcel();
        parcel = transact(3, parcel);
        // Returns an untyped ArrayList read from the reply.
        ArrayList  result = ParcelUtil.readArrayList(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final void destroy() {
        Parcel parcel = obtainParcel();
        // destroy sends an empty request with code 8.
        transactVoid(8, parcel);
    }

}
