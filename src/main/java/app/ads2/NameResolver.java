/*
 * Looks up a BytesTransform2 by name and reports whether a name is known.
 */
package app.ads2;

public interface NameResolver {
  boolean isKnown(String name);

  BytesTransform2 resolve(String name);
}
