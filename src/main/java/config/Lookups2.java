package config;

/**
 * Settings of the downloader: timeouts in milliseconds, and whether it keeps download records.
 */
public class Lookups2 {
    public final boolean cacheEnabled;
    public final int readTimeout;
    public final int connectTimeout;

    public Lookups2(Builder builder) {
        this.cacheEnabled = builder.cacheEnabled;
        this.readTimeout = builder.readTimeout;
        this.connectTimeout = builder.connectTimeout;
    }

    public static class Builder {
        public boolean cacheEnabled;
        public int readTimeout = 20000;
        public int connectTimeout = 20000;

        public Lookups2 build() {
            return new Lookups2(this);
        }
    }
}
