/*
 * Rebuilds an AdSize from a parcel written as one delimited object: it reads field headers up to
 * the object's end, stores the value of each known field id, and passes all of them to the
 * constructor. Fields absent from the parcel keep their defaults.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a AdSize the way its writeToParcel writes it; fields it doesn't know are skipped. */
public final class AdSizeCreator implements Parcelable.Creator<AdSize> {
    @Override
    public AdSize createFromParcel(Parcel parcel) {
        // The returned value is the object's end position; the loop stops there, so data after
        // this object is left for the caller.
        int end = ParcelUtils.validateObjectHeader(parcel);
        // Defaults for ids that never appear: null for the string and the array, 0 for the ints,
        // false for the flags. A parcel that holds only ids 3 and 6 yields its height and width
        // with everything else at these values.
        String sizeString = null;
        int height = 0;
        int heightPx = 0;
        boolean isFluid = false;
        int width = 0;
        int widthPx = 0;
        AdSize[] adSizes = null;
        boolean isFixed = false;
        boolean isInvalidSize = false;
        boolean isExplicit = false;
        boolean isInvalid = false;
        boolean isAdaptive = false;
        boolean isFluidConfig = false;
        boolean isAutoSized = false;
        while (parcel.dataPosition() < end) {
            // The header is read before any value and is passed to each reader, since getFieldId
            // takes the id from it.
            int header = parcel.readInt();
            // Known ids run from 2 to 15; id 1 and any other id go to default.
            switch (ParcelUtils.getFieldId(header)) {
                case 2:
                    sizeString = ParcelUtils.readString(parcel, header);
                    break;
                case 3:
                    height = ParcelUtils.readInt(parcel, header);
                    break;
                case 4:
                    heightPx = ParcelUtils.readInt(parcel, header);
                    break;
                case 5:
                    isFluid = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 6:
                    width = ParcelUtils.readInt(parcel, header);
                    break;
                case 7:
                    widthPx = ParcelUtils.readInt(parcel, header);
                    break;
                case 8:
                    // Nested sizes are decoded element by element through AdSize.CREATOR.
                    adSizes = ParcelUtils.readTypedArray(parcel, header, AdSize.CREATOR);
                    break;
                case 9:
                    isFixed = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 10:
                    isInvalidSize = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 11:
                    isExplicit = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 12:
                    isInvalid = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 13:
                    isAdaptive = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 14:
                    isFluidConfig = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 15:
                    isAutoSized = ParcelUtils.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, not rejected, so a parcel with extra fields still
                    // reads.
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms the reads ended exactly at end before the object is built.
        ParcelUtils.ensureAtEnd(parcel, end);
        // Argument order must match AdSize's constructor; many parameters are adjacent booleans or
        // ints, so a swapped pair would still compile.
        return new AdSize(sizeString, height, heightPx, isFluid, width, widthPx, adSizes, isFixed, isInvalidSize, isExplicit, isInvalid, isAdaptive, isFluidConfig, isAutoSized);
    }

    /**
     * Array factory for Parcelable.Creator; its entries start out null.
     */
    @Override
    public AdSize[] newArray(int size) {
        return new AdSize[size];
    }
}
