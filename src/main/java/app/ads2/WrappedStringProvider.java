/*
 * Builds a new WrappedString on each get call around a value fetched from the StringHolder
 * provider. create is a static shortcut for the constructor.
 */
package app.ads2;

public final class WrappedStringProvider implements Factory {
  public final Provider3<StringHolder> source;

  @Override
  public final Object get() {
    return new WrappedString(source.get());
  }

  public WrappedStringProvider(Provider3<StringHolder> source) {
    this.source = source;
  }

  public static WrappedStringProvider create(Provider3<StringHolder> source) {
    return new WrappedStringProvider(source);
  }
}
