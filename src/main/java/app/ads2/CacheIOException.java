/*
 * IOException for data-source failures; the constructors accept a DataSpec and an int but pass
 * only the message and cause to IOException.
 */
package app.ads2;

import java.io.IOException;

public class CacheIOException extends IOException {
    public CacheIOException(IOException iOException, DataSpec dataSpec, int i) {
        super(iOException);
    }

    public CacheIOException(String str, DataSpec dataSpec, int i) {
        super(str);
    }

    public CacheIOException(String str, IOException iOException, DataSpec dataSpec, int i) {
        super(str, iOException);
    }
}
