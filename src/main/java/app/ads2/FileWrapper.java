/*
 * CacheFileProvider that just returns the File passed to its constructor.
 */
package app.ads2;

import java.io.File;

public final class FileWrapper implements CacheFileProvider {
    public final File file;

    public FileWrapper(CacheHolder cache, File file) {
        this.file = file;
    }

    @Override
    public final File getFile() {
        return this.file;
    }
}
