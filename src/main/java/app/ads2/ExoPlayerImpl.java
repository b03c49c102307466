/*
 * Player front end that posts commands to an InternalPlayer's handler and applies the messages
 * given to handleMessage, keyed by msg.what. Fields such as timeline, playbackInfo, the track
 * groups and playbackParameters mirror the latest applied message, and each applied change is
 * forwarded to the registered listeners. pendingSeekCount and pendingOperations gate this: some
 * updates are dropped while their counter is non-zero, and the position getters then return cached
 * values. Every listener is cast to ExoPlayerAdapter, so only that type may be added.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.text.Strings;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ExoPlayerImpl {
    public final InternalPlayer internalPlayer;
    public boolean waitingForPrepare;
    public final Renderer[] renderers;
    public final TrackSelector trackSelector;
    /**
     * A copy-on-write set lets listeners be added or removed while a notification loop runs; each
     * loop iterates a snapshot.
     */
    public final CopyOnWriteArraySet<EventListener2> listeners;
    public final TimestampHolder window;
    public final MutableRecord period;
    public final Handler eventHandler;

    public boolean isLoading;
    public AdSizeInfo currentTrackGroups;
    public TrackGroupArray currentTrackSelections;
    public Object manifest;
    public PlaybackParameters playbackParameters;
    public int pendingSeekCount;
    public int pendingOperations;
    public Timeline timeline;
    public boolean playWhenReady;
    public int repeatMode;
    public int currentWindowIndex;
    public long contentPosition;
    public ExoPlayerEvent playbackInfo;

    @SuppressLint("HandlerLeak")
    public ExoPlayerImpl(Renderer[] renderers, TrackSelector trackSelector, BufferPolicy bufferPolicy) {
        String version = ObjectUtil.version;
        int capacity = Strings.lengthPlus(version, 26);
        // The 26 matches the fixed text: 25 characters of prefix plus the closing bracket.
        Log.i("ExoPlayerImpl", new StringBuilder(capacity).append("Init ExoPlayerLib/2.4.2 [").append(version).append("]").toString());
        AppServices.logger.checkArgument(renderers.length > 0);
        this.renderers = renderers;
        // Failing here surfaces a missing selector at construction rather than at the first
        // selectTracks call.
        if (trackSelector == null) {
            throw new NullPointerException();
        }
        this.trackSelector = trackSelector;
        playWhenReady = false;
        repeatMode = 1;
        listeners = new CopyOnWriteArraySet<>();
        // One null slot per renderer; currentTrackSelections starts as this same instance until a
        // what-3 message replaces it.
        playbackTracks = new TrackGroupArray(new Marker8[renderers.length]);
        timeline = Timeline.DEFAULT;
        window = new TimestampHolder();
        period = new MutableRecord();
        currentTrackGroups = AdSizeInfo.DEFAULT;
        currentTrackSelections = playbackTracks;
        playbackParameters = PlaybackParameters.DEFAULT;
        // The event handler binds to the constructing thread's looper when it has one, otherwise
        // to the main looper.
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        eventHandler = new HandlerBridge(this, looper);
        playbackInfo = new ExoPlayerEvent(0, 0L);
        // Built last because it needs the eventHandler and playbackInfo created above.
        internalPlayer = new InternalPlayer(renderers, trackSelector, bufferPolicy, playWhenReady, 0, eventHandler, playbackInfo, this);
    }

    public final void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            // Only sent when the flag actually changes; arg1 carries it as 1 or 0.
            internalPlayer.handler.obtainMessage(1, playWhenReady ? 1 : 0, 0).sendToTarget();
            for (EventListener2 listener : listeners) {
                PlayerEventSink eventSink = ((ExoPlayerAdapter) listener).eventSink;
                if (eventSink != null) {
                    eventSink.onRepeatModeChanged(repeatMode);
                }
            }

        }
    }

    public final void handleMessage(Message msg) {
        // An unknown what value throws IllegalStateException.
        switch (msg.what) {
            case 0:
                pendingSeekCount--;
                return;
            case 1:
                repeatMode = msg.arg1;
                for (EventListener2 listener : listeners) {
                    PlayerEventSink eventSink = ((ExoPlayerAdapter) listener).eventSink;
                    if (eventSink != null) {
                        eventSink.onRepeatModeChanged(repeatMode);
                    }
                }
                return;
            case 2:
                isLoading = msg.arg1 != 0;
                for (EventListener2 listener : listeners) {
                    ((ExoPlayerAdapter) listener).onLoadingChanged(isLoading);
                }
                return;
            case 3:
                // Track updates are dropped while seeks are pending. When applied, the extras go
                // to the track selector before listeners hear the new groups.
                if (pendingSeekCount == 0) {
                    RendererSnapshot obj = (RendererSnapshot) msg.obj;
                    waitingForPrepare = true;
                    currentTrackGroups = obj.descriptor;
                    currentTrackSelections = obj.schema;
                    trackSelector.selectTracks(obj.extras);
                    for (EventListener2 listener2 : listeners) {
                        ((ExoPlayerAdapter) listener2).onTrackChanged(currentTrackGroups, currentTrackSelections);
                    }
                }
                break;
            case 4:
                // Only the message that brings the counter to zero is applied, and listeners hear
                // onRendererReady only when arg1 is non-zero. Example: with 2 pending, the first
                // message leaves 1 and is ignored; the second reaches 0 and is applied.
                --pendingOperations;
                if (pendingOperations == 0) {
                    playbackInfo = (ExoPlayerEvent) msg.obj;
                    if (msg.arg1 != 0) {
                        for (EventListener2 listener : listeners) {
                            ((ExoPlayerAdapter) listener).onRendererReady();
                        }
                        return;
                    }
                }
                break;
            case 5:
                // Applied only when nothing is pending, and it leaves the counter unchanged.
                if (pendingOperations == 0) {
                    playbackInfo = (ExoPlayerEvent) msg.obj;

                    for (EventListener2 listener2 : listeners) {
                        ((ExoPlayerAdapter) listener2).onRendererReady();
                    }
                    return;
                }
                break;
            case 6: {
                SeekResult obj = (SeekResult) msg.obj;
                // The count is subtracted before the seek check, so pendingOperations drops even
                // when the timeline itself is not applied.
                pendingOperations -= obj.count;
                if (pendingSeekCount == 0) {
                    timeline = obj.timeline;
                    manifest = obj.manifest;
                    playbackInfo = obj.playbackInfo;

                    for (EventListener2 listener : listeners) {
                        ((ExoPlayerAdapter) listener).onTimelineChanged(timeline, manifest);
                    }
                    return;
                }
                break;
            }
            case 7: {
                PlaybackParameters obj = (PlaybackParameters) msg.obj;
                // The equals check suppresses notifications for identical parameters.
                if (!playbackParameters.equals(obj)) {
                    playbackParameters = obj;
                    for (EventListener2 listener : listeners) {
                        ((ExoPlayerAdapter) listener).onMetadata(obj);
                    }
                    return;
                }
                break;
            }
            case 8: {
                AdException2 exception = (AdException2) msg.obj;

                // Errors are not stored; they are only passed to each non-null sink as an
                // onPlayerError event.
                for (EventListener2 listener : listeners) {
                    PlayerEventSink eventSink = ((ExoPlayerAdapter) listener).eventSink;
                    if (eventSink != null) {
                        eventSink.reportEvent("onPlayerError", exception);
                    }
                }
                return;
            }
            default:
                throw new IllegalStateException();
        }
    }

    public final long getContentPosition() {
        // Returns the cached position while the timeline is at its end or operations are pending.
        // Otherwise it fills period for the current playback info and sums the period start and
        // lastWriteTime, each passed through C.usToMs.
        if (timeline.isEnd() || pendingOperations > 0) {
            return contentPosition;
        } else {
            timeline.setTrack(playbackInfo.code, period, false);
            return C.usToMs(period.startTime) + C.usToMs(playbackInfo.lastWriteTime);
        }
    }

    public final long getDuration() {
        // An ended timeline yields the fixed value Long.MIN_VALUE + 1 instead of a duration, so
        // callers must check for it before doing arithmetic.
        return timeline.isEnd() ? -9223372036854775807L : C.usToMs(timeline.setTrackLayer(getCurrentWindowIndex(), window, false).timeMillis);
    }

    public final void sendMessages(TypedValue2... messages) {
        InternalPlayer internalPlayer = this.internalPlayer;
        // Messages arriving after release are logged and discarded. Otherwise the internal message
        // count rises before the what-11 message is posted.
        if (internalPlayer.released) {
            Log.w("ExoPlayerImplInternal", "Ignoring messages sent after release.");
            return;
        }
        internalPlayer.messageCount++;
        internalPlayer.handler.obtainMessage(11, messages).sendToTarget();
    }

    public final int getCurrentWindowIndex() {
        // Returns the cached index while the timeline is at its end or operations are pending.
        // Otherwise it refreshes period as a side effect and returns 0.
        if (timeline.isEnd() || pendingOperations > 0) {
            return currentWindowIndex;
        } else {
            timeline.setTrack(playbackInfo.code, period, false);
            return 0;
        }
    }

    public final TrackGroupArray playbackTracks;
}
