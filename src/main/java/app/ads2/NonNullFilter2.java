/*
 * Copies a list of TaggedValue items into a new ArrayList, keeping order and dropping null
 * entries; a non-list input fails the cast.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.List;

public final class NonNullFilter2 implements Function {
    public static final Function INSTANCE = new NonNullFilter2();

    @Override
    public final Object apply(Object obj) {
        List<TaggedValue> list = (List) obj;
        List arrayList = new ArrayList();
        for (TaggedValue v : list) {
            if (v != null) {
                arrayList.add(v);
            }
        }

        return arrayList;
    }
}
