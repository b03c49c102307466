/*
 * Value object for video color parameters and optional HDR static metadata that can be sent
 * through an Android Parcel. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must change together. Equality and hashing compare the HDR
 * bytes by content, not by array identity.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Stores color info.
 */
public final class ColorInfo implements Parcelable {

  public static final Parcelable.Creator<ColorInfo> CREATOR = new RequestParamsCreator();

  public final int colorSpace;
  public final int colorRange;
  public final int colorTransfer;
  public final byte[] hdrStaticInfo;

  // Lazily computed hash.
  public int hash;

  public ColorInfo(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
    this.colorSpace = colorSpace;
    this.colorRange = colorRange;
    this.colorTransfer = colorTransfer;
    this.hdrStaticInfo = hdrStaticInfo;
  }

  public ColorInfo(Parcel parcel) {
    this.colorSpace = parcel.readInt();
    this.colorRange = parcel.readInt();
    this.colorTransfer = parcel.readInt();
    // The writer puts a nonzero int before the byte array only when HDR info was present; zero
    // means the field stays null.
    boolean hasHdrStaticInfo = parcel.readInt() != 0;
    this.hdrStaticInfo = hasHdrStaticInfo ? parcel.createByteArray() : null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || ColorInfo.class != obj.getClass()) {
      return false;
    }
    ColorInfo other = (ColorInfo) obj;
    return colorSpace == other.colorSpace
            && colorRange == other.colorRange
            && colorTransfer == other.colorTransfer
            && Arrays.equals(hdrStaticInfo, other.hdrStaticInfo);
  }

  @Override
  public int hashCode() {
    // Zero marks the hash as not yet computed, so a result that happens to be 0 is recomputed on
    // every call.
    if (hash == 0) {
      int result = 17;
      result = 31 * result + colorSpace;
      result = 31 * result + colorRange;
      result = 31 * result + colorTransfer;
      result = 31 * result + Arrays.hashCode(hdrStaticInfo);
      hash = result;
    }
    return hash;
  }

  @Override
  public String toString() {
    // Prints only whether HDR info exists, not its bytes.
    return "ColorInfo(" + colorSpace + ", " + colorRange + ", " + colorTransfer + ", "
            + (hdrStaticInfo != null) + ")";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(colorSpace);
    dest.writeInt(colorRange);
    dest.writeInt(colorTransfer);
    dest.writeInt(hdrStaticInfo != null ? 1 : 0);
    if (hdrStaticInfo != null) {
      dest.writeByteArray(hdrStaticInfo);
    }
  }

}
