/*
 * Holds one header name and value with value equality, so equal pairs compare and hash alike.
 */
package app.ads2;

/** One HTTP header: its name and value. */
public final class CacheItem {
    public final String name;
    public final String value;

    public CacheItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Calls equals on this object's own fields, so both fields are expected to be non-null.
        return other instanceof CacheItem && name.equals(((CacheItem) other).name) && value.equals(((CacheItem) other).value);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as name times 31 plus value. It uses the same fields as equals,
        // so equal headers hash alike.
        return name.hashCode() * 31 + value.hashCode();
    }

    @Override
    public String toString() {
        return "Header[name=" + name + ",value=" + value + "]";
    }
}
