/*
 * Turns each call into a binder transaction on the remote object, chosen by a fixed transaction
 * code. Setters hand their interface or parcelable to AdsModule.Helpers, or write one boolean and
 * send it with no reply. Getters call transactForReply, read one value from the reply parcel and
 * recycle the reply before returning. Binder results become the in-process object when one is
 * registered under the expected descriptor, and a proxy wrapper otherwise.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Client-side proxy for the remote {@code IAdManager} binder interface.
 */
public final class AdManagerProxy extends BinderProxy implements AdServiceInterface {
  public AdManagerProxy(IBinder remote) {
    // The descriptor names the remote interface and is handed to BinderProxy together with the
    // remote binder.
    super(remote, "com.google.android.gms.ads.internal.client.IAdManager");
  }

  @Override
  public void setAdListener(ReadyCallback ad) {
    AdsModule.Helpers.transactInterface(this, ad, 36);
  }

  @Override
  public void setAppEventListener(AppEventListener listener) {
    AdsModule.Helpers.transactInterface(this, listener, 8);
  }

  @Override
  public void destroy() {
    // No reply is read; code 2 carries only the empty parcel from obtainParcel.
    transactOneway(2, obtainParcel());
  }

  @Override
  public void setAdSizes(AdSize adSize) {
    AdsModule.Helpers.transactParcelable(this, adSize, 13);
  }

  @Override
  public void setVideoOptions(VideoOptionsCallback videoOptions) {
    AdsModule.Helpers.transactInterface(this, videoOptions, 42);
  }

  @Override
  public boolean isReadyToShow(AdRequestParcel request) {
    // The request is the only payload of code 4, and the answer is the first boolean of the reply.
    Parcel data = obtainParcel();
    ParcelUtil.writeParcelable(data, request);
    Parcel reply = transactForReply(4, data);
    boolean z = ParcelUtil.readBoolean(reply);
    // The result is already copied into a local, so the reply can be recycled before returning.
    reply.recycle();
    return z;
  }

  @Override
  public void setAdRequestOptions(AdRequestOptionsParcel options) {
    AdsModule.Helpers.transactParcelable(this, options, 29);
  }

  @Override
  public boolean isLoaded() {
    // Same pattern as isReadyToShow with an empty request parcel under code 3.
    Parcel reply = transactForReply(3, obtainParcel());
    boolean z = ParcelUtil.readBoolean(reply);
    reply.recycle();
    return z;
  }

  @Override
  public void setAdClickListener(AdClickListener adClickListener) {
    AdsModule.Helpers.transactInterface(this, adClickListener, 20);
  }

  @Override
  public void setAdLoadListener(PlaybackCallback callback) {
    AdsModule.Helpers.transactInterface(this, callback, 7);
  }

  @Override
  public void showInterstitial() {
    transactOneway(9, obtainParcel());
  }

  @Override
  public void pause() {
    transactOneway(5, obtainParcel());
  }

  @Override
  public void setManualImpressionsEnabled(boolean z) {
    // The flag is the sole payload of code 34, and no reply is read.
    Parcel data = obtainParcel();
    ParcelUtil.writeBoolean(data, z);
    transactOneway(34, data);
  }

  @Override
  public void setPlacementDiscoveryListener(AdEventListener listener) {
    AdsModule.Helpers.transactInterface(this, listener, 19);
  }

  @Override
  public void setAdJsonOrSettings(Listener4 listener) {
    AdsModule.Helpers.transactInterface(this, listener, 24);
  }

  @Override
  public void setImmersiveMode(boolean z) {
    Parcel data = obtainParcel();
    ParcelUtil.writeBoolean(data, z);
    transactOneway(22, data);
  }

  @Override
  public VideoController getVideoController() {
    // A null binder in the reply yields null.
    Parcel reply = transactForReply(26, obtainParcel());
    IBinder binder = reply.readStrongBinder();
    VideoController controller;
    if (binder == null) {
      controller = null;
    } else {
      // queryLocalInterface returns the object registered under this descriptor when the binder is
      // in-process. A result that is not a VideoController, or no local result at all, leads to
      // wrapping the binder in a VideoControllerProxy.
      IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
      controller = local instanceof VideoController ? (VideoController) local : new VideoControllerProxy(binder);
    }
    reply.recycle();
    return controller;
  }

  @Override
  public Wrappers.ObjectWrapper getWrappedObject() {
    // The reply of code 1 goes straight to AdsModule.Helpers.readInterface, which builds the
    // returned wrapper.
    return AdsModule.Helpers.readInterface(transactForReply(1, obtainParcel()));
  }

  @Override
  public String getAdSize() {
    // readString gives null when the remote side wrote a null string.
    Parcel reply = transactForReply(35, obtainParcel());
    String readString = reply.readString();
    reply.recycle();
    return readString;
  }

  @Override
  public AdSize getAdSizesList() {
    Parcel reply = transactForReply(12, obtainParcel());
    // The reply of code 12 is decoded with AdSize.CREATOR and then recycled.
    AdSize adSize = ParcelUtil.readParcelable(reply, AdSize.CREATOR);
    reply.recycle();
    return adSize;
  }

  @Override
  public String getMediationAdapterName() {
    Parcel reply = transactForReply(31, obtainParcel());
    String readString = reply.readString();
    reply.recycle();
    return readString;
  }

  @Override
  public NativeAdListener getVideoPlaybackState() {
    // Resolved like getVideoController but under the response-info descriptor, with
    // NativeAdListenerProxy as the fallback wrapper.
    Parcel reply = transactForReply(41, obtainParcel());
    IBinder binder = reply.readStrongBinder();
    NativeAdListener listener;
    if (binder == null) {
      listener = null;
    } else {
      IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
      listener = local instanceof NativeAdListener ? (NativeAdListener) local : new NativeAdListenerProxy(binder);
    }
    reply.recycle();
    return listener;
  }

  @Override
  public Bundle getRequestBundle() {
    Parcel reply = transactForReply(37, obtainParcel());
    // The reply of code 37 is decoded through Bundle.CREATOR.
    Bundle bundle = ParcelUtil.readParcelable(reply, Bundle.CREATOR);
    reply.recycle();
    return bundle;
  }

  @Override
  public void showLoadingIndicator() {
    // Code 6 is sent with an empty parcel, and no reply is read.
    transactOneway(6, obtainParcel());
  }
}
