/*
 * Gives map entries equality, hash code and string form taken from the delegate field of
 * DelegateEntry. The same reference is equal without any cast.
 */
package app.config2;

public abstract class AbstractEntry<K, V> implements MapEntry<K, V> {
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MapEntry) {
            return ((DelegateEntry) this).delegate.equals(((DelegateEntry) obj).delegate);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return ((DelegateEntry) this).delegate.hashCode();
    }

    @Override
    public String toString() {
        return ((DelegateEntry) this).delegate.toString();
    }
}
