package app.seekbar;

/**
 * Told of the range once it is let go.
 */
public interface RangeFinalCallback {
    void onFinalValueChanged(Number minValue, Number maxValue);
}
