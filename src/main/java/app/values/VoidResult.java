package app.values;

/** The result type of a function that returns nothing. */
public final class VoidResult {
    private VoidResult() {
    }
}
