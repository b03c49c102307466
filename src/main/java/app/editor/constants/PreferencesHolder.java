/*
 * Opens the app's private shared preferences file, named after the package, and exposes it through
 * the public prefs field.
 */
package app.editor.constants;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHolder {

    public SharedPreferences prefs;

    public PreferencesHolder(Context context) {
        if (this.prefs == null) {
            this.prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        }
        prefs.edit();
    }

}
