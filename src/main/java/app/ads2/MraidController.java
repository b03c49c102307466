package app.ads2;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Map;

/**
 * The MRAID state of an ad's web view (ViewHost's controller; AdWebViewClient names it
 * ViewportTracker): the ad may resize itself ("/mraid" resize) within the size that its container
 * gives it (width, height), and close the resize again. While resized it counts as expanded, so an
 * overlay that it opens then is not reported as newly opened.
 */
public class MraidController {
    public final AdWebView webView;
    public final Object lock = new Object();
    public int width = -1;
    public int height = -1;
    public boolean resized;
    public int defaultWidth;
    public int defaultHeight;

    public MraidController(AdWebView webView, ImpressionTracker tracker) {
        this.webView = webView;
    }

    public final boolean isExpanded() {
        synchronized (lock) {
            return resized;
        }
    }

    /** ViewHost's name for isExpanded. */
    public final boolean isClosed() {
        return isExpanded();
    }

    /** Resizes the ad to the "width" and "height" (in dp) of a resize message, within its container's size. */
    public final void resize(Map<String, String> params) {
        DisplayMetrics metrics = webView.getContext().getResources().getDisplayMetrics();
        int newWidth = toPixels(params.get("width"), metrics);
        int newHeight = toPixels(params.get("height"), metrics);
        synchronized (lock) {
            if (newWidth <= 0 || newHeight <= 0 || (width >= 0 && newWidth > width) || (height >= 0 && newHeight > height)) {
                webView.sendMap("onError", Map.of("message", "Invalid size for resize.", "action", "resize"));
                return;
            }
            View view = webView.getView();
            ViewGroup.LayoutParams layout = view.getLayoutParams();
            if (layout == null) {
                webView.sendMap("onError", Map.of("message", "The ad is not laid out.", "action", "resize"));
                return;
            }
            if (!resized) {
                defaultWidth = layout.width;
                defaultHeight = layout.height;
                resized = true;
            }
            layout.width = newWidth;
            layout.height = newHeight;
            view.setLayoutParams(layout);
        }
        webView.sendMap("onStateChanged", Collections.singletonMap("state", "resized"));
    }

    /** Gives the ad back its size from before the resize; a reset (quietly) tells the ad nothing. */
    public final void close(boolean quietly) {
        synchronized (lock) {
            if (!resized) {
                return;
            }
            resized = false;
            View view = webView.getView();
            ViewGroup.LayoutParams layout = view.getLayoutParams();
            if (layout != null) {
                layout.width = defaultWidth;
                layout.height = defaultHeight;
                view.setLayoutParams(layout);
            }
        }
        if (!quietly) {
            webView.sendMap("onStateChanged", Collections.singletonMap("state", "default"));
        }
    }

    /** The container's new size; a resize that no longer fits in it is closed. */
    public final void updateBounds(int width, int height, boolean quietly) {
        boolean tooLarge;
        synchronized (lock) {
            this.width = width;
            this.height = height;
            View view = webView.getView();
            ViewGroup.LayoutParams layout = view.getLayoutParams();
            tooLarge = resized && layout != null && (layout.width > width || layout.height > height);
        }
        if (tooLarge) {
            close(quietly);
        }
    }

    private static int toPixels(String dp, DisplayMetrics metrics) {
        try {
            return dp == null ? -1 : Math.round(Integer.parseInt(dp) * metrics.density);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
