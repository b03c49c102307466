package app.ads2;

/** A pending load's result, as the request loader and the content fetcher hand it out. */
public interface PendingResult<V> extends AsyncResult<V> {
}
