/*
 * Renders the wrapped JSON source as text, serializing it again on each toString call.
 */
package app.ads2;

public final class JsonWrapper {
    public final JsonSource source;

    public JsonWrapper(JsonSource jsonSource) {
        this.source = jsonSource;
    }

    @Override
    public final String toString() {
        return JsonSerializer.serialize(this.source).toString();
    }
}
