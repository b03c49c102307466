/*
 * Supplies an empty extractor array, creating a new zero-length array on each call.
 */
package app.ads2;

public final class NoOpMapper
      implements ArrayProvider {
    @Override
    public final CleanupTarget[] getArray() {
        return new CleanupTarget[0];
    }
}
