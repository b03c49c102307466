/*
 * Copies a list into a new ArrayList, dropping null entries and keeping order. The input must be a
 * List, and it is left unmodified. INSTANCE is a shared, stateless instance.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.List;

public final class NonNullFilter implements Transform {
    public static final Transform INSTANCE = new NonNullFilter();

    @Override
    public final Object apply(Object obj) {
        List<NativeAdImageStub> items = new ArrayList<>();
        for (NativeAdImageStub item : (List<NativeAdImageStub>) obj) {
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }
}
