/*
 * Builds one OkHttpClient from a Builder's connect and read timeouts, both in milliseconds; build
 * passes the builder itself to the constructor.
 */
package http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The HTTP client of the template API, with its timeouts in milliseconds.
 */
public class ClientConfig {
    public final OkHttpClient client;

    public ClientConfig(Builder builder) {
        this.client = new OkHttpClient.Builder()
                .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
                .build();
    }

    public static class Builder {
        /**
         * Both default to 10000, which is ten seconds.
         */
        public int connectTimeout = 10000;
        public int readTimeout = 10000;

        public ClientConfig build() {
            return new ClientConfig(this);
        }
    }
}
