/*
 * Loads a string through ContextUtils.loadString on the first getValue call and returns that same
 * result afterwards, even when the loaded result is null.
 */
package app.cache;

import android.content.Context;

import common.ContextUtils;

public class LazyStringCache {
  public LazyStringCache(Context context) {
    this.context = context;
  }
  public final Context context;
  public String cachedValue;
  public boolean loaded = false;


  public String getValue() {
    if(!loaded) {
      cachedValue = ContextUtils.loadString(context);
      loaded = true;
    }

    return cachedValue != null ? cachedValue : null;
  }
}
