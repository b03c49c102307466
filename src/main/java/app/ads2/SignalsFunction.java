package app.ads2;

import android.net.Uri;

/** Function that fetches publisher custom rendered click signals for the given uri. */
public final class SignalsFunction implements RpcCall {
  public final Loader owner;

  public SignalsFunction(Loader owner) {
    this.owner = owner;
  }

  @Override
  public final ListenableFuture invoke(Object input) {
    Loader loader = this.owner;
    Uri inputUri = (Uri) input;
    return Futures.chain(loader.fetch("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"),
        new UriLookupFunction(loader, inputUri), loader.executor);
  }
}
