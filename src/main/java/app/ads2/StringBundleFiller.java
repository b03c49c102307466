/*
 * Puts the held string into a Bundle under a fixed key, and skips null or empty values so the
 * bundle is left unchanged.
 */
package app.ads2;

import android.os.Bundle;
import android.text.TextUtils;

public final class StringBundleFiller implements Callback2 {
    public final String value;

    public StringBundleFiller(String value) {
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        if (TextUtils.isEmpty(this.value)) {
            return;
        }
        bundle.putString("", this.value);
    }
}
