package app.ads2;

/** The access marker of the provider map builder's constructor; callers pass null. */
public final class BuilderToken {
    private BuilderToken() {
    }
}
