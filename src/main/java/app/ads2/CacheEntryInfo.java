/*
 * Exposes a key message, an int key size and a validity flag.
 */
package app.ads2;

public interface CacheEntryInfo {

  Message2 getKeyData();

  int getKeySize();

  boolean isValid();
}
