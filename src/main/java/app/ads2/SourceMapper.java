package app.ads2;

/**
 * A {@link Function} which ignores its input and returns the ad state of a
 * {@link SessionComponents}.
 */
public final class SourceMapper implements Function {
    public final SessionComponents source;

    public SourceMapper(SessionComponents source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object unusedInput) {
        // The value is read at apply time, so later changes to the source show through.
        return source.getServiceHolder();
    }
}
