/*
 * Takes an AdWebView out of its parent ViewGroup, keeping the layout params, context, parent and
 * child index so that it can be put back in the same place.
 */
package ads.overlay;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.ads2.AdWebView;

/*
 *	Removes the ad web view from its parent and remembers where it was placed.
 */

public final class WebViewDetacher {
	
	public final ViewGroup.LayoutParams originalLayoutParams;
	public final ViewGroup parent;
	public final Context context;
	public final int childIndex;

	public WebViewDetacher(final AdWebView adWebView) throws OverlayException {
		// Layout params and context are read before the parent check, so they are taken even if
		// the constructor then throws.
		originalLayoutParams = adWebView.getLayoutParams();
		final ViewParent viewParent = adWebView.getParent();
		this.context = adWebView.getActivityContext();
		if (viewParent == null || !(viewParent instanceof ViewGroup)) {
			throw new OverlayException("Could not get the parent of the WebView for an overlay.");
		}
		parent = (ViewGroup) viewParent;
		// The index must be read before removeView, because after removal the view is no longer a
		// child of the parent.
		childIndex = parent.indexOfChild(adWebView.getView());
		parent.removeView(adWebView.getView());
		// The web view is marked as detached only once removal has succeeded; a missing parent
		// throws before this point.
		adWebView.setDetached(true);
	}
}
