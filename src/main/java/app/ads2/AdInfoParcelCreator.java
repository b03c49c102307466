package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdInfoParcelCreator implements Parcelable.Creator<CommentFrame> {
  @Override
  public final CommentFrame createFromParcel(Parcel parcel) {
    // Reading is delegated to the CommentFrame parcel constructor, which fixes the field order.
    return new CommentFrame(parcel);
  }

  @Override
  public final CommentFrame[] newArray(int i) {
    return new CommentFrame[i];
  }
}
