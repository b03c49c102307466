package app.analytics;

/** Loads something of a package for the measurement code (ConfigLoader: its install referrer). */
public abstract class AdViewLoadedListener {
    public final MeasurementManager holder;

    public AdViewLoadedListener(MeasurementManager holder) {
        this.holder = holder;
    }

    public abstract void load(String packageName);
}
