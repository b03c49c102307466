package app.ads2;

/**
 * Mutable key/value pair; both fields start null.
 */
public final class StringPair {
   public String key;
   public String value;

   public StringPair() {
   }
}
