/*
 * Forwards activity lifecycle callbacks to a remote overlay object over a Binder, using one
 * transaction code per callback. Most callbacks send an empty request with no reply. onCreate,
 * isReady and onActivityResult add arguments or read a reply, and in each of them the write order
 * must match what the remote side reads.
 */
package app.ads2;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.ads2.AdsModule.BinderCalls;

public final class AdOverlayProxy extends BinderProxy implements LifecycleListener {

  public AdOverlayProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
  }

  @Override
  public final void onRestart() {
    transact(2, obtainParcel());
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    BinderCalls.writeParcelable(this, outState, 1);
  }

  @Override
  public final void onTrimMemory() {
    transact(3, obtainParcel());
  }

  @Override
  public final void onResume() {
    transact(4, obtainParcel());
  }

  @Override
  public final void onPause() {
    transact(5, obtainParcel());
  }

  @Override
  public final void onCreate(Bundle outState) {
    Parcel in = obtainParcel();
    ParcelCodec.writeOptional(in, outState);
    // The call waits for the reply. A nonzero leading int means the remote sent a bundle back, and
    // that bundle is read into the same outState object the caller passed in.
    Parcel out = transactForReply(6, in);

    if (out.readInt() != 0) {
      outState.readFromParcel(out);
    }

    out.recycle();
  }

  @Override
  public final void onLeave() {
    transact(7, obtainParcel());
  }

  @Override
  public final void onDestroy() {
    transact(8, obtainParcel());
  }

  @Override
  public final void onStart() {
    transact(9, obtainParcel());
  }

  @Override
  public final void onStop() {
    transact(10, obtainParcel());
  }

  @Override
  public final boolean isReady() {
    // The reply carries a single boolean, which is read before the reply parcel is recycled.
    Parcel out = transactForReply(11, obtainParcel());
    boolean result = ParcelCodec.readBoolean(out);
    out.recycle();
    return result;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    Parcel in = obtainParcel();
    // The request code, the result code and then the optional intent are written in that order, so
    // the remote must read them in the same order.
    in.writeInt(requestCode);
    in.writeInt(resultCode);
    ParcelCodec.writeOptional(in, data);
    transact(12, in);
  }

  @Override
  public final void setRenderer(Wrappers.ObjectWrapper renderer) {
    BinderCalls.writeInterface(this, renderer, 13);
  }

  @Override
  public final void onEnterBackground() {
    transact(14, obtainParcel());
  }
}
