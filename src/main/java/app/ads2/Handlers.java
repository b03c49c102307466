package app.ads2;

/**
 * The types that HandlerRegistry names: a map of handlers and its entries. No file calls a member
 * of either, so both are plain interfaces.
 */
public final class Handlers {
    private Handlers() {
    }

    public interface HandlerMap {
    }

    public interface Entry {
    }
}
