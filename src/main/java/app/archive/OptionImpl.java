/*
 * Two shared Option values told apart only by mode: PRESENT has mode 1 and ABSENT has mode 0.
 */
package app.archive;

public final class OptionImpl implements Option {
  public static final Option PRESENT = new OptionImpl(null);
  public static final Option ABSENT = new OptionImpl();

  public final int mode;

  public OptionImpl() {
    mode = 0;
  }

  public OptionImpl(byte[] marker) {
    mode = 1;
  }
}
