/*
 * Abstract combiner of two strings with three shared instances, each a different subclass.
 */
package app.ads2;

public abstract class StringStrategy {

  public abstract String combine(String s1, String s2);

  public static final StringStrategy DEFAULT = new StringPicker();

  public static final StringStrategy LOGGING = new StringFlagResolver();

  public static final StringStrategy FALLBACK = new ListenerFactory();
}
