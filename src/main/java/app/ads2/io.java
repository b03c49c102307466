package app.ads2;

/** The value under this name that ComponentProvider hands to PayloadComponent; its callers call no member of it. */
public interface io {
}
