/*
 * Fills the ComparatorStub contract with methods that all throw NoSuchMethodError, so any call on
 * this implementation fails at once.
 */
package app.config2;

public final class UnsupportedStub implements ComparatorStub {
    @Override
    public final int size() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean isEmpty() {
        throw new NoSuchMethodError();
    }

    @Override
    public final ConfigurationHolder getFactory() {
        throw new NoSuchMethodError();
    }
}
