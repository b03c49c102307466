/*
 * Long-valued flag that reads its value by name from JSON, SharedPreferences or a Bundle and
 * writes it to SharedPreferences. Each read falls back to the stored default when the key is
 * absent.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class FlagLongSetting extends Flag {
    public FlagLongSetting(int i, String str, Long l) {
        super(1, str, l, null);
    }

    @Override
    public final Object readJson(JSONObject jSONObject) {
        // optLong also returns the default when the JSON value exists but cannot be read as a
        // number.
        return Long.valueOf(jSONObject.optLong(this.name, ((Long) this.defaultValue).longValue()));
    }

    @Override
    public final Object readPreference(SharedPreferences sharedPreferences) {
        // The default is unboxed for getLong, so a null default throws NullPointerException here,
        // as it does in readJson.
        return Long.valueOf(sharedPreferences.getLong(this.name, (Long) this.defaultValue));
    }

    @Override
    public final void writePreference(SharedPreferences.Editor editor, Object obj) {
        Long l = (Long) obj;
        editor.putLong(this.name, l.longValue());
    }

    @Override
    public final Object readBundle(Bundle bundle) {
        String valueOf = String.valueOf(this.name);
        String concat = "com.google.android.gms.ads.flag.";
        String valueOf2 = String.valueOf(this.name);
        String concat2 = valueOf2.length() != 0 ? concat.concat(valueOf2) : new String(concat);
        // The Bundle key is the fixed namespace prefix followed by the name, so the name "foo"
        // gives the prefix plus "foo". If that key is missing, the default is returned without
        // calling getLong.
        return !bundle.containsKey(valueOf.length() != 0 ? concat.concat(valueOf) : new String(concat)) ? (Long) this.defaultValue : Long.valueOf(bundle.getLong(concat2));
    }
}
