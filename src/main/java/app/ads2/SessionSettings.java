package app.ads2;

/** The settings that a Session is built with. */
public final class SessionSettings {
}
