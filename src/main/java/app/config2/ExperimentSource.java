package app.config2;

/** A flag holder; resolve() is how its provider makes sure it is loaded. */
public final class ExperimentSource implements ExperimentMarker {
    public final boolean resolve() {
        return true;
    }
}
