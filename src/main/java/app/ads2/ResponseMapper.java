/*
 * RpcCall that renders a stored response id and JSON object into the AdWebView passed to invoke,
 * through the loader's webViewRenderer, and returns the renderer's FutureResult.
 */
package app.ads2;

import org.json.JSONObject;

public final class ResponseMapper implements RpcCall {
    public final NativeAdLoader mapper;
    public final String responseId;
    public final JSONObject responseJson;

    public ResponseMapper(NativeAdLoader mapper, String str, JSONObject jSONObject) {
        this.mapper = mapper;
        this.responseId = str;
        this.responseJson = jSONObject;
    }

    @Override
    public final FutureResult invoke(Object obj) {
        NativeAdLoader mapper = this.mapper;
        // The renderer is read from the loader at invoke time, so a renderer swapped in after
        // construction is the one used.
        WebViewRenderer renderer = mapper.webViewRenderer;
        String responseId = this.responseId;
        JSONObject responseJson = this.responseJson;
        // The argument must be an AdWebView; any other type fails with a ClassCastException.
        AdWebView adWebView = (AdWebView) obj;
        return renderer.render(adWebView, responseId, responseJson);
    }
}
