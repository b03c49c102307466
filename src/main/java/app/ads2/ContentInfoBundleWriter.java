/*
 * Callback that stores its captured Bundle under the key "content_info" in each Bundle passed to
 * accept.
 */
package app.ads2;

import android.os.Bundle;

public final class ContentInfoBundleWriter implements Callback2 {
    public final Bundle contentInfo;

    public ContentInfoBundleWriter(Bundle bundle) {
        this.contentInfo = bundle;
    }

    @Override // app.ads2.Callback2
    public final void accept(Object obj) {
        ((Bundle) obj).putBundle("content_info", this.contentInfo);
    }
}
