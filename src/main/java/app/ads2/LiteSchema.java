package app.ads2;

/** The lite runtime's map-field schema; no message read here has a map field. */
public final class LiteSchema implements Schema {
}
