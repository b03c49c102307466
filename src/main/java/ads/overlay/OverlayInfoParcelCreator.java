/*
 * Reads an AdOverlayInfoParcel from a parcel: an OverlayInfo, six binder listeners, several
 * strings, two ints, a boolean, an SdkVersion and a ConfigParcel, each under its own field id. It
 * uses the same header, loop and end check as OverlayInfoCreator, so both depend on ParcelWriter
 * for framing.
 */
package ads.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import safeparcel.ParcelWriter;

import app.ads2.SdkVersion;

import app.core.ConfigParcel;

public final class OverlayInfoParcelCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelWriter.readHeader(parcel);

    // Ints default to 0, the boolean to false and all objects to null when their field is absent.
    int orientation = 0;
    int placement = 0;
    boolean flag = false;
    String content = null;
    String tag = null;
    String source = null;
    String label = null;
    var lock = (SdkVersion) null;
    var config = (ConfigParcel) null;
    var touchListener = (IBinder) null;
    var overlayListener = (IBinder) null;
    var dismissListener = (IBinder) null;
    var appEventListener = (IBinder) null;
    var trackerListener = (IBinder) null;
    var visibilityListener = (IBinder) null;
    var adInfo = (OverlayInfo) null;

    while (parcel.dataPosition() < end) {
      int field = parcel.readInt();
      // For example, a field whose low 16 bits are 11 is read into orientation, and one with 10 is
      // read into visibilityListener.
      int fieldId = 0xffff & field;

      // Id 15 has no case, so it goes to default and is skipped like any unknown id.
      switch (fieldId) {
        case 2:
          // Id 2 nests a whole OverlayInfo, which is decoded by that class's own CREATOR.
          adInfo = ParcelWriter.readParcelable(parcel, field, OverlayInfo.CREATOR);
          break;
        case 3:
          touchListener = ParcelWriter.readStrongBinder(parcel, field);
          break;
        case 4:
          overlayListener = ParcelWriter.readStrongBinder(parcel, field);
          break;
        case 5:
          dismissListener = ParcelWriter.readStrongBinder(parcel, field);
          break;
        case 6:
          appEventListener = ParcelWriter.readStrongBinder(parcel, field);
          break;
        case 7:
          content = ParcelWriter.readString(parcel, field);
          break;
        case 8:
          flag = ParcelWriter.readBoolean(parcel, field);
          break;
        case 9:
          tag = ParcelWriter.readString(parcel, field);
          break;
        case 10:
          visibilityListener = ParcelWriter.readStrongBinder(parcel, field);
          break;
        case 11:
          orientation = ParcelWriter.readIntValue(parcel, field);
          break;
        case 12:
          placement = ParcelWriter.readIntValue(parcel, field);
          break;
        case 13:
          source = ParcelWriter.readString(parcel, field);
          break;
        case 14:
          lock = ParcelWriter.readParcelable(parcel, field, SdkVersion.CREATOR);
          break;
        case 16:
          label = ParcelWriter.readString(parcel, field);
          break;
        case 17:
          config = ParcelWriter.readParcelable(parcel, field, ConfigParcel.CREATOR);
          break;
        case 18:
          trackerListener = ParcelWriter.readStrongBinder(parcel, field);
          break;
        default:
          ParcelWriter.skipUnknownField(parcel, field);
          break;
      }
    }

    // The check runs once, after every field up to end has been read or skipped.
    ParcelWriter.checkEnd(parcel, end);

    // The constructor's argument order is not the id order; for example, visibilityListener (id
    // 10) comes between tag and orientation, and trackerListener (id 18) comes last.
    return new AdOverlayInfoParcel(adInfo, touchListener, overlayListener, dismissListener, appEventListener, content, flag, tag, visibilityListener, orientation, placement, source, lock, label, config, trackerListener);
  }

  @Override
  public final Object[] newArray(int size) {
    return new AdOverlayInfoParcel[size];
  }
}
