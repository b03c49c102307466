package app.ads2;

/** Fetches a string for a key, under a first and a second way (StringTaskProvider answers both). */
public interface StringFetcher {
    ListenableFuture<String> fetchPrimary(String key);

    ListenableFuture<String> fetchSecondary(String key);
}
