/*
 * Registry source that wraps one adapter and serves it only for the adapter's primitiveClass.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

public final class PrimitiveAdapterHolder implements AdapterRegistry.AdapterSource {
  public final Adapter adapter;

  public PrimitiveAdapterHolder(Adapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final <Q> Adapter<Q> getAdapterFor(Class<Q> type) {
    // Treats the adapter as an AdapterImpl. Any other requested type throws InternalError, so
    // callers must check getSupportedTypes first.
    if (((AdapterImpl) adapter).primitiveClass.equals(type)) {
      return adapter;
    }
    throw new InternalError("This should never be called, as we always first check supportedPrimitives.");
  }

  @Override
  public final Set<Class<?>> getSupportedTypes() {
    return Collections.singleton(((AdapterImpl) adapter).primitiveClass);
  }

  @Override
  public final Class<?> getAdapterClass() {
    return adapter.getClass();
  }

  @Override
  public final Class<?> getLinkedClass() {
    // No linked class is associated with this source, so this returns null.
    return null;
  }

  @Override
  public final Adapter<?> getAdapter() {
    return adapter;
  }
}
