package ipc;

/**
 * Play Core's provider of an object. Its files call the one method get or create; an
 * implementation gives either, and each leads to the other.
 */
public interface ObjectFactory<T> {
  default T get() {
    return create();
  }

  default T create() {
    return get();
  }
}
