/*
 * Reads source.savedState at each get(), so a value reassigned later is what the next call sees.
 */
package app.ads2;

public final class FieldProvider2 implements InstanceFactory {

    public final RequestState source;

    @Override
    public final Object get() {
        return source.savedState;
    }

    public FieldProvider2(RequestState source) {
        this.source = source;
    }
}
