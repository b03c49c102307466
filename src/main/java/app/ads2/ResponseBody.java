/*
 * Immutable description of a response body: its stream, compressed and chunked flags, length and
 * completeness. Constructor order is stream, compressed, chunked, length, complete.
 */
package app.ads2;

import java.io.InputStream;

public final class ResponseBody {
    public final boolean chunked;
    public final boolean complete;
    public final boolean compressed;
    public final long length;
    public final InputStream stream;

    public ResponseBody(InputStream inputStream, boolean z, boolean z2, long j, boolean z3) {
        this.stream = inputStream;
        this.compressed = z;
        this.chunked = z2;
        this.length = j;
        this.complete = z3;
    }
}
