package app.config2;

import java.util.Map;

/** An entry that stands for another: reads and writes go to delegate. */
public final class DelegateEntry<K, V> extends AbstractEntry<K, V> {
    public final Map.Entry<K, V> delegate;

    public DelegateEntry(Map.Entry<K, V> delegate) {
        this.delegate = delegate;
    }

    @Override
    public K getKey() {
        return delegate.getKey();
    }

    @Override
    public V getValue() {
        return delegate.getValue();
    }

    @Override
    public V setValue(V value) {
        return delegate.setValue(value);
    }
}
