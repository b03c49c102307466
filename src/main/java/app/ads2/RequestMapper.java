/*
 * RpcCall that casts its input to ExceptionWrapper, so other inputs throw ClassCastException. It
 * then returns a fresh fetchWithKey from owner's cacheProvider for the stored request and
 * triggerVersion.
 */
package app.ads2;

public final class RequestMapper implements RpcCall {
  public final ContentFetcher owner;
  public final AdRequestInfoParcel request;
  public final int triggerVersion;

  public RequestMapper(ContentFetcher owner, AdRequestInfoParcel request, int triggerVersion) {
    this.owner = owner;
    this.request = request;
    this.triggerVersion = triggerVersion;
  }

  @Override
  public final ListenableFuture invoke(Object input) {
    ExceptionWrapper error = (ExceptionWrapper) input;
    return owner.cacheProvider.get().fetchWithKey(request, triggerVersion);
  }
}
