/*
 * Returns the first Lookups2 result for a scheme and secure flag, or null when none is found.
 */
package app.ads2;

public final class SourceFactory implements AdFactory {
    public final app.lookup.LookupResult createSource(String scheme, boolean secure) throws app.lookup.Lookups2.LookupException {
        java.util.List<app.lookup.LookupResult> found = app.lookup.Lookups2.find(scheme, secure);
        return found.isEmpty() ? null : found.get(0);
    }
}
