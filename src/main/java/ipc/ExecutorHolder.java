package ipc;

/**
 * A lazy value: the factory is asked once, on the first get, and its object kept (Play Core's
 * components hand their dependencies on this way).
 */
public final class ExecutorHolder<T> implements TypedMarker<T>, ObjectFactory<T> {
  private static final Object UNSET = new Object();
  private ObjectFactory<T> factory;
  private volatile Object instance = UNSET;

  private ExecutorHolder(ObjectFactory<T> factory) {
    this.factory = factory;
  }

  @SuppressWarnings("unchecked")
  public static <T> TypedMarker<T> of(ObjectFactory<T> factory) {
    if (factory instanceof ExecutorHolder) {
      return (ExecutorHolder<T>) factory;
    }
    if (factory == null) {
      throw new NullPointerException();
    }
    return new ExecutorHolder<>(factory);
  }

  @Override
  @SuppressWarnings("unchecked")
  public T get() {
    Object value = instance;
    if (value == UNSET) {
      synchronized (this) {
        value = instance;
        if (value == UNSET) {
          value = factory.get();
          instance = value;
          factory = null;
        }
      }
    }
    return (T) value;
  }
}
