/*
 * Base for a request that carries a priority and a value of type T.
 */
package app.loader;

public abstract class Request<T> {
  public abstract Priority getPriority();
  public abstract T get();
}
