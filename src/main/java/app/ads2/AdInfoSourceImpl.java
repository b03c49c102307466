package app.ads2;

/** The AdInfoSource that AdInfoSourceProvider's provider gives; its callers call no member of it. */
public final class AdInfoSourceImpl implements AdInfoSource {
}
