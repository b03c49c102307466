/*
 * Parcelable holding a Bundle, an array of Feature and a version, written as safe-parcel fields 1
 * to 3 that FeatureBundleCreator reads back.
 */
package gms.auth;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.core2.Feature;
import safeparcel.ParcelableBase;
import safeparcel.ParcelWriter;

public final class FeatureBundle
    extends ParcelableBase {
  public static final Parcelable.Creator<FeatureBundle> CREATOR = new FeatureBundleCreator();
  public Bundle bundle;
  public Feature[] features;
  public int version;

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // These field ids must match the switch cases in FeatureBundleCreator; an id the reader does
    // not know is skipped, not rejected.
    int header = ParcelWriter.writeObjectHeader(out);
    ParcelWriter.writeBundle(out, 1, this.bundle, false);
    ParcelWriter.writeTypedArray(out, 2, this.features, flags, false);
    ParcelWriter.writeInt(out, 3, this.version);
    ParcelWriter.finishObjectHeader(out, header);
  }

  /**
   * Leaves bundle and features null and version 0.
   */
  public FeatureBundle() {
  }

  public FeatureBundle(Bundle bundle, Feature[] features, int version) {
    this.bundle = bundle;
    this.features = features;
    this.version = version;
  }
}
