package app.ads2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * The SDK's device helpers (Globals' adsCore): dp to pixel conversions, the screen's orientation,
 * the navigation bar, the tablet check, cache keys of URLs and the SDK's version name.
 */
public final class Launcher {

    /** The dp value in pixels of the context's display. */
    public static int toPixels(Context context, int dp) {
        return toPx(context, dp);
    }

    public static int toPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public int toPixels(DisplayMetrics metrics, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }

    /** A cache key of the URL: the hex of its MD5 digest, or null without one. */
    public static String toKey(String url) {
        if (url == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(url.getBytes());
            return String.format(Locale.US, "%032X", new BigInteger(1, digest.digest()));
        } catch (NoSuchAlgorithmException | ArithmeticException e) {
            return null;
        }
    }

    /** The SDK's version name, as the SdkVersion of Globals gives it. */
    public static String getVersionString() {
        return new SdkVersion(0, 203404000, true).version;
    }

    public boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean hasNavigationBar(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

    public int getNavigationBarWidth(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_width", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** Whether the device is a tablet: its smallest width is 600 dp or more. */
    public boolean isTablet() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** Whether the SDK's device signals are off on this device: never here. */
    public boolean isDisabled() {
        return false;
    }
}
