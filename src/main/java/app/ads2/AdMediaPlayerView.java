/*
 * Plays an ad video in a TextureView by wrapping an Android MediaPlayer, and can route frames
 * through a SphericalVideoProcessor. When the surface becomes available, initializePlayer builds a
 * new MediaPlayer, registers this view as every listener and calls prepareAsync. onPrepared then
 * applies any pending seek, nudges the player, and starts playback if play() was requested
 * earlier. playerState records what the player has reached and requestedState records what callers
 * asked for, so play, pause and seekTo calls made before preparation take effect later. Listener
 * callbacks are posted as tasks to the shared handler. setPlayerState tells the metrics
 * coordinator and the audio focus helper when playback starts or stops.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

@TargetApi(14)
public final class AdMediaPlayerView extends VideoTextureView implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
  MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener,
  TextureView.SurfaceTextureListener {
  /**
   * Maps MediaPlayer error and info codes to readable names for onError and onInfo. A code not in
   * the map yields null, which the log text prints as "null".
   */
  public static final Map<Integer, String> mediaEventNames = new HashMap<>();

  static {
    mediaEventNames.put(-1004, "MEDIA_ERROR_IO");
    mediaEventNames.put(-1007, "MEDIA_ERROR_MALFORMED");
    mediaEventNames.put(-1010, "MEDIA_ERROR_UNSUPPORTED");
    mediaEventNames.put(-110, "MEDIA_ERROR_TIMED_OUT");
    mediaEventNames.put(3, "MEDIA_INFO_VIDEO_RENDERING_START");
    mediaEventNames.put(100, "MEDIA_ERROR_SERVER_DIED");
    mediaEventNames.put(1, "MEDIA_INFO_UNKNOWN");
    mediaEventNames.put(1, "MEDIA_ERROR_UNKNOWN");
    mediaEventNames.put(700, "MEDIA_INFO_VIDEO_TRACK_LAGGING");
    mediaEventNames.put(701, "MEDIA_INFO_BUFFERING_START");
    mediaEventNames.put(702, "MEDIA_INFO_BUFFERING_END");
    mediaEventNames.put(800, "MEDIA_INFO_BAD_INTERLEAVING");
    mediaEventNames.put(801, "MEDIA_INFO_NOT_SEEKABLE");
    mediaEventNames.put(802, "MEDIA_INFO_METADATA_UPDATE");
    mediaEventNames.put(901, "MEDIA_INFO_UNSUPPORTED_SUBTITLE");
    mediaEventNames.put(902, "MEDIA_INFO_SUBTITLE_TIMED_OUT");
  }

  /**
   * Receives named events such as the metadata map from reportMetadata; when it is null,
   * reportMetadata does nothing.
   */
  public final AdViewHost eventEmitter;

  /**
   * Told when this view attaches, starts or stops playing, prepares and updates frames;
   * stopPlayback asks it to send its metrics.
   */
  public final VideoMetricsMixin playbackCoordinator;

  public boolean isSpherical;

  public final boolean nudgeEnabled;

  public MediaPlayer mediaPlayer;

  public SphericalVideoProcessor sphericalRenderer;

  /**
   * Last percentage from onBufferingUpdate, reset to 0 for each new player; combined with bitrate
   * it gives the downloaded byte estimate.
   */
  public int bufferPercent;

  /**
   * State the player has reached, as set in this class: 0 released, 1 preparing, 2 prepared, 3
   * playing, 4 paused, 5 completed, -1 error.
   */
  public int playerState = 0;

  /**
   * State callers asked for, using the same numbers; onPrepared and onSurfaceTextureSizeChanged
   * start playback only when it is 3.
   */
  public int requestedState = 0;

  public Uri videoUri;

  public int videoWidth;

  public int videoHeight;

  /**
   * Video bitrate taken from track metadata in reportMetadata; it stays null until then, and while
   * null both byte estimates return -1.
   */
  public Integer bitrate = null;

  /**
   * Seek target kept while the player isn't ready or when the surface is destroyed. 0 means no
   * pending seek, so seekTo(0) before preparation leaves nothing to apply.
   */
  public int pendingSeekPosition;

  public PlaybackListener eventListener;

  /**
   * Registers itself as its own surface listener, so texture callbacks drive player creation and
   * release, then announces itself to the coordinator.
   */
  public AdMediaPlayerView(Context context, AdViewHost emitter, boolean isSpherical, boolean nudgeEnabled,
    FrameSink sink, VideoMetricsMixin coordinator) {
    super(context);
    setSurfaceTextureListener(this);
    this.eventEmitter = emitter;
    this.playbackCoordinator = coordinator;
    this.isSpherical = isSpherical;
    this.nudgeEnabled = nudgeEnabled;
    this.playbackCoordinator.onPlayerAttached(this);
  }

  public static PlaybackListener getEventListener(AdMediaPlayerView view) {
    return view.eventListener;
  }

  public static void forwardMetadata(AdMediaPlayerView view, MediaPlayer player) {
    view.reportMetadata(player);
  }

  @Override
  public final long getCurrentPositionMs() {
    return 0L;
  }

  @Override
  public final long getDownloadedBytes() {
    // Scales the total byte estimate by bufferPercent; for example, a total of 1,000,000 at 40
    // percent gives 400,000.
    return (this.bitrate != null) ? (getTotalBytes() * this.bufferPercent / 100L) : -1L;
  }

  @Override
  public final long getTotalBytes() {
    // The long cast comes before the multiply so the product can't overflow int; for example,
    // 30,000 times 500,000 is 15,000,000,000.
    return (this.bitrate != null) ? ((long) getDuration() * this.bitrate.intValue()) : -1L;
  }

  @Override
  public final int getBufferPercent() {
    // MediaPlayer.getMetrics exists only from API 26, so older devices get -1, as does a player
    // that isn't ready.
    if (Build.VERSION.SDK_INT < 26)
      return -1;
    if (isMediaPlayerReady()) {
      if (Build.VERSION.SDK_INT < 26)
        return -1;
      return this.mediaPlayer.getMetrics().getInt("android.media.mediaplayer.dropped");
    }
    return -1;
  }

  @Override
  public final void setVolume(float leftVolume, float rightVolume) {
    if (this.sphericalRenderer != null)
      this.sphericalRenderer.rotateView(leftVolume, rightVolume);
  }

  @Override
  public final void play() {
    AdsUtil.ParcelUtils.log("AdMediaPlayerView play");
    // Starts only a prepared player, but requestedState becomes 3 either way so onPrepared or a
    // matching surface resize can start it later.
    if (isMediaPlayerReady()) {
      this.mediaPlayer.start();
      setPlayerState(3);
      stateTracker.firstFrame = true;
      AdsInternal.SessionToken.handler.post(new ListenerNotifyTask(this));
    }
    this.requestedState = 3;
  }

  @Override
  public final void setMediaPlayerListener(PlaybackListener listener) {
    this.eventListener = listener;
  }

  /**
   * Frees the spherical renderer and the MediaPlayer and drops to state 0. initializePlayer passes
   * false so a pending play() survives the rebuild, while onSurfaceTextureDestroyed passes true.
   * requestedState changes only when a player existed.
   */
  public final void releasePlayer(boolean resetRequestedState) {
    AdsUtil.ParcelUtils.log("AdMediaPlayerView release");
    if (this.sphericalRenderer != null) {
      this.sphericalRenderer.release();
      this.sphericalRenderer = null;
    }
    if (this.mediaPlayer != null) {
      this.mediaPlayer.reset();
      this.mediaPlayer.release();
      this.mediaPlayer = null;
      setPlayerState(0);
      if (resetRequestedState)
        this.requestedState = 0;
    }
  }

  @Override
  public final int getCurrentPosition() {
    if (isMediaPlayerReady())
      return this.mediaPlayer.getCurrentPosition();
    return 0;
  }

  @Override
  public final int getDuration() {
    if (isMediaPlayerReady())
      return this.mediaPlayer.getDuration();
    return -1;
  }

  /**
   * States 2 through 5 count as ready; a missing player or state -1, 0 or 1 do not, so position
   * and duration fall back to 0 and -1.
   */
  public final boolean isMediaPlayerReady() {
    return (this.mediaPlayer != null && this.playerState != -1 && this.playerState != 0 && this.playerState != 1);
  }

  @Override
  public final int getVideoHeight() {
    // Unlike position and duration, video size is read from any existing player, even one still
    // preparing.
    if (this.mediaPlayer != null)
      return this.mediaPlayer.getVideoHeight();
    return 0;
  }

  @Override
  public final int getVideoWidth() {
    if (this.mediaPlayer != null)
      return this.mediaPlayer.getVideoWidth();
    return 0;
  }

  @Override
  public final void pause() {
    AdsUtil.ParcelUtils.log("AdMediaPlayerView pause");
    // Only a player that is actually playing is paused, but requestedState becomes 4 regardless so
    // onPrepared won't start it.
    if (isMediaPlayerReady() && this.mediaPlayer.isPlaying()) {
      this.mediaPlayer.pause();
      setPlayerState(4);
      AdsInternal.SessionToken.handler.post(new PauseTask(this));
    }
    this.requestedState = 4;
  }

  @Override
  public final void seekTo(int milliseconds) {
    AdsUtil.ParcelUtils.log("AdMediaPlayerView seek " + milliseconds);
    // A ready player seeks now and clears any pending position; otherwise the position is stored
    // for onPrepared or onSurfaceTextureSizeChanged.
    if (isMediaPlayerReady()) {
      this.mediaPlayer.seekTo(milliseconds);
      this.pendingSeekPosition = 0;
    } else {
      this.pendingSeekPosition = milliseconds;
    }
  }

  @Override
  public final void onFocusChanged() {
    AudioFocusController audioFocusHelper1 = this.viewHelper;
    // Volume is 0 while the focus helper is ducked or has no focus, else the helper's volume; for
    // example, a volume of 0.8 without focus still gives 0.
    float volume = audioFocusHelper1.ducked ? 0.0F : audioFocusHelper1.volume;
    if (!audioFocusHelper1.hasFocus)
      volume = 0.0F;
    // A player in the wrong state throws IllegalStateException, which is ignored here; the warning
    // is logged only when no player exists.
    if (this.mediaPlayer != null) {
      try {
        this.mediaPlayer.setVolume(volume, volume);
        return;
      } catch (IllegalStateException illegalStateException) {
        return;
      }
    }
    AppServices.logger.warn("AdMediaPlayerView setMediaPlayerVolume() called before onPrepared().");
  }

  @Override
  public final void stopPlayback() {
    AdsUtil.ParcelUtils.log("AdMediaPlayerView stop");
    // Stops and frees the player and clears both states; coordinator metrics are sent even when
    // there was no player.
    if (this.mediaPlayer != null) {
      this.mediaPlayer.stop();
      this.mediaPlayer.release();
      this.mediaPlayer = null;
      setPlayerState(0);
      this.requestedState = 0;
    }
    this.playbackCoordinator.sendMetrics();
  }

  @Override
  public final void onBufferingUpdate(MediaPlayer unusedMp, int percent) {
    this.bufferPercent = percent;
  }

  @Override
  public final void onCompletion(MediaPlayer mediaPlayer) {
    AdsUtil.ParcelUtils.log("AdMediaPlayerView completion");
    // Both states become 5, so a later onPrepared won't restart playback; the stop notification is
    // posted to the handler.
    setPlayerState(5);
    this.requestedState = 5;
    AdsInternal.SessionToken.handler.post(new StopCallbackRunner(this));
  }

  @Override
  public final boolean onError(MediaPlayer unusedMp, int what, int extra) {
    String str1 = mediaEventNames.get(what);
    String str2 = mediaEventNames.get(extra);
    AppServices.logger.warn((new StringBuilder(38 + String.valueOf(str1).length() + String.valueOf(str2).length()))
      .append("AdMediaPlayerView MediaPlayer error: ").append(str1).append(":").append(str2).toString());
    // State -1 makes isMediaPlayerReady false. Returning true marks the error as handled, so
    // MediaPlayer won't also call onCompletion.
    setPlayerState(-1);
    this.requestedState = -1;
    AdsInternal.SessionToken.handler.post(new KeyValueNotifier(this, str1, str2));
    return true;
  }

  @Override
  public final boolean onInfo(MediaPlayer unusedMp, int what, int extra) {
    String str1 = mediaEventNames.get(what);
    String str2 = mediaEventNames.get(extra);
    AdsUtil.ParcelUtils.log((new StringBuilder(37 + String.valueOf(str1).length() + String.valueOf(str2).length())).append(
      "AdMediaPlayerView MediaPlayer info: ").append(str1).append(":").append(str2).toString());
    // Info events are only logged; returning true marks them handled.
    return true;
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = getDefaultSize(this.videoWidth, widthMeasureSpec);
    int height = getDefaultSize(this.videoHeight, heightMeasureSpec);
    int newWidth = width;
    int newHeight = height;
    // Without a known video size, or while the spherical renderer draws, the view keeps the
    // default sizes.
    if (this.videoWidth > 0 && this.videoHeight > 0 &&
      this.sphericalRenderer == null) {
      int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
      width = View.MeasureSpec.getSize(widthMeasureSpec);
      int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
      height = View.MeasureSpec.getSize(heightMeasureSpec);
      newWidth = width;
      newHeight = height;
      // 1073741824 is MeasureSpec.EXACTLY and Integer.MIN_VALUE is MeasureSpec.AT_MOST. With both
      // sides exact, one side shrinks to keep the video ratio: a 1600x900 video in a 1000x1000
      // spec gives 1000x562.
      if (widthSpecMode == 1073741824 && heightSpecMode == 1073741824) {
        if (this.videoWidth * height < width * this.videoHeight) {
          newWidth = this.videoWidth * height / this.videoHeight;
          newHeight = height;
        } else {
          newWidth = width;
          if (this.videoWidth * height > width * this.videoHeight) {
            newHeight = this.videoHeight * width / this.videoWidth;
            newWidth = width;
          }
        }
      } else if (widthSpecMode == 1073741824) {
        newWidth = width;
        int heightInt = this.videoHeight * width / this.videoWidth;
        newHeight = heightInt;
        if (heightSpecMode == Integer.MIN_VALUE) {
          newWidth = width;
          newHeight = heightInt;
          if (heightInt > height) {
            newHeight = height;
            newWidth = width;
          }
        }
      } else if (heightSpecMode == 1073741824) {
        newHeight = height;
        int widthInt = this.videoWidth * height / this.videoHeight;
        newWidth = widthInt;
        newWidth = widthInt;
        if (widthSpecMode == Integer.MIN_VALUE) {
          newWidth = widthInt;
          if (widthInt > width)
            newWidth = width;
        }
      } else {
        // With neither side exact, it starts from the video size and fits an AT_MOST height, then
        // an AT_MOST width; for example, 1920x1080 with width at most 960 becomes 960x540.
        int widthInt = this.videoWidth;
        int heightInt = this.videoHeight;
        if (heightSpecMode == Integer.MIN_VALUE && heightInt > height) {
          newHeight = height;
          newWidth = widthInt * height / heightInt;
        } else {
          newHeight = heightInt;
          newWidth = widthInt;
        }
        // From here heightInt carries the width and widthInt the height.
        heightInt = newWidth;
        widthInt = newHeight;
        if (widthSpecMode == Integer.MIN_VALUE) {
          heightInt = newWidth;
          widthInt = newHeight;
          if (newWidth > width) {
            widthInt = this.videoHeight * width / this.videoWidth;
            heightInt = width;
          }
        }
        newHeight = widthInt;
        newWidth = heightInt;
      }
    }
    setMeasuredDimension(newWidth, newHeight);
    // The spherical renderer's viewport is kept equal to the measured size.
    if (this.sphericalRenderer != null)
      this.sphericalRenderer.setViewport(newWidth, newHeight);
  }

  @Override
  public final void onPrepared(MediaPlayer mediaPlayer) {
    AdsUtil.ParcelUtils.log("AdMediaPlayerView prepared");
    // State 2 must be set first, because seekTo, nudgeMediaPlayer and play all check
    // isMediaPlayerReady.
    setPlayerState(2);
    this.playbackCoordinator.onFrameRendered();
    AdsInternal.SessionToken.handler.post(new PreparedTask(this, mediaPlayer));
    // The video size is saved for onMeasure and onSurfaceTextureSizeChanged.
    this.videoWidth = mediaPlayer.getVideoWidth();
    this.videoHeight = mediaPlayer.getVideoHeight();
    // Now that the player is ready, seekTo applies the stored position at once and clears it.
    if (this.pendingSeekPosition != 0)
      seekTo(this.pendingSeekPosition);
    nudgeMediaPlayer();
    AppServices.logger.info((new StringBuilder(62))
      .append("AdMediaPlayerView stream dimensions: ").append(this.videoWidth).append(" x ")
      .append(this.videoHeight).toString());
    // Starts only if a start was requested earlier. onFocusChanged() then applies the focus-based volume.
    if (this.requestedState == 3)
      play();
    onFocusChanged();
  }

  public final void nudgeMediaPlayer() {
    if (!this.nudgeEnabled)
      return;
    // Runs only when the feature is enabled, the player is ready and past position 0, and play was
    // not requested, so a paused player shows a frame at its position.
    if (isMediaPlayerReady() && this.mediaPlayer.getCurrentPosition() > 0 && this.requestedState != 3) {
      AdsUtil.ParcelUtils.log("AdMediaPlayerView nudging MediaPlayer");
      // Muted while briefly started so a frame gets rendered
      if (this.mediaPlayer != null) {
        try {
          this.mediaPlayer.setVolume(0.0F, 0.0F);
        } catch (IllegalStateException illegalStateException) {
        }
      } else {
        AppServices.logger.warn("AdMediaPlayerView setMediaPlayerVolume() called before onPrepared().");
      }
      this.mediaPlayer.start();
      int currentPosition = this.mediaPlayer.getCurrentPosition();
      long startTime = AdsRegistry.Settings2.instance.clock.now();
      // Busy-waits up to 250 ms for the position to advance
      while (
        isMediaPlayerReady() && this.mediaPlayer.getCurrentPosition() == currentPosition &&
        AdsRegistry.Settings2.instance.clock.now() - startTime <= 250L);
      // onFocusChanged() restores the focus-based volume after the muted start.
      this.mediaPlayer.pause();
      onFocusChanged();
    }
  }

  public final void reportMetadata(MediaPlayer mediaPlayer) {
    // Nothing is emitted unless the metadata flag is on and both the emitter and the player exist.
    if (!Globals.instance.importCache.get(Flags.metadataFlag).booleanValue() || this.eventEmitter == null || mediaPlayer == null)
      return;
    MediaPlayer.TrackInfo[] trackInfos = mediaPlayer.getTrackInfo();
    if (trackInfos == null)
      return;
    Map<String, String> metadata = new HashMap<>();
    for (MediaPlayer.TrackInfo trackInfo : trackInfos) {
      if (trackInfo != null) {
        MediaFormat mediaFormat;
        // Type 1 tracks give the video fields and type 2 the audio fields; other track types add
        // nothing.
        switch (trackInfo.getTrackType()) {
          case 1:
            mediaFormat = trackInfo.getFormat();
            if (mediaFormat == null)
              continue;
            if (mediaFormat.containsKey("frame-rate"))
              try {
                metadata.put("frameRate", String.valueOf(mediaFormat.getFloat("frame-rate")));
              } catch (ClassCastException classCastException) {
                metadata.put("frameRate", String.valueOf(mediaFormat.getInteger("frame-rate")));
              }
            if (mediaFormat.containsKey("bitrate")) {
              // Kept for the byte estimates in getTotalBytes and getDownloadedBytes.
              this.bitrate = Integer.valueOf(mediaFormat.getInteger("bitrate"));
              metadata.put("bitRate", String.valueOf(this.bitrate));
            }
            if (mediaFormat.containsKey("width") && mediaFormat.containsKey("height")) {
              int width = mediaFormat.getInteger("width");
              int height = mediaFormat.getInteger("height");
              metadata.put("resolution", (new StringBuilder(23)).append(width).append("x").append(height).toString());
            }
            if (mediaFormat.containsKey("mime"))
              metadata.put("videoMime", mediaFormat.getString("mime"));
            // The codecs-string key is read only on API 30 and later.
            if (Build.VERSION.SDK_INT >= 30 && mediaFormat.containsKey("codecs-string"))
              metadata.put("videoCodec", mediaFormat.getString("codecs-string"));
            continue;
          case 2:
            mediaFormat = trackInfo.getFormat();
            if (mediaFormat == null)
              continue;
            if (mediaFormat.containsKey("mime"))
              metadata.put("audioMime", mediaFormat.getString("mime"));
            if (Build.VERSION.SDK_INT >= 30 && mediaFormat.containsKey("codecs-string"))
              metadata.put("audioCodec", mediaFormat.getString("codecs-string"));
            continue;
        }
      }
    }
    // One map covers all tracks and is emitted only if some field was found.
    if (!metadata.isEmpty())
      this.eventEmitter.emit("onMetadataEvent", metadata);
  }

  public final void setPlayerState(int playerState) {
    // Entering state 3 starts coordinator playback and activates the focus helper; leaving 3
    // clears playing and deactivates it. The check reads the old value, so the field is
    // overwritten last.
    if (playerState == 3) {
      this.playbackCoordinator.onPlaybackStarted();
      this.viewHelper.active = true;
      this.viewHelper.updateFocus();
    } else if (this.playerState == 3) {
      this.playbackCoordinator.playing = false;
      this.viewHelper.deactivate();
    }
    this.playerState = playerState;
  }

  @Override
  public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    AdsUtil.ParcelUtils.log("AdMediaPlayerView surface created");
    // A player needs a surface, so it is built here before the ready notification is posted.
    initializePlayer();
    AdsInternal.SessionToken.handler.post(new SurfaceReadyTask(this));
  }

  public final void initializePlayer() {
    AdsUtil.ParcelUtils.log("AdMediaPlayerView init MediaPlayer");
    SurfaceTexture texture = getSurfaceTexture();
    // Needs both a source and a surface. setVideoPath and onSurfaceTextureAvailable both call
    // this, so whichever comes second creates the player.
    if (this.videoUri == null || texture == null)
      return;
    // Drops any old player but keeps requestedState, so an earlier play() still applies after
    // preparation.
    releasePlayer(false);
    try {
      ads.overlay.OverlayStub overlayStub = AdsRegistry.Settings2.instance.fileStore;
      this.mediaPlayer = new MediaPlayer();
      this.mediaPlayer.setOnBufferingUpdateListener(this);
      this.mediaPlayer.setOnCompletionListener(this);
      this.mediaPlayer.setOnErrorListener(this);
      this.mediaPlayer.setOnInfoListener(this);
      this.mediaPlayer.setOnPreparedListener(this);
      this.mediaPlayer.setOnVideoSizeChangedListener(this);
      this.bufferPercent = 0;
      SurfaceTexture surfaceTexture = texture;
      // In spherical mode the renderer draws into the view's texture and gives the player its own
      // texture instead. If it provides none, it is released and the player draws directly.
      if (this.isSpherical) {
        this.sphericalRenderer = new SphericalVideoProcessor(getContext());
        SphericalVideoProcessor renderer = this.sphericalRenderer;
        renderer.width = getWidth();
        renderer.height = getHeight();
        renderer.outputTexture = texture;
        this.sphericalRenderer.start();
        SurfaceTexture outputTexture;
        if (this.sphericalRenderer.outputTexture == null) {
          outputTexture = null;
        } else {
          // Waits until the renderer thread has created its output texture
          try {
            this.sphericalRenderer.readyLatch.await();
          } catch (InterruptedException interruptedException) {
          }
          outputTexture = this.sphericalRenderer.surfaceTexture;
        }
        if (outputTexture != null) {
          surfaceTexture = outputTexture;
        } else {
          this.sphericalRenderer.release();
          this.sphericalRenderer = null;
        }
      }
      this.mediaPlayer.setDataSource(getContext(), this.videoUri);
      ads.overlay.OverlayHelper pathResolver = AdsRegistry.Settings2.instance.pathResolver;
      Surface surface = new Surface(surfaceTexture);
      this.mediaPlayer.setSurface(surface);
      // The player keeps its own reference to the surface, so the local one can go.
      surface.release();
      // 3 is AudioManager.STREAM_MUSIC.
      this.mediaPlayer.setAudioStreamType(3);
      this.mediaPlayer.setScreenOnWhilePlaying(true);
      // prepareAsync returns at once, and onPrepared later moves the state from 1 to 2.
      this.mediaPlayer.prepareAsync();
      setPlayerState(1);
    } catch (IOException|IllegalArgumentException|IllegalStateException iOException) {
      String valueOf = String.valueOf(this.videoUri);
      AppServices.logger.error((new StringBuilder(36 + String.valueOf(valueOf).length()))
        .append("Failed to initialize MediaPlayer at ").append(valueOf).toString(), iOException);
      onError(this.mediaPlayer, 1, 0);
    }
  }

  @Override
  public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
    AdsUtil.ParcelUtils.log("AdMediaPlayerView surface destroyed");
    // Saves the position as a pending seek unless one is already waiting, so a player built for a
    // new surface can resume there.
    if (this.mediaPlayer != null && this.pendingSeekPosition == 0)
      this.pendingSeekPosition = this.mediaPlayer.getCurrentPosition();
    if (this.sphericalRenderer != null)
      this.sphericalRenderer.release();
    AdsInternal.SessionToken.handler.post(new OwnerRefreshTask(this));
    releasePlayer(true);
    // Returning true lets TextureView release the SurfaceTexture.
    return true;
  }

  @Override
  public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    AdsUtil.ParcelUtils.log("AdMediaPlayerView surface changed");
    // Playback resumes only if a player exists, play was requested, and the new surface size
    // equals the video size.
    boolean z = false;
    if (this.requestedState == 3) z = true;
    boolean z1 = true;
    if (this.videoWidth != width || this.videoHeight != height)
      z1 = false;
    if (this.mediaPlayer != null && z && z1) {
      if (this.pendingSeekPosition != 0)
        seekTo(this.pendingSeekPosition);
      play();
    }
    if (this.sphericalRenderer != null)
      this.sphericalRenderer.setViewport(width, height);
    AdsInternal.SessionToken.handler.post(new DeliverTask(this, width, height));
  }

  @Override
  public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    // Each rendered frame updates the coordinator and is passed on with the current listener.
    this.playbackCoordinator.onPlayerUpdate(this);
    this.stateTracker.dispatchFrame(surface, this.eventListener);
  }

  @Override
  public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
    AdsUtil.ParcelUtils.log((new StringBuilder(57)).append("AdMediaPlayerView size changed: ").append(width).append(" x ").append(height).toString());
    // The size is read from the player rather than the arguments, and layout is redone only when
    // both sides are nonzero, so onMeasure has a ratio.
    this.videoWidth = mp.getVideoWidth();
    this.videoHeight = mp.getVideoHeight();
    if (this.videoWidth != 0 && this.videoHeight != 0)
      requestLayout();
  }

  @Override
  public final void onWindowVisibilityChanged(int visibility) {
    AdsUtil.ParcelUtils.log((new StringBuilder(58)).append("AdMediaPlayerView window visibility changed to ").append(visibility).toString());
    // The listener is read when the posted task runs, so it may be null by then.
    AdsInternal.SessionToken.handler.post(() -> {
      if (this.eventListener != null)
        this.eventListener.onWindowVisibilityChanged(visibility);
    });
    super.onWindowVisibilityChanged(visibility);
  }

  @Override
  public final void setVideoPath(String path) {
    Uri uri = Uri.parse(path);
    ParcelPayload parcelPayload = ParcelPayload.fromUri(uri);
    // A path that parses to a payload without url is ignored. Otherwise its url, or
    // the path itself, becomes the source, and any pending seek is dropped.
    if (parcelPayload == null || parcelPayload.url != null) {
      if (parcelPayload != null)
        uri = Uri.parse(parcelPayload.url);
      this.videoUri = uri;
      this.pendingSeekPosition = 0;
      // Rebuilds the player for the new source if a surface exists, then redoes layout, since the
      // video size may change.
      initializePlayer();
      requestLayout();
      invalidate();
    }
  }

  @Override
  public final String toString() {
    // Builds the class-name@hex-hash form that Object.toString uses.
    String objName = AdMediaPlayerView.class.getName();
    String objHash = Integer.toHexString(hashCode());
    return AdsModule.Helpers.concatThree(
      AdsModule.Helpers.lengthOffset(objHash, (1 + objName.length())),
      objName, "@", objHash
    );
  }

  @Override
  public final String getVideoPath() {
    String str;
    // Returns a label of the player kind, not the source path.
    if (this.isSpherical) {
      str = " spherical";
    } else {
      str = "";
    }
    return "MediaPlayer".concat(str);
  }
}
