/*
 * RPC step that checks that the given AdWebView has a video view and then returns the future held
 * by this object unchanged.
 */
package app.ads2;

public final class VideoViewRetriever implements RpcCall {
  public final ListenableFuture videoViewFuture;

  public VideoViewRetriever(ListenableFuture videoViewFuture) {
    this.videoViewFuture = videoViewFuture;
  }

  @Override
  public final ListenableFuture invoke(Object obj) throws NamedException {
    ListenableFuture listenableFuture = this.videoViewFuture;
    AdWebView adWebView = (AdWebView) obj;
    // Casting null succeeds, so a null argument reaches this check and throws an INTERNAL_ERROR
    // NamedException, just like a view without a video view.
    if (adWebView == null || adWebView.getVideoView() == null) {
      throw new NamedException(AdErrorCode.INTERNAL_ERROR,
          "Retrieve video view in instream ad response failed.");
    }
    return listenableFuture;
  }

}
