/*
 * invoke ignores its input and returns the wrapped value at once. Completion is left to the
 * owner's onLoadFinished, which later receives the same web view, wrapper and load result.
 */
package app.ads2;

/** Creates a fluid ad web view, loads the given content into it and resolves once loading is done. */
public final class RequestHandler2 implements RpcCall {
  public final Logger4 owner;
  public final String label;
  public final String path;

  public RequestHandler2(
      Logger4 owner,
      String label,
      String path
  ) {
    this.owner = owner;
    this.label = label;
    this.path = path;
  }

  @Override
  public final ListenableFuture invoke(Object input) throws WrappedException {
    final Logger4 owner = this.owner;
    String str = label;
    String str2 = path;

    final AdWebView adWebView =
        owner.webViewFactory.create(AdSize.createFluid(), null, null, false);
    final WrappedValue<AdWebView> wrappedValue =
        new WrappedValue<>(adWebView);
    owner.register(adWebView);
    // The result code is loading when the owner's settings name an ad unit and error when that
    // unit is null. The content is loaded either way.
    adWebView.setResultCode(owner.settings.adUnit != null
        ? ResultCode.loading()
        : ResultCode.error());
    adWebView.getLoadCallbacks().setCallback(
        result -> owner.onLoadFinished(adWebView, wrappedValue, result));
    adWebView.load(str, str2, null);
    return wrappedValue;
  }
}
