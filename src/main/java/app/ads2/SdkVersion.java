/*
 * Parcelable value holding an SDK version string with width, height and fluid and native flags.
 * The five-argument int constructor builds the string from a fixed prefix, the two ints and a
 * fluid suffix, and always sets nativeAd false; the string constructor takes every value as given.
 * writeToParcel writes the fields under ids 2 to 6 inside an object header.
 */
package app.ads2;

import app.text.Strings;

import android.os.Parcel;
import android.os.Parcelable;

public final class SdkVersion extends ParcelHelpers.ParcelableBase {
    public static final Parcelable.Creator<SdkVersion> CREATOR = new SdkVersionCreator();
    public int width;
    public int height;
    public String version;
    public boolean fluid;
    public boolean nativeAd;

    public SdkVersion(int width, int height, boolean isFluid, boolean reserved, boolean isNative) {
        String suffix = isFluid ? "0" : "1";
        // The first argument is a capacity hint; for Globals' call with width 0, height 203404000
        // and isFluid true the suffix is "0", and the pieces are "afma-sdk-a-v", 0, ".",
        // 203404000, ".", "0".
        this.version = Strings.Helpers.appendTwoStrings(Strings.Helpers.concatWithInts(suffix.length() + 36, "afma-sdk-a-v", width, ".", height), ".", suffix);
        this.width = width;
        this.height = height;
        this.fluid = isFluid;
        this.nativeAd = false;
    }

    public SdkVersion(String version, int width, int height, boolean isFluid, boolean isNative) {
        this.version = version;
        this.width = width;
        this.height = height;
        this.fluid = isFluid;
        this.nativeAd = isNative;
    }

    public SdkVersion(int width, int height, boolean isFluid) {
        this(width, height, isFluid, false, false);
    }

    public static SdkVersion createDefault() {
        return new SdkVersion(12451009, 12451009, true);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = AppServices.ParcelUtils.beginHeader(parcel);
        AppServices.ParcelUtils.writeString(parcel, 2, this.version, false);
        AppServices.ParcelUtils.writeInt(parcel, 3, this.width);
        AppServices.ParcelUtils.writeInt(parcel, 4, this.height);
        AppServices.ParcelUtils.writeBoolean(parcel, 5, this.fluid);
        AppServices.ParcelUtils.writeBoolean(parcel, 6, this.nativeAd);
        // Closes the header with the value beginHeader returned, so the two calls must stay paired
        // around the field writes.
        AppServices.ParcelUtils.finishObjectHeader(parcel, beginHeader);
    }
}
