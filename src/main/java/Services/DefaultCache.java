package Services;

/** Cache under the name some of the SDK's callers cast the clock to. */
public interface DefaultCache extends Cache {
}
