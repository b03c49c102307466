package app.config2;

import android.net.Uri;

/** Where a group of flags is read from: one content provider address. */
public class FlagConfig {
    public final Uri uri;

    public FlagConfig(Uri uri) {
        this.uri = uri;
    }
}
