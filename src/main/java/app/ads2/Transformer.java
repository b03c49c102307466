/*
 * Turns one AdManagerBinderInterface into a value of type T.
 */
package app.ads2;

public interface Transformer<T> {
  T transform(AdManagerBinderInterface binder);
}
