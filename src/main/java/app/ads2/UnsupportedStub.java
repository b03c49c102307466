/*
 * Placeholder CacheEntryInfo whose three methods all throw NoSuchMethodError, so any use fails at
 * once.
 */
package app.ads2;

public final class UnsupportedStub implements CacheEntryInfo {
  @Override
  public int getKeySize() {
    throw new NoSuchMethodError();
  }

  @Override
  public Message2 getKeyData() {
    throw new NoSuchMethodError();
  }

  @Override
  public boolean isValid() {
    throw new NoSuchMethodError();
  }
}
