package app.config2;

/** A flag holder of the session flags. */
public interface FlagSource3 extends SessionFlagValues {
}
