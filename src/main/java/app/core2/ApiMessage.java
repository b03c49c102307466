/*
 * Carries a connection outcome as a parcelable value: the short constructor fixes version 1,
 * SUCCESS is the shared code-0 instance, and writeToParcel writes the four fields inside an object
 * header for the creator to read back. Equality and hashing use the code, intent and message but
 * not the version, so two messages that differ only in version are equal and hash alike.
 */
package app.core2;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

/**
 * The outcome of connecting to the services: an error code (0 is success), an intent that
 * resolves the error where there is one, and a message. Written as fields 1 (version) to 4.
 */
public class ApiMessage extends ParcelableBase {
    public static final Parcelable.Creator<ApiMessage> CREATOR = new IntentInfoCreator();
    public static final ApiMessage SUCCESS = new ApiMessage(0, null, null);

    public final int versionCode;
    public final int errorCode;
    public final PendingIntent pendingIntent;
    public final String detail;

    public ApiMessage(int versionCode, int errorCode, PendingIntent pendingIntent, String detail) {
        this.versionCode = versionCode;
        this.errorCode = errorCode;
        this.pendingIntent = pendingIntent;
        this.detail = detail;
    }

    public ApiMessage(int errorCode, PendingIntent pendingIntent, String detail) {
        this(1, errorCode, pendingIntent, detail);
    }

    /**
     * Only code 0 counts as success; every other value, known or not, is an error.
     */
    public final boolean isSuccess() {
        return errorCode == 0;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ApiMessage)) {
            return false;
        }
        ApiMessage result = (ApiMessage) other;
        return errorCode == result.errorCode && ParcelWriter.equal(pendingIntent, result.pendingIntent)
                && ParcelWriter.equal(detail, result.detail);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{errorCode, pendingIntent, detail});
    }

    @Override
    public String toString() {
        return "ApiMessage{statusCode=" + errorCode + ", resolution=" + pendingIntent + ", message=" + detail + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns a position that finishObjectHeader needs after the last field,
        // so every field must be written between these two calls.
        int header = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, versionCode);
        ParcelWriter.writeInt(dest, 2, errorCode);
        ParcelWriter.writeParcelable(dest, 3, pendingIntent, flags, false);
        ParcelWriter.writeString(dest, 4, detail, false);
        ParcelWriter.finishObjectHeader(dest, header);
    }
}
