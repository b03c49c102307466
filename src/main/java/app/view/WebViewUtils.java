package app.view;

import android.view.View;

/** Web view helpers of the ad's web view client. */
public final class WebViewUtils {
    private WebViewUtils() {
    }

    public static boolean isAttached(View view) {
        return view.isAttachedToWindow();
    }
}
