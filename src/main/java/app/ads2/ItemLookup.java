/*
 * Function that looks up a name, cast to String, in the held list through Lookups.lookup; the
 * Lookups argument is not stored.
 */
package app.ads2;

import java.util.List;

public final class ItemLookup implements _S {
    public final List items;

    public ItemLookup(Lookups lookups, List items) {
        this.items = items;
    }

    @Override
    public final Object apply(Object name) {
        return Lookups.lookup(this.items, (String) name);
    }
}
