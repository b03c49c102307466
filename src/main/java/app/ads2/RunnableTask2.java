/*
 * Deferred action that, when run, dispatches the stored ViewBinder to the fetcher's guard.
 */
package app.ads2;

public final class RunnableTask2 implements ThrowingRunnable {

   public final SignalFetcher fetcher;
   public final ViewBinder binder;

   public RunnableTask2(SignalFetcher fetcher, ViewBinder binder) {
      this.fetcher = fetcher;
      this.binder = binder;
   }

   @Override
   public final void run() {
      SignalFetcher fetcher = this.fetcher;
      ViewBinder binder = this.binder;
      // guard is read at run time, not at construction, so the dispatch reaches whichever guard
      // the fetcher holds when run is called.
      fetcher.guard.dispatch(binder);
   }
}
