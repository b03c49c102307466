package app.ads2;

/** The request settings that AdRequestFactory hands to each AdRequestImpl; its callers call no member of it. */
public interface AdRequestSettings {
}
