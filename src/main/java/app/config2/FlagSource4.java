package app.config2;

/** A flag holder of the engagement flags. */
public interface FlagSource4 {
}
