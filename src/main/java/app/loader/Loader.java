/*
 * Returns a dispatcher for a URL's content as type T.
 */
package app.loader;

public interface Loader {
  <T> Dispatcher<T> load(String url, Class<T> clazz, Encoding encoding,
      Transformer<T,byte[]> transformer);
}
