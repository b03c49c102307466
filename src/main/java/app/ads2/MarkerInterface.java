package app.ads2;

/**
 * Declares no methods; it only tags implementing types.
 */
public interface MarkerInterface {
}
