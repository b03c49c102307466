/*
 * Rebuilds a FeatureBundle from a parcel by reading fields until the end position given by the
 * object header.
 */
package gms.auth;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.core2.Feature;
import safeparcel.ParcelWriter;

public final class FeatureBundleCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int header = ParcelWriter.readObjectHeader(in);
    Bundle bundle = null;
    int version = 0;
    Feature[] features = null;
    // Fields may arrive in any order, and a field missing from the parcel keeps its default of
    // null or 0.
    while (in.dataPosition() < header) {
      int pos = in.readInt();
      // The low 16 bits are the field id: for example, 0x00040003 gives 3 and selects version. The
      // full int is passed on to each reader.
      switch (65535 & pos) {
      case 1:
        bundle = ParcelWriter.readBundle(in, pos);
        break;
      case 2:
        features = ParcelWriter.readTypedArray(in, pos, Feature.CREATOR);
        break;
      case 3:
        version = ParcelWriter.readInt(in, pos);
        break;
      default:
        ParcelWriter.skipUnknownField(in, pos);
        break;
      }
    }
    // Once the loop stops, checks the read position against the header's end position.
    ParcelWriter.checkObjectEnd(in, header);
    return new FeatureBundle(bundle, features, version);
  }

  @Override
  public final Object[] newArray(int size) {
    return new FeatureBundle[size];
  }
}
