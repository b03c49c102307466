package app.analytics;

/** The app's metadata as the measurement code keeps it; it has nothing to set up. */
public final class MetadataStore extends Initializable {
    public MetadataStore(MeasurementManager manager) {
        super(manager);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
