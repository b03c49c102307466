/*
 * Produces one future that combines two string fetches for an ad unit. The primary fetch runs only
 * when the primaryFetchEnabled flag is on, and otherwise an already completed null future takes
 * its place. The secondary fetch always runs, and StringPairCallable joins both results on the
 * default pool.
 */
package app.ads2;

public final class RequestBuilder implements AsyncProvider<CombinedResult> {
   public SignalSource adapter;
    public String adUnitId;

    public RequestBuilder(SignalSource adapter, Scheduler sched, String adUnitId) {
      this.adapter = adapter;
      this.adUnitId = adUnitId;
   }

   @Override
   public final ListenableFuture<CombinedResult> provide() {
      new Completer<>();
      ListenableFuture future = AppServices.Utils.completedFuture(null);
      if (Globals.instance.importCache.getValue(Flags.primaryFetchEnabled).booleanValue()) {
         SignalSource x = this.adapter;
         String t = this.adUnitId;

         // The adapter must also be a StringTaskProvider, or this cast throws.
         future = ((StringTaskProvider) x).fetchPrimary(t);
      }
       SignalSource s = this.adapter;
       String e = this.adUnitId;
      ListenableFuture<String> stringFuture = ((StringTaskProvider) s).fetchSecondary(e);
      ImmutableList consumerList = ImmutableList.copyOf(new ListenableFuture[]{future, stringFuture});
      StringPairCallable stringPairCallable = new StringPairCallable(future, stringFuture);
      return new CombiningFuture<>(consumerList, true, ThreadPools.defaultPool, stringPairCallable);
   }
}
