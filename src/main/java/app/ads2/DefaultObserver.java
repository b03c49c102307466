package app.ads2;

import android.view.View;

/**
 * The web view's observer that reports to Safe Browsing (SafeBrowsingManager is one): it is told
 * the click URL, captures the web view once, and checks the collected URLs when the view goes.
 */
public interface DefaultObserver extends Observer {
    void checkUrlMatches();

    void setClickUrl(String clickUrl);

    boolean shouldCaptureScreenshot();

    void captureWebViewScreenshot(View view);
}
