package app.ads2;

/** Hears how a future ends: onSuccess with its value, or onFailure with what it failed with. */
public interface Callback<V> {
    void onSuccess(V result);

    void onFailure(Throwable t);
}
