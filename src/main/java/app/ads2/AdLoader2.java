/*
 * Ad loader contract: a request check plus an asynchronous load that returns a future.
 */
package app.ads2;

public interface AdLoader2<AdT> {
    boolean canRequest(AdRequest request, Analytics lifecycleInfo);

    ListenableFuture<AdT> loadAd(AdRequest request, Analytics lifecycleInfo);
}
