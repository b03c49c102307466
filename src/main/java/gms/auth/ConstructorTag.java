package gms.auth;

/** Marks the constructor that the checks' factory uses; it carries nothing. */
public final class ConstructorTag {
    private ConstructorTag() {
    }
}
