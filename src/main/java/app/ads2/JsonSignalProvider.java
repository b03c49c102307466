/*
 * Asynchronously loads the JSON asset named by the config's name and the signal key, and wraps the
 * asset's text in a StringBundleFiller. The work runs on the executor. The future yields null when
 * the signals flag is off or no asset is found.
 */
package app.ads2;

import org.json.JSONObject;

public final class JsonSignalProvider implements AsyncProvider<StringBundleFiller> {
    public final Scheduler executor;
    public final JsonLoader jsonLoader;
    public final ParamsHolder config;
    public final String signalKey;

    public JsonSignalProvider(
        Scheduler executor,
        JsonLoader assetLoader,
        ParamsHolder config,
        String signalKey) {
        this.executor = executor;
        this.jsonLoader = assetLoader;
        this.config = config;
        this.signalKey = signalKey;
    }

    @Override
    public ListenableFuture<StringBundleFiller> provide() {
        return ((ListenableExecutorService) executor)
            .submitCallable(() -> {
                // The flag is read when the task runs on the executor, not when provide is called.
                if (!Globals.instance.flagReader
                    .get(Flags.signalsEnabledFlag).booleanValue()) {
                    return null;
                }
                JSONObject asset = jsonLoader.load(config.name, signalKey);
                if (asset == null) {
                    return null;
                }
                // The whole object is serialized through toString into a single string.
                return new StringBundleFiller(asset.toString());
            });
    }
}
