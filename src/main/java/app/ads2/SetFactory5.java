/*
 * Factory that fetches a string set from its provider on each get and wraps it in a new
 * SignalsBundleProvider.
 */
package app.ads2;

import java.util.Set;

public final class SetFactory5 implements Factory {
  public final Provider3<Set<String>> setProvider;

  @Override
  public final Object get() {
    Set<String> set = setProvider.get();
    return new SignalsBundleProvider(set);
  }

  public SetFactory5(Provider3<Set<String>> provider) {
    setProvider = provider;
  }
}
