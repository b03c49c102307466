package app.ads2;

/** The object that Holder holds; no file calls a member of it. */
public final class JpFactory {
}
