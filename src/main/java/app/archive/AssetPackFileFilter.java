/*
 * Filters directory listings down to names that match the asset pack name pattern.
 */
package app.archive;

import java.io.File;
import java.io.FilenameFilter;

public final class AssetPackFileFilter implements FilenameFilter {
    public static final FilenameFilter FILTER = new AssetPackFileFilter();

    @Override  // java.io.FilenameFilter
    public final boolean accept(File file, String name) {
        // matches() requires the whole name to fit the pattern, not just a prefix, and the
        // directory argument is ignored.
        return AssetPackPatterns.PACK_NAME.matcher(name).matches();
    }
}
