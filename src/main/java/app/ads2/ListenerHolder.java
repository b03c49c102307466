package app.ads2;

/**
 * The listener type of the set that SetProviderFactory2 builds (and ListenerSetFactory and
 * ServiceComponent2 bind to executors); no caller calls a method on it, so it declares none.
 */
public interface ListenerHolder {
}
