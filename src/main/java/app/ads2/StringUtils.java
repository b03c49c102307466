/*
 * Null-safe string helpers: one treats null as empty, the other replaces null with an empty
 * string.
 */
package app.ads2;

import java.util.logging.Logger;

public final class StringUtils {
    static {
        Logger.getLogger(StringUtils.class.getName());
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }
}
