package app.ads2;

/**
 * A {@link Function} which ignores its input and returns the value of a
 * {@link BaseComponent}.
 */
public final class SourceMapper implements Function {
    public final BaseComponent source;

    public SourceMapper(BaseComponent source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object unusedInput) {
        // The value is read at apply time, so later changes to the source show through.
        return source.getValue();
    }
}
