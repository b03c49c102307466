package app.ads2;

/** The module that the renderer's media and JSON subcomponents are made with; it holds nothing. */
public final class AdModule {
}
