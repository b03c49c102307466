/*
 * Singleton that supplies three cleanup targets in a fixed order.
 */
package app.ads2;

public final class SerializerSet implements ArrayProvider {
    public static final ArrayProvider INSTANCE = new SerializerSet();

    @Override
    public final CleanupTarget[] getArray() {
        // Each call builds a new array with new instances, so changing the returned array does not
        // affect later calls.
        CleanupTarget[] trustManagerSpis = new CleanupTarget[3];
        trustManagerSpis[0] = new DefaultCleanupTarget();
        trustManagerSpis[1] = new Ac3FrameSource();
        trustManagerSpis[2] = new FallbackCleanupTarget();
        return trustManagerSpis;
    }
}
