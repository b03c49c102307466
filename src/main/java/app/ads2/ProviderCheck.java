/*
 * Condition that holds for an int exactly when Cache2.Store.lookup finds an entry for it.
 */
package app.ads2;

public final class ProviderCheck implements IntCondition {
  public static final IntCondition INSTANCE = new ProviderCheck();

  @Override
  public final boolean isInRange(int value) {
    Object existing = Cache2.Store.lookup(value);
    return existing != null;
  }
}
