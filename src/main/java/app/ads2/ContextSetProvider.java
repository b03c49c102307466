/*
 * Supplies a new ViewTracker on each get call, built from the injected Android context, the
 * analytics object and a fresh empty HashSet. Trackers from separate calls therefore never share
 * that set.
 */
package app.ads2;

import android.content.Context;

import java.util.HashSet;

public final class ContextSetProvider implements Factory {
  public final Provider3<Context> contextProvider;

  public final Provider3<Analytics> configProvider;

  public ContextSetProvider(
      Provider3<Context> contextProvider, Provider3<Analytics> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    Analytics analytics = configProvider.get();
    ViewTracker viewTracker = new ViewTracker(context, new HashSet<>(), analytics);
    AppServices.Logger2.checkNotNull(viewTracker,
        "Cannot return null from a non-@Nullable @Provides method");
    return viewTracker;
  }
}
