package app.archive;

/** The index of a state update, so that an older one is not applied after a newer. */
public final class Counter {
    public final int value;

    public Counter(int value) {
        this.value = value;
    }
}
