/*
 * Factory that builds a new AdRequestHolder on each get call from five providers: a Context, an
 * AdWebView, an Analytics, an SdkVersion and a RequestBuilder. The providers are stored unchanged
 * and queried only inside get, so each call fetches current values. The static create method
 * matches the constructor.
 */
package app.ads2;

import android.content.Context;

public final class AdRequestProvider implements Factory {
  public final Provider3<Context> context;
  public final Provider3<AdWebView> settings;
  public final Provider3<Analytics> sessionProvider;
  public final Provider3<SdkVersion> clock;
  public final Provider3<Builders.RequestBuilder> builderProvider;

  public AdRequestProvider(
      Provider3<Context> context,
      Provider3<AdWebView> settings,
      Provider3<Analytics> sessionProvider,
      Provider3<SdkVersion> clock,
      Provider3<Builders.RequestBuilder> builderProvider) {
    this.context = context;
    this.settings = settings;
    this.sessionProvider = sessionProvider;
    this.clock = clock;
    this.builderProvider = builderProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so context is fetched first and builderProvider last,
    // in constructor parameter order.
    return new AdRequestHolder(
        context.get(),
        settings.get(),
        sessionProvider.get(),
        clock.get(),
        builderProvider.get());
  }

  public static AdRequestProvider create(
      Provider3<Context> context,
      Provider3<AdWebView> settings,
      Provider3<Analytics> sessionProvider,
      Provider3<SdkVersion> clock,
      Provider3<Builders.RequestBuilder> builderProvider) {
    return new AdRequestProvider(context, settings, sessionProvider, clock, builderProvider);
  }
}
