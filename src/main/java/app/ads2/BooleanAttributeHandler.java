/*
 * Turns a view's "disabled" attribute into its enabled state.
 */
package app.ads2;

import java.util.Map;

public final class BooleanAttributeHandler implements AttributeHandler {
	@Override
	public void handle(Object object, Map params) {
		((AdWebView) object).setEnabled(!Boolean.parseBoolean((String) params.get("disabled")));
	}
}
