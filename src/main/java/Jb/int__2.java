package Jb;

import android.content.Context;

import app.ads2.uka;

/**
 * Loads native ads with the listeners and options that its builder was given.
 */
public class int__2 {
    public final Context context;
    public final uka.Built loader;

    public int__2(Context context, uka.Built loader) {
        this.context = context;
        this.loader = loader;
    }

    /** Requests an ad. */
    public void do__5(new__2 request) {
        loader.load(request);
    }
}
