package app.ads2;

/** Providers under the name one of the components uses. */
public final class ScopedBinding extends Providers {
    private ScopedBinding() {
    }
}
