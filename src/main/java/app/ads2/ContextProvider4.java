/*
 * Provider that builds a new RtbNativeAdRequester on each get from the context and ad builder
 * supplied by its two providers.
 */
package app.ads2;

import android.content.Context;

import app.ads2.Pba;

public final class ContextProvider4 implements Pba {

  public final Provider3<Context> contextProvider;
  public final Provider3<AbstractAdBuilder> builderProvider;

  public ContextProvider4(
      Provider3<Context> contextProvider,
      Provider3<AbstractAdBuilder> builderProvider) {
    this.contextProvider = contextProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public final Object get() {
    // Both providers are queried on every call, so each requester gets whatever instances they
    // hand out at that moment.
    Context context = contextProvider.get();
    AbstractAdBuilder rtbLoadUrlBuilder = builderProvider.get();
    return new RtbNativeAdRequester(context, rtbLoadUrlBuilder);
  }

}
