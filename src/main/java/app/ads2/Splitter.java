package app.ads2;

/**
 * Splits text at a separator (TextSplitter is its other name): its strategy finds the separators,
 * its delimiter matcher trims each part, and at most limit parts are made.
 */
public final class Splitter {
    public final SplitDelegate strategy;
    public final IndexOfMatcher delimiterMatcher;
    public final int limit;

    public Splitter(SplitDelegate strategy, IndexOfMatcher delimiterMatcher, int limit) {
        this.strategy = strategy;
        this.delimiterMatcher = delimiterMatcher;
        this.limit = limit;
    }
}
