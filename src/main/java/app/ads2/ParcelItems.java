package app.ads2;

import android.os.Parcelable;

/** The media's metadata entries (ID3 frames such as CommentFrame): each is an Item. */
public final class ParcelItems {
    private ParcelItems() {
    }

    public interface Item extends Parcelable {
    }
}
