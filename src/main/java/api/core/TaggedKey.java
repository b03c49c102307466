package api.core;

/**
 * @param <L> Type of the @Listener.
 */
public final class TaggedKey<L> {
    public L holder;
    public String id;

    /**
     * @param obj Object to be checked with the current object.
     * @return Returns whether the input object matches the TypeKey.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaggedKey)) {
            return false;
        }
        TaggedKey<?> other = (TaggedKey<?>) obj;
        // Holder is compared by identity, so equal but distinct holders give different keys.
        return this.holder == other.holder && this.id.equals(other.id);
    }

    /**
     * HashCode of the values within the key.
     *
     * @return The Hashcode of the key.
     */
    @Override
    public final int hashCode() {
        // Identity hash matches the identity check in equals; id must be non-null here and there.
        return (System.identityHashCode(this.holder) * 31) + this.id.hashCode();
    }
}
