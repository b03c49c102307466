/*
 * Wraps an input stream in a JsonDocument backed by a JsonReader, attaches the request extras
 * serialized as JSON, and returns the document as an already completed future.
 */
package app.ads2;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;

import app.core.ServiceLocator;

public final class JsonStreamLoader implements RpcCall {
	public final AdRequestInfoParcel requestInfo;

	public JsonStreamLoader(AdRequestInfoParcel requestInfo) {
		super();
		this.requestInfo = requestInfo;
	}

    @Override
    public final ListenableFuture invoke(Object input) throws IOException {
        AdRequestInfoParcel info = this.requestInfo;
        // The input must be an InputStream, or the cast throws a ClassCastException.
        JsonDocument document = new JsonDocument(new JsonReader(new InputStreamReader(((InputStream)input))));
        Bundle extras = info.extras;
        try {
            document.bundleJson = ServiceLocator.services.logger.toJson(extras).toString();
        }
        catch(JSONException e) {
            // If the extras cannot be turned into JSON, an empty object is stored so that
            // bundleJson is still set.
            document.bundleJson = "{}";
        }

        return Services.Logger2.immediateFuture(document);
    }
}
