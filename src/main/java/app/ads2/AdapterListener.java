package app.ads2;

/**
 * The listener that a mediation adapter reports to, as {@link AdapterFactory} binds it; its
 * factories' callers name no member of it.
 */
public interface AdapterListener {
}
