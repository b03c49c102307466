package class_;

/** The map the filter results keep their times in (an ArrayMap, under the name the code uses). */
public class if__2<K, V> extends androidx.collection.ArrayMap<K, V> {
}
