/*
 * An Action named storePicture on an AdWebView, keeping the request parameters and the view's
 * Context captured at construction.
 */
package app.ads2;

import android.content.Context;

import java.util.Map;

public final class StorePictureAction extends Action {

    public final Context context;
    public final Map<String, String> parameters;

    public StorePictureAction(AdWebView adWebView, Map<String, String> map) {
        super(adWebView, "storePicture");
        this.parameters = map;
        this.context = adWebView.getContext();
    }
}
