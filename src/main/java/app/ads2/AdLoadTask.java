/*
 * Finishes preparing an ExtractorMediaPeriod once extraction has produced enough information. It
 * runs only when the period is not released, not yet prepared, has a seek map and has built its
 * tracks, and every sample queue already knows its upstream format. It then builds one track entry
 * per queue, records which tracks are audio or video, marks the period prepared, reports the
 * duration to the listener and calls the prepared callback. A later run returns at once because
 * prepared is then true.
 */
package app.ads2;

public final class AdLoadTask implements Runnable {
    public final ExtractorMediaPeriod period;

    public AdLoadTask(ExtractorMediaPeriod extractorMediaPeriod) {
        this.period = extractorMediaPeriod;
    }

    @Override
    public final void run() {
        if (this.period.released || this.period.prepared || this.period.seekMap == null || !this.period.tracksBuilt) {
            return;
        }
        int size = this.period.sampleQueues.size();
        for (int i = 0; i < size; i++) {
            // A queue with no upstream format yet means its format is not known, so the task
            // returns and leaves the period unchanged.
            if (this.period.sampleQueues.valueAt(i).getUpstreamFormat() == null) {
                return;
            }
        }
        // Waits on the period's load condition before any track state is written.
        this.period.loadCondition.block();
        ValueArray[] valueArrayArr = new ValueArray[size];
        this.period.trackIsAudioVideoFlags = new boolean[size];
        this.period.trackEnabledStates = new boolean[size];
        this.period.durationUs = this.period.seekMap.getDurationUs();
        for (int i2 = 0; i2 < size; i2++) {
            MediaFormat2 upstreamFormat = this.period.sampleQueues.valueAt(i2).getUpstreamFormat();
            valueArrayArr[i2] = new ValueArray(upstreamFormat);
            String str = upstreamFormat.mimeType;
            boolean isAudio = AppServices.Logger2.isAudio(str);
            // A track counts as audio/video if its MIME type is audio, or failing that, video.
            boolean z = isAudio;
            if (!isAudio) {
                z = AppServices.Logger2.isVideo(str);
            }
            this.period.trackIsAudioVideoFlags[i2] = z;
            // The flag is OR-accumulated, so one audio or video track among, say, three queues
            // leaves haveAudioVideoTracks true.
            this.period.haveAudioVideoTracks |= this.period.trackIsAudioVideoFlags[i2];
        }
        this.period.tracks = new AdSizeInfo(valueArrayArr);
        // prepared is set before the listener and callback run, so a rerun during those calls
        // stops at the first check.
        this.period.prepared = true;
        this.period.listener.load(new SeekRequest(this.period.durationUs, this.period.seekMap.getDuration()), null);
        this.period.callback.onPrepared(this.period);
    }
}
