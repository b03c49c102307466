/*
 * Builds two JavaScript function bridges as soon as it is constructed: one for the ad dictionary
 * request and one for the SDK constants request. Each bridge comes from newRequest on the object
 * that AdsRegistry.Settings2.instance.deviceInfo.getInstance returns for the given context and a
 * default SdkVersion. Callers read the results through the public fields.
 */
package app.ads2;

import android.content.Context;

import org.json.JSONObject;

public final class AdDictionaryLoader {

    public JsFunctionBridge<JSONObject, JSONObject> adDictionaryFuture;
    public JsFunctionBridge<JSONObject, JSONObject> sdkConstantsFuture;

    /**
     * Calls getInstance once for each request, both times with a new default SdkVersion. Both
     * newRequest calls pass null for their last two arguments.
     */
    public AdDictionaryLoader(final Context webView) {
        this.adDictionaryFuture =
            AdsRegistry.Settings2
                .instance
                .deviceInfo
                .getInstance(
                    webView,
                    SdkVersion.createDefault()
                )
                .newRequest(
                    "google.afma.request.getAdDictionary",
                    null,
                    null
                );

        this.sdkConstantsFuture =
            AdsRegistry.Settings2
                .instance
                .deviceInfo
                .getInstance(
                    webView,
                    SdkVersion.createDefault()
                )
                .newRequest(
                    "google.afma.sdkConstants.getSdkConstants",
                    null,
                    null
                );
    }
}
