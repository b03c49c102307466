package ParcelUtil;

import android.text.TextUtils;

/**
 * The versioned-parcel writer and reader (safeparcel.ParcelWriter) under the name that files
 * outside the ads SDK import, with the argument checks they make through it.
 */
public class ParcelWriter extends safeparcel.ParcelWriter {
    public static <T> T checkNotNull(T reference) {
        return Services.Logger2.checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference, Object message) {
        return Services.Logger2.checkNotNull(reference, message);
    }

    public static <T> T requireNonNull(T reference) {
        return checkNotNull(reference);
    }

    public static <T> T requireNotNull(T reference, Object message) {
        return checkNotNull(reference, message);
    }

    /** The text, which must be neither null nor empty. */
    public static String checkNotEmpty(String text) {
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return text;
    }

    public static String requireNonEmpty(String text) {
        return checkNotEmpty(text);
    }

    public static String validate(String text) {
        return checkNotEmpty(text);
    }

    public static void checkArgument(boolean expression) {
        Services.Logger2.checkArgument(expression);
    }

    public static void checkState(boolean expression, Object message) {
        Services.Logger2.checkState(expression, message);
    }
}
