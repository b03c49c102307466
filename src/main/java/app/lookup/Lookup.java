package app.lookup;

import java.util.List;

/**
 * Supplies lookup results.
 */
public interface Lookup {

    /**
     * Interface fields are implicitly static and final, so this shared instance is always a
     * FirstResultLookup.
     */
    Lookup instance = new FirstResultLookup();
    boolean initialized = initialize();

    static boolean initialize() {
        new AllResultsLookup();
        return true;
    }

    /**
     * Returns the results for the given key.
     */
    List<LookupResult> lookup(String url, boolean ignoreCache) throws Lookups2.LookupException;

    /**
     * Returns the default result.
     */
    LookupResult fetchDefault() throws Lookups2.LookupException;

}
