/*
 * Delegates to Lookups2 but trims each lookup's result list to at most one entry.
 */
package app.lookup;

import java.util.Collections;
import java.util.List;

/**
 * Lookup that only returns the first result.
 */
public final class FirstResultLookup implements Lookup {

    @Override
    public List<LookupResult> lookup(String url, boolean ignoreCache) throws Lookups2.LookupException {
        List<LookupResult> result = Lookups2.find(url, ignoreCache);
        // An empty list stays empty; for three results only the first is kept, in an immutable
        // single-element list.
        return result.isEmpty() ? Collections.emptyList() : Collections.singletonList(result.get(0));
    }

    @Override
    public LookupResult fetchDefault() throws Lookups2.LookupException {
        return Lookups2.fetchDefault();
    }

}
