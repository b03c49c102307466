package app.ads;

import android.content.Context;

import app.ads2.uka;

/**
 * Loads native ads with the listeners and options that its builder was given.
 */
public class AdLoader {
    public final Context context;
    public final uka.Built loader;

    public AdLoader(Context context, uka.Built loader) {
        this.context = context;
        this.loader = loader;
    }

    /** Requests an ad. */
    public void loadAd(AdRequest request) {
        loader.load(request);
    }
}
