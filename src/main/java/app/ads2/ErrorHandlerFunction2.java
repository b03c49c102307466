/*
 * Error fallback for an RPC chain. Given an AdException3, it gets a RequestLoader from the
 * provider and loads the stored request info again, returning that loader's future.
 */
package app.ads2;

public final class ErrorHandlerFunction2 implements RpcCall {
   public final Provider3 loaderProvider;
   public final AdRequestInfoParcel adRequestInfo;

   public ErrorHandlerFunction2(Provider3 loaderProvider, AdRequestInfoParcel adRequestInfo) {
      this.loaderProvider = loaderProvider;
      this.adRequestInfo = adRequestInfo;
   }

   @Override
   public final ListenableFuture invoke(Object o) {
      Provider3 loaderProvider = this.loaderProvider;
      AdRequestInfoParcel adRequestInfo = this.adRequestInfo;
      // The input must be an AdException3, or this cast throws ClassCastException before the
      // reload is attempted.
      AdException3 exception = (AdException3) o;
      return ((RequestLoader) loaderProvider.get()).load(adRequestInfo);
   }
}
