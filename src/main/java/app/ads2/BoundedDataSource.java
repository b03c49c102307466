package app.ads2;

import android.net.Uri;

import java.io.IOException;

public final class BoundedDataSource implements DataSource {

    public final DataSource upstream;
    public final long endOffset;
    public final DataSource tailSource;

    public long bytesRead;
    public Uri uri;

    /**
     * @param upstream   The upstream {@link DataSource}.
     * @param endOffset  The absolute position at which the tail data's region starts.
     * @param tailSource A {@link DataSource} that reads the tail data.
     */
    public BoundedDataSource(DataSource upstream, int endOffset, DataSource tailSource) {
        this.upstream = upstream;
        this.endOffset = endOffset;
        this.tailSource = tailSource;
    }

    /**
     * Closes the upstream and tail {@code DataSources}.
     */
    @Override
    public void close() throws IOException {
        upstream.close();
        tailSource.close();
    }

    /**
     * Open the upstream and tail {@code DataSources}.
     */
    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        DataSpec upstreamDataSpec = null;
        if (dataSpec.absoluteStreamPosition < endOffset) {
            // Case 1: DataSpec is entirely in the upstream region.
            // Case 2: Straddles the upstream-tail boundary.
            upstreamDataSpec = dataSpec.length == -1L
                    ? new DataSpec(
                    dataSpec.uri, dataSpec.absoluteStreamPosition, endOffset - dataSpec.absoluteStreamPosition, null)
                    : new DataSpec(
                    dataSpec.uri,
                    dataSpec.absoluteStreamPosition,
                    Math.min(dataSpec.length, endOffset - dataSpec.absoluteStreamPosition),
                    null);
        }
        DataSpec tailDataSpec = null;
        if (dataSpec.length == -1L
                || dataSpec.absoluteStreamPosition + dataSpec.length > endOffset) {
            // Case 1: Begins in the upstream region.
            // Case 2: Straddles the upstream-tail boundary.
            // Case 3: Entirely in the tail region.
            long tailAbsoluteStartPos = Math.max(endOffset, dataSpec.absoluteStreamPosition);
            tailDataSpec =
                    new DataSpec(
                            dataSpec.uri,
                            tailAbsoluteStartPos,
                            dataSpec.length == -1L
                                    ? -1L
                                    : Math.min(dataSpec.length, (dataSpec.absoluteStreamPosition + dataSpec.length) - endOffset),
                            null);
        }
        long resourceLength = 0;
        long resourceLength2 = 0;
        if (upstreamDataSpec != null) {
            resourceLength = upstream.open(upstreamDataSpec);
        }
        if (tailDataSpec != null) {
            resourceLength2 = tailSource.open(tailDataSpec);
        }
        bytesRead = dataSpec.absoluteStreamPosition;
        return resourceLength == -1L || resourceLength2 == -1L
                ? -1L
                : resourceLength + resourceLength2;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        int bytesFromUpstream = 0;
        if (bytesRead < endOffset) {
            bytesFromUpstream = upstream.read(buffer, offset, ((int) Math.min(readLength, endOffset - bytesRead)));
            bytesRead += bytesFromUpstream;
        }
        // Because endOffset may fall exactly on the boundary of the read, we need to query the tail
        // source even if we've already received bytes from upstream.
        int bytesFromTailSource = 0;
        if (bytesRead >= endOffset) {
            bytesFromTailSource =
                    tailSource.read(buffer, offset + bytesFromUpstream, readLength - bytesFromUpstream);
            bytesRead += bytesFromTailSource;
        }
        return bytesFromUpstream + bytesFromTailSource;
    }

}
