package api.core;

/**
 * Thread-local flag whose initial value is false.
 */
public final class BooleanThreadLocal extends ThreadLocal {
    /**
     * Each thread sees false until it sets its own value.
     */
    @Override
    public final Object initialValue() {
        return Boolean.valueOf(false);
    }
}
