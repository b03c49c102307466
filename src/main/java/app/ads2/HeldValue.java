package app.ads2;

/** The object that ValueHolder holds; no file calls a member of it. */
public final class HeldValue {
}
