package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public class MapsKt {
    /**
     * Each element's first becomes the key and its second the value. A repeated key keeps the value
     * of its last element.
     */
    public static final <K, V, M extends Map<? super K, ? super V>> M toMapTo(Iterable<? extends Pair<? extends K, ? extends V>> toMapTo, M m) {
        Intrinsics.checkNotNullParameter(toMapTo, "$this$toMap");
        Intrinsics.checkNotNullParameter(m, "destination");
        Intrinsics.checkNotNullParameter(m, "$this$putAll");
        Intrinsics.checkNotNullParameter(toMapTo, "pairs");
        for (Pair<? extends K, ? extends V> pair : toMapTo) {
            m.put(pair.getFirst(), pair.getSecond());
        }
        return m;
    }
}
