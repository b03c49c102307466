/*
 * ResultCallback5 subclass whose one-argument constructor passes a null web view to the
 * superclass.
 */
package app.ads2;

public final class ExtendedRouter extends ResultCallback5 {
	public ExtendedRouter(ContextAction contextAction) {
		super(contextAction, null);
	}
	public ExtendedRouter(ContextAction contextAction, AdWebView webView) {
		super(contextAction, webView);
	}
}
