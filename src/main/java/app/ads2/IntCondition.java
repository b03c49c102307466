package app.ads2;

/** Tells whether a number belongs to an enum (the schema keeps other numbers as unknown fields). */
public interface IntCondition {
    boolean isInRange(int number);
}
