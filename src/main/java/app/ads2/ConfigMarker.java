package app.ads2;

/**
 * The listener that NoOpListener2 implements: a start and a position update.
 */
public interface ConfigMarker {
    void onStart();

    void onUpdate(int currentPosition);
}
