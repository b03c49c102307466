/*
 * Binder stub base for the mute-this-ad listener, built on a fixed interface descriptor.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

/** Binder stub for the mute-this-ad listener. */
public abstract class MuteThisAdListenerStub extends Binder2 implements MuteThisAdListener {
  /**
   * A null binder gives null. If the binder has a local object for the descriptor that implements
   * the interface, that object is returned directly; otherwise calls go through a
   * MuteThisAdListenerProxy that wraps the binder.
   */
  public static MuteThisAdListener asInterface(IBinder iBinder) {
    MuteThisAdListener muteThisAdListener;
    if (iBinder == null) {
      muteThisAdListener = null;
    } else {
      IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdListener");
      if (localInterface instanceof MuteThisAdListener) {
        muteThisAdListener = (MuteThisAdListener) localInterface;
      } else {
        muteThisAdListener = new MuteThisAdListenerProxy(iBinder);
      }
    }
    return muteThisAdListener;
  }

  protected MuteThisAdListenerStub() {
    // This descriptor must match the one queried in asInterface, or the local lookup there fails.
    super("com.google.android.gms.ads.internal.client.IMuteThisAdListener");
  }
}
