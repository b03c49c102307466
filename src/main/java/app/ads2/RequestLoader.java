/*
 * Loads an ad request asynchronously and returns a future of the resulting AdRequest.
 */
package app.ads2;

public interface RequestLoader {
    ListenableFuture<AdRequest> load(AdRequestInfoParcel adRequestInfoParcel);
}
