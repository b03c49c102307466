package app.ads2;

/** What AdInfoSourceProvider hands on; its callers call no member of it. */
public interface AdInfoSource {
}
