/*
 * Callable that asks the owner's initializer for the instance tied to the stored Context and
 * returns it.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ContextCallable implements Callable {
  public final AppSettingsResult owner;
  public final Context context;

  public ContextCallable(AppSettingsResult owner, Context context) {
    this.owner = owner;
    this.context = context;
  }

  @Override
  public final Object call() {
    // owner.initializer is read when call runs, not when the Callable is built.
    return owner.initializer.getInstance(context);
  }
}
