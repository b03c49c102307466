/*
 * Transformer that logs request signals as indented JSON and passes them on unchanged.
 */
package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalLogger implements Transformer2 {
	public static final Transformer2 INSTANCE = new SignalLogger();

	@Override
	public Object apply(Object input) throws JSONException {
		JSONObject signals = (JSONObject) input;
		AdsUtil.ParcelUtils.log("Ad request signals:");
		// toString(2) indents by two spaces and may throw JSONException, which the method
		// declares.
		AdsUtil.ParcelUtils.log(signals.toString(2));
		return signals;
	}

}
