/*
 * Read-only Iterator over the keys of a BundleWrapper's Bundle; it delegates to the key-set
 * iterator captured at construction and rejects removal.
 */
package app.analytics;

import java.util.Iterator;

public final class BundleKeyIterator implements Iterator {
    public final BundleWrapper bundle;
    public Iterator<String> keyIterator;

    public BundleKeyIterator(BundleWrapper bundleWrapper) {
        this.bundle = bundleWrapper;
        this.keyIterator = BundleWrapper.getBundle(bundleWrapper).keySet().iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.keyIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return this.keyIterator.next();
    }

    /**
     * The body always throws, so no key can be deleted through this iterator.
     */
    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
