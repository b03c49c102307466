/*
 * Holds one mutable string value plus a static slot for a shared instance.
 */
package ads.webview;

import android.annotation.TargetApi;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public final class SharedSettings {
    public String value;

    public static SharedSettings instance;
}
