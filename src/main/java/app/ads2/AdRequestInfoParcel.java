/*
 * Carries the data of an ad request across a binder as a parcel written as numbered fields.
 * writeToParcel opens a header, writes each field under a fixed id from 1 to 11, then closes the
 * header. The reading side is the creator in CREATOR, which must use the same ids. config and
 * version are not final, so they can be set after construction as long as that happens before the
 * object is written.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Parcelable holding the data of an ad request. */
public final class AdRequestInfoParcel extends ParcelTypes.ParcelableBase {
  public static final Parcelable.Creator<AdRequestInfoParcel> CREATOR = new MetadataCreator2();

  public final Bundle extras;
  public final SdkVersion adRequest;
  public final String adUnit;
  public final ApplicationInfo applicationInfo;
  public final List<String> keywords;
  public final PackageInfo packageInfo;
  public final String webViewHost;
  public final boolean isTestRequest;
  public final String query;
  public RequestConfigParcel config;
  public String version;

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The position returned here must be handed to finishObjectHeader at the end, so every field
    // write has to sit between these two calls.
    int dataPosition = Support.ParcelUtils.beginHeader(parcel);
    Support.ParcelUtils.writeBundle(parcel, 1, this.extras, false);
    Support.ParcelUtils.writeParcelable(parcel, 2, this.adRequest, flags, false);
    // applicationInfo takes id 3 and adUnit takes id 4, even though the fields are declared in the
    // other order; the ids, not the declaration order, decide how the reader maps values.
    Support.ParcelUtils.writeParcelable(parcel, 3, this.applicationInfo, flags, false);
    Support.ParcelUtils.writeString(parcel, 4, this.adUnit, false);
    Support.ParcelUtils.writeStringList(parcel, 5, this.keywords, false);
    Support.ParcelUtils.writeParcelable(parcel, 6, this.packageInfo, flags, false);
    Support.ParcelUtils.writeString(parcel, 7, this.webViewHost, false);
    Support.ParcelUtils.writeBoolean(parcel, 8, this.isTestRequest);
    Support.ParcelUtils.writeString(parcel, 9, this.query, false);
    Support.ParcelUtils.writeParcelable(parcel, 10, this.config, flags, false);
    Support.ParcelUtils.writeString(parcel, 11, this.version, false);
    Support.ParcelUtils.finishObjectHeader(parcel, dataPosition);
  }

  /**
   * Constructor parameters follow the field id order (extras, adRequest, applicationInfo, adUnit,
   * and so on), not the order the fields are declared in.
   */
  public AdRequestInfoParcel(Bundle extras, SdkVersion adRequest, ApplicationInfo applicationInfo, String adUnit, List<String> keywords, PackageInfo packageInfo, String webViewHost, boolean isTestRequest, String query, RequestConfigParcel config, String version) {
    this.extras = extras;
    this.adRequest = adRequest;
    this.adUnit = adUnit;
    this.applicationInfo = applicationInfo;
    this.keywords = keywords;
    this.packageInfo = packageInfo;
    this.webViewHost = webViewHost;
    this.isTestRequest = isTestRequest;
    this.query = query;
    this.config = config;
    this.version = version;
  }
}
