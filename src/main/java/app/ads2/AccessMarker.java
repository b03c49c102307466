package app.ads2;

/** The access token a {@link RequestState} is built with; its callers read no member of it. */
public final class AccessMarker {
}
