/*
 * Drives an editor for an animated video template, from loading its data to exporting the finished
 * video. initViews(Bundle) prepares the ffmpeg license and watermark, copies the template into a
 * temp work directory, and parses its Lottie JSON into text layers and replaceable user images. It
 * then starts ImageSaveTask for the picked photos. During editing, the preview is a
 * LottieAnimationView, an optional alpha-packed overlay video in giftView and a MediaPlayer for
 * the music; the text, color, font, image and music edits write back into data.json, the view or
 * the files in workDir. Export builds an ffmpeg command, hands it to worker threads, and runFfmpeg
 * reports the result by reading the tail of the transcoding log. Most state sits in public fields,
 * reached by many listener classes through the static accessor methods near the end.
 */
package heart.ly.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.TextDelegate;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;

import app.colorpicker.AlphaSlider;
import app.colorpicker.ColorPickerConfirmListener;
import app.colorpicker.ColorPickerDialogBuilder;
import app.colorpicker.ColorPickerView;
import app.colorpicker.LightnessSlider;

import app.ads.InterstitialAd;

import app.editor.util.AppUtils;
import app.editor.util.VideoKitDownloadTask;
import app.editor.util.CpuArch;
import app.editor.util.NativeAds;
import app.editor.util.BitmapLoader;
import app.editor.util.ImageSaveTask;

import app.editor.constants.TrimKeys;

import app.adapters.ColorPickerAdapter;
import app.adapters.JsonImageAdapter;
import app.adapters.FileListAdapter;

import app.animation2.LottieFrameController;

import base.BaseActivity;

import app.editor.listener.NoOpProgressListener;
import app.editor.listener.RadioCheckListener;
import app.editor.listener.ApplyButtonWatcher;
import app.editor.listener.SaveTextClickListener;
import app.editor.listener.ColorChangeCallback;
import app.editor.listener.DismissDialogListener;
import app.editor.listener.ConfirmDismissListener;
import app.editor.listener.ActionClickListener;
import app.editor.listener.TouchDismissListener;
import app.editor.listener.ClickDismissListener;
import app.editor.listener.LayoutReadyListener;
import app.editor.listener.VideoEncoderThread;
import app.editor.listener.ProgressUpdater;
import app.editor.listener.UpdateUiRunnable;
import app.editor.listener.VideoEditorProgressThread;
import app.editor.listener.TranscodingStatusRunnable;
import app.editor.listener.VideoEditorMessageHandler;
import app.editor.listener.VideoEditorShareAction;
import app.editor.listener.VideoEditorSaveCallback;
import app.editor.listener.VideoEditorEmptyCallback;
import app.editor.listener.VideoEditorProgressListener;
import app.editor.listener.VideoEditorFontLoader;
import app.editor.listener.VideoEditorImageCallback;
import app.editor.listener.VideoEditorCopyThread;
import app.editor.listener.VideoEditorBackClickListener;
import app.editor.listener.ImageReplaceClickListener;
import app.editor.listener.ImageCropClickListener;
import app.editor.listener.VideoEditorBitmapLoader;
import app.editor.listener.VideoEditorAnimatorListener;
import app.editor.listener.LottieCompositionListener;
import app.editor.listener.VideoEditorPreparedListener;
import app.editor.listener.VideoEditorTabListener;
import app.editor.listener.VideoEditorTabListener2;
import app.editor.listener.VideoEditorCallbackOne;
import app.editor.listener.VideoEditorCallbackTwo;
import app.editor.listener.VideoEditorAudioClickListener;
import app.editor.listener.TextColorSupplier;
import app.editor.listener.NoOpDialogClickListener;
import app.editor.listener.VideoEditorHolderCallback;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.daasuu.bl.ArrowDirection;
import com.daasuu.bl.BubbleLayout;
import androidx.core.content.ContextCompat;
import com.airbnb.lottie.LottieComposition;
import com.netcompss.ffmpeg4android.CommandValidationException;
import config.Lookups2;
import downloader.ParcelWriter;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.netcompss.ffmpeg4android.LicenseCheckJNI;
import com.netcompss.loader.LoadJNI;

import heart.ly.MyApplication;
import heart.ly.R;
import heart.ly.Utils.ArmArchHelper;
import heart.ly.Utils.CustomHorizontalProgresNoNum;
import heart.ly.model.JsonImageModel;
import heart.ly.model.JsonModel;
import heart.ly.model.JsonTextModel;
import heart.ty.Extera.VideoGiftView;

import app.colorpicker.ColorPickerUtils;

import androidx.appcompat.app.AlertDialog;


import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * Receives the VideoKitDownloadTask result through onInstalled and onFailure. Nearly every field
 * is public or has a static accessor so that the listener, thread and handler classes, which are
 * all given this activity, can read and change the editor state.
 */
public class VideoEditorActivity extends BaseActivity implements VideoKitDownloadTask.DownloadCallback {
    public TextView timeEndText;
    public TextView timeStartText;
    public ViewFlipper mViewFlipperText;
    public RadioGroup mRadioGrop;
    /**
     * Set to this in initViews and used wherever a Context is needed, including from the static
     * helpers that only get the activity.
     */
    public Context context;
    public ViewFlipper mViewFlipper;
    public TabLayout mTabEditingOptions;
    public MaterialToolbar mToolBar;
    public MaterialTextView mTxtMusicName;
    public MaterialButton mMBtnChangeMusic;
    public RecyclerView mRvUserImages;
    /**
     * Paths from the "selector_results" intent extra; getStringArrayListExtra returns null when
     * the extra is absent, and the list goes unchanged to ImageSaveTask.
     */
    public ArrayList<String> selectedImages;
    public MaterialButton mMBtnSave;
    public FrameLayout mFrmLayout;
    public TabLayout mTabTextEditingOptions;
    public RecyclerView mRvTextOptions;
    public EditText mEditText;
    public RelativeLayout mTxtApplyBtn;
    public HorizontalScrollView mHRScrollView;
    /**
     * Text layer that color edits target: setTextColor keys its value callback on this model's id.
     * initViews starts it at the first parsed layer, and it stays null when the template has none.
     */
    public JsonTextModel currentText;

    public String[] textOptions;
    /**
     * Assigned by readJsonData to workDir/data.json; prepareAudio streams it into Lottie, and
     * applyFont rewrites and reloads it, so readJsonData must run before either.
     */
    public File dataFile;
    public LoadJNI ffmpegLoader;
    /**
     * Template folder under the video data directory; initViews copies it into the temp directory
     * only if it exists.
     */
    public File mediaDir;
    /**
     * Per-template folder in the temp directory that holds the working copy: data.json, audio.aac
     * or audio.mp3, overlay.mp4, images/ and the Ftext.ttf written by applyFont.
     */
    public File workDir;
    public ProgressBar progressBar;
    public int selectedTextIndex;
    public ImageView mImgPlay;
    public JsonImageAdapter imageAdapter;
    /**
     * Adapter position of the image chosen in showImagePopup, refreshed by setImageFromPath after
     * a replacement.
     */
    public int currentImageIndex;
    /**
     * Image asset chosen in showImagePopup; its width and height size the replacement bitmap, and
     * its image name is the file that a picked photo overwrites.
     */
    public JsonImageModel currentImage;
    public String musicPath;


    /**
     * Player for overlay.mp4; each pause and resume of it in this class is guarded by hasOverlay,
     * so it stays idle for templates without an overlay.
     */
    public VideoGiftView giftView;
    public LottieAnimationView mLottieView;

    /**
     * Starts as workDir/audio.aac, or audio.mp3 when that is missing, and becomes the picked file
     * after a music picker result; both exports use it as the audio input.
     */
    public File audioFile;
    /**
     * Number of parsed text layers; zero removes the text tab and shifts volumeTabIndex.
     */
    public int textCount = 0;
    public ArrayList<JsonTextModel> textModels=new ArrayList<>();
    public ArrayList<JsonImageModel> imageModels=new ArrayList<>();
    /**
     * filesDir/watermark.png, copied from assets on first launch and reused afterwards; both
     * export commands overlay it in the lower right corner.
     */
    public File watermarkFile;
    public JsonModel jsonModel;
    public LinearLayout playerContainer;
    /**
     * Play state of the whole preview, starting as true; togglePlayback flips it, and onResume
     * restarts animation, overlay and music only while it is true, so a user pause survives
     * leaving the screen.
     */
    public boolean isPlaying = true;
    /**
     * True while the text editing panel is open; onBackPressed closes that panel instead of asking
     * to leave.
     */
    public boolean isEditingText;
    /**
     * Becomes true in prepareAudio when workDir holds overlay.mp4.
     */
    public boolean hasOverlay = false;
    public MediaPlayer mediaPlayer;

    /**
     * Music position in milliseconds saved whenever a playing MediaPlayer is paused, and passed to
     * seekTo before the next start.
     */
    public int playbackPosition;
    /**
     * Defaults that initViews replaces with the template's "h", "w" and "fr" values when the JSON
     * parses.
     */
    public int videoHeight = 1280;
    public int videoWidth = 720;
    public int frameRate = 30;
    /**
     * The defaults assume a text tab. initViews shifts them when the template has no text
     * layers.
     */
    public int volumeTabIndex = 3;
    /**
     * Set to -1 when there are no text layers, a value that no tab position equals, so
     * onEditTabSelected never opens the text panel.
     */
    public int textTabIndex = 2;
    /**
     * TextDelegate bound to mLottieView in initViews, after the radio buttons are built.
     */
    public TextDelegate lottieHelper;
    public String selectedFontName;
    public File videoFile;
    /**
     * Filled by readFrameRate from the rendered videoFile; it stays 0 until a video track reports
     * a frame rate.
     */
    public int videoFrameRate;
    /**
     * Mute state toggled by toggleVolume; it only changes while music is actually playing.
     */
    public boolean volumeMuted;
    public boolean converting;
    public int pendingValue;
    public int savedValue;
    /**
     * Progress bar maximum, set by setupPlayer to frameController.totalFrames + 100 and used as
     * the divisor in updateProgress.
     */
    public long totalDuration;

    /**
     * Last created editor, set at the start of initViews and cleared in onDestroy.
     */
    public static VideoEditorActivity instance;
    /**
     * Created in initViews(int, int) just before setupPlayer, which reads its totalFrames.
     */
    public LottieFrameController frameController = null;
    /**
     * Last progress value passed to updateProgress with isNotification true.
     */
    public int savedProgress = 0;
    /**
     * appFilesPath + "vk.log", set by exportVideo before its threads start; runFfmpeg reads the
     * status line from its tail.
     */
    public String transcodeLogPath = null;
    /**
     * App files directory with a trailing "/", so plain concatenation such as appFilesPath +
     * "vk.log" gives a path inside it; it is also the working folder passed to LoadJNI.run.
     */
    public String appFilesPath = null;
    /**
     * Result flag of the last runFfmpeg call: true only when the command threw
     * CommandValidationException.
     */
    public boolean licenseFailed = false;
    /**
     * Start position from the music picker, falling back to 1 when the extra is missing; applyFont
     * restarts music from it once hasMusic is set.
     */
    public int musicStart;
    /**
     * Download progress dialog built in downloadLibrary and dismissed in onInstalled or onFailure.
     */
    public AlertDialog dialog;
    @SuppressLint("HandlerLeak")
    public Handler handler = new VideoEditorMessageHandler(this);


    /**
     * Lifecycle setup; besides the views, it prepares files and state that later steps read: the
     * license in appFilesPath, the watermark, the workDir copy of the template and the parsed text
     * and image models.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        // Set first so that code reaching VideoEditorActivity.instance during the rest of setup
        // already finds this editor.
        instance = this;
        giftView = findViewById(R.id.video_gift_view);

        selectedImages = getIntent().getStringArrayListExtra("selector_results");
        context = this;
        // mediaDir and workDir share the template name, so the copy below places the template's
        // files where readJsonData looks for data.json.
        mediaDir = new File(AppUtils.getVideoDataDir(context), TrimKeys.templateName);
        workDir = new File(AppUtils.getTempDir(context), TrimKeys.templateName);

        // Built and passed to ParcelWriter.setConfig before any other setup.
        Lookups2.Builder configBuilder = new Lookups2.Builder();
        configBuilder.cacheEnabled = true;
        configBuilder.readTimeout = 30000;
        configBuilder.connectTimeout = 30000;
        Lookups2 config = configBuilder.build();

        ParcelWriter.setConfig(getApplicationContext(), config);


        // Computed before the license copy because both the copy target and the native license
        // check use this folder.
        appFilesPath = getApplicationContext().getFilesDir().getAbsolutePath() + "/";

        // If the asset cannot be opened, the exception is only logged and startCopy stays false,
        // so the copy below is skipped.
        InputStream ffmpegLicIS = null;
        boolean startCopy = false;
        try {
            ffmpegLicIS = getApplication().getAssets().open("ffmpeglicense.lic");
            startCopy = true;
        } catch (Exception ex) {
            Log.i("ffmpeg4android", "License file does not exist in the assets.");
        }

        if (startCopy) {
            // copy the lic from assets folder to app folder
            File ffmpegFileCpy = new File(appFilesPath + "ffmpeglicense.lic");
            BufferedOutputStream ffmpegFileCpyOS = null;
            try {
                // Copies in 10000-byte chunks until read returns -1 at the end of the asset.
                int bufferSize = 10000;
                byte[] buffer = new byte[10000];
                ffmpegFileCpyOS = new BufferedOutputStream(new FileOutputStream(ffmpegFileCpy), bufferSize);
                int length;
                while ((length = ffmpegLicIS.read(buffer)) > -1) {
                    ffmpegFileCpyOS.write(buffer, 0, length);
                }
            } catch (Exception ex) {
                Log.e("ffmpeg4android", "Error when coping license file from assets to working folder: " + ex.getMessage());
            } finally {
                try {
                    // ffmpegLicIS is non-null here because startCopy is set only after open
                    // succeeds.
                    ffmpegLicIS.close();
                    if (ffmpegFileCpyOS!=null) {
                        ffmpegFileCpyOS.close();

                    }

                } catch (IOException e) {
                    Log.w("ffmpeg4android", "Error when closing license file io: " + e.getMessage());
                }
            }
        } else {
            Log.i("ffmpeg4android", "Not coping license");
        }

        Context contCpNtv = getApplicationContext();
        String apk_files_dir = appFilesPath;

        LicenseCheckJNI licenseCheckJNI = new LicenseCheckJNI();
        // The native check reads the license from the given folder and returns a number as text;
        // Integer.decode also accepts forms such as "0x1A" or "-2", and text that is not a number
        // throws NumberFormatException out of initViews.
        String resStr = licenseCheckJNI.licenseCheckComplexJNI(apk_files_dir);
        int licensedStatus = Integer.decode(resStr);

        // A negative status is a failure: -1 deletes the copied license file without a message,
        // while -2 and any other negative value show a long toast; zero and positive values
        // continue silently.
        if (licensedStatus < 0) {
            String validationFailureHints;
            if (licensedStatus == -1) {
                try{
                    File licence = new File(apk_files_dir+"/ffmpeglicense.lic");
                    if(licence.exists()){
                        licence.delete();
                    }

                }catch(Exception e){
                    e.printStackTrace();
                }
            } else {
                if (licensedStatus == -2) {
                    validationFailureHints = "License invalid contact support";
                } else {
                    validationFailureHints = "License check failed. contact support." + licensedStatus;
                }
                Toast.makeText(contCpNtv, validationFailureHints, Toast.LENGTH_LONG).show();
            }
        }
        mTxtMusicName.setSelected(true);
        mMBtnChangeMusic.setOnClickListener(new VideoEditorAudioClickListener(this));
        mMBtnSave.setOnClickListener(new ActionClickListener(this));
        mLottieView.setOnTouchListener(new TouchDismissListener(this));
        mImgPlay.setOnClickListener(new ClickDismissListener(this));
        // The copy runs only when the file is missing, so it happens once per install; copyAsset
        // logs its own IOException, so the catch here only sees other exceptions.
        watermarkFile = new File(getFilesDir(), "watermark.png");

        if (!watermarkFile.exists()) {
            getAssets();
            try {
                copyAsset("watermark.png", watermarkFile.getPath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        File dataDir = mediaDir;
        File tempDir = AppUtils.getTempDir(context);


        // Copies the downloaded template into the temp directory; if the template folder is
        // missing, readJsonData later finds no data.json and the editor continues with empty
        // lists.
        if (dataDir.exists()) {

            try {
                AppUtils.copyDirectory(dataDir.getPath(), tempDir.getPath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // readJsonData returns null on failure; the constructor then throws, the exception is
        // printed and rawText stays null.
        JSONObject rawText = null;
        try {
            rawText = new JSONObject(readJsonData());
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        try {

            // jsonModel and both lists are created before any parsing, so they exist even when the
            // parse below fails at its first step.
            jsonModel = new JsonModel();
            textModels = new ArrayList<>();
            imageModels = new ArrayList<>();
            // Parsing Json to extract text
            videoHeight = rawText.getInt("h");
            videoWidth = rawText.getInt("w");
            frameRate = rawText.getInt("fr");
            JSONArray layers = rawText.getJSONArray("layers");
            for (int i = 0; i < layers.length(); i++) {
                JSONObject layerObj = layers.getJSONObject(i);
                // Any layer whose "nm" contains "text" counts as editable; its text and font come
                // from the first keyframe t.d.k[0].s. For example, a layer named "text1" whose "t"
                // is "Happy" becomes a model with id "text1" and text "Happy", and that id is
                // later the KeyPath root for its color.
                if (layerObj.getString("nm").contains("text")) {
                    JSONObject textNode = layerObj.getJSONObject("t");
                    JSONObject textDNode = textNode.getJSONObject("d");
                    JSONArray textArray = textDNode.getJSONArray("k");
                    JSONObject textObject = textArray.getJSONObject(0);
                    String text = textObject.getJSONObject("s").getString("t");
                    String fontName = textObject.getJSONObject("s").getString("f");
                    String id = layerObj.getString("nm");
                    JsonTextModel jsonTextModel = new JsonTextModel();
                    jsonTextModel.setId(id);
                    jsonTextModel.setText(text);
                    jsonTextModel.setFontName(fontName);
                    textModels.add(jsonTextModel);
                }
            }
            // Parsing the user image assets
            JSONArray assets = rawText.getJSONArray("assets");
            for (int i = 0; i < assets.length(); i++) {
                JSONObject assetObj = assets.getJSONObject(i);
                // optString returns an empty string when "p" is absent, so such assets are
                // skipped; only assets whose path contains "user" become replaceable images,
                // keeping their "w" and "h" as the size for replacement bitmaps.
                if (assetObj.optString("p").contains("user")) {
                    int width = assetObj.getInt("w");
                    int height = assetObj.getInt("h");
                    String imageId = assetObj.getString("id");
                    String imageName = assetObj.getString("p");
                    JsonImageModel jsonImageModel = new JsonImageModel();
                    jsonImageModel.setId(imageId);
                    jsonImageModel.setHeight(height);
                    jsonImageModel.setWidth(width);
                    jsonImageModel.setImageName(imageName);
                    imageModels.add(jsonImageModel);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        textCount =textModels.size();
        // The image count is published on VideoStatusMainActivity and also passed to ImageSaveTask
        // below.
        VideoStatusMainActivity.imageCount = imageModels.size();
        jsonModel.setImageList(imageModels);
        jsonModel.setTextList(textModels);
        // With no text layers the tab at position 2 is removed, so the volume tab moves from
        // position 3 to 2 and the text index becomes -1. For example, the tabs 0, 1, text, volume
        // become 0, 1, volume, and a tap on position 2 then reaches toggleVolume.
        if (textCount==0){
            mTabEditingOptions.removeTabAt(2);
            volumeTabIndex = 2;
            textTabIndex = -1;
        }else {
            currentText = textModels.get(0);
            selectedTextIndex = 0;
            volumeTabIndex = 3;
            textTabIndex = 2;
        }
        giftView.setup(this, this, new VideoEditorEmptyCallback(this), new VideoEditorProgressListener(this));

        if (jsonModel != null) {
            // Non-cancelable loading dialog shown while ImageSaveTask prepares the picked images;
            // hideProgress and applyFont dismiss it.
            progressDialog = new ProgressDialog(context, R.style.S_Theme_Dialog);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            new ImageSaveTask(context, selectedImages, VideoStatusMainActivity.imageCount, jsonModel,
                    new VideoEditorSaveCallback(this)).execute();
        }
        // Fills the shared options list with fonts, so the text panel opens on the font choices.
        showFontOptions();
        // The first edit tab is selected before VideoEditorTabListener is attached below, so this
        // selection does not go through onEditTabSelected.
        TabLayout.Tab tab = mTabEditingOptions.getTabAt(0);
        if (tab!=null ) {
            tab.select();
            AppUtils.tintTabIconSecondary(context, tab);
        }

        mTabEditingOptions.addOnTabSelectedListener(new VideoEditorTabListener(this));
        mTabTextEditingOptions.addOnTabSelectedListener(new VideoEditorTabListener2(this));
        try {
            // getTabAt returns null when the tab does not exist; the catch absorbs the resulting
            // exception.
            mTabTextEditingOptions.getTabAt(0).select();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (textModels !=null){
            // One radio button per text layer. Each button's id is its list index, and only index
            // 0 starts checked, matching selectedTextIndex.
            for(int i =0; i < textModels.size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                JsonTextModel jsonTextModel = textModels.get(i);
                radioButton.setId(i);
                radioButton.setPadding(20,10,20,10);
                radioButton.setText(jsonTextModel.getText());
                radioButton.setChecked(i == 0);
                radioButton.setTextColor(getResources().getColor(R.color.colorOnPrimary));
                mRadioGrop.addView(radioButton);
            }
        }


        mRadioGrop.setOnCheckedChangeListener(new RadioCheckListener(this));
        lottieHelper = new TextDelegate(mLottieView);

        mEditText.addTextChangedListener(new ApplyButtonWatcher(this));
        mTxtApplyBtn.setOnClickListener(new SaveTextClickListener(this));
        playerContainer = findViewById(R.id.videoPlayer);
        progressBar = findViewById(R.id.progressBar);
        timeStartText = findViewById(R.id.timeStart);
        timeEndText = findViewById(R.id.timeCompleted);

        // The back button in the layout gets its own listener, separate from the system back key
        // handled in onBackPressed.
        findViewById(R.id.generalEditor_mt_back).setOnClickListener(
                new VideoEditorBackClickListener(this));

    }


    /**
     * Ensures the native video library is present before the editor proceeds. If the file already
     * exists it goes straight to hideEditor. If it is missing and the network is up, it pauses the
     * preview, shows a progress dialog and starts VideoKitDownloadTask, which reports back through
     * onInstalled or onFailure. If it is missing and there is no network, the no-internet dialog
     * is shown.
     */
    public static void downloadLibrary(VideoEditorActivity activity) {
        File videoKitFile = AppUtils.getVideoKitFile(activity.context);

        if (!videoKitFile.exists()) {

            if (AppUtils.isNetworkConnected(activity.context)) {
                try {
                    // Same pause steps as togglePlayback, done inline so the preview is stopped
                    // and isPlaying is false while the download dialog is up.
                    activity.mImgPlay.setVisibility(View.VISIBLE);

                    activity.mLottieView.pauseAnimation();
                    if (activity.hasOverlay) {
                        activity.giftView.pause();
                    }
                    if (activity.mediaPlayer != null) {
                        if (activity.mediaPlayer.isPlaying()) {
                            activity.mediaPlayer.pause();
                            activity.playbackPosition = activity.mediaPlayer.getCurrentPosition();
                        }
                    }
                    activity.isPlaying = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                dialogBuilder.setCancelable(false);
                LayoutInflater inflater = activity.getLayoutInflater();
                String architecture = null;
                View dialogView = inflater.inflate(R.layout.progress_dialog, null);
                TextView dialog_title = dialogView.findViewById(R.id.dialog_title);
                TextView dialog_message = dialogView.findViewById(R.id.dialog_message);
                TextView txtProgress = dialogView.findViewById(R.id.txtProgress);
                CustomHorizontalProgresNoNum pBar = dialogView.findViewById(R.id.progress);
                dialog_title.setText(R.string.download_ffmpeg_start_title);
                dialog_message.setText(activity.getString(R.string.download_ffmpeg_start_message)+"This is only one time installation setup. ");
                txtProgress.setVisibility(View.VISIBLE);
                pBar.setVisibility(View.VISIBLE);

                CpuArch cpuArch;
                // x86 and armeabi-v7a map to CpuArch.x86. On x86_64 the JNI-reported architecture
                // decides: ARMv7 when it contains "v7". Otherwise arm64-v8a maps to ARMv7, and
                // anything else to NONE.
                if (Build.CPU_ABI.equals("x86") || Build.CPU_ABI.equals("armeabi-v7a")) {
                    cpuArch = CpuArch.x86;
                } else if (Build.CPU_ABI.equals("x86_64")
                        ? new ArmArchHelper().cpuArchFromJNI().contains("v7")
                        : Build.CPU_ABI.equals("arm64-v8a")) {
                    cpuArch = CpuArch.ARMv7;
                } else {
                    cpuArch = CpuArch.NONE;
                }

                // Ordinal 0 gives "x86" and ordinal 1 gives "armeabi-v7a", following the order of
                // the CpuArch constants; any other ordinal leaves architecture null.
                int ordinal = cpuArch.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        architecture = "armeabi-v7a";
                    }
                } else {
                    architecture = "x86";
                }
                activity.getFilesDir().toString();
                // the arm64-v8a package is downloaded for every architecture
                String url = ("x86".equals(architecture) ? "https://" : "https://") + AppUtils.siteHost
                        + "/FFmpeg/arm64-v8a/libvideokit.zip";


                final String dirSave = activity.getFilesDir().toString();
                File videoKitFile2 = AppUtils.getVideoKitFile(activity.context);

                dialogBuilder.setView(dialogView);


                // The dialog is created and styled before the task starts, but shown only after
                // the task is queued; the task updates pBar and txtProgress inside it.
                activity.dialog = dialogBuilder.create();
                activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                activity.dialog.setCancelable(false);
                // The task is started only while the library file is still absent; it runs on the
                // thread pool with the URL and the files directory as its two parameters.
                if (!videoKitFile2.exists()) {
                    new VideoKitDownloadTask(pBar, txtProgress, "", dirSave, activity.context, activity)
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, dirSave);

                }

                activity.dialog.show();
            } else {

                AppUtils.showNoInternetDialog(activity, false);
            }
        }else{
            activity.hideEditor();
        }

    }

    /**
     * Builds and shows the text color dialog by filling the builder's fields directly: a flower
     * wheel starting at the primary color, with optional lightness and alpha sliders, a hex field
     * and preview swatches. "ok" hands the chosen color to VideoEditorHolderCallback through
     * ColorPickerConfirmListener, and "cancel" does nothing.
     */
    public static void showColorPicker(VideoEditorActivity activity) {
        Context context = activity.context;
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(context, R.style.S_Theme_Dialog);
        builder.dialogBuilder.setTitle("Choose color");
        builder.initialColors[0] = activity.getResources().getColor(R.color.primary);
        builder.colorPickerView.setRenderer(ColorPickerUtils.getRenderer(ColorPickerView.WheelType.FLOWER));
        builder.colorPickerView.addOnColorSelectedListener(new NoOpProgressListener(activity));
        builder.dialogBuilder.setPositiveButton("ok", new ColorPickerConfirmListener(builder, new VideoEditorHolderCallback(activity)));
        builder.dialogBuilder.setNegativeButton("cancel", new NoOpDialogClickListener(activity));

        // builds the picker view with its optional sliders, color edit and preview
        Context dialogContext = builder.dialogBuilder.getContext();
        ColorPickerView pickerView = builder.colorPickerView;
        Integer[] initialColors = builder.initialColors;
        // The start offset picks which of the initial colors the wheel starts on; the sliders, hex
        // field and preview below start from the same color.
        pickerView.setInitialColors(initialColors, builder.getStartOffset(initialColors));
        builder.colorPickerView.setShowBorder(builder.isBorderEnabled);
        if (builder.isLightnessSliderEnabled) {
            // -1 is MATCH_PARENT, so each slider spans the dialog width at the default slider
            // height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1,
                    ColorPickerDialogBuilder.getDimensionAsPx(dialogContext, R.dimen.default_slider_height));
            builder.lightnessSlider = new LightnessSlider(dialogContext);
            builder.lightnessSlider.setLayoutParams(params);
            builder.pickerContainer.addView(builder.lightnessSlider);
            builder.colorPickerView.setLightnessSlider(builder.lightnessSlider);
            builder.lightnessSlider.setColor(builder.getStartColor(builder.initialColors));
            builder.lightnessSlider.setShowBorder(builder.isBorderEnabled);
        }
        if (builder.isAlphaSliderEnabled) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1,
                    ColorPickerDialogBuilder.getDimensionAsPx(dialogContext, R.dimen.default_slider_height));
            builder.alphaSlider = new AlphaSlider(dialogContext);
            builder.alphaSlider.setLayoutParams(params);
            builder.pickerContainer.addView(builder.alphaSlider);
            builder.colorPickerView.setAlphaSlider(builder.alphaSlider);
            builder.alphaSlider.setColor(builder.getStartColor(builder.initialColors));
            builder.alphaSlider.setShowBorder(builder.isBorderEnabled);
        }
        if (builder.isColorEditEnabled) {
            // -2 is WRAP_CONTENT for both the width and the height of the hex field.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            builder.colorEdit = (EditText) View.inflate(dialogContext, R.layout.color_edit, null);
            builder.colorEdit.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
            builder.colorEdit.setSingleLine();
            builder.colorEdit.setVisibility(View.GONE);
            // 9 fits "#AARRGGBB" when the alpha slider is on (isAlphaSliderEnabled), and 7 fits "#RRGGBB"
            // otherwise.
            int maxLength = builder.isAlphaSliderEnabled ? 9 : 7;
            builder.colorEdit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(maxLength)});
            builder.pickerContainer.addView(builder.colorEdit, params);
            // The hex text starts at the builder's start color and includes alpha only when the
            // alpha slider is on, so it fits the length limit set just above.
            builder.colorEdit.setText(ColorPickerUtils.getHexString(builder.getStartColor(builder.initialColors), builder.isAlphaSliderEnabled));
            builder.colorPickerView.setColorEdit(builder.colorEdit);
        }
        if (builder.isPreviewEnabled) {
            builder.colorPreview = (LinearLayout) View.inflate(dialogContext, R.layout.color_preview, null);
            builder.colorPreview.setVisibility(View.GONE);
            builder.pickerContainer.addView(builder.colorPreview);
            if (builder.initialColors.length != 0) {
                int index = 0;
                while (true) {
                    Integer[] colors = builder.initialColors;
                    // Preview swatches stop at the end of the array, after colorCount of them, or at
                    // the first null slot, whichever comes first.
                    if (index >= colors.length || index >= builder.colorCount || colors[index] == null) {
                        break;
                    }
                    LinearLayout colorLayout = (LinearLayout) View.inflate(dialogContext, R.layout.color_selector, null);
                    ((ImageView) colorLayout.findViewById(R.id.image_preview))
                            .setImageDrawable(new ColorDrawable(builder.initialColors[index].intValue()));
                    builder.colorPreview.addView(colorLayout);
                    index++;
                }
            } else {
                ((ImageView) View.inflate(dialogContext, R.layout.color_selector, null))
                        .setImageDrawable(new ColorDrawable(-1));
            }
            builder.colorPreview.setVisibility(View.VISIBLE);
            // Each swatch is built from initialColors in order, and setColorPreview then receives
            // the same start offset as the wheel.
            builder.colorPickerView.setColorPreview(builder.colorPreview, builder.getStartOffset(builder.initialColors));
        }
        builder.dialogBuilder.create().show();
    }

    /**
     * Loads the template animation and the preview media from workDir, so readJsonData must
     * already have set dataFile. The stream goes to Lottie's asynchronous parser, and
     * LottieCompositionListener receives the composition; if data.json is missing, the stream
     * passed is null.
     */
    public static void prepareAudio(final VideoEditorActivity activity, final boolean reCreate) {
        FileInputStream fin;
        if (activity.dataFile.exists()) {
            try {
                fin = new FileInputStream(activity.dataFile);

            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
                fin = null;
            }
        } else {
            fin = null;
        }

        // The image delegate is set before parsing starts, so VideoEditorBitmapLoader supplies the
        // image assets when the composition is drawn.
        activity.mLottieView.setImageAssetDelegate(new VideoEditorBitmapLoader(activity));
        activity.audioFile = new File(activity.workDir, "audio.aac");
        // audio.aac is preferred; otherwise audioFile points at audio.mp3 whether or not that file
        // exists.
        if (!activity.audioFile.exists()) {
            activity.audioFile = new File(activity.workDir, "audio.mp3");
        }
        final File overlayFile = new File(activity.workDir, "overlay.mp4");
        // An overlay.mp4 next to the audio turns the overlay on: giftView gets its directory and
        // stays paused until playback resumes.
        if (overlayFile.exists()) {
            activity.hasOverlay = true;
            activity.giftView.initPlayer();
            activity.giftView.setVideoDirectory((overlayFile.getParentFile().getAbsolutePath()));
            activity.giftView.pause();

        }


        activity.mLottieView.addAnimatorListener(new VideoEditorAnimatorListener(activity));


        // The original track's path is stored so that onActivityResult can label a picker result
        // pointing at it as the original sound.
        TrimKeys.templateAudioPath = activity.audioFile.getAbsolutePath();

        LottieComposition.Factory.fromInputStream(fin, new LottieCompositionListener(activity));
    }

    /**
     * Adds a color callback on every descendant of the current text layer; "**" in a Lottie
     * KeyPath matches any depth. Each call adds another callback, and ColorChangeCallback supplies
     * the given color.
     */
    public static void setTextColor(VideoEditorActivity activity, int color) {
        activity.mLottieView.addValueCallback(new KeyPath(activity.currentText.getId(), "**"),
                LottieProperty.COLOR, new ColorChangeCallback(activity, color));
    }

    /**
     * Shows the template's replaceable images in a horizontal list; the adapter is stored because
     * setImageFromPath refreshes one item after a replacement.
     */
    public static void setupImageList(VideoEditorActivity activity) {
        activity.mRvUserImages.setLayoutManager(
                new LinearLayoutManager(activity.context,
                        LinearLayoutManager.HORIZONTAL, false));
        activity.imageAdapter = new JsonImageAdapter(
                activity.context, activity.jsonModel.getImageList(),
                new VideoEditorImageCallback(activity));
        activity.mRvUserImages.setAdapter(activity.imageAdapter);
    }


    /**
     * Positions 0 and 1 restore the bottom margin and show the flipper page with the same index.
     * The text tab hides the tab bar, drops the flipper's margins and shows page 2. The volume tab
     * toggles the music. Because textTabIndex and volumeTabIndex depend on the template, a
     * template without text sends position 2 to toggleVolume.
     */
    public final void onEditTabSelected(TabLayout.Tab tab) {
        int index = tab.getPosition();
        if (index == 1 || index == 0) {
            resetLayoutMargins();
            mViewFlipper.setDisplayedChild(index);
        } else {
            if (index == textTabIndex) {
                isEditingText = true;
                mTabEditingOptions.setVisibility(View.INVISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mViewFlipper.getLayoutParams();

                // The margins are cleared because the tab bar is now invisible; resetLayoutMargins
                // puts the 56 dp back when the user returns.
                params.setMargins(0, 0, 0, 0);
                mViewFlipper.setLayoutParams(params);

                mViewFlipper.setDisplayedChild(2);
            } else {
                if (index == volumeTabIndex) {
                    toggleVolume(tab);
                }
            }
        }
    }

    /**
     * When there is no interstitial, or isLoaded() is false, this requests the next ad and goes
     * straight to ShareActivity, finishing this screen. Otherwise VideoEditorShareAction runs via
     * the ad's callback.
     */
    public final void shareVideo(String outputFilePath) {
        InterstitialAd mInterstitialAd = NativeAds.interstitial;
        if (mInterstitialAd == null || !mInterstitialAd.isLoaded()) {
            NativeAds.loadInterstitial(this);
            Intent intent = new Intent(context, ShareActivity.class);
            intent.putExtra(TrimKeys.outputVideoKey, outputFilePath);
            startActivity(intent);
            finish();
        } else {
            mInterstitialAd.setAdListener(new VideoEditorShareAction(this, outputFilePath));
            mInterstitialAd.loader.show();
        }


    }

    @Override
    public void onBackPressed() {
        if (isEditingText) {
            isEditingText = false;
            mViewFlipper.setDisplayedChild(0);
            try {
                mTabEditingOptions.getTabAt(0).select();
            } catch (Exception e) {
                e.printStackTrace();
            }
            resetLayoutMargins();

        } else {
            // Create a dialog
            final Dialog dialog = new Dialog(context);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setContentView(R.layout.confirm_dialog);
            Button btnYes = dialog.findViewById(R.id.btnYes);
            Button btnNo = dialog.findViewById(R.id.btnNo);
            TextView dialog_title = dialog.findViewById(R.id.dialog_title);
            TextView dialog_message = dialog.findViewById(R.id.dialog_message);

            // The confirm layout has a title, but only the cancel-confirmation message is shown.
            dialog_title.setVisibility(View.GONE);
            dialog_message.setText(getResources().getString(R.string.alert_dialog_cancel_confirm_message));

            // Set listeners for Yes and No buttons
            btnNo.setOnClickListener(new DismissDialogListener(this, dialog));
            btnYes.setOnClickListener(new ConfirmDismissListener(this, dialog));
            dialog.show();
        }
    }

    @Override
    public void onPause() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                playbackPosition = mediaPlayer.getCurrentPosition();
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (isPlaying) {
            mLottieView.resumeAnimation();
            if (hasOverlay) {
                giftView.resume();
            }
            if (mediaPlayer != null) {
                mediaPlayer.seekTo(playbackPosition);
                mediaPlayer.start();
            }
        }

        super.onResume();
    }


   /**
    * Prepares the playback area for rendering and must run after frameController exists. A playing
    * MediaPlayer is stopped and released, but a paused one is kept. The progress maximum is
    * totalFrames + 100: for example, a 300-frame animation gives a maximum of 400.
    */
   public void setupPlayer() {
        playerContainer.setVisibility(View.VISIBLE);
        if (MyApplication.adsEnabled) {
            try {
                findViewById(R.id.ad_container_parent).setVisibility(View.VISIBLE);


                NativeAds.loadNativeAd(this, findViewById(R.id.ad_container), true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        progressBar.setIndeterminate(false);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
        if (hasOverlay) {
            giftView.pause();
        }
        totalDuration = frameController.totalFrames + 100;
        progressBar.setMax((int) totalDuration);

    }

    /**
     * Shows the tab bar again and gives the flipper a 56 dp bottom margin under it, converted with
     * the system display density: at density 3.0 the margin is 168 px.
     */
    public final void resetLayoutMargins() {
        mTabEditingOptions.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                mViewFlipper.getLayoutParams();
        float density = Resources.getSystem().getDisplayMetrics().density;
        int margin = (int) (56 * density);
        params.setMargins(0, 0, 0, margin);
        mViewFlipper.setLayoutParams(params);
    }

    /**
     * Records which image was tapped, then offers replace and crop actions in a bubble popup above
     * it. The popup goes at the anchor's window x and at its y minus its height plus 100 px: an
     * anchor at (40, 1500) that is 200 px tall puts the popup at (40, 1400).
     */
    public static void showImagePopup(VideoEditorActivity activity, View anchorView,
                                        JsonImageModel imageData, int index) {
        activity.currentImageIndex = index;
        activity.currentImage = imageData;
        BubbleLayout popupLayout = (BubbleLayout) LayoutInflater.from(activity.context)
                .inflate(R.layout.image_update_popup, null);
        PopupWindow popupWindow = new PopupWindow(activity.context);
        popupWindow.setContentView(popupLayout);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(activity.context, R.drawable.popup_window_transparent));

        LinearLayout imageUpdateLayout = popupLayout.findViewById(R.id.image_layout);
        LinearLayout imageCropLayout = popupLayout.findViewById(R.id.image_Crop_Layout);


        imageUpdateLayout.setOnClickListener(new ImageReplaceClickListener(activity, imageData, popupWindow));

        imageCropLayout.setOnClickListener(new ImageCropClickListener(activity, imageData, popupWindow));
        // Show popup
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        popupLayout.setArrowDirection(ArrowDirection.BOTTOM);
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0],
                location[1] - anchorView.getHeight() + 100);

    }

    /**
     * Starts the export of the rendered videoFile into finalVideoDestPath. With an overlay file it
     * builds the overlay command and splits it on single spaces into arguments; without one it
     * uses the music-only argument array. The duration is the animation length rounded up by
     * integer math: 15000 ms gives (15000 + 1000) / 1000 = 16 seconds, and 15400 ms also gives 16.
     */
    public final void exportVideo(String finalVideoDestPath) {

        try {
            String inputVideoFile = String.valueOf(videoFile);
            String inputAudioFile = String.valueOf(audioFile);
            // The overlay path is taken from audioFile's folder, which is workDir until a music
            // picker result replaces audioFile.
            String overlayFile = audioFile.getParentFile().getAbsolutePath() + "/overlay.mp4";

           String waterMarkFile = watermarkFile.getAbsolutePath();
            int overlayFrameRate = frameRate;
            String endTime = String.valueOf((mLottieView.getDuration() + 1000L) / 1000L);
            String[] cmd;

            if (new File(overlayFile).exists()) {

                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                String h;
                int w;
                try {
                    retriever.setDataSource(overlayFile);
                    // Height stays a string until the command is built, while width is parsed
                    // here; a missing metadata value makes parseInt throw into the outer catch,
                    // and then no export thread starts.
                    h = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    w = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                } finally {
                    retriever.release();
                }

                String command = buildFfmpegCommand(inputAudioFile, overlayFile, inputVideoFile, waterMarkFile, overlayFrameRate, endTime, w, Integer.parseInt(h), finalVideoDestPath);
                cmd = command.split(" ");
            } else {

                cmd = buildMusicCommand(finalVideoDestPath);
            }



            // The log path must be set before the threads start because runFfmpeg reads it after
            // the command ends.
            transcodeLogPath = appFilesPath + "vk.log";
            // The argument array goes to VideoEditorCopyThread, and VideoEditorProgressThread is
            // started next to it; both receive this activity.
            new VideoEditorCopyThread(this, cmd).start();
            new VideoEditorProgressThread(this).start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the fragment over the frameLayout container and records the transaction on the back
     * stack; failures are only printed.
     */
    public void showFragment(Fragment fragment) {
        try {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // add the fragment and add the transaction to the back stack
            fragmentTransaction.add(R.id.frameLayout, fragment, null);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            mFrmLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Text tab 0 shows the first text page. Tab 1 rebuilds the options list with a color adapter
     * over the text editing options, and tab 2 hides the scroll row and lists fonts. Both tabs 1
     * and 2 end on page 1, while any other position returns without changes.
     */
    public final void onTextTabSelected(int position) {
        if (position == 0) {
            mHRScrollView.setVisibility(View.VISIBLE);
            mViewFlipperText.setDisplayedChild(0);
        } else {
            if (position == 1) {
                mHRScrollView.setVisibility(View.VISIBLE);
                try {
                    mRvTextOptions.setLayoutManager(
                            new LinearLayoutManager(context,
                                    LinearLayoutManager.HORIZONTAL, false));
                    textOptions = getResources().getStringArray(R.array.text_editing_options);
                    ColorPickerAdapter colorAdapter =
                            new ColorPickerAdapter(context, textOptions, new VideoEditorCallbackOne(this));
                    mRvTextOptions.setAdapter(colorAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (position != 2) {
                    return;
                }
                mHRScrollView.setVisibility(View.GONE);
                showFontOptions();
            }
            mViewFlipperText.setDisplayedChild(1);
        }
    }


    /**
     * Toggles the whole preview: animation, overlay when present, and music, keeping the music
     * position across a pause. Taps that AppUtils.isFastClick reports as too quick are ignored,
     * and the play icon is visible only while paused.
     */
    public final void togglePlayback() {
        if (AppUtils.isFastClick()) {
        } else {
            if (isPlaying) {

                mImgPlay.setVisibility(View.VISIBLE);

                mLottieView.pauseAnimation();
                if (hasOverlay) {
                    giftView.pause();
                }
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        playbackPosition = mediaPlayer.getCurrentPosition();
                    }
                }
                isPlaying = false;


            } else {
                mImgPlay.setVisibility(View.GONE);


                mLottieView.resumeAnimation();
                if (hasOverlay) {
                    giftView.resume();
                }
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(playbackPosition);
                    mediaPlayer.start();
                }
                isPlaying = true;

            }

        }
    }

    /**
     * Reads the whole of workDir/data.json as UTF-8 text and sets dataFile as a side effect, even
     * when the read fails. The buffer size comes from available(), which for a local file is its
     * remaining length, and a single read fills it. Any failure returns null.
     */
    public final String readJsonData() {
        dataFile = new File(workDir, "data.json");
        try {
            FileInputStream stream = new FileInputStream(dataFile);
            int size = stream.available();
            byte[] buffer = new byte[size];
            stream.read(buffer);
            stream.close();
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Hides the editing controls and makes the animation invisible and stretched to fill the view;
     * LayoutReadyListener takes over once the view tree has been laid out.
     */
    public final void hideEditor() {
        mViewFlipper.setVisibility(View.GONE);
        mTabEditingOptions.setVisibility(View.GONE);
        mToolBar.setVisibility(View.GONE);
        mLottieView.setScaleType(ImageView.ScaleType.FIT_XY);
        mLottieView.setVisibility(View.INVISIBLE);
        mLottieView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this));
    }

    /**
     * Builds the export command for templates with an overlay. Input 0 is the overlay, whose left
     * half holds the color and whose right half is turned into a gray alpha mask; input 1 is the
     * rendered video (the "-r" before its "-i" sets its frame rate); input 2 is the audio; input 3
     * is the watermark. The mask and color halves are merged into a transparent layer, the video
     * is scaled to the layer's size, the layer is drawn on top, and the watermark goes in the
     * lower right. For a 1440x1280 overlay each half is 720x1280.
     */
    public final String buildFfmpegCommand(String inputAudioFile, String overlayFile, String inputVideoFile,
                                      String waterMarkFile, int overlayFrameRate, String endTime, int w, int h, String finalVideoDestPath) {
        return String.format(
                "-y " +
                        "-i %s " +  // overlay file
                        "-r %d " +  // frame rate
                        "-i %s " +  // input video file
                        "-i %s " +  // input audio file
                        "-i %s " +  // watermark file
                        "-filter_complex " +
                        "[0]split[a][b];" +
                        "[a]crop=iw/2:ih:0:0[color];" +
                        "[b]crop=iw/2:ih:iw/2:0[tmp];" +
                        "[tmp]format=yuv420p,geq='lum(X,Y)',hue=s=0[mask];" +
                        "[1:v]scale=w=%d:h=%d:force_original_aspect_ratio=1[mainVideo];" +
                        "[color][mask]alphamerge[vTop];" +
                        "[mainVideo][vTop]scale2ref[ua][vTop];" +
                        "[ua][vTop]overlay[mainVideo];" +
                        "[mainVideo][3]overlay=(main_w-overlay_w-10)-5:(main_h-overlay_h-10)-70 " +
                        "-f mp4 -c:v libx264 -profile:v baseline -preset ultrafast -crf 27 -x264opts threads=8 " +
                        "-s %dx%d -strict -2 -t %s %s",
                overlayFile,
                overlayFrameRate,
                inputVideoFile,
                inputAudioFile,
                waterMarkFile,
                w, h,  // dimensions of overlay scaling
                w, h,  // output dimensions
                endTime,
                finalVideoDestPath
        );
    }

    /**
     * The export without an overlay: the rendered video, the music from its start, the watermark.
     * "-ss musicStartTime -t endTime" come before the audio "-i", so they trim the music input and
     * not the video. musicStartTime is the picker's start time and defaults to "00:00:00". The
     * watermark sits 15 px from the right and 80 px from the bottom: on 720x1280 with a 100x50
     * watermark it lands at x=605, y=1150.
     */
    public final String[] buildMusicCommand(String finalVideoDestPath) {
        return new String[]{"-y", "-i", String.valueOf(videoFile), "-ss", musicStartTime, "-t",
                        String.valueOf((mLottieView.getDuration() + 1000L) / 1000L), "-i", String.valueOf(audioFile),
                        "-i", watermarkFile.getAbsolutePath(), "-filter_complex",
                        "[0][2]overlay=(main_w-overlay_w-10)-5:(main_h-overlay_h-10)-70", "-map", "1:a", "-map", "0:v",
                        "-preset", "ultrafast", finalVideoDestPath};
    }

    /**
     * The download failed: only the download dialog is closed, and the editor stays as it was.
     */
    @Override
    public void onFailure() {
        if (dialog != null && (dialog.isShowing())) {
            dialog.dismiss();
        }

    }
    public ProgressDialog progressDialog;
    public Dialog exitDialog;


    /**
     * Overload, separate from the lifecycle initViews(Bundle), that starts rendering the preview
     * to a video file. Its order matters: frameController must exist before setupPlayer reads
     * totalFrames, and videoFile must be set before VideoEncoderThread starts.
     */
    public final void initViews(int imageWidth, int imageHeight) {

        frameController = new LottieFrameController(mLottieView, this);
        setupPlayer();
        videoFile = AppUtils.getVideoFile(context);

        try{
            new VideoEncoderThread(this).start();
        }catch (Exception e){

        }
    }

    /**
     * Moves the bar and posts a percentage to the UI thread. The int product progress * 100 is
     * divided by the long totalDuration, so the result is truncated before it becomes a float: 150
     * of 400 gives 15000 / 400 = 37, not 37.5. Until setupPlayer sets totalDuration, it is 0 and
     * this division throws ArithmeticException.
     */
    public void updateProgress(int progress, boolean isNotification) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
            if (isNotification) {
                savedProgress = progress;
            }
            float percent = progressBar.getProgress() * 100 / totalDuration;
            runOnUiThread(new ProgressUpdater(this, percent));


        }
    }

    /**
     * Only mutes or unmutes; it does not pause. Volume 0 or 1 is applied to both channels and the
     * tab icon and label are swapped. Nothing happens when there is no player or it is paused.
     */
    public final void toggleVolume(TabLayout.Tab tab) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            if (!volumeMuted) {
                tab.setIcon(R.drawable.ic_music_not_active);
                mediaPlayer.setVolume(0f, 0f);
                tab.setText(getResources().getString(R.string.alert_msg_volume_off));
                volumeMuted = true;
            } else {
                tab.setIcon(R.drawable.round_volume_up_24);
                mediaPlayer.setVolume(1f, 1f);
                tab.setText(getResources().getString(R.string.title_volume_on));
                volumeMuted = false;
            }
        }
    }

    /**
     * Replaces any existing player with a new one for the given file and prepares it
     * asynchronously; VideoEditorPreparedListener receives musicStart. An IOException from
     * setDataSource is printed and leaves the new player unprepared.
     */
    public final void playMusic(File audioFile, int musicStart) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(getApplicationContext(), Uri.fromFile(audioFile));

            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new VideoEditorPreparedListener(this, musicStart));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Copies an asset byte for byte in 1 KB chunks; try-with-resources closes both streams. An
     * IOException is logged and not rethrown, so callers cannot tell that the copy failed.
     */
    public final void copyAsset(String sourcePath, String destinationPath) {
        AssetManager assetManager = getAssets();

        try (InputStream inputStream = assetManager.open(sourcePath);
             FileOutputStream outputStream = new FileOutputStream(destinationPath)) {

            byte[] buffer = new byte[1024];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }

            outputStream.flush();
        } catch (IOException e) {
            Log.e("tag", "Failed to copy asset file: " + sourcePath, e);
        }
    }


    /**
     * Font files listed by showFontOptions; each call replaces them with the directory's current
     * listing.
     */
    public List<File> fontFiles = new ArrayList<>();

    /**
     * Lists the files in the "Fonts" folder of the fonts directory into fontFiles, in the order
     * that listFiles returns, which File does not guarantee. A missing folder makes listFiles
     * return null and leaves the list empty. A new adapter replaces whatever the options list
     * showed before, and VideoEditorCallbackTwo receives the selection.
     */
    public final void showFontOptions() {
        try {
            mRvTextOptions.setLayoutManager(
                    new LinearLayoutManager(context,
                            LinearLayoutManager.HORIZONTAL, false));
            textOptions = getResources().getStringArray(R.array.text_editing_options);
            File fontsDir = new File(String.valueOf(AppUtils.getFontsDir(context)), "Fonts");
            File[] listFiles = fontsDir.listFiles();
            fontFiles.clear();
            if (listFiles != null) {
                fontFiles.addAll(Arrays.asList(listFiles));
            }
            FileListAdapter fontAdapter =
                    new FileListAdapter(
                            context, fontFiles,
                            new VideoEditorCallbackTwo(this));
            mRvTextOptions.setAdapter(fontAdapter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * "HH:MM:SS" text passed to "-ss" in buildMusicCommand; the music picker replaces it, and
     * getStringExtra returns null when that extra is missing.
     */
    public String musicStartTime = "00:00:00";
    /**
     * Set by a music picker result; applyFont then restarts the music from musicStart instead of
     * 0.
     */
    public boolean hasMusic = false;


    public final void setFontDelegate() {
        //create font asset delegate and set it
        mLottieView.setFontAssetDelegate(new VideoEditorFontLoader(this));
    }

    /**
     * Applies a font to all text by copying the file to workDir/Ftext.ttf, rewriting every font
     * family in data.json to its name, then reloading the animation. The name is the text before
     * the first dot: "Roboto-Bold.ttf" gives "Roboto-Bold", and "my.font.ttf" gives "my". A file
     * name without a dot makes substring throw, because indexOf returns -1.
     */
    public final void applyFont(File selectedFontFile) {
        String fontName = selectedFontFile.getName().substring(0, selectedFontFile.getName().indexOf("."));
        String ext = selectedFontFile.getName().substring(selectedFontFile.getName().indexOf("."));
        File fontTtfFile = new File(workDir, "Ftext.ttf");

        try {
            if (selectedFontFile.exists()) {
                // Each chosen font is written to the same file name, so the previous choice is
                // overwritten.
                AppUtils.copyFile(selectedFontFile, fontTtfFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String filePath = dataFile.getAbsolutePath();
        // setFontFamily returns the whole updated JSON, which replaces data.json on disk before it
        // is reloaded below.
        String updatedJson = setFontFamily(filePath, fontName);
        try {
            BufferedWriter writer = new BufferedWriter(new FileWriter(new File(filePath)));
            writer.write(updatedJson);
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            InputStream inputStream = new FileInputStream(dataFile);
            // Reloading from the rewritten file restarts the animation, so the overlay and music
            // are restarted with it to stay in step.
            mLottieView.setAnimation(inputStream, null);
            mLottieView.playAnimation();
            if (hasOverlay) {
                giftView.resume();
            }
            if (mediaPlayer != null) {
                if (mLottieView != null) {
                    // playMusic releases this stopped player and creates a new one, from
                    // musicStart once a track was picked, else from 0.
                    mediaPlayer.stop();
                    if (hasMusic) {
                        playMusic(audioFile, musicStart);
                    } else {
                        playMusic(audioFile, 0);
                    }
                }
            }
            if (textModels != null) {
                // The colors stored in the text models are added again on the reloaded animation;
                // models whose color is -1 are skipped.
                for (int index = 0; index < textModels.size(); index++) {
                    JsonTextModel jsonTextModel = textModels.get(index);
                    if (jsonTextModel.getColor() != -1) {
                        mLottieView.addValueCallback(new KeyPath(jsonTextModel.getId(),
                                "**"), LottieProperty.COLOR, new TextColorSupplier(this, jsonTextModel));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Also serves as the end of the initial load, dismissing the loading dialog opened in
        // initViews.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

        }
    }

    /**
     * Returns the JSON in file_name with "fFamily" set to fontName on each entry of fonts.list. If
     * "fonts" is missing, the parsed JSON comes back unchanged. If the file cannot be read or
     * parsed, the empty object's text "{}" is returned.
     */
    public String setFontFamily(String file_name, String fontName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject = new JSONObject(AppUtils.readFileToString(file_name));
            JSONObject font = jsonObject.getJSONObject("fonts");

            for (int i = 0; i < font.length(); i++) {
                JSONArray fontObArr = font.getJSONArray("list");
                for (int j = 0; j < fontObArr.length(); j++) {
                    JSONObject fontObj = fontObArr.getJSONObject(j);
                    fontObj.put("fFamily", fontName);
                }
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

    /**
     * Deletes children before their folder because File.delete only removes empty directories; a
     * listFiles result of null throws inside the try and is printed.
     */
    public void deleteRecursive(File fileOrDirectory) {
        try {
            if (fileOrDirectory.isDirectory())
                for (File child : fileOrDirectory.listFiles())
                    deleteRecursive(child);

            fileOrDirectory.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onInstalled() {
        try {
            if (dialog != null && (dialog.isShowing())) {
                dialog.dismiss();
            }
            hideEditor();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the image at imagePath into the current image asset. The decoded bitmap is scaled to
     * the asset's exact width and height without filtering and without keeping its aspect ratio: a
     * 1080x1920 photo for a 540x960 asset becomes 540x960. A null bitmap leaves the animation
     * unchanged.
     */
    public final void setImageFromPath(String imagePath) {
        try {
            Uri imageUri = Uri.fromFile(new File(imagePath));
            Bitmap bitmap = BitmapLoader.decodeSampledBitmap(context, imageUri);

            if (bitmap != null) {
                bitmap = Bitmap.createScaledBitmap(bitmap, currentImage.getWidth(), currentImage.getHeight(), false);
                mLottieView.updateBitmap(currentImage.getId(), bitmap);
                imageAdapter.notifyItemChanged(currentImageIndex);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 151: music picker result
        if (requestCode == 151) {
            if (data != null) {
                musicPath = data.getStringExtra(TrimKeys.pathKey);
                musicStartTime = data.getStringExtra(TrimKeys.startTimeKey);
                data.getStringExtra(TrimKeys.endTimeKey);
                musicStart = data.getIntExtra(TrimKeys.startPosKey, 1);
                int musicEndTo = data.getIntExtra(TrimKeys.endPosKey, 1);
                if (TrimKeys.templateAudioPath.equals(musicPath)) {
                    mTxtMusicName.setText(getResources().getString(R.string.media_picker_original_sound));
                } else {
                    String fileName = AppUtils.getFileName(String.valueOf(musicPath));
                    String name = fileName.substring(0, fileName.lastIndexOf("."));
                    mTxtMusicName.setText(name);
                }

                // The picked track becomes the export audio and starts playing from musicStart;
                // the overlay resumes with it.
                audioFile = new File(musicPath);
                hasMusic = true;
                if (hasOverlay) {
                    giftView.resume();
                }
                playMusic(audioFile, musicStart);

            }
        }
        // 732: image picker result
        if (requestCode == 732) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String imagePath = data.getStringExtra("selector_results");
                    // The first decode only fills options with the size and returns no bitmap. The
                    // second uses inSampleSize 2, which halves each side: a 4000x3000 photo
                    // decodes as 2000x1500.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
                    options.inSampleSize = 2;
                    options.inJustDecodeBounds = false;
                    Bitmap userBitmapImage = BitmapFactory.decodeFile(imagePath, options);
                    try {
                        // The photo overwrites the asset's own file in workDir/images as a
                        // quality-100 JPEG, then setImageFromPath loads that file into the
                        // animation.
                        File replaceWith = new File(workDir + "/images");
                        File userImageFile = new File(replaceWith, currentImage.getImageName());
                        FileOutputStream out = new FileOutputStream(userImageFile);
                        userBitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();
                        setImageFromPath(userImageFile.getAbsolutePath());
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @Override
    public void onDestroy() {
        releasePlayer();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        instance = null;
        super.onDestroy();
    }

    @Override
    public void onStop() {
        releasePlayer();
        super.onStop();
    }

    @Override
    public int getLayoutId() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.fragment_video_editor;
    }

    /**
     * Pauses the animation and overlay and releases the music player only if it is playing; a
     * paused player survives, so onResume can still resume it.
     */
    public final void releasePlayer() {
        mLottieView.pauseAnimation();
        if (hasOverlay) {
            giftView.pause();
        }
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
        // System.gc is only a request to the runtime to collect.
        System.gc();
    }


    /**
     * Reads the frame rate of the rendered video; if several video tracks report one, the last
     * wins, and if none do, videoFrameRate keeps its previous value. The extractor is released in
     * every case.
     */
    public final void readFrameRate() {
        MediaExtractor extractor = new MediaExtractor();
        try {

            extractor.setDataSource(String.valueOf(videoFile));
            int numTracks = extractor.getTrackCount();
            for (int i = 0; i < numTracks; ++i) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("video/")) {
                    if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {


                        videoFrameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE);


                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            extractor.release();
        }


    }


    public final void postUiUpdate() {
        runOnUiThread(new UpdateUiRunnable(this));
    }


    /**
     * Runs one ffmpeg command on the calling thread and then posts a status text to the UI. A
     * CommandValidationException counts as a failed command validation. Any other Throwable is only
     * logged, and the status then comes from the log tail.
     */
    public final void runFfmpeg(String[] commandLine) {

        // A new loader is made for each run, and ffmpegLoader then refers to it.
        ffmpegLoader = new LoadJNI();
        try {

            ffmpegLoader.run(commandLine, appFilesPath, getApplicationContext());

            // Reset after each successful run, so a failed validation in an earlier run does not
            // affect this one.
            licenseFailed = false;


        } catch (CommandValidationException e) {

            e.printStackTrace();
            licenseFailed = true;

        } catch (Throwable e) {

            e.printStackTrace();
        }


        String transcodingFinishInfo = "Transcoding Status: Unknown";
        if (!licenseFailed) {

            try {
                RandomAccessFile raf = new RandomAccessFile(transcodeLogPath, "r");

                // only the tail of the log is scanned for the status line
                long startPos = raf.length() - 100;
                if (startPos < 0) {
                    startPos = 0;
                }
                raf.seek((startPos));

                // stops at the first status line found
                while (true) {
                    // At the end of the file readLine returns null, and the loop closes the file
                    // with the status still "Unknown".
                    String line = raf.readLine();
                    if (line != null) {
                        if (line.startsWith("ffmpeg4android: 0")) {
                            transcodingFinishInfo = "Transcoding Status: Finished OK";
                        } else if (line.startsWith("ffmpeg4android: 1")) {
                            transcodingFinishInfo = "Transcoding Status: Failed";
                        } else if (line.startsWith("ffmpeg4android: 2")) {
                            transcodingFinishInfo = "Transcoding Status: Stopped";
                        } else {
                            continue;
                        }
                    }
                    raf.close();
                    break;
                }
            } catch (Exception e) {
                // A missing log file or a read error lands here, and the status stays "Unknown".
                Log.e("ffmpeg4android", e.getMessage());
            }
        } else {
            transcodingFinishInfo = "Command Validation Failed";
        }
        // The status text is posted to the UI thread because this method runs on the thread that
        // called it.
        runOnUiThread(new TranscodingStatusRunnable(this, transcodingFinishInfo));

    }


    /**
     * Byte copy in 1 KB chunks that, unlike copyAsset, passes IOException on to the caller; both
     * streams are closed by try-with-resources.
     */
    public static void copyFile(File sourceFile, File destFile) throws IOException {

        try (FileInputStream source = new FileInputStream(sourceFile);
             FileOutputStream destination = new FileOutputStream(destFile)) {

            byte[] buffer = new byte[1024];
            int bytesRead;

            while ((bytesRead = source.read(buffer)) > 0) {

                destination.write(buffer, 0, bytesRead);

            }

        }
    }

    /**
     * The static accessors from here on let listener, thread and handler classes, which only hold
     * the activity, read its fields or call its methods; each setter returns the value it stored.
     */
    public static File getAudioFile(VideoEditorActivity activity) {
        return activity.audioFile;
    }

    public static int getVideoFrameRate(VideoEditorActivity activity) {
        return activity.videoFrameRate;
    }

    public static Handler getHandler(VideoEditorActivity activity) {
        return activity.handler;
    }

    public static void accessTogglePlayback(VideoEditorActivity activity) {
        activity.togglePlayback();
    }

    public static int getVolumeTabIndex(VideoEditorActivity activity) {
        return activity.volumeTabIndex;
    }

    public static int setPlaybackPosition(VideoEditorActivity activity, int playbackPosition) {
        activity.playbackPosition = playbackPosition;
        return playbackPosition;
    }

    public static Context getContext(VideoEditorActivity activity) {
        return activity.context;
    }

    public static JsonTextModel setCurrentText(VideoEditorActivity activity, JsonTextModel currentText) {
        activity.currentText = currentText;
        return currentText;
    }

    public static String setSelectedFontName(VideoEditorActivity activity, String selectedFontName) {
        activity.selectedFontName = selectedFontName;
        return selectedFontName;
    }

    /**
     * Calls the initViews(int, int) rendering overload, not the lifecycle setup.
     */
    public static void accessInitViews(VideoEditorActivity activity, int imageWidth, int imageHeight) {
        activity.initViews(imageWidth, imageHeight);
    }

    public static void accessOnEditTabSelected(VideoEditorActivity activity, TabLayout.Tab tab) {
        activity.onEditTabSelected(tab);
    }

    public static void accessApplyFont(VideoEditorActivity activity, File selectedFontFile) {
        activity.applyFont(selectedFontFile);
    }

    public static void accessPlayMusic(VideoEditorActivity activity, File audioFile, int musicStart) {
        activity.playMusic(audioFile, musicStart);
    }

    public static void accessRunFfmpeg(VideoEditorActivity activity, String[] commandLine) {
        activity.runFfmpeg(commandLine);
    }

    public static TextView getTimeStartText(VideoEditorActivity activity) {
        return activity.timeStartText;
    }

    public static void accessSetFontDelegate(VideoEditorActivity activity) {
        activity.setFontDelegate();
    }

    public static JsonTextModel getCurrentText(VideoEditorActivity activity) {
        return activity.currentText;
    }

    public static TextDelegate getLottieHelper(VideoEditorActivity activity) {
        return activity.lottieHelper;
    }

    public static String getSelectedFontName(VideoEditorActivity activity) {
        return activity.selectedFontName;
    }

    public static void accessShareVideo(VideoEditorActivity activity, String outputFilePath) {
        activity.shareVideo(outputFilePath);
    }

    public static TextView getTimeEndText(VideoEditorActivity activity) {
        return activity.timeEndText;
    }

    public static void accessOnTextTabSelected(VideoEditorActivity activity, int position) {
        activity.onTextTabSelected(position);
    }

    public static void accessToggleVolume(VideoEditorActivity activity, TabLayout.Tab tab) {
        activity.toggleVolume(tab);
    }

    public static void accessExportVideo(VideoEditorActivity activity, String finalVideoDestPath) {
        activity.exportVideo(finalVideoDestPath);
    }

    public static boolean setConverting(VideoEditorActivity activity, boolean converting) {
        activity.converting = converting;
        return converting;
    }

    public static int setPendingValue(VideoEditorActivity activity, int pendingValue) {
        activity.pendingValue = pendingValue;
        return pendingValue;
    }

    public static void accessReadFrameRate(VideoEditorActivity activity) {
        activity.readFrameRate();
    }

    public static void accessSetImageFromPath(VideoEditorActivity activity, String imagePath) {
        activity.setImageFromPath(imagePath);
    }

    public static File getWorkDir(VideoEditorActivity activity) {
        return activity.workDir;
    }

    public static int setSavedValue(VideoEditorActivity activity, int savedValue) {
        activity.savedValue = savedValue;
        return savedValue;
    }

    public static ProgressBar getProgressBar(VideoEditorActivity activity) {
        return activity.progressBar;
    }

    /**
     * Returns path unchanged; the activity argument is not read.
     */
    public static String passPath(VideoEditorActivity activity, String path) {
        return path;
    }

    public static int getPendingValue(VideoEditorActivity activity) {
        return activity.pendingValue;
    }

    public static int getSavedValue(VideoEditorActivity activity) {
        return activity.savedValue;
    }

    public static boolean isConverting(VideoEditorActivity activity) {
        return activity.converting;
    }

    public static File getVideoFile(VideoEditorActivity activity) {
        return activity.videoFile;
    }

    public static int getSavedProgress(VideoEditorActivity activity) {
        return activity.savedProgress;
    }

    public static JsonImageModel getCurrentImage(VideoEditorActivity activity) {
        return activity.currentImage;
    }

    public static void accessPostUiUpdate(VideoEditorActivity activity) {
        activity.postUiUpdate();
    }

    /**
     * Where the export writes the finished video, chosen when rendering ends.
     */
    public String outputPath;
    /**
     * Shown while FFmpeg runs; VideoEditorMessageHandler closes it.
     */
    public Dialog transcodingDialog;
    /**
     * Set once a font from the list is applied: the animation then takes its text font from
     * Ftext.ttf rather than the template's own font file.
     */
    public boolean textFontMode;

    public static String setOutputPath(VideoEditorActivity activity, String outputPath) {
        activity.outputPath = outputPath;
        return outputPath;
    }

    public static String getOutputPath(VideoEditorActivity activity) {
        return activity.outputPath;
    }

    /** Rendering is done: the loading dialog, if any, goes. */
    public static void hideProgress(VideoEditorActivity activity) {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }

    /** Pauses the preview, if it is playing, while a photo is cropped. */
    public static void pauseForCrop(VideoEditorActivity activity) {
        if (activity.isPlaying) {
            activity.togglePlayback();
        }
    }

    public static boolean setTextFontMode(VideoEditorActivity activity, boolean textFontMode) {
        activity.textFontMode = textFontMode;
        return textFontMode;
    }

    public static boolean isTextFontMode(VideoEditorActivity activity) {
        return activity.textFontMode;
    }
}
