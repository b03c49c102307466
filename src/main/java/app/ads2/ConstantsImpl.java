package app.ads2;

/** The object that Constants5 holds; no file calls a member of it. */
public final class ConstantsImpl {
}
