/*
 * Binder stub that serves a mute reason made of two fixed strings. Transaction code 1 replies with
 * the id and code 2 with the text, each written after a no-exception marker, and any other code
 * returns false. asInterface turns an IBinder into a MuteThisAdReason, either the local object or
 * a proxy.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class MuteThisAdReasonStub extends ParcelStub implements MuteThisAdReason {
  public final String reasonId;
  public final String reasonText;

  public MuteThisAdReasonStub(String str, String str2) {
    super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    reasonId = str;
    reasonText = str2;
  }

  @Override
  public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
    String reasonId2;
    // Code 1 writes its reply and returns straight away; only code 2 falls through to the shared
    // write below.
    if (i == 1) {
      String reasonId3 = getReasonId();
      parcel2.writeNoException();
      parcel2.writeString(reasonId3);
      return true;
    } else if (i != 2) {
      return false;
    } else {
      reasonId2 = getReasonText();
    }
    parcel2.writeNoException();
    parcel2.writeString(reasonId2);
    return true;
  }

  /**
   * Returns null for a null binder, and the in-process object when queryLocalInterface finds a
   * MuteThisAdReason under the descriptor; otherwise it returns a MuteThisAdReasonProxy that
   * marshals the calls.
   */
  public static MuteThisAdReason asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    IInterface iInterfaceQueryLocalInterface =
        iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    if (iInterfaceQueryLocalInterface instanceof MuteThisAdReason) {
      return (MuteThisAdReason) iInterfaceQueryLocalInterface;
    }
    return new MuteThisAdReasonProxy(iBinder);
  }


  @Override
  public final String getReasonId() {
    return reasonId;
  }

  @Override
  public final String getReasonText() {
    return reasonText;
  }
}
