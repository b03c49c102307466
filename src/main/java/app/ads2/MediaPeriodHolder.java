/*
 * Ties one period, opened from a RequestHandler with the allocator's buffer, to the renderers that
 * play it. tryUpdateTrackSelectorResult asks the TrackSelector for a new SlotKey. selectTracks
 * then applies that SlotKey to the period's sample streams and resets the allocator's threshold.
 * selectTracks reads trackSelectorResult, which starts null, so a successful
 * tryUpdateTrackSelectorResult must come first. release hands the period back to the factory.
 */
package app.ads2;

import android.util.Log;
import Services.Logger2;

/** Holds a {@link TrackSource} with the state required to select and release its tracks. */

public final class MediaPeriodHolder {

	public final TrackSource mediaPeriod;
	public final Playable[] renderers;
	public SlotKey trackSelectorResult;
	public final Object uid;

	public final TrackSampleStream[] sampleStreams;
	public MediaPeriodHolder nextMediaPeriod;
	public boolean prepared;
	public final int index;        
	public int sequenceNumber;
	public long rendererPositionOffsetUs;
	public final TrackSelector trackSelector;                        
	public final RequestHandler mediaSourceFactory;
	public final BufferPolicy allocator;
	public final boolean[] mayRetainStreamFlags;
	public final SampleStream[] sampleStreams2;
	public final long startPositionUs;
    		
    public boolean pendingReset;                            
	public boolean hasEnabledTracks;
	public SlotKey previousTrackSelectorResult;
            
	public MediaPeriodHolder(Playable[] renderers, 
    		SampleStream[] sampleStreams, 
    		long rendererPositionOffsetUs, 
    		TrackSelector trackSelector, 
    		BufferPolicy allocator, 
    		RequestHandler mediaSourceFactory, 
    		Object uid, 
    		int index, 
    		int sequenceNumber, 
    		boolean pendingReset, 
    		long startPositionUs) {
    	
        this.renderers = renderers;
        this.sampleStreams2 = sampleStreams;
        this.startPositionUs = startPositionUs;
        this.trackSelector = trackSelector;
        this.allocator = allocator;
        this.mediaSourceFactory = mediaSourceFactory;

        // A null uid fails here, before the period is opened.
        if (uid == null) throw new NullPointerException();
        
        this.uid = uid;
        this.index = index;
        this.sequenceNumber = sequenceNumber;
        this.pendingReset = pendingReset;
        this.rendererPositionOffsetUs = rendererPositionOffsetUs;
        
        // One slot per renderer. Both arrays are reused on every selection and handed to the
        // period, and the loop after the call reads sampleStreams back.
        this.sampleStreams = new TrackSampleStream[renderers.length];
        this.mayRetainStreamFlags = new boolean[renderers.length];
        
        this.mediaPeriod = mediaSourceFactory.open(sequenceNumber, allocator.buffer);
    }

    public final long selectTracks(long positionUs, boolean forceRecreateStreams, boolean[] streamResetFlags) {
    	
    	Checkpoint schema = trackSelectorResult.schema;
    	int j;
    	
        for (j = 0 ; j<schema.length ; j++) {
            // A stream may be kept only when recreation is not forced and slot j matches the
            // selection applied last time.
            boolean mayRetain = !forceRecreateStreams && trackSelectorResult.isSameSlot(previousTrackSelectorResult, j);
            mayRetainStreamFlags[j] = mayRetain;
        }
        
        // copy of schema.tracks    
        Marker8[] tracks = (Marker8[]) schema.tracks.clone();
        
        long startPositionUs = mediaPeriod.selectTracks(tracks, mayRetainStreamFlags, sampleStreams, streamResetFlags, positionUs);
        // This records what was actually applied, and both the next selectTracks and
        // tryUpdateTrackSelectorResult compare against it.
        previousTrackSelectorResult = trackSelectorResult;
        hasEnabledTracks = false;
        
        // A renderer with a stream must have a selected track, and one without a stream must not.
        // hasEnabledTracks becomes true if any stream exists.
        for (j = 0 ; j < sampleStreams.length ; j++) {
            if (sampleStreams[j] != null) {
            	Logger2.check(schema.tracks[j] != null);
                hasEnabledTracks = true;
            }
            else {
            	Logger2.check(schema.tracks[j] == null);
            }
        }  
		
	    Playable[] renderers = this.renderers; 
        AdSizeInfo descriptor = this.trackSelectorResult.descriptor;        
        j = 0;
                      
        // Sum the sizes of all renderers that have a selected track.
        allocator.threshold = 0;
        
        // The threshold restarts at 0 and adds ObjectUtil.sizeOf of each selected renderer's size.
        // For example, sizeOf results of 100 and 200 give 300, which goes to setShortDelay.
        for (int i=0 ; i < renderers.length ; i++) {
        	if (schema.tracks[i] != null) {
        		
        		j = ((SampleStream) renderers[i]).size;
        		allocator.threshold += ObjectUtil.sizeOf(j);
        	}
        }
        
        allocator.buffer.setShortDelay(allocator.threshold);
	    	   	    
        return startPositionUs;
    }

    public final long selectTracksAt(long positionUs, boolean forceRecreateStreams) {
        // The per-stream reset flags are filled into a throwaway array that the caller never sees.
        return selectTracks(positionUs, forceRecreateStreams, new boolean[renderers.length]);
    }

    public final void release() {
        // A failed release is logged rather than rethrown, so the caller continues.
        try {
            mediaSourceFactory.dispatch(mediaPeriod);
        } catch (RuntimeException e) {
            // There's nothing we can do.
            Log.e("ExoPlayerImplInternal", "Period release failed.", e);
        }
    }

    public final void setSequenceState(int sequenceNumber, boolean pendingReset) {
        this.sequenceNumber = sequenceNumber;
        this.pendingReset = pendingReset;
    }

    /**
     * Returns whether the period is prepared and fully buffered.
     */
    public final boolean isFullyBuffered() {
        // A prepared period with no enabled tracks counts as fully buffered at once.
        return prepared && (!hasEnabledTracks || mediaPeriod.getDuration2() == Long.MIN_VALUE);
    }

    /**
     * Returns the renderer offset of this period.
     */
    public final long getRendererOffset() {
        // For example, startPositionUs 5000 and rendererPositionOffsetUs 2000 give 3000.
        return startPositionUs - rendererPositionOffsetUs;
    }

    /**
     * Selects tracks again and stores the result unless it equals the previous selection.
     * Returns whether the stored result was updated.
     *
     * @throws AdException2 If an error occurs.
     */
    public final boolean tryUpdateTrackSelectorResult() throws AdException2 {

    	SlotKey newTrackSelectorResult = trackSelector.select(sampleStreams2, mediaPeriod.getTrackGroups());
        SlotKey previousTrackSelectorResult = this.previousTrackSelectorResult;
        boolean sameAsLastSelection = false;

        // The comparison is against the last applied selection, not the last stored one. With no
        // previous selection the new result is always stored; otherwise, one differing slot is
        // enough to store it.
        if (previousTrackSelectorResult != null) {
        	
            sameAsLastSelection = true;
            for (int j=0 ; j < newTrackSelectorResult.schema.length ; j++) {
                if (!newTrackSelectorResult.isSameSlot(previousTrackSelectorResult, j)) {        
                	
                    sameAsLastSelection = false;    
                    
                    break;
                }
            }
        }

        if (sameAsLastSelection) {        	
            return false;
        }
        else {
            trackSelectorResult = newTrackSelectorResult;            
            return true;
        }
    }

}
