/*
 * Builds a new ViewHierarchyCollector on each get call from a scheduler, a context, a params
 * holder and a view group, calling each provider's get only when this get runs and not in the
 * constructor.
 */
package app.ads2;

import android.content.Context;
import android.view.ViewGroup;

/** Provides a {@link ViewHierarchyCollector}. */
public final class ViewHolderProvider implements Factory {
  public final Provider3<Scheduler> schedulerProvider;

  public final Provider3<Context> contextProvider;

  public final Provider3<ParamsHolder> paramsHolderProvider;

  public final Provider3<ViewGroup> viewGroupProvider;

  public ViewHolderProvider(Provider3<Scheduler> schedulerProvider,
      Provider3<Context> contextProvider,
      Provider3<ParamsHolder> paramsHolderProvider,
      Provider3<ViewGroup> viewGroupProvider) {
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
    this.paramsHolderProvider = paramsHolderProvider;
    this.viewGroupProvider = viewGroupProvider;
  }

  @Override
  public final Object get() {
    // The values go in scheduler, context, params holder, view group order, so this call must
    // change along with the collector's constructor parameters.
    return new ViewHierarchyCollector(
        schedulerProvider.get(), contextProvider.get(), paramsHolderProvider.get(), viewGroupProvider.get());
  }
}
