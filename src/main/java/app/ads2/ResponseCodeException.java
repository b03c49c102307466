/*
 * Cache I/O failure whose message is "Response code: " followed by the status, for example
 * "Response code: 404".
 */
package app.ads2;

import app.text.Strings;

import java.util.List;
import java.util.Map;

public final class ResponseCodeException extends CacheIOException {
    public ResponseCodeException(int responseCode, Map<String, List<String>> headerFields, DataSpec dataSpec) {
        super(Strings.Helpers.concatWithInt(26, "Response code: ", responseCode), dataSpec, 1);
    }
}
