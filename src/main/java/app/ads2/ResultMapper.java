package app.ads2;

/** Makes the new instances of lite messages, through their default instances. */
public final class ResultMapper implements MarkerInterface {
    public final Object newInstance(Object defaultInstance) {
        return ((Registry<?, ?>) defaultInstance).newMutableInstance();
    }
}
