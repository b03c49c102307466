/*
 * Combines two string flag values by taking the first unless it is null, and otherwise the second.
 */
package app.ads2;

public final class StringFlagResolver extends StringStrategy {

  @Override
  public final String combine(String flagA, String flagB) {
    return flagA != null ? flagA : flagB;
  }
}
