package app.config2;

import java.util.Map;

/** A map entry of the measurement code's own maps. */
public interface MapEntry<K, V> extends Map.Entry<K, V> {
}
