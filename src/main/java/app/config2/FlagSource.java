/*
 * Builds the content provider address of a package's flags; from, forName and fromPackage all
 * return forPackage's result.
 */
package app.config2;

import android.net.Uri;

/** The content provider address of a package's flags. */
public final class FlagSource {
    private FlagSource() {
    }

    public static Uri forPackage(String packageName) {
        // Encoding keeps a name containing '/' inside one path segment.
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }

    public static Uri from(String packageName) {
        return forPackage(packageName);
    }

    public static Uri forName(String packageName) {
        return forPackage(packageName);
    }

    public static Uri fromPackage(String packageName) {
        return forPackage(packageName);
    }
}
