package app.config2;

/** A flag holder; resolve() is how its provider makes sure it is loaded. */
public final class ConsentSource implements ConsentMarker {
    public final boolean resolve() {
        return true;
    }
}
