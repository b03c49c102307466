package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdInfoParcelCreator implements Parcelable.Creator<CommentInfo> {
  @Override
  public final CommentInfo createFromParcel(Parcel parcel) {
    // Reading is delegated to the CommentInfo parcel constructor, which fixes the field order.
    return new CommentInfo(parcel);
  }

  @Override
  public final CommentInfo[] newArray(int i) {
    return new CommentInfo[i];
  }
}
