/*
 * Parcelable that carries a consent flag and two binders across processes. The constructor
 * converts the first binder into a RemoteAdapter. writeToParcel writes the flag and both binders
 * as fields 1 to 3 inside an object header, which NativeAdParcelCreator reads back in the same
 * field numbering.
 */
package app.nativead;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;

import app.ads2.RemoteAdapter;
import app.ads2.RemoteAdapterStub;

import safeparcel.ParcelableBase;

/** Parcelable holding a flag and two remote binders. */
public final class NativeAdParcel extends ParcelableBase {

  public static final Parcelable.Creator<NativeAdParcel> CREATOR = new NativeAdParcelCreator();

  public final boolean consent;

  public final RemoteAdapter remoteAdapter;

  public final IBinder remoteBinder;

  public NativeAdParcel(boolean bl, IBinder iBinder, IBinder iBinder2) {
    RemoteAdapter adapter = null;
    consent = bl;
    // A null first binder leaves remoteAdapter null, and writeToParcel then writes a null binder
    // for field 2.
    if (iBinder != null) {
      adapter = RemoteAdapterStub.asInterface(iBinder);
    }
    remoteAdapter = adapter;
    remoteBinder = iBinder2;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int headerStart = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeBoolean(parcel, 1, consent);
    ParcelWriter.writeIBinder(parcel, 2, remoteAdapter == null ? null : remoteAdapter.asBinder(), false);
    ParcelWriter.writeIBinder(parcel, 3, remoteBinder, false);
    ParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
