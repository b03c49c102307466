package app.ads2;

/** Providers under the name one of the components uses. */
public final class CachingProviders extends Providers {
    private CachingProviders() {
    }
}
