/*
 * Factory whose get call fetches a Context and a string from its providers and builds a new
 * UuleBundleProvider from them.
 */
package app.ads2;

import android.content.Context;

public final class ContextStringFactory implements Factory {
  public final Provider3<Context> contextProvider;
  public final Provider3<String> stringProvider;

  public ContextStringFactory(Provider3<Context> contextProvider, Provider3<String> stringProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    String string = stringProvider.get();
    return new UuleBundleProvider(context, string);
  }
}
