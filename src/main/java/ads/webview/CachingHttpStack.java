package ads.webview;

import app.ads2.HttpNetwork;
import app.ads2.HttpStack;

import android.content.Context;

/** The network (HttpNetwork) of the request queue that keeps a 20 MB disk cache. */
public final class CachingHttpStack extends HttpNetwork {
    public CachingHttpStack(Context context, HttpStack stack) {
        super(stack);
    }
}
