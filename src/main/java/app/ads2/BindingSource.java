package app.ads2;

/**
 * A listener that a component binds to an executor in one of its listener sets; no file calls a
 * method on it, so it declares none.
 */
public interface BindingSource {
}
