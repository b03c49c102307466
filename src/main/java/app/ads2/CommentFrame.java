/*
 * Immutable parcelable frame tagged "COMM" that holds a language, a description and a text string.
 * It can be rebuilt from a parcel, and the parcel constructor reads the three strings in the order
 * writeToParcel writes them. Equality and hash code both use all three fields, and each may be
 * null.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Comment frame.
 *
 */
public final class CommentFrame extends TaggedParcelable {

    public static final Parcelable.Creator<CommentFrame> CREATOR = new AdInfoParcelCreator();

    public final String language;
    public final String description;
    public final String text;

    public CommentFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }

    /**
     * Reads language, then description, then text. This order must match writeToParcel, or values
     * end up in the wrong fields.
     */
    public CommentFrame(Parcel in) {
        super("COMM");
        this.language = in.readString();
        this.description = in.readString();
        this.text = in.readString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CommentFrame other = (CommentFrame) obj;
        return ObjectUtil.equal(this.description, other.description)
                && ObjectUtil.equal(this.language, other.language)
                && ObjectUtil.equal(this.text, other.text);
    }

    @Override
    public final int hashCode() {
        // Starts at 17 and folds in each field with multiplier 31, where a null field adds 0. It
        // covers the same three fields as equals, so equal frames hash alike.
        int result = 17;
        result = 31 * result + (language != null ? language.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    // Parcelable implementation.

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(language);
        dest.writeString(description);
        dest.writeString(text);
    }

}
