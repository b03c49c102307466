/*
 * IOException subclass created from an HTTP status code.
 */
package app.ads2;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    public HttpStatusException(int code) {
    }
}
