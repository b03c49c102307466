package app.ads2;

/** Event (an ad's loaded listener) under the name the page component's bindings use. */
public interface PageEvent extends Event {
}
