/*
 * Injection factory whose get builds a new RemoteAdRequestClient around the Context supplied by
 * the wrapped provider.
 */
package app.ads2;

import android.content.Context;

public final class ContextProvider implements Factory {
  public final Provider3<Context> contextProvider;

  public ContextProvider(Provider3<Context> provider3) {
    this.contextProvider = provider3;
  }

  public static ContextProvider create(Provider3<Context> provider) {
    return new ContextProvider(provider);
  }

  public static RemoteAdRequestClient provideContextHolder(Context context) {
    RemoteAdRequestClient holder = new RemoteAdRequestClient(context);
    // A constructor result is never null, so this check always passes. It keeps the non-null
    // contract that provider methods must honor.
    AppServices.Util.checkNotNull(holder, 
        "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }

  @Override
  public final Object get() {
    // A new client is built on every get call; nothing is cached.
    return provideContextHolder(this.contextProvider.get());
  }

}
