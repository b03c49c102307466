/*
 * Binder stub that receives ad click callbacks and forwards each one to a Resettable listener by
 * calling reset().
 */
package app.ads2;

import android.os.Parcel;

public final class AdClickListenerStub extends ParcelStub implements AdClickListener {
  public final Resettable listener;

  public AdClickListenerStub(Resettable listener) {
    super("com.google.android.gms.ads.internal.client.IAdClickListener");
    this.listener = listener;
  }

  @Override
  public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
    // Only transaction code 1 is handled; it runs the click and then writes a no-exception reply,
    // while any other code returns false to mark it unhandled.
    if (i != 1) {
      return false;
    }
    onAdClicked();
    parcel2.writeNoException();
    return true;
  }

  @Override
  public final void onAdClicked() {
    listener.reset();
  }
}
