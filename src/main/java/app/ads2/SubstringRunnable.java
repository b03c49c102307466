/*
 * Stores the text without its first character, so "xabc" becomes "abc"; empty text makes substring
 * throw.
 */
package app.ads2;

public final class SubstringRunnable
    implements Runnable {
  public final String text;

  public SubstringRunnable(final String text) {
    this.text = text;
  }

  @Override
  public void run() {
    String text = this.text;
    AdsRegistry.Settings2.instance.preferences.getPreferences().store(text.substring(1));
  }
}
