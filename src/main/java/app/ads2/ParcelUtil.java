package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads and writes the values of binder calls: a parcelable goes behind an int that is 0 for
 * null and 1 otherwise, a boolean as an int, an interface as its binder. ipc.ParcelHelper is
 * Play Core's copy of the same; this one also writes null parcelables.
 */
public final class ParcelUtil {
    private static final ClassLoader LOADER = ParcelUtil.class.getClassLoader();

    private ParcelUtil() {
    }

    /** The versioned-parcel writer and reader, under the name the SDK reaches it by here. */
    public static class ParcelWriter extends safeparcel.ParcelWriter {
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return ipc.ParcelHelper.readParcelable(parcel, creator);
    }

    public static <T extends Parcelable> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        return readParcelable(parcel, creator);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeBundle(Parcel parcel, Bundle value) {
        writeParcelable(parcel, value);
    }

    public static void writeUri(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        writeInterface(parcel, value);
    }

    public static void writeBinder(Parcel parcel, IInterface value) {
        writeInterface(parcel, value);
    }

    public static void writeWrapper(Parcel parcel, IInterface value) {
        writeInterface(parcel, value);
    }

    public static void writeObject(Parcel parcel, IInterface value) {
        writeInterface(parcel, value);
    }

    public static void write(Parcel parcel, IInterface value) {
        writeInterface(parcel, value);
    }

    public static ArrayList readList(Parcel parcel) {
        return parcel.readArrayList(LOADER);
    }

    public static ArrayList readArrayList(Parcel parcel) {
        return readList(parcel);
    }
}
