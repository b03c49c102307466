package app.ads2;

/** Hears of each cache connection a data source makes: whether it served, and after how many ms. */
public interface CacheConnectionListener {
    void dispatch(boolean success, long latencyMs);
}
