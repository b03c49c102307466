package app.config2;

/** The values of the app-wide flag holder. */
public interface AppFlagValues {
}
