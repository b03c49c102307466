/*
 * Holds a Config, its headers read once at construction, and an executor. createSession makes a
 * ParamBuilder bound to this instance, with params seeded from those headers.
 */
package app.ads2;

import java.util.Map;
import java.util.concurrent.Executor;

public final class MapConfig {
    public final Map<String, String> headers;
    public final Executor executor;
    public final Config config;

    public final ParamBuilder createSession() {
        ParamBuilder param = new ParamBuilder(this);
        param.params.putAll(param.host.headers);
        return param;
    }

    public MapConfig(Config config, Executor executor) {
        this.config = config;
        this.headers = config.getHeaders();
        this.executor = executor;
    }

    public static Config configOf(MapConfig gb) {
        return gb.config;
    }
}
