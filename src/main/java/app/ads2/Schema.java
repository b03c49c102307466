package app.ads2;

/** The schema of map fields, which the runtime loads by name where it has one. */
public interface Schema {
}
