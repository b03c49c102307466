package app.ads2;

/** The string and the config that PbFactory hands on together. */
public final class PbPayload {
    public final String value;
    public final Config config;

    public PbPayload(String value, Config config) {
        this.value = value;
        this.config = config;
    }
}
