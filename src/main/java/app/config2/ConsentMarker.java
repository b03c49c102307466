package app.config2;

/** A flag holder of the consent flags. */
public interface ConsentMarker {
}
