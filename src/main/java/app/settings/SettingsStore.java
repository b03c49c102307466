/*
 * Opens the app-private shared preferences file named assetpacks once and exposes it to callers as
 * a field.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

/** Asset delivery's saved settings. */
public final class SettingsStore {
    public final SharedPreferences preferences;

    public SettingsStore(Context context) {
        this.preferences = context.getSharedPreferences("assetpacks", Context.MODE_PRIVATE);
    }
}
