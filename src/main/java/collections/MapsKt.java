package collections;

import java.util.Map;

import vf.byte__2;

public class MapsKt {
    /**
     * Each element's do__5 becomes the key and its if__4 the value. A repeated key keeps the value
     * of its last element.
     */
    public static final <K, V, M extends Map<? super K, ? super V>> M toMapTo(Iterable<? extends byte__2<? extends K, ? extends V>> toMapTo, M m) {
        Bf.byte__2.for__4(toMapTo, "$this$toMap");
        Bf.byte__2.for__4(m, "destination");
        Bf.byte__2.for__4(m, "$this$putAll");
        Bf.byte__2.for__4(toMapTo, "pairs");
        for (byte__2<? extends K, ? extends V> pair : toMapTo) {
            m.put(pair.do__5, pair.if__4);
        }
        return m;
    }
}
