/*
 * Relative layout that watches touches passing through it and copies each one to a WebContentView
 * built from the given url and data, without ever taking the touches itself.
 */
package ads.overlay;

import ads.webview.WebContentView;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class TouchBlockingLayout extends RelativeLayout {
	public WebContentView contentView;
	
	/**
	 * While true, intercepted touches are no longer copied to contentView.
	 */
	public boolean temp = false;

	public TouchBlockingLayout(Context context, String url, String data) {
		super(context);

		contentView = new WebContentView(context);

		contentView.url = url;
		contentView.content = data;
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent event) {
		if (!temp) {
			contentView.handleTouchEvent(event);
		}

		// Returning false lets every touch continue to the children as usual.
		return false;
	}
}
