package app.ads2;

/** The identifiers given to a web view's client when it is set up (AdEventCallback2.initialize); only named. */
public interface AdIdentifiers {
}
