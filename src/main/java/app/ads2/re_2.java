package app.ads2;

/**
 * Creates the mediation adapters that native ads may be served through; none are bundled.
 */
public class re_2 {
}
