package app.ads2;

/** The signals' configuration that a StoreHolder pairs with its callback; its callers call no member of it. */
public interface Store {
}
