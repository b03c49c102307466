/*
 * Reads the module's view on each get and passes it to Checks.checkNotNull, with the null-provides
 * message, before returning it.
 */
package app.ads2;

import android.view.View;

public final class ViewProvider implements Factory {
  public final ProvidesModule module;

  public ViewProvider(ProvidesModule providesModule) {
    this.module = providesModule;
  }

  @Override
  public Object get() {
    View view = this.module.view;
    Checks.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
