package app.ads2;

/**
 * The module that the ad components are built with for their event listener bindings; the
 * factories that take it read nothing from it.
 */
public final class EventDispatcher4 {
}
