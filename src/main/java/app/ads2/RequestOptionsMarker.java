package app.ads2;

/** The ignored argument of AdRequestOptions' constructor (its callers pass null). */
public final class RequestOptionsMarker {
}
