/*
 * Holds for a session id exactly when CacheIndex has an entry for it; one shared INSTANCE.
 */
package app.ads2;

public final class ExistsChecker implements IntCondition{
  public static final IntCondition INSTANCE = new ExistsChecker();

  @Override
  public boolean isInRange(int sessionId) {
    return CacheIndex.INSTANCE.get(sessionId) != null;
  }
}
