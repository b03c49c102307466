package app.config2;

/** A flag holder of the install referrer flags. */
public interface ReferrerFlagsProvider {
}
