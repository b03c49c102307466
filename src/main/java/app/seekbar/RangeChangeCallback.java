package app.seekbar;

/**
 * Told of the range while it is being moved.
 */
public interface RangeChangeCallback {
    void onRangeChanged(Number minValue, Number maxValue);
}
