/*
 * Function that ignores its input and returns the source's service holder as it stands when apply
 * is called.
 */
package app.ads2;

public final class ValueSupplier implements Function {
    public final SessionComponents source;

    public ValueSupplier(SessionComponents localPool) {
        this.source = localPool;
    }

    @Override
    public Object apply(Object input) {
        return this.source.getServiceHolder();
    }
}
