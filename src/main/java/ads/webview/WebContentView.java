package ads.webview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.MotionEvent;

/**
 * The ad's content for a debug look: a tap with two or more fingers on the overlay shows the ad's
 * URL and content in a dialog.
 */
public final class WebContentView {
    public final Context context;

    public String url;

    public String content;

    public WebContentView(Context context) {
        this.context = context;
    }

    public void handleTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getPointerCount() >= 2) {
            new AlertDialog.Builder(context).setTitle(url).setMessage(content).setPositiveButton(android.R.string.ok, null).show();
        }
    }
}
