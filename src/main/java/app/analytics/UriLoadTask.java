/*
 * Captures a loader, a flag, a Uri and two strings at construction. When run, it passes them
 * unchanged to the static Loader.load, so the load happens on whichever thread runs this.
 */
package app.analytics;

import android.net.Uri;

public final class UriLoadTask implements java.lang.Runnable {
    public final Loader innerLoader;
    public final boolean flag;
    public final Uri uri;
    public final String firstValue;
    public final String secondValue;

    @Override
    public final void run() {
        Loader.load(this.innerLoader, this.flag, this.uri, this.firstValue, this.secondValue);
    }

    public UriLoadTask(Loader innerLoader, final boolean flag, Uri uri, final String firstValue, String secondValue) {
        this.innerLoader = innerLoader;
        this.flag = flag;
        this.uri = uri;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
