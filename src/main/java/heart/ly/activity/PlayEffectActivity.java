/*
 * Previews a template effect made of a Lottie animation read from data.json, an optional overlay
 * video in a VideoGiftView, and an audio track played by a MediaPlayer. initViews collects the
 * template's user_ images and copies the template folder into the temp dir. It then parses
 * data.json into text layers and user image assets, shows a non-cancelable dialog and runs
 * ImageSaveTask. loadEffect wires up the animation, picks the audio and overlay files and starts
 * building the composition. The playing flag, playbackPosition and mediaPlayer are shared by
 * togglePlayback and the lifecycle methods, and static accessors let the listener classes read and
 * change this state.
 */
package heart.ly.activity;

import app.editor.util.AppUtils;
import app.editor.util.VideoKitDownloadTask;
import app.editor.util.NativeAds;
import app.editor.util.ImageSaveTask;

import app.editor.listener.PlayEffectAnimatorListener;
import app.editor.listener.PlayEffectLottieListener;
import app.editor.listener.PlayEffectCloseListener;
import app.editor.listener.PlayEffectImportClickListener;
import app.editor.listener.ImageFileNameComparator;
import app.editor.listener.PlayEffectTouchListener;
import app.editor.listener.PlayEffectClickListener;
import app.editor.listener.PlayEffectPreparedListener;
import app.editor.listener.PlayEffectBooleanListener;
import app.editor.listener.PlayEffectStubListener;
import app.editor.listener.PlayEffectBitmapLoader;
import app.editor.listener.PlayEffectCallbackStub;

import app.editor.constants.TrimKeys;
import app.text.Helpers;

import android.app.ProgressDialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import heart.ly.MyApplication;
import heart.ly.R;
import heart.ly.model.JsonImageModel;
import heart.ly.model.JsonModel;
import heart.ly.model.JsonTextModel;
import heart.ty.Extera.VideoGiftView;

import com.airbnb.lottie.LottieComposition;
import downloader.ParcelWriter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

import config.Lookups2;

import base.BaseActivity;

public class PlayEffectActivity extends BaseActivity implements VideoKitDownloadTask.DownloadCallback {
  /**
   * Set only in loadEffect when overlay.mp4 exists. Every giftView pause and resume is guarded by
   * it.
   */
  public boolean hasOverlay = false;

  public MediaPlayer mediaPlayer;

  public boolean isLooping;

  public Context context;

  public ProgressDialog progressDialog;

  public JsonModel jsonModel;

  public File dataFile;

  public ArrayList<JsonTextModel> textModels = new ArrayList<>();

  public ArrayList<JsonImageModel> imageModels = new ArrayList<>();

  /**
   * Milliseconds saved when the player is paused and sought to before it starts again.
   * setPlaybackPosition also writes it.
   */
  public int playbackPosition;

  public File sourceDir;

  public File effectDir;

  public File audioTrack;

  /**
   * Starts true, so the first onResume already resumes the animation and any player. Only
   * togglePlayback flips it.
   */
  public boolean playing = true;

  public ArrayList<String> imagePaths = new ArrayList<>();

  public boolean isLoaded = false;

  public LottieAnimationView mLottieView;

  public ImageView mImgPlay;

  public MaterialButton mBtnMake;

  public VideoGiftView giftView;

  public int state;

  /**
   * Cleared in onDestroy.
   */
  public PlayEffectActivity activityRef;

  /**
   * Pausing saves the position only if the player was actually playing. Resuming always seeks to
   * the last saved position before start.
   */
  public final void togglePlayback() {
    // Repeated taps inside the fast-click window are ignored, so one quick double tap cannot pause
    // and resume at once.
    if (AppUtils.isFastClick())
      return; 
    if (this.playing) {
      this.mImgPlay.setVisibility(View.VISIBLE);
      this.mLottieView.pauseAnimation();
      if (this.hasOverlay)
        this.giftView.pause(); 
      if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
        this.mediaPlayer.pause();
        this.playbackPosition = this.mediaPlayer.getCurrentPosition();
      } 
      this.playing = false;
    } else {
      this.mImgPlay.setVisibility(View.GONE);
      this.mLottieView.resumeAnimation();
      if (this.hasOverlay)
        this.giftView.resume(); 
      if (this.mediaPlayer != null) {
        this.mediaPlayer.seekTo(this.playbackPosition);
        this.mediaPlayer.start();
      } 
      this.playing = true;
    } 
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    activityRef = this;
    this.context = this;
    this.imagePaths = new ArrayList<>();
    // Path is <video data dir>/<templateName>/images/. Only files whose names start with user_
    // are collected.
    String path = Helpers.appendTwoStrings(new StringBuilder().append(AppUtils.getVideoDataDir(activityRef).getPath()).append("/"), TrimKeys.templateName, "/images/");
    File directory = new File(path);
    try {
      // When the folder is missing, files is null and the sort throws. The outer catch leaves
      // imagePaths empty, and imageCount is not set here.
      File[] files = directory.listFiles();
      Arrays.sort(files, new ImageFileNameComparator(this));
      for (int i = 0; i < files.length; i++) {
        try {
          if (files[i].getName().startsWith("user_"))
            try {
              this.imagePaths.add(files[i].getAbsolutePath());
            } catch (Exception ex) {
              ex.printStackTrace();
            }  
        } catch (Exception e) {
          e.printStackTrace();
        } 
      } 
      // This count is provisional, because it is overwritten below with the number of user image
      // assets in data.json.
      VideoStatusMainActivity.imageCount = this.imagePaths.size();
    } catch (Exception e) {
      e.printStackTrace();
    } 
    try {
      this.context = this;
      this.sourceDir = new File(AppUtils.getVideoDataDir(this.context), TrimKeys.templateName);
      this.effectDir = new File(AppUtils.getTempDir(this.context), TrimKeys.templateName);
      Lookups2.Builder builder = new Lookups2.Builder();
      builder.cacheEnabled = true;
      builder.readTimeout = 30000;
      builder.connectTimeout = 30000;
      // The download config is applied before anything else in this screen could start a download.
      Lookups2 config = builder.build();
      ParcelWriter.setConfig(getApplicationContext(), config);
    } catch (Exception e) {
      e.printStackTrace();
    } 
    this.mLottieView.setOnTouchListener(new PlayEffectTouchListener(this));
    this.mImgPlay.setOnClickListener(new PlayEffectClickListener(this));
    try {
      File sourcePath = this.sourceDir;
      // The copy target is the temp dir itself, while readDataJson reads from effectDir, the
      // templateName folder inside it.
      File destPath = AppUtils.getTempDir(this.context);
      // Without the source folder nothing is copied, and readDataJson then finds no data.json
      // unless one is already there.
      if (sourcePath.exists())
        try {
          AppUtils.copyDirectory(sourcePath.getPath(), destPath.getPath());
        } catch (Exception e) {
          e.printStackTrace();
        }  
    } catch (Exception e) {
      e.printStackTrace();
    } 
    // Stays null when the file cannot be read, because new JSONObject(null) throws. The
    // getJSONArray call below then throws and leaves both lists empty.
    JSONObject jsonObject = null;
    try {
      String jsonData = readDataJson();
      jsonObject = new JSONObject(jsonData);
    } catch (Exception e) {
      e.printStackTrace();
    } 
    // Collect the editable text layers and the user image assets of the animation
    try {
      this.jsonModel = new JsonModel();
      this.textModels = new ArrayList<>();
      this.imageModels = new ArrayList<>();
      JSONArray layersJson = jsonObject.getJSONArray("layers");
      for (int j = 0; j < layersJson.length(); j++) {
        JSONObject object = layersJson.getJSONObject(j);
        // Only layers whose name contains text are editable. Their text and font come from the
        // first keyframe's s object. For example, a layer text_1 whose t.d.k[0].s holds t Hello
        // and f Roboto becomes a model with id text_1, text Hello and font Roboto.
        if (object.getString("nm").contains("text")) {
          JSONObject kObject = object.getJSONObject("t").getJSONObject("d").getJSONArray("k").getJSONObject(0);
          String txt = kObject.getJSONObject("s").getString("t");
          String font = kObject.getJSONObject("s").getString("f");
          String id = object.getString("nm");
          JsonTextModel jsonTextModel = new JsonTextModel();
          jsonTextModel.setId(id);
          jsonTextModel.setText(txt);
          jsonTextModel.setFontName(font);
          this.textModels.add(jsonTextModel);
        } 
      } 
      JSONArray assetsJson = jsonObject.getJSONArray("assets");
      for (int i = 0; i < assetsJson.length(); i++) {
        JSONObject object = assetsJson.getJSONObject(i);
        // optString returns an empty string when p is absent, so such assets are skipped instead
        // of throwing. Those whose p contains user become image models with their w, h and id.
        if (object.optString("p").contains("user")) {
          int width = object.getInt("w");
          int height = object.getInt("h");
          String id = object.getString("id");
          String name = object.getString("p");
          JsonImageModel jsonImageModel = new JsonImageModel();
          jsonImageModel.setId(id);
          jsonImageModel.setHeight(height);
          jsonImageModel.setWidth(width);
          jsonImageModel.setImageName(name);
          this.imageModels.add(jsonImageModel);
        } 
      } 
    } catch (Exception e) {
      e.printStackTrace();
    } 
    // This runs even after a parse failure, in which case the count becomes 0.
    VideoStatusMainActivity.imageCount = this.imageModels.size();
    this.jsonModel.setImageList(this.imageModels);
    this.jsonModel.setTextList(this.textModels);
    this.giftView = findViewById(R.id.video_gift_view);
    this.giftView.setup(this, this, new PlayEffectStubListener(this), new PlayEffectCallbackStub(this));
    if (this.jsonModel != null) {
      this.progressDialog = new ProgressDialog(this.context, R.style.ProgressDialogTheme);
      this.progressDialog.setMessage("Loading...");
      this.progressDialog.setCancelable(false);
      this.progressDialog.show();
      (new ImageSaveTask(this.context, this.imagePaths, VideoStatusMainActivity.imageCount, this.jsonModel, new PlayEffectBooleanListener(this))).execute(new Void[0]);
    } 
    findViewById(R.id.btnClose).setOnClickListener(new PlayEffectCloseListener(this));
    this.mBtnMake.setOnClickListener(new PlayEffectImportClickListener(this));
    if (MyApplication.adsEnabled)
      try {
        findViewById(R.id.native_container).setVisibility(View.VISIBLE);
        NativeAds.loadNativeAd(this, findViewById(R.id.native_ad), false);
      } catch (Exception e) {
        e.printStackTrace();
      }  
  }

  /**
   * This also sets dataFile, which loadEffect reads, so it must run before loadEffect. The whole
   * file is read in one call sized by available(), and any failure returns null.
   */
  public final String readDataJson() {
    this.dataFile = new File(this.effectDir, "data.json");
    FileInputStream inputStream = null;
    try {
      inputStream = new FileInputStream(this.dataFile);
      byte[] buffer = new byte[inputStream.available()];
      inputStream.read(buffer);
      inputStream.close();
      return new String(buffer, StandardCharsets.UTF_8);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    } 
  }

  @Override
  public void onResume() {
    // Playback restarts only if the user had not paused it, and the player seeks back to the
    // position saved in onPause.
    if (this.playing) {
      this.mImgPlay.setVisibility(View.GONE);
      this.mLottieView.resumeAnimation();
      if (this.hasOverlay)
        this.giftView.resume(); 
      if (this.mediaPlayer != null) {
        this.mediaPlayer.seekTo(this.playbackPosition);
        this.mediaPlayer.start();
      } 
      this.playing = true;
    } 
    super.onResume();
  }

  @Override
  public void onPause() {
    // The playing flag is left unchanged, so a screen that was playing resumes in onResume.
    if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
      this.mediaPlayer.pause();
      this.playbackPosition = this.mediaPlayer.getCurrentPosition();
    } 
    this.mLottieView.pauseAnimation();
    if (this.hasOverlay)
      this.giftView.pause(); 
    super.onPause();
  }

  /**
   * The player is stopped and released only while it is playing. A paused player survives this and
   * is released in onDestroy.
   */
  public final void releasePlayer() {
    if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
      this.mediaPlayer.stop();
      this.mediaPlayer.release();
      this.mediaPlayer = null;
    } 
    this.mLottieView.pauseAnimation();
    if (this.hasOverlay)
      this.giftView.pause(); 
    System.gc();
  }

  @Override
  public void onInstalled() {}

  @Override
  public void onFailure() {}

  @Override
  public int getLayoutId() {
    // Keeps the screen on. The flag is added whenever the layout id is read.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    return R.layout.activity_play_effect;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // bind fills mLottieView, mImgPlay and mBtnMake through PlayEffectActivity_ViewBinding.
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  public void onDestroy() {
    // The player is released whatever its state, so releasePlayer below only pauses the animation
    // and overlay.
    if (this.mediaPlayer != null) {
      this.mediaPlayer.release();
      this.mediaPlayer = null;
    } 
    releasePlayer();
    this.activityRef = null;
    super.onDestroy();
  }

  @Override
  public void onStop() {
    // A playing player is released here, so after a stop there is no audio until playAudioFile
    // builds a new player.
    releasePlayer();
    super.onStop();
  }

  /**
   * Any earlier player is stopped and released first, so only one exists. It plays on the music
   * stream. startPosition is handed to the prepared listener.
   */
  public final void playAudioFile(File audio, int startPosition) {
    try {
      if (this.mediaPlayer != null) {
        this.mediaPlayer.stop();
        this.mediaPlayer.release();
        this.mediaPlayer = null;
      } 
      this.mediaPlayer = new MediaPlayer();
      this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      this.mediaPlayer.setDataSource(getApplicationContext(), Uri.fromFile(audio));
      // Preparation is asynchronous, so starting at startPosition is left to
      // PlayEffectPreparedListener. Only IOException is caught.
      this.mediaPlayer.prepareAsync();
      this.mediaPlayer.setOnPreparedListener(new PlayEffectPreparedListener(this, startPosition));
    } catch (IOException e) {
      e.printStackTrace();
    } 
  }

  /**
   * Returns the stored value, so a later resume seeks to this position.
   */
  public static int setPlaybackPosition(PlayEffectActivity activity, int position) {
    return activity.playbackPosition = position;
  }

  public static ArrayList getImagePaths(PlayEffectActivity activity) {
    return activity.imagePaths;
  }

  public static ArrayList setImagePaths(PlayEffectActivity activity, ArrayList paths) {
    return activity.imagePaths = paths;
  }

  public static Context getContext(PlayEffectActivity activity) {
    return activity.context;
  }

  public static File getAudioTrack(PlayEffectActivity activity) {
    return activity.audioTrack;
  }

  public static File getEffectDir(PlayEffectActivity activity) {
    return activity.effectDir;
  }

  public static void playAudio(PlayEffectActivity activity, File audio, int startPosition) {
    activity.playAudioFile(audio, startPosition);
  }

  public static void toggleAction(PlayEffectActivity activity) {
    activity.togglePlayback();
  }

  /**
   * The success flag is not read here. stream stays null when data.json is missing or cannot be
   * opened.
   */
  public static void loadEffect(PlayEffectActivity activity, boolean success) {
    FileInputStream stream = null;
    if (activity.dataFile.exists())
      try {
        stream = new FileInputStream(activity.dataFile);
      } catch (FileNotFoundException e) {
        e.printStackTrace();
      }  
    // Image assets of the animation are supplied as bitmaps through PlayEffectBitmapLoader.
    activity.mLottieView.setImageAssetDelegate(new PlayEffectBitmapLoader(activity));
    // Prefer the aac track, fall back to mp3
    activity.audioTrack = new File(activity.effectDir, "audio.aac");
    if (!activity.audioTrack.exists())
      activity.audioTrack = new File(activity.effectDir, "audio.mp3"); 
    File overlay = new File(activity.effectDir, "overlay.mp4");
    // The overlay player is initialised on effectDir and held paused, so it starts only when
    // playback is resumed.
    if (overlay.exists()) {
      activity.hasOverlay = true;
      activity.giftView.initPlayer();
      activity.giftView.setVideoDirectory(overlay.getParentFile().getAbsolutePath());
      activity.giftView.pause();
    } 
    activity.mLottieView.addAnimatorListener(new PlayEffectAnimatorListener(activity));
    // The chosen path is published for other screens, even if that file does not exist.
    TrimKeys.templateAudioPath = activity.audioTrack.getAbsolutePath();
    // The composition is built asynchronously, and PlayEffectLottieListener receives the result.
    LottieComposition.Factory.fromInputStream(stream, new PlayEffectLottieListener(activity));
  }
}
