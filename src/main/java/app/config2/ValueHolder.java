package app.config2;

/** A flag holder's values, as LazySupplier supplies them. */
public interface ValueHolder {
}
