package app.analytics;

/** Hands the measurement code's events on; it has nothing to set up. */
public final class ChunkDescriptorCall extends InitializableComponent {
    public ChunkDescriptorCall(MeasurementManager manager) {
        super(manager);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
