/*
 * Factory that returns the same LockHolder given at construction on every get call, after checking
 * it is not null.
 */
package app.ads2;

public final class NullCheckProvider implements Factory {
  public final LockHolder value;

  public NullCheckProvider(LockHolder value) {
    this.value = value;
  }

  @Override
  public final Object get() {
    LockHolder value = this.value;
    // A null value throws here, so the checkNotNull call below only ever sees a non-null value.
    if (value == null) {
      throw new NullPointerException();
    }
    AppServices.Logger2.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }

  public static NullCheckProvider create(LockHolder value) {
    return new NullCheckProvider(value);
  }
}
