package app.config2;

/** The values of the session flag holder. */
public interface SessionFlagValues {
}
