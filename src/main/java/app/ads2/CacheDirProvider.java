package app.ads2;

import android.content.Context;

import java.io.File;

/** The folder of the request queue's disk cache, in the app's cache folder. */
public final class CacheDirProvider {
    public final Context context;

    public CacheDirProvider(Context context) {
        this.context = context;
    }

    public File get() {
        return new File(context.getCacheDir(), "volley");
    }
}
