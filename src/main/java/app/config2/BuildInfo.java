package app.config2;

/** What a build of the measurement code says of itself. */
public interface BuildInfo {
}
