package app.ads2;

/** Wraps the StringHolder that WrappedStringProvider reads. */
public final class WrappedString {
    public final StringHolder holder;

    public WrappedString(StringHolder holder) {
        this.holder = holder;
    }
}
