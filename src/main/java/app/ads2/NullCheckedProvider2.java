/*
 * Factory whose get() builds a new StringTaskProvider on every call and passes it through
 * AppServices.Preconditions.checkNotNull with a message before returning it.
 */
package app.ads2;

public final class NullCheckedProvider2 implements Factory {
  @Override public final Object get() {
    return provideStringTaskProvider();
  }

  public static StringTaskProvider provideStringTaskProvider() {
    StringTaskProvider provider = new StringTaskProvider();
    AppServices.Preconditions.checkNotNull(provider,
        "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
