/*
 * Describes one ad slot size, with its size string, its dp and pixel dimensions and a set of
 * format flags, and writes it into a Parcel. The spec-based constructor turns a special width or
 * height into a measured one using the display metrics and the ads core helpers, and builds nested
 * sizes when it is given several specs. The static factories and the no-argument constructor build
 * named sizes whose dimensions are all zero.
 */
package app.ads2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;

public class AdSize extends ParcelableBase {
    public static final Parcelable.Creator<AdSize> CREATOR = new AdSizeCreator();
    public final String sizeString;
    public final int height;
    public final int heightPx;
    public final boolean isFluid;
    public final int width;
    public final int widthPx;
    /**
     * Set by the spec constructor only when it gets more than one spec, and null otherwise; index
     * 0 repeats the first spec.
     */
    public final AdSize[] adSizes;
    public final boolean isFixed;
    public final boolean isInvalidSize;
    public boolean isExplicit;
    public boolean isInvalid;
    public boolean isAdaptive;
    public boolean isFluidConfig;
    public boolean isAutoSized;

    public AdSize(String sizeString, int height, int heightPx, boolean isFluid, int width, int widthPx,
                  AdSize[] adSizes, boolean isFixed, boolean isInvalidSize, boolean isExplicit,
                  boolean isInvalid, boolean isAdaptive, boolean isFluidConfig, boolean isAutoSized) {
        this.sizeString = sizeString;
        this.height = height;
        this.heightPx = heightPx;
        this.isFluid = isFluid;
        this.width = width;
        this.widthPx = widthPx;
        this.adSizes = adSizes;
        this.isFixed = isFixed;
        this.isInvalidSize = isInvalidSize;
        this.isExplicit = isExplicit;
        this.isInvalid = isInvalid;
        this.isAdaptive = isAdaptive;
        this.isFluidConfig = isFluidConfig;
        this.isAutoSized = isAutoSized;
    }

    public static int widthOf(DisplayMetrics displayMetrics) {
        return displayMetrics.widthPixels;
    }

    /**
     * Empty size string with only isFixed set among the flags.
     */
    public static AdSize createFluid() {
        return new AdSize("", 0, 0, false, 0, 0, null, true, false, false, false, false, false,
                false);
    }

    /**
     * Converts the display height to dp, truncating, and picks a height band. Example: 1920 px at
     * density 3.0 gives 640 dp, which is above 400 and at most 720, so the result is 50.
     */
    public static int maxHeightOf(DisplayMetrics displayMetrics) {
        int density = (int) ((float) displayMetrics.heightPixels / displayMetrics.density);
        return density <= 400 ? 32 : (density <= 720 ? 50 : 90);
    }

    /**
     * Differs from the no-argument interstitial size only in its size string; both set isFluid and
     * no other flag.
     */
    public static AdSize createRewarded() {
        return new AdSize("reward_mb", 0, 0, true, 0, 0, null, false, false, false, false, false,
                false, false);
    }

    /**
     * Sets isInvalid, which is a separate flag from the isInvalidSize set by the spec constructor.
     */
    public static AdSize createInvalid() {
        return new AdSize("invalid", 0, 0, false, 0, 0, null, false, false, false, true, false,
                false, false);
    }

    public AdSize(Context context, adsdk.AdSizeSpec config) {
        this(context, new adsdk.AdSizeSpec[]{config});
    }

    public AdSize() {
        this("interstitial_mb", 0, 0, true, 0, 0, null, false, false, false, false, false,
                false, false);
    }

    public AdSize(Context context, adsdk.AdSizeSpec[] formatSpecs) {
        // Only the first spec sets this object's own dimensions, so formatSpecs must hold at least
        // one element or this line throws.
        adsdk.AdSizeSpec firstSpec = formatSpecs[0];
        this.isFluid = false;
        // A width of -3 together with a height of -4 marks an invalid size, which falls back to
        // the DEFAULT spec dimensions.
        this.isInvalidSize = firstSpec.width == -3 && firstSpec.height == -4;
        this.isFluidConfig = firstSpec.isFluid;
        this.isAutoSized = firstSpec.isAutoSized;

        int targetWidth;
        int targetHeight;
        if (this.isInvalidSize) {
            targetWidth = adsdk.AdSizeSpec.DEFAULT.width;
            targetHeight = adsdk.AdSizeSpec.DEFAULT.height;
        } else if (this.isAutoSized) {
            targetWidth = firstSpec.width;
            targetHeight = firstSpec.fluidHeight;
        } else {
            targetWidth = firstSpec.width;
            targetHeight = firstSpec.height;
        }

        this.width = targetWidth;
        this.height = targetHeight;
        // A width of -1 means the usable screen width is measured, and a height of -2 means a
        // height is picked from the screen height band.
        boolean useScreenWidth = this.width == -1;
        boolean useContentHeight = this.height == -2;

        int usedWidthPx;
        int usedWidth;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (useScreenWidth) {
            // In landscape with a navigation bar, the bar's width is subtracted from the screen
            // width.
            if (Globals.instance.adsCore.isLandscape(context) && Globals.instance.adsCore.hasNavigationBar(context)) {
                usedWidthPx = metrics.widthPixels - Globals.instance.adsCore.getNavigationBarWidth(context);
            } else {
                usedWidthPx = metrics.widthPixels;
            }

            this.widthPx = usedWidthPx;
            // Pixel width is converted to dp and rounded up unless the fraction is below 0.01.
            // Example: 1080 px at density 2.625 is 411.43, which becomes 412 dp.
            double divided = this.widthPx / metrics.density;
            usedWidth = (int) divided;
            if (divided - (double) usedWidth >= 0.01) {
                usedWidth += 1;
            }
        } else {
            usedWidth = this.width;
            this.widthPx = Globals.instance.adsCore.toPixels(metrics, usedWidth);
        }

        if (useContentHeight) {
            // this.height stays -2; only heightPx and the size string use the computed band.
            targetHeight = maxHeightOf(metrics);
        }

        this.heightPx = Globals.instance.adsCore.toPixels(metrics, targetHeight);
        // The first matching case wins: measured sizes build a string from the computed numbers,
        // auto-sized ones from the stored width and height, invalid ones get an empty string, and
        // all others keep the spec's own string.
        if (useScreenWidth || useContentHeight) {
            this.sizeString = (new StringBuilder(26)).append(usedWidth).append("").append(targetHeight).append("").toString();
        } else if (this.isAutoSized) {
            this.sizeString = (new StringBuilder(26)).append(this.width).append("").append(this.height).append("").toString();
        } else if (this.isInvalidSize) {
            this.sizeString = "";
        } else {
            this.sizeString = firstSpec.sizeString;
        }

        if (formatSpecs.length > 1) {
            // Every spec, including the first, gets its own AdSize from the single-spec
            // constructor, which never nests further.
            this.adSizes = new AdSize[formatSpecs.length];

            for (int i = 0; i < formatSpecs.length; ++i) {
                this.adSizes[i] = new AdSize(context, formatSpecs[i]);
            }
        } else {
            this.adSizes = null;
        }

        this.isFixed = false;
        this.isExplicit = false;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Fields are written under ids 2 to 15 inside an object header, and the position returned
        // here must be passed to finishObjectHeader to close that header.
        int n = AdsUtil.ParcelUtils.beginHeader(parcel);
        AdsUtil.ParcelUtils.writeString(parcel, 2, this.sizeString, false);
        AdsUtil.ParcelUtils.writeInt(parcel, 3, this.height);
        AdsUtil.ParcelUtils.writeInt(parcel, 4, this.heightPx);
        AdsUtil.ParcelUtils.writeBoolean(parcel, 5, this.isFluid);
        AdsUtil.ParcelUtils.writeInt(parcel, 6, this.width);
        AdsUtil.ParcelUtils.writeInt(parcel, 7, this.widthPx);
        AdsUtil.ParcelUtils.writeTypedArray(parcel, 8, this.adSizes, flags, false);
        AdsUtil.ParcelUtils.writeBoolean(parcel, 9, this.isFixed);
        AdsUtil.ParcelUtils.writeBoolean(parcel, 10, this.isInvalidSize);
        AdsUtil.ParcelUtils.writeBoolean(parcel, 11, this.isExplicit);
        AdsUtil.ParcelUtils.writeBoolean(parcel, 12, this.isInvalid);
        AdsUtil.ParcelUtils.writeBoolean(parcel, 13, this.isAdaptive);
        AdsUtil.ParcelUtils.writeBoolean(parcel, 14, this.isFluidConfig);
        AdsUtil.ParcelUtils.writeBoolean(parcel, 15, this.isAutoSized);
        AdsUtil.ParcelUtils.finishObjectHeader(parcel, n);
    }
}
