/*
 * Provides the constant string "native": get and the static provideNative both return it after a
 * not-null check on the literal.
 */
package app.ads2;

public final class NativeStringProvider implements Provider2 {
  public static NativeStringProvider getInstance() {
    return NativeStringProviders.INSTANCE;
  }

  @Override
  public final Object get() {
    return provideNative();
  }

  public static String provideNative() {
    Services.Logger2.checkNotNullFromProvides("native", "Cannot return null from a non-@Nullable @Provides method");
    return "native";
  }
}
