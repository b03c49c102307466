/*
 * Accepts an int exactly when PageOptions.Lookup.find returns a non-null entry for it, and shares
 * one stateless instance.
 */
package app.config2;

public final class ProxyChecker implements IntPredicate {

  public static final IntPredicate instance = new ProxyChecker();

  public ProxyChecker() {}

  @Override
  public final boolean accepts(int input) {
    return (PageOptions.Lookup.find(input) != null);
  }
}
