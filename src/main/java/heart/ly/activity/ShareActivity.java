/*
 * Shows the finished video whose path arrives in the intent and offers sharing, deletion and
 * navigation back home. initViews requests a review flow up front and stores the ReviewInfo once
 * it arrives. onBackPressed later launches that flow with the stored value, unless the screen was
 * opened with the "backboolean" extra. onClick routes each button: app shares go through
 * FileUriProvider and a chooser, delete goes through a confirmation dialog, and home or close
 * start VideoStatusMainActivity and clear the task. The playing flag and savedPosition are shared
 * by the pause button and by onPause and onResume to keep playback state across interruptions.
 */
package heart.ly.activity;

import base.BaseActivity;
import app.editor.constants.FileUriProvider;
import app.editor.constants.TrimKeys;
import dialog.ConfirmDialogs;
import app.editor.listener.DismissDialogListener2;
import app.editor.listener.FileDeleteDialogListener;
import app.editor.listener.MediaErrorIgnoreListener;
import app.editor.listener.ShareFailureHandler;
import app.editor.listener.ShareFinishListener;
import app.editor.listener.ShareTouchToggleListener;
import app.editor.listener.ShareVideoCompletionListener;
import app.editor.listener.ShareVideoPreparedListener;
import app.editor.listener.ShareVoidCallback;

import app.text.Helpers;

import common.AppInstallChecker;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AlertController;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import heart.ly.R;

import java.io.File;

import review.ReviewContext;
import review.ReviewManager;

import callbacks.Executors2;
import callbacks.Task;

public class ShareActivity extends BaseActivity implements View.OnClickListener {
    public ImageView closeButton, deleteButton, pauseButton;
    public LottieAnimationView facebookButton, instagramButton, shareButton, whatsappButton;
    public TextView homeText;
    public Context context;
    /**
     * Tracks whether the user wants playback; the pause button flips it, and onResume restarts the
     * video only while it is true.
     */
    public boolean playing = true;
    public VideoView videoView;
    public String videoPath;
    public ProgressDialog loadingDialog;
    /**
     * Playback position in milliseconds captured in onPause; it is 0 until the first pause while
     * playing.
     */
    public int savedPosition;
    /**
     * Filled asynchronously by the review request in initViews; it stays null if the request fails
     * or has not finished yet.
     */
    public ReviewInfo reviewInfo;
    /**
     * True when the intent carried "backboolean"; back and close then simply finish this screen.
     */
    public boolean openedFromBack = false; public ReviewManager reviewManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        PlayCoreDialogWrapperActivity.enable(this);

        // The review manager is built on the application context, falling back to the activity if
        // that is null.
        Context context = getApplicationContext();
        if (context == null) context = this;

        reviewManager = new ReviewManager(new ReviewContext(context));
        Task<ReviewInfo> requestFlow = reviewManager.reviewContext.requestReviewFlow();
        // The result arrives later, so reviewInfo may still be null when onBackPressed runs.
        requestFlow.addOnCompleteListener (task -> {
            if (task.isSuccessful()) {
                reviewInfo = (ReviewInfo) task.getResult();
            }
        });
        this.context = this;
        this.shareButton = findViewById(R.id.share);
        this.instagramButton = findViewById(R.id.instagram);
        this.facebookButton = findViewById(R.id.facebook);
        this.whatsappButton = findViewById(R.id.whatsapp);
        this.deleteButton = findViewById(R.id.bin);
        this.pauseButton = findViewById(R.id.pause);
        this.videoView = findViewById(R.id.video_view);
        this.homeText = findViewById(R.id.homeText_1);
        closeButton =  findViewById(R.id.closeButton);
        // The loading dialog is shown at once and dismissed below only when the video file is
        // found to exist.
        loadingDialog = ProgressDialog.show(ShareActivity.this.context, "", "Loading...");
        this.homeText.setOnClickListener(this);
        this.shareButton.setOnClickListener(this);
        this.instagramButton.setOnClickListener(this);
        this.facebookButton.setOnClickListener(this);
        this.whatsappButton.setOnClickListener(this);
        this.deleteButton.setOnClickListener(this);
        this.pauseButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        if (getIntent() != null) {
            this.videoPath = getIntent().getStringExtra(TrimKeys.outputVideoKey);
        }
        // Playback is set up only when the path exists on disk; otherwise the view gets no URI.
        if (this.videoPath != null && new File(this.videoPath).exists()) {
            this.loadingDialog.dismiss();
            Uri videoUri = Uri.parse(this.videoPath);
            Toast.makeText(this.context, Helpers.newBuilderFrom("").append(this.videoPath).toString(), Toast.LENGTH_SHORT).show();
            this.videoView.setVideoURI(videoUri);
            this.videoView.requestFocus();
            this.videoView.setOnPreparedListener(new ShareVideoPreparedListener(this));
            this.videoView.start();
        }
        // The error, touch and completion listeners are attached even when no video was set, and
        // each one receives this activity.
        videoView.setOnErrorListener(new MediaErrorIgnoreListener(this));
        videoView.setOnTouchListener(new ShareTouchToggleListener(this));
        this.videoView.setOnCompletionListener(new ShareVideoCompletionListener(this));
        openedFromBack = getIntent().getBooleanExtra("backboolean", false);
        System.gc();

    }

    @Override
    public void onBackPressed() {
        if (openedFromBack) {
            super.onBackPressed();
            return;
        }
        // Back does not call super on this path; what happens next is left to the listeners
        // attached to the flow, with failures delivered on Executors2.MAIN_THREAD.
        Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
        flow.addOnSuccessListener(new ShareVoidCallback(this));
        flow.addOnFailureListener(Executors2.MAIN_THREAD, new ShareFailureHandler(this));
        flow.addOnCompleteListener(new ShareFinishListener(this));


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bin:
                // Deletion goes only through the confirmation dialog.
                confirmDelete(new File(this.videoPath));
                return;

            case R.id.share:
                shareVideo(this.videoPath);
                return;
            case R.id.whatsapp:
                String path = this.videoPath;
                // Each app-specific share first checks that the package is installed, then targets
                // it with setPackage while still wrapping the intent in a chooser; otherwise a
                // toast reports the app as missing.
                if (AppInstallChecker.isInstalled(this.context, "com.whatsapp")) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("video/*");
                    shareIntent.setPackage("com.whatsapp");
                    // The URI is obtained from FileUriProvider for the file at this path and sent
                    // as the stream extra.
                    Uri videoURI = FileUriProvider.getUriForFile(this.context, new File(path));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, videoURI);
                    startActivity(Intent.createChooser(shareIntent, "Share to"));
                    return;
                }
                Toast.makeText(this.context, "Whatsapp not Installed", Toast.LENGTH_SHORT).show();
                return;
            case R.id.homeText_1:

                // Starting the main screen and then calling finishAffinity finishes the other
                // activities of this task below it, so back from the main screen does not return
                // here.
                openActivity(VideoStatusMainActivity.class);
                finishAffinity();
                finish();
                return;
            case R.id.facebook:
                String path2 = this.videoPath;
                if (AppInstallChecker.isInstalled(this.context, "com.facebook.katana")) {
                    Intent shareIntent2 = new Intent(Intent.ACTION_SEND);
                    shareIntent2.setType("video/*");
                    shareIntent2.setPackage("com.facebook.katana");
                    Uri videoURI2 = FileUriProvider.getUriForFile(this.context, new File(path2));
                    shareIntent2.putExtra(Intent.EXTRA_STREAM, videoURI2);
                    startActivity(Intent.createChooser(shareIntent2, "Share to"));
                    return;
                }
                Toast.makeText(this.context, "Facebook not Installed", Toast.LENGTH_SHORT).show();
                return;
            case R.id.closeButton:
                if (openedFromBack) {
                    finish();
                    return;
                }
                // Otherwise closing leads back to the main screen, like the home text
                openActivity(VideoStatusMainActivity.class);
                finishAffinity();
                finish();
                return;
            case R.id.pause:
                // While playing, a tap pauses the video and shows the pause image; the next tap
                // hides it and resumes.
                if (playing) {
                    pauseButton.setVisibility(View.VISIBLE);
                    videoView.pause();
                    playing = false;
                    return;
                } else {
                    pauseButton.setVisibility(View.GONE);
                    videoView.start();
                    playing = true;
                    return;
                }
            case R.id.instagram:
                String path3 = this.videoPath;
                if (AppInstallChecker.isInstalled(this.context, "com.instagram.android")) {
                    Intent shareIntent3 = new Intent(Intent.ACTION_SEND);
                    shareIntent3.setType("video/*");
                    shareIntent3.setPackage("com.instagram.android");
                    Uri videoURI3 = FileUriProvider.getUriForFile(this.context, new File(path3));
                    shareIntent3.putExtra(Intent.EXTRA_STREAM, videoURI3);
                    startActivity(Intent.createChooser(shareIntent3, "Share to"));
                    return;
                }
                Toast.makeText(this.context, "Instagram not Installed", Toast.LENGTH_SHORT).show();
                return;
            default:
                return;
        }
    }

    public void confirmDelete(File file) {
        // The dialog is configured by writing AlertController.AlertParams fields directly: title,
        // message, and Yes and No buttons with their listeners.
        ConfirmDialogs.ConfirmDialogBuilder builder = new ConfirmDialogs.ConfirmDialogBuilder(this.context);
        AlertController.AlertParams params = builder.params;
        params.mTitle = "Delete";
        params.mMessage = "Are you sure you want to delete?";
        // The Yes listener is given the file to delete, while the No listener gets only the
        // activity.
        FileDeleteDialogListener onYes = new FileDeleteDialogListener(this, file);
        params.mPositiveButtonText = "Yes";
        params.mPositiveButtonListener = onYes;
        DismissDialogListener2 onNo = new DismissDialogListener2(this);
        params.mNegativeButtonText = "No";
        params.mNegativeButtonListener = onNo;
        builder.create().show();

    }

    public void shareVideo(String filePath) {
        try {
            Uri videoURI = FileUriProvider.getUriForFile(this.context, new File(filePath));
            Intent shareIntent2 = new Intent(Intent.ACTION_SEND);
            shareIntent2.setType("video/*");
            shareIntent2.putExtra(Intent.EXTRA_STREAM, videoURI);
            startActivity(Intent.createChooser(shareIntent2, "Share the image "));
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        System.gc();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.videoView != null && this.videoView.isPlaying()) {
            // The position is saved only if the video was actually playing, so a video the user
            // paused keeps its older savedPosition.
            this.savedPosition = this.videoView.getCurrentPosition();
            this.videoView.pause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.videoView != null && this.playing) {
            // start runs before seekTo, so playback begins where the view stands and then jumps to
            // the saved position; if onStop nulled the view, nothing resumes here.
            this.videoView.start();
            this.videoView.seekTo(this.savedPosition);
        }

    }

    @Override
    public void onStop() {
        if (this.videoView != null && this.videoView.isPlaying()) {
            // Only a view still playing at stop is dropped; after that, the null checks in onPause
            // and onResume skip it.
            this.videoView = null;
        }
        super.onStop();

    }
}
