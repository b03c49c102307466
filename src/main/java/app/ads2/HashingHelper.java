package app.ads2;

import android.content.Context;
import android.view.View;

import wrapper.IObjectWrapper;

/**
 * The SDK's bridge to the Open Measurement library (the locator's hashing), which measures ad
 * views for verification vendors. That library is not part of this app, so it never initializes:
 * no measurement session is made and views are not registered with one.
 */
public final class HashingHelper {
    public static final String OMID_CLASS = "com.iab.omid.library.google.Omid";

    public boolean initialize(Context context) {
        try {
            Class.forName(OMID_CLASS);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** The library's version, or null without it. */
    public String getOmidVersion(Context context) {
        try {
            return (String) Class.forName(OMID_CLASS).getMethod("getVersion").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Adds a view to a measurement session; without a session there is nothing to add to. */
    public void registerView(IObjectWrapper session, View view) {
    }
}
