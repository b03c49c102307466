/*
 * Extends AssetPackInfo with a snapshot of one pack's transfer progress. It holds byte totals, a
 * start time, status, a stream and the current and total step counts.
 */
package app.archive;

import java.io.InputStream;

public final class ProgressState extends AssetPackInfo {

    public final int packId;
    public final long totalBytes;
    public final long startTime;
    public final int status;
    public final int total;
    public final int downloaded;
    public final String path2;
    public final int current;
    public final InputStream stream;

    public ProgressState(int id, String name, int packId, long totalBytes, String path2, int downloaded, int current,
            int total, long startTime, int status, InputStream stream) {
        super(id, name);
        this.packId = packId;
        this.totalBytes = totalBytes;
        this.path2 = path2;
        this.downloaded = downloaded;
        this.current = current;
        this.total = total;
        this.startTime = startTime;
        this.status = status;
        this.stream = stream;
    }

    /**
     * Treats current as a zero-based index. With total 5, current 4 gives 4 + 1 == 5 and returns
     * true, while current 3 returns false.
     */
    public final boolean isComplete() {
        int current = this.current;
        int total = this.total;

        return current + 1 == total;
    }
}
