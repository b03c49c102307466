/*
 * Loads media from a URI through a loader and feeds each track's extracted samples into a queue
 * kept in a sparse array, then answers the player's questions about positions, track selection and
 * seeking. discardBuffer stores the callback and starts the first load, track creates queues as
 * the extractor asks for them, and onSeekMapObtained stores the time source. A seek first tries to
 * move every enabled queue in place. If any queue fails, the target is kept in seekPositionUs and
 * the load is cancelled or the queues are closed, so the next startLoading begins at the target.
 * The value Long.MIN_VALUE + 1 marks "unset" throughout.
 */
package app.ads2;

import android.net.Uri;
import android.os.Handler;
import android.util.SparseArray;

import media.extractor.ExtractorOutputHandle;

public final class ExtractorMediaPeriod implements ExtractorOutputHandle, TrackSource, MarkerInterface2 {
    public Callback callback;
    public final String cacheKey;
    public final long durationUs;
    public AdSizeInfo trackGroups;
    public final Uri uri;
    public final DataSource extractorSource;
    public final int loadFlags;
    public final Handler eventHandler;
    public final Marker4 listener;
    public final ResponseHandler allocator;
    public final ChunkPool bufferAllocator;
    public final Loader2 loader;
    public final ExtractorSelector extractorHolder;
    /**
     * Signalled by discardBuffer and continueLoading, and handed to every LoadEvent.
     */
    public final BlockingFlag conditionVariable;
    public final Runnable updateRunnable;
    public final Runnable retryRunnable;
    public final Handler handler;
    /**
     * Keyed by extractor track id; the valueAt position of each queue is the index used in
     * trackEnabled and trackSeekable, so those arrays follow queue order.
     */
    public final SparseArray<BufferedStream> sampleQueues;
    public TimeSource seekMap;
    public boolean loadCancelled;
    public boolean loadCompleted;
    public boolean prepared;
    public boolean[] trackSeekable;
    public int enabledTrackCount;
    public boolean[] trackEnabled;
    public boolean streamsReset;
    public boolean reloading;
    public long seekPositionUs;
    /**
     * When set, startLoading treats a pending seek at or past this value as the end of the media.
     */
    public long seekThresholdUs;
    /**
     * Stays -1 until updateLoadingPosition copies the position of the first load event; later
     * events never overwrite it.
     */
    public long loadingPositionUs;
    public long lastPositionUs;
    public int bufferedSampleCount;
    /**
     * Read and cleared once by getBufferedPositionUs.
     */
    public boolean discontinuityPending;
    public boolean usesSeekableTracks;

    public ExtractorMediaPeriod(Uri uri, DataSource jSpace, CleanupTarget[] extractors, int loadFlags, Handler eventHandler, Marker4 listener, ResponseHandler allocator, ChunkPool bufferAllocator, String cacheKey, int durationUs) {
        this.uri = uri;
        this.extractorSource = jSpace;
        this.loadFlags = loadFlags;
        this.eventHandler = eventHandler;
        this.listener = listener;
        this.allocator = allocator;
        this.bufferAllocator = bufferAllocator;
        this.cacheKey = null;
        this.durationUs = (long) durationUs;
        this.loader = new Loader2("Loader:ExtractorMediaPeriod");
        this.extractorHolder = new ExtractorSelector(extractors, this);
        this.conditionVariable = new BlockingFlag();
        this.updateRunnable = new AdLoadTask(this);
        this.retryRunnable = new NotifyRunnable(this);
        // Built on the constructing thread, so updateRunnable runs on that thread's looper.
        this.handler = new Handler();
        // Start with no pending seek.
        this.seekPositionUs = -9223372036854775807L;
        this.sampleQueues = new SparseArray<>();
        this.loadingPositionUs = -1;
    }

    /**
     * Only raises the flag; the posted updateRunnable runs later on the handler thread.
     */
    public final void release() {
        this.loadCancelled = true;
        handler.post(updateRunnable);
    }

    /**
     * Adds readCount and pendingCount across all queues; startLoading stores the total before each
     * load.
     */
    public final int getBufferedSampleCount() {
        int size = sampleQueues.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            SampleInfo sampleInfo = ((BufferedStream) sampleQueues.valueAt(i2)).index;
            i += sampleInfo.readCount + sampleInfo.pendingCount;
        }
        return i;
    }

    /**
     * Order matters: a finished load wins over a pending seek, and a pending seek wins over queue
     * contents. For example, with seekable queues reporting 5 s and 8 s the result is 5 s. If no
     * queue holds anything, the Long.MIN_VALUE result is replaced by lastPositionUs.
     */
    @Override
    public final long getReadPositionUs() {
        if (loadCompleted) {
            return Long.MIN_VALUE;
        }
        if (hasPendingSeek()) {
            return seekPositionUs;
        }
        long j;
        if (usesSeekableTracks) {
            j = Long.MAX_VALUE;
            int size = sampleQueues.size();
            for (int i = 0; i < size; i++) {
                // If usesSeekableTracks is set but no track is marked seekable, j stays
                // Long.MAX_VALUE and is returned as is.
                if (trackSeekable[i]) {
                    j = Math.min(j, ((BufferedStream) sampleQueues.valueAt(i)).getLength());
                }
            }
        } else {
            j = getMaxSampleQueueTimeUs();
        }
        return j == Long.MIN_VALUE ? lastPositionUs : j;
    }

    @Override
    public final long getBufferedPositionUs() {
        // Returns lastPositionUs only on the first call after the flag is raised; every other call
        // gets the unset value.
        if (discontinuityPending) {
            this.discontinuityPending = false;
            return this.lastPositionUs;
        }
        return -9223372036854775807L;
    }

    @Override
    public final void maybeThrowPrepareError() {
        loader.maybeThrowError(Integer.MIN_VALUE);
    }

    @Override
    public final AdSizeInfo getTrackGroups() {
        return this.trackGroups;
    }

    /**
     * The callback stored here is later used by onLoadCanceled, so this must run before any
     * cancellation.
     */
    @Override
    public final void discardBuffer(Callback callback, long j) {
        this.callback = callback;
        conditionVariable.signal();
        startLoading();
    }

    public final void updateLoadingPosition(LoadEvent loadEvent) {
        if (this.loadingPositionUs == -1) {
            this.loadingPositionUs = loadEvent.positionUs;
        }
    }

    public final void startLoading() {
        // Once prepared, a load may only start to serve a pending seek; the check enforces that.
        LoadEvent loadEvent = new LoadEvent(this, this.uri, this.extractorSource, this.extractorHolder, this.conditionVariable);
        if (this.prepared) {
            AppServices.Logger2.checkState(hasPendingSeek());
            // If the target is below the threshold, or no threshold is set, the load starts at the
            // byte offset seekMap.adjust gives for it and the seek is consumed; otherwise the
            // period is marked complete and no load is started.
            if (this.seekThresholdUs == -9223372036854775807L || this.seekPositionUs < this.seekThresholdUs) {
                long j = this.seekPositionUs;
                loadEvent.dataSpec.position = this.seekMap.adjust(this.seekPositionUs);
                loadEvent.seekTimeUs = j;
                loadEvent.seekRequested = true;
                this.seekPositionUs = -9223372036854775807L;
            } else {
                this.loadCompleted = true;
                this.seekPositionUs = -9223372036854775807L;
                return;
            }
        }
        this.bufferedSampleCount = getBufferedSampleCount();
        // -1 means the count is chosen here: 6 while the seek map reports no time yet, otherwise 3
        int i = this.loadFlags;
        if (i == -1) {
            // Only the first load after preparation, before any load position is recorded, can get
            // 6; every other case gets 3.
            if (this.prepared && this.loadingPositionUs == -1) {
                if (this.seekMap == null || this.seekMap.now() == -9223372036854775807L) {
                    i = 6;
                } else {
                    i = 3;
                }
            } else {
                i = 3;
            }
        }
        loader.startLoading(loadEvent, this, i);
    }

    /**
     * Returns the existing queue for id i, or creates one from bufferAllocator with this period as
     * its listener, so repeated calls for the same id share one queue.
     */
    public final BufferedStream track(int i, int i2) {
        BufferedStream bufferedStream = (BufferedStream) sampleQueues.get(i);
        if (bufferedStream != null) {
            return bufferedStream;
        }
        bufferedStream = new BufferedStream(bufferAllocator);
        bufferedStream.listener = this;
        sampleQueues.put(i, bufferedStream);
        return bufferedStream;
    }

    public final void onSeekMapObtained(TimeSource timeSource) {
        this.seekMap = timeSource;
        handler.post(updateRunnable);
    }

    @Override
    public final long selectTracks(Marker8[] cuePoints, boolean[] streamResetFlags, TrackSampleStream[] sampleStreams, boolean[] mayRetainStreamFlags, long positionUs) {
        AppServices.Logger2.checkState(this.prepared);
        for (int i2 = 0; i2 < cuePoints.length; i2++) {
            // A stream is dropped when its slot has no selection or its reset flag is false; its
            // track is disabled and its queue aborted.
            if (sampleStreams[i2] != null && (cuePoints[i2] == null || !streamResetFlags[i2])) {
                int i3 = sampleStreams[i2].trackIndex;
                AppServices.Logger2.checkState(this.trackEnabled[i3]);
                this.enabledTrackCount--;
                this.trackEnabled[i3] = false;
                ((BufferedStream) this.sampleQueues.valueAt(i3)).abort();
                sampleStreams[i2] = null;
            }
        }
        boolean streamSelected = false;
        for (int i4 = 0; i4 < cuePoints.length; i4++) {
            if (sampleStreams[i4] == null && cuePoints[i4] != null) {
                ExtractorSampleStream extractorSampleStream = (ExtractorSampleStream) cuePoints[i4];
                // Each new selection must cover exactly track 0 of its group; the group's index in
                // trackGroups picks the queue.
                AppServices.Logger2.checkState(extractorSampleStream.tracks.length == 1);
                AppServices.Logger2.checkState(extractorSampleStream.tracks[0] == 0);
                int indexOf = this.trackGroups.indexOf(extractorSampleStream.group);
                AppServices.Logger2.checkState(!this.trackEnabled[indexOf]);
                this.enabledTrackCount++;
                this.trackEnabled[indexOf] = true;
                sampleStreams[i4] = new TrackSampleStream(this, indexOf);
                mayRetainStreamFlags[i4] = true;
                streamSelected = true;
            }
        }
        // Only on the first call are queues of tracks that were never enabled aborted.
        if (!this.streamsReset) {
            int size = this.sampleQueues.size();
            for (int i5 = 0; i5 < size; i5++) {
                if (!this.trackEnabled[i5]) {
                    ((BufferedStream) this.sampleQueues.valueAt(i5)).abort();
                }
            }
        }
        // With nothing enabled, any running load is cancelled instead of seeking.
        if (this.enabledTrackCount == 0) {
            this.discontinuityPending = false;
            if (this.loader.isLoading()) {
                this.loader.currentLoader.cancel(false);
            }
        } else if (this.streamsReset ? streamSelected : positionUs != 0) {
            // Without a ready seek map, seeking always restarts from 0, and that 0 is what gets
            // returned.
            if (!this.seekMap.isReady()) {
                positionUs = 0;
            }
            this.lastPositionUs = positionUs;
            int size2 = this.sampleQueues.size();
            boolean z = !hasPendingSeek();
            for (int i = 0; z && i < size2; i++) {
                if (this.trackEnabled[i]) {
                    z = ((BufferedStream) this.sampleQueues.valueAt(i)).seekTo(positionUs, false);
                }
            }
            if (!z) {
                this.seekPositionUs = positionUs;
                this.loadCompleted = false;
                if (this.loader.isLoading()) {
                    this.loader.currentLoader.cancel(false);
                } else {
                    for (int i = 0; i < size2; i++) {
                        ((BufferedStream) this.sampleQueues.valueAt(i)).close(this.trackEnabled[i]);
                    }
                }
            }
            this.discontinuityPending = false;
            for (int i = 0; i < sampleStreams.length; i++) {
                if (sampleStreams[i] != null) {
                    mayRetainStreamFlags[i] = true;
                }
            }
        }
        // From here on, later calls use the streamSelected rule above.
        this.streamsReset = true;
        return positionUs;
    }

    @Override
    public final long getNextLoadPositionUs() {
        // Long.MIN_VALUE here tells the caller nothing more will load while no track is enabled.
        if (enabledTrackCount == 0) {
            return Long.MIN_VALUE;
        }
        long j = Long.MIN_VALUE;
        // Otherwise this follows the same rules as getReadPositionUs.
        if (!loadCompleted) {
            if (hasPendingSeek()) {
                j = seekPositionUs;
            } else {
                long j2;
                if (usesSeekableTracks) {
                    j2 = Long.MAX_VALUE;
                    int size = sampleQueues.size();
                    for (int i = 0; i < size; i++) {
                        if (trackSeekable[i]) {
                            j2 = Math.min(j2, ((BufferedStream) sampleQueues.valueAt(i)).getLength());
                        }
                    }
                } else {
                    j2 = getMaxSampleQueueTimeUs();
                }
                j = j2 == Long.MIN_VALUE ? lastPositionUs : j2;
            }
        }
        return j;
    }

    /**
     * Returns Long.MIN_VALUE when there are no queues, and callers map that to lastPositionUs.
     */
    public final long getMaxSampleQueueTimeUs() {
        int size = sampleQueues.size();
        long j = Long.MIN_VALUE;
        for (int i = 0; i < size; i++) {
            j = Math.max(j, ((BufferedStream) sampleQueues.valueAt(i)).getLength());
        }
        return j;
    }

    @Override
    public final boolean continueLoading(long j) {
        // Refuses once the load is complete, or after preparation when no track is enabled.
        if (this.loadCompleted || (this.prepared && this.enabledTrackCount == 0)) {
            return false;
        }
        boolean signal = this.conditionVariable.signal();
        // Returns true if the signal reports a change or a new load is started here.
        if (!this.loader.isLoading()) {
            startLoading();
            signal = true;
        }
        return signal;
    }

    @Override
    public final void reevaluateBuffer(long j) {
    }

    @Override
    public final long seekToUs(long j) {
        // Without a ready seek map the target becomes 0, and that 0 is returned.
        if (!this.seekMap.isReady()) {
            j = 0;
        }
        this.lastPositionUs = j;
        int size = this.sampleQueues.size();
        // In-place seeking is tried only when no seek is already pending, and it stops at the
        // first queue that fails.
        boolean z = !hasPendingSeek();
        for (int i = 0; z && i < size; i++) {
            if (this.trackEnabled[i]) {
                z = ((BufferedStream) this.sampleQueues.valueAt(i)).seekTo(j, false);
            }
        }
        // On failure the target is stored for the next startLoading, then any running load is
        // cancelled or, if none is running, every queue is closed.
        if (!z) {
            this.seekPositionUs = j;
            this.loadCompleted = false;
            if (this.loader.isLoading()) {
                this.loader.currentLoader.cancel(false);
            } else {
                for (int i2 = 0; i2 < size; i2++) {
                    ((BufferedStream) this.sampleQueues.valueAt(i2)).close(this.trackEnabled[i2]);
                }
            }
        }
        this.discontinuityPending = false;
        return j;
    }

    public final boolean hasPendingSeek() {
        return this.seekPositionUs != -9223372036854775807L;
    }

    public final void onLoadCanceled(LoadEvent loadEvent, long j, long j2, boolean z) {
        updateLoadingPosition(loadEvent);
        // When the flag is set or no track is enabled nothing else happens; otherwise each queue
        // is closed and loading is requested again through the callback set in discardBuffer.
        if (!z && this.enabledTrackCount > 0) {
            int size = this.sampleQueues.size();
            for (int i = 0; i < size; i++) {
                ((BufferedStream) this.sampleQueues.valueAt(i)).close(this.trackEnabled[i]);
            }
            this.callback.onContinueLoading(this);
        }
    }
}
