/*
 * Adapts an AdLoader2 of one result type to another by mapping each loaded result through a
 * function, while eligibility checks pass straight through.
 */
package app.ads2;

public final class AdapterDelegate<DelegateT, AdapterT> implements AdLoader2<AdapterT> {

  public final AdLoader2<DelegateT> delegate;
  public final Function<DelegateT, AdapterT> adapter;

  public AdapterDelegate(AdLoader2<DelegateT> adLoader2, Function<DelegateT, AdapterT> function) {
    this.delegate = adLoader2;
    this.adapter = function;
  }

  @Override
  public final ListenableFuture<AdapterT> loadAd(AdRequest adRequest, Analytics sessionResult) {
    // The mapping function runs on ThreadPools.defaultPool once the delegate's future completes.
    return Futures.transform(this.delegate.loadAd(adRequest, sessionResult),
        this.adapter,
        ThreadPools.defaultPool);
  }

  @Override
  public final boolean canRequest(AdRequest adRequest, Analytics sessionResult) {
    // The adapter plays no part in this check, so the answer is exactly the delegate's.
    return this.delegate.canRequest(adRequest, sessionResult);
  }

}
