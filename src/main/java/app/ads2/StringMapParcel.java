/*
 * Parcelable that carries a label plus a string map flattened into two parallel arrays, built from
 * a request's URL and headers. writeToParcel writes the three fields under ids 1 to 3 between a
 * header start and finish, and CREATOR rebuilds instances.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.Map;

public final class StringMapParcel extends ParcelableBase {

  public static final Parcelable.Creator<StringMapParcel> CREATOR = new StringMapParcelCreator();

  public final String label;
  public final String[] keys;
  public final String[] values;

  public static StringMapParcel fromMap(Request<?> request) {
    Map<String, String> headers = request.getHeaders();
    int count = headers.size();

    String[] keys = new String[count];
    String[] values = new String[count];
    int i = 0;

    // Keys and values share index i, so the pairs follow the header map's iteration order, and an
    // empty map gives two empty arrays.
    for (Map.Entry<String, String> entry : headers.entrySet()) {
      keys[i] = entry.getKey();
      values[i] = entry.getValue();
      i++;
    }

    return new StringMapParcel(request.url, keys, values);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The position returned here is passed to finishObjectHeader after all three fields are
    // written.
    int dataPos = ParcelUtils.beginHeader(dest);
    ParcelUtils.writeString(dest, 1, label, false);
    ParcelUtils.writeStringArray(dest, 2, keys, false);
    ParcelUtils.writeStringArray(dest, 3, values, false);
    ParcelUtils.finishObjectHeader(dest, dataPos);
  }

  public StringMapParcel(String label, String[] keys, String[] values) {
    this.label = label;
    this.keys = keys;
    this.values = values;
  }
}
