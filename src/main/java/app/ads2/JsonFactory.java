/*
 * Provider that returns the JSONObject held by the given JsonHolder, read at call time and checked
 * to be non-null before it is returned.
 */
package app.ads2;

import org.json.JSONObject;

public final class JsonFactory implements Provider2 {
    public final JsonHolder jsonHolder;

    public JsonFactory(JsonHolder jsonHolder) {
        super();
        this.jsonHolder = jsonHolder;
    }

    @Override
    public final Object get() {
        JSONObject json = this.jsonHolder.json;
        Services.Logger2.checkNotNull(json, "Cannot return null from a non-@Nullable @Provides method");
        return json;
    }
}
