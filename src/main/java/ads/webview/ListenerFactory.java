package ads.webview;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The bitmaps that overlays take as their window background, by id (the locator's networkState). */
public final class ListenerFactory {
    public final Map<Integer, Bitmap> bitmaps = new ConcurrentHashMap<>();
}
