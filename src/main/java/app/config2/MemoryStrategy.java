/*
 * Declares putLong and putObject, each taking a target object and a long, and holds one
 * SafeStrategy and one ListMerger instance.
 */
package app.config2;

public abstract class MemoryStrategy {
    public static final MemoryStrategy safeStrategy = new SafeStrategy(null);
    public static final MemoryStrategy unsafeStrategy = new ListMerger(null);

    public abstract void putLong(Object obj, long j);

    public abstract <L> void putObject(Object obj, Object l, long j);

    public MemoryStrategy(Placeholder placeholder) {
    }
}
