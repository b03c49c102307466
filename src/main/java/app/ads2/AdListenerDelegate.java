package app.ads2;

/** The ad listener delegate that {@link AdListenerDelegateProvider} provides; its callers call no member of it. */
public final class AdListenerDelegate {
}
