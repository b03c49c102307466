/*
 * RelativeLayout subclass whose constructor ignores the given WebView; warmUp does nothing and
 * getWebView returns null.
 */
package app.ads2;

import android.content.Context;
import android.webkit.WebView;
import android.widget.RelativeLayout;

public final class WebViewContainer extends RelativeLayout {

    public WebViewContainer(Context context, WebView nextWebView) {
        super(context);
    }

    public static void warmUp() {
    }
    
    public static WebView getWebView() {
    	return null;
    }
}
