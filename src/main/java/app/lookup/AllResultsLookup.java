/*
 * Passes lookups and default fetches straight to Lookups2, returning every result found for the
 * url without filtering.
 */
package app.lookup;

import java.util.List;

/**
 * Lookup that returns all results.
 */
public final class AllResultsLookup implements Lookup {

    @Override
    public List<LookupResult> lookup(String url, boolean ignoreCache) throws Lookups2.LookupException {
        return Lookups2.find(url, ignoreCache);
    }

    @Override
    public LookupResult fetchDefault() throws Lookups2.LookupException {
        return Lookups2.fetchDefault();
    }

}
