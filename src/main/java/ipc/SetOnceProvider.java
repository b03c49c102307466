/*
 * ObjectFactory that forwards get to a delegate installed once through setDelegate; get before
 * installation, a null delegate, or a second installation each throw.
 */
package ipc;

public final class SetOnceProvider<T> implements ObjectFactory<T> {
  public ObjectFactory<T> delegate;

  public static <T> void setDelegate(ObjectFactory<T> provider, ObjectFactory<T> delegate) {
    if (delegate == null) {
      throw new NullPointerException();
    } else if (((SetOnceProvider) provider).delegate != null) {
      throw new IllegalStateException();
    } else {
      ((SetOnceProvider) provider).delegate = delegate;
    }
  }

  @Override
  public final T get() {
    if (this.delegate == null) {
      throw new IllegalStateException();
    } else {
      return this.delegate.get();
    }
  }
}
