/*
 * Removes its future from the shared static SafeBrowsingManager.pendingFutures collection once
 * that future completes, whether it succeeds or fails.
 */
package app.ads2;

public final class RequestCallback implements Callback10<Void> {
    public final ListenableFuture request;

    @Override
    public final void onFailure(Throwable th) {
        SafeBrowsingManager.pendingFutures.remove(this.request);
    }

    @Override
    public final void onSuccess(Void result) {
        SafeBrowsingManager.pendingFutures.remove(this.request);
    }

    /**
     * The manager argument is not kept, because removal goes through the static collection.
     */
    public RequestCallback(SafeBrowsingManager safeBrowsingManager, ListenableFuture listenableFuture) {
        this.request = listenableFuture;
    }
}
