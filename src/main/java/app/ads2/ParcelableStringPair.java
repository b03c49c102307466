/*
 * Parcelable value holding the tag string from TaggedParcelable plus two nullable strings, written
 * and read in the order tag, secondary, tertiary.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tagged {@link Parcelable} carrying two further optional strings.
 */
public final class ParcelableStringPair extends TaggedParcelable {

  public static final Parcelable.Creator<ParcelableStringPair> CREATOR =
      new ParcelableStringPairCreator();

  public final String secondary;

  public final String tertiary;

  public ParcelableStringPair(String primary, String secondary, String tertiary) {
    super(primary);
    this.secondary = secondary;
    this.tertiary = tertiary;
  }

  /**
   * Reads fields in the same order writeToParcel writes them; changing one order without the other
   * would shift the strings.
   */
  public ParcelableStringPair(Parcel parcel) {
    super(parcel.readString());
    this.secondary = parcel.readString();
    this.tertiary = parcel.readString();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Requires the same runtime class; secondary and tertiary may be null and are compared through
    // ObjectUtil.equals.
    if (obj == null || ParcelableStringPair.class != obj.getClass()) {
      return false;
    }
    ParcelableStringPair other = (ParcelableStringPair) obj;
    return tag.equals(other.tag)
        && ObjectUtil.equals(secondary, other.secondary)
        && ObjectUtil.equals(tertiary, other.tertiary);
  }

  @Override
  public int hashCode() {
    int result = AdsModule.Helpers.hashScale(tag, 527, 31);
    // Null strings contribute 0; the running value is multiplied by 31 before tertiary is added,
    // so swapping secondary and tertiary generally changes the hash.
    result = (result + (secondary != null ? secondary.hashCode() : 0)) * 31;
    result = result + (tertiary != null ? tertiary.hashCode() : 0);
    return result;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(tag);
    dest.writeString(secondary);
    dest.writeString(tertiary);
  }
}
