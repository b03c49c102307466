/*
 * Mutable pair of strings; the no-argument constructor leaves both key and value null.
 */
package app.ads2;

public final class StringPair {
   public String key;
   public String value;

   public StringPair() {
   }

   public StringPair(String key, String value) {
      this.key = key;
      this.value = value;
   }
}
