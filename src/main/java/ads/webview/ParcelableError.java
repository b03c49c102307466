/*
 * Parcelable error value holding a message and a code, written in the tagged-field safeparcel
 * layout that ParcelableErrorCreator reads back. fromThrowable builds one from a Throwable, taking
 * the code from Logger2.describeError and preferring the throwable's own message.
 */
package ads.webview;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads2.AppEventData;
import app.ads2.StringUtils;
import safeparcel.ParcelWriter;

public final class ParcelableError extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<ParcelableError> CREATOR = new ParcelableErrorCreator();
    public final String message;
    public final int code;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Field ids 1 (message) and 2 (code) must match the cases in ParcelableErrorCreator. The
        // header is opened first and closed last so that the reader knows where the object ends.
        int header = ParcelWriter.beginHeader(out);
        ParcelWriter.writeString(out, 1, this.message, false);
        ParcelWriter.writeInt(out, 2, this.code);
        ParcelWriter.finishObjectHeader(out, header);
    }

    public ParcelableError(String message, int code) {
        // A null message becomes "", so an error read from a parcel without field 1 still has a
        // non-null message.
        if (message == null) {
            message = "";
        }
        this.message = message;
        this.code = code;
    }

    public static ParcelableError fromThrowable(Throwable t) {
        AppEventData errorInfo = Services.Logger2.describeError(t);
        // A null or empty throwable message falls back to the message from describeError.
        String message = StringUtils.isNullOrEmpty(t.getMessage())
                ? errorInfo.message
                : t.getMessage();
        return new ParcelableError(message, errorInfo.code);
    }
}
