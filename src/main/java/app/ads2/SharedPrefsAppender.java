/*
 * Callback2 that stores its bundle inside the given Bundle under the key shared_pref.
 */
package app.ads2;

import android.os.Bundle;

public final class SharedPrefsAppender implements Callback2 {
    public final Bundle sharedBundle;

    /**
     * The argument must be a Bundle or the cast throws.
     */
    @Override
    public final void accept(Object object) {
        ((Bundle)object).putBundle("shared_pref", this.sharedBundle);
    }

    public SharedPrefsAppender(Bundle sharedBundle) {
        this.sharedBundle = sharedBundle;
    }
}
