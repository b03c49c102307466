package app.ads2;

/** The consent details a {@link ConsentBundler} is made with; its callers read no member of it. */
public final class ConsentInfo {
}
