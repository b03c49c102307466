package app.ads2;

/** A listener that PairProvider binds to the background pool; it is called for nothing else. */
public interface BackgroundListener {
}
