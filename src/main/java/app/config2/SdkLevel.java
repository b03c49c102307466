/*
 * Checks whether the running device reports API level 24 or higher, storing a derived flag in a
 * static volatile field once at class initialization.
 */
package app.config2;

import android.os.Build;

public class SdkLevel {
    public static final boolean isAtLeastNougatCheck = false;

    public static boolean isAtLeastNougat() {
        return Build.VERSION.SDK_INT >= 24;
    }

    // Holds the negation of isAtLeastNougat().
    public static volatile boolean atLeastNougat = !isAtLeastNougat();

}
