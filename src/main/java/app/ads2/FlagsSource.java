package app.ads2;

/** What CastFactory's provider gives and it hands on as a FlagsHolder; its callers call no member of it. */
public interface FlagsSource {
}
