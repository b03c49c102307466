/*
 * Builds a Bundle from shared preferences according to a JSON spec stored under a flag. provide
 * runs the work on the scheduler. An empty or unparseable spec yields a null callback. Otherwise
 * readPreferencesBundle copies each matching preference value into a Bundle, and the Bundle is
 * wrapped in a SharedPrefsAppender.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PreferencesBundleLoader implements AsyncProvider<Callback2<Bundle>> {
  public final Scheduler executor;
  public final Context context;

  public PreferencesBundleLoader(Scheduler scheduler, Context context2) {
    this.executor = scheduler;
    this.context = context2;
  }

  @Override
  public final ListenableFuture<Callback2<Bundle>> provide() {
    Scheduler scheduler = this.executor;
    Context context = this.context;
    // The whole read, including preference access, runs on the scheduler's thread, not the
    // caller's.
    return ((ListenableExecutorService) scheduler).submitCallable(() -> {
      Flag<String> flag = Flags.sharedPrefsBundleSpec;
      String json = Globals.instance.importCache.get(flag);
      // A missing or empty spec is not an error; the future simply completes with null.
      if (TextUtils.isEmpty(json)) {
        return null;
      }
      JSONArray jsonArray;
      try {
        jsonArray = new JSONArray(json);
      } catch (JSONException e) {
        AppServices.Util.reportError("JSON parsing error", e);
        return null;
      }
      Bundle bundle = readPreferencesBundle(context, jsonArray);
      return new SharedPrefsAppender(bundle);
    });
  }

  /**
   * Each array entry is an object whose "bk" string becomes the bundle key, whose "sk" string
   * names the preference, and whose "type" selects the value kind. Entries that fail any check are
   * skipped silently.
   */
  public static Bundle readPreferencesBundle(Context context, JSONArray jsonArray) {
    SharedPreferences sharedPreferences;
    String str;
    Object obj;
    Bundle bundle = new Bundle();
    for (int i = 0; i < jsonArray.length(); i++) {
      JSONObject optJSONObject = jsonArray.optJSONObject(i);
      String optString = optJSONObject.optString("bk");
      String optString2 = optJSONObject.optString("sk");
      int optInt = optJSONObject.optInt("type", -1);
      // Maps the JSON type code to a value kind; 0 means unsupported.
      int i2 = 1;
      // For example, type 0 gives kind 1, type 1 gives kind 2, and type 2 gives kind 3. Any other
      // type, including the default of -1 when "type" is absent, gives kind 0.
      if (optInt != 0) {
        if (optInt == 1) {
          i2 = 2;
        } else if (optInt != 2) {
          i2 = 0;
        } else {
          i2 = 3;
        }
      }
      if (!TextUtils.isEmpty(optString) && !TextUtils.isEmpty(optString2) && i2 != 0) {
        String[] split = optString2.split("/");
        // For "sk", "key" reads the default preferences, while "file/key" reads the file named
        // "file". "a/b/c" has too many segments, and "/" splits to zero elements, so both yield
        // null.
        if (split.length > 2 || split.length == 0) {
          obj = null;
        } else {
          if (split.length == 1) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            str = split[0];
          } else {
            // Mode 0 is Context.MODE_PRIVATE.
            sharedPreferences = context.getSharedPreferences(split[0], 0);
            str = split[1];
          }
          // A key that is absent from the preferences gives null, and the entry is skipped.
          obj = sharedPreferences.getAll().get(str);
        }
        if (obj != null) {
          // The kind picks a case through EnumOrdinalMapA2.ordinalMap at index kind minus one. A
          // value whose runtime type does not fit its case is dropped.
          switch (EnumOrdinalMapA2.ordinalMap[i2 - 1]) {
            case 1:
              if (obj instanceof String) {
                bundle.putString(optString, (String) obj);
                break;
              } else {
                break;
              }
            case 2:
              // Integer, Long and Float values keep their own bundle type. Any other numeric type
              // is not stored.
              if (obj instanceof Integer) {
                bundle.putInt(optString, ((Integer) obj).intValue());
                break;
              } else if (obj instanceof Long) {
                bundle.putLong(optString, ((Long) obj).longValue());
                break;
              } else if (obj instanceof Float) {
                bundle.putFloat(optString, ((Float) obj).floatValue());
                break;
              } else {
                break;
              }
            case 3:
              if (obj instanceof Boolean) {
                bundle.putBoolean(optString, ((Boolean) obj).booleanValue());
                break;
              } else {
                break;
              }
          }
        }
      }
    }
    // The result can be empty if no entry matched, and it is still returned rather than null.
    return bundle;
  }

}
