/*
 * Plain holder pairing a Store with a PlaybackCallback stored under the name executor.
 */
package app.ads2;

public class StoreHolder {
    public final Store store;
    public final PlaybackCallback executor;

    public StoreHolder(Store store, PlaybackCallback executor) {
        this.store = store;
        this.executor = executor;
    }
}
