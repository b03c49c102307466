/*
 * Lets the user pick images from device folders, take one with the camera or crop one, and on Done
 * either starts VideoEditorActivity with the chosen paths or hands off to an interstitial.
 * initViews copies launch limits from the intent into the static ConnectionDefaults, resets the
 * static ImageHolder and FolderState lists, and asks for storage permission. Once permission is
 * granted, loadFolderAndImages runs ImageFolderSource on the I/O scheduler and hands results to
 * ImageSelectorSubscriber on the main thread. Grid taps arrive in onEvent, strip taps in
 * onItemSelected and folder changes in onMessage, and each refreshes the count from
 * ImageHolder.selectedPaths. The selection lives in static holders shared with the adapters, so it
 * outlives any single instance.
 */
package heart.ly.activity;


import app.editor.util.AppUtils;
import app.editor.util.NativeAds;
import app.editor.util.HexDigits;

import app.editor.listener.ImageFolderPopupClickListener;
import callbacks.ImageFolderSource;
import app.editor.listener.ImageSelectorDoneAction;
import app.editor.listener.ImageSelectionCallback;
import app.editor.listener.ImageSelectorSubscriber;

import app.adapters.ImagesSelectorAdapter;
import app.adapters.EffectAdapter;

import app.editor.callback.ConnectionDefaults;
import app.editor.callback.MessageListener;
import app.editor.callback.EventSink;

import model.ImageItem;
import model.FolderItem;
import model.FolderState;
import model.ImageHolder;

import common.AppInstallChecker;

import androidx.appcompat.app.ActionBar;

import base.BaseActivity;

import io.reactivex.internal.functions.ObjectHelper;

import app.editor.constants.TrimKeys;

import bratatec.CropFragment;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.internal.operators.observable.ObservableJust;

import io.reactivex.plugins.RxJavaPlugins;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import heart.ly.MyApplication;
import heart.ly.R;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class ImagesSelectorActivity extends BaseActivity
        implements EventSink, MessageListener, View.OnClickListener, EffectAdapter.OnEffectSelectedListener {

    /**
     * Grid column count: initViews uses a one-column LinearLayoutManager for 1 or less, otherwise
     * a GridLayoutManager with this many columns.
     */
    public int columnCount = 4;
    /**
     * Replaced in initViews by the "pick" extra; it is passed to ImagesSelectorAdapter, and when
     * it equals TrimKeys.endTimeKey the bottom selection strip is hidden.
     */
    public String pickType = TrimKeys.endTimeKey;
    /**
     * Target file for the camera capture, created by launchCamera just before the capture intent
     * starts.
     */
    public File cameraImageFile;
    public Context appContext;

    /**
     * Path of the folder shown in the grid; initViews resets it to "", so the first folder chosen
     * with a non-empty path always loads in updateFolder.
     */
    public String currentFolder;

    public EffectAdapter selectedAdapter;
    public RelativeLayout folderLayout;
    public TextView folderTitle;
    public ImageView folderIcon;

    public TextView countText;
    public RelativeLayout doneLayout;

    /**
     * Holds one "null" string per allowed image, filled in initViews after maxImages is read.
     */
    public ArrayList<String> placeholderList;

    public LinearLayout bottomLayout;
    public ImageView backButton;

    /**
     * Set and read through the static setFolderPopup and getFolderPopup; updateFolder dismisses
     * it, so it must be set before a folder change arrives.
     */
    public HexDigits folderPopup;
    public RecyclerView selectedRecyclerView;
    public ImagesSelectorAdapter imagesAdapter;
    public RecyclerView imagesRecyclerView;
    public View emptyView;
    public ContentResolver contentResolver;
    /**
     * Filled by ImagesSelectorActivity_ViewBinding during onCreate; showFragment adds fragments
     * into it and then makes it visible.
     */
    public FrameLayout mFrmLayout;

    /**
     * MediaStore columns: file path, display name, date added, MIME type, size and row id.
     */
    public final String[] projection = {
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media._ID
    };

    /**
     * Hides the folder popup and flips the arrow, then reloads the grid only when the chosen
     * folder's path differs from the current one. Picking the same folder again leaves the grid
     * and selection as they are.
     */
    public void updateFolder() {
        folderPopup.dismiss();
        folderIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_keyboard_arrow_up));
        // Reads the folder last picked from the static FolderState, not the argument that
        // onMessage receives.
        FolderItem currentState = FolderState.folder;
        if (!TextUtils.equals(currentState.folderPath, this.currentFolder)) {
            this.currentFolder = currentState.folderPath;
            this.folderTitle.setText(currentState.folderName);

            // The grid adapter was built over this same list, so the list is refilled in place to
            // keep the adapter's reference valid; selectedPaths is untouched, so picks from other
            // folders stay in the strip.
            ImageHolder.selectedImages.clear();
            ImageHolder.selectedImages.addAll(currentState.images);
            imagesRecyclerView.getAdapter().notifyDataSetChanged();

        } else {
            Log.d("ImageSelector", "OnFolderChange: Same folder selected, skip loading.");
        }
    }

    public void showFragment(Fragment fragment) {
        try {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Adds rather than replaces, so the fragment stacks over whatever the container
            // already holds.
            ft.add(R.id.mFrmLayout, fragment, null);
            // Put the transaction on the back stack without a name before committing.
            ft.addToBackStack(null);
            ft.commit();
            this.mFrmLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Back returns RESULT_CANCELED and finishes. Done is ignored on a fast double tap. If an
        // interstitial is loaded, it is shown and ImageSelectorDoneAction takes over, so this
        // activity does not finish here. Otherwise a new ad is requested and the editor opens
        // directly.
        if (view == this.backButton) {
            // Back falls through to the finish() at the end of the method.
            setResult(RESULT_CANCELED);
        } else if (view != this.doneLayout) {
            return;
        } else if (AppUtils.isFastClick()) {
            return;
        } else {
            app.ads.InterstitialAd interstitialAd = NativeAds.interstitial;
            if (interstitialAd == null || !interstitialAd.isLoaded()) {
                NativeAds.loadInterstitial(this);
                // Collect only non-empty slots, e.g. slots [a, "", b] give [a, b], so the editor
                // never receives blank paths.
                ArrayList paths = new ArrayList();
                for (int i = 0; i < ImageHolder.selectedPaths.size(); i++) {
                    if (!AppUtils.isNullOrEmpty(ImageHolder.selectedPaths.get(i))) {
                        paths.add(ImageHolder.selectedPaths.get(i));
                    }
                }
                if (paths.size() == 0) {
                    Toast.makeText(this, "First select image", Toast.LENGTH_SHORT).show();
                    // Returning here keeps the activity open so the user can still pick.
                    return;
                } else {
                    File directory = new File(getCacheDir(), "croppedImage.jpg");
                    Intent intent = new Intent(this, VideoEditorActivity.class);
                    intent.putStringArrayListExtra("selector_results", paths);
                    startActivity(intent);
                }
            } else {
                interstitialAd.setAdListener(new ImageSelectorDoneAction(this));
                interstitialAd.loader.show();
                return;
            }
        }
        // Reached only by Back and by a direct launch of the editor.
        finish();
    }

    public void loadFolderAndImages() {
        Log.d("ImageSelector", "Load Folder And Images...");

        // Argument checks like these throw NullPointerException on null; "" passes.
        ObjectHelper.requireNonNull("", "item is null");

        // Load the folders on the I/O scheduler and deliver the result on the main thread.
        Observable source = RxJavaPlugins.onAssembly(new ObservableJust<>("")).concatMap(new ImageFolderSource(this));
        Scheduler ioScheduler = Schedulers.io();
        Observable background = source.subscribeOn(ioScheduler);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        // Fails fast with a clear message if no main-thread scheduler is available.
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        background.observeOn(mainScheduler)
                .subscribe(new ImageSelectorSubscriber(this));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        folderIcon = findViewById(R.id.img_folder_icon);
        doneLayout = findViewById(R.id.rl_image_done);
        folderLayout = findViewById(R.id.rl_folder_title);
        bottomLayout = findViewById(R.id.ll_bottom_container);

        backButton = findViewById(R.id.image_selector_back);
        selectedRecyclerView = findViewById(R.id.rv_selections);

        backButton.setOnClickListener(this);
        this.countText = findViewById(R.id.tv_image_count);
        this.doneLayout.setOnClickListener(this);
        this.appContext = getApplicationContext();
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        Intent i = getIntent();
        // These ConnectionDefaults fields are static. A missing extra keeps whatever the previous
        // launch set, not a fixed default. Width and height (defaults 540 and 960) are stored in
        // cropWidth and cropHeight, and onCropRequested passes them to CropFragment in that order.
        ConnectionDefaults.maxImages = i.getIntExtra("selector_max_image_number", ConnectionDefaults.maxImages);
        ConnectionDefaults.showCamera = i.getBooleanExtra("selector_show_camera", ConnectionDefaults.showCamera);
        ConnectionDefaults.minImageSize = i.getIntExtra("selector_min_image_size", ConnectionDefaults.minImageSize);
        ConnectionDefaults.cropHeight = i.getIntExtra("height", 960);
        ConnectionDefaults.cropWidth = i.getIntExtra("width", 540);
        // getStringExtra returns null when the extra is absent, and the equals call below needs a
        // value, so callers must supply "pick".
        this.pickType = i.getStringExtra("pick");
        // Cleared before the count and the strip adapter are set up, so both start from an empty
        // selection.
        ImageHolder.selectedPaths.clear();
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        placeholderList = new ArrayList<>();
        // With maxImages 3 this adds "null" three times.
        for (int loop = 0; loop < ConnectionDefaults.maxImages; loop++) {
            this.placeholderList.add("null");
        }

        if (this.pickType.equals(TrimKeys.endTimeKey)) {
            this.bottomLayout.setVisibility(View.GONE);
        }

        imagesRecyclerView = findViewById(R.id.image_recycler_view);

        if (this.columnCount <= 1) {
            imagesRecyclerView.setLayoutManager(new LinearLayoutManager(this.appContext));
        } else {
            imagesRecyclerView.setLayoutManager(new GridLayoutManager(this.appContext, this.columnCount));
        }

        // The adapter shares ImageHolder.selectedImages, which updateFolder later refills in
        // place.
        imagesAdapter = new ImagesSelectorAdapter(this, ImageHolder.selectedImages, this, pickType);
        imagesRecyclerView.setAdapter(imagesAdapter);

        this.emptyView = findViewById(R.id.tv_empty_view);
        this.folderTitle = findViewById(R.id.tv_folder_title);
        this.folderTitle.setText(R.string.message_loading);
        this.folderLayout.setOnClickListener(new ImageFolderPopupClickListener(this));
        this.currentFolder = "";
        // The static folder lists may still hold data from an earlier launch, so they are emptied
        // before loading.
        FolderState.folderList.clear();
        FolderState.folderImages.clear();
        ImageHolder.selectedImages.clear();
        // Shows zero picked against the new maxImages.
        updateSelectedCount();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.appContext, LinearLayoutManager.HORIZONTAL, false);
        selectedRecyclerView.setLayoutManager(layoutManager);
        // The strip is sized by maxImages and reports taps back through onItemSelected.
        selectedAdapter = new EffectAdapter(this.appContext, ConnectionDefaults.maxImages, this);
        selectedRecyclerView.setAdapter(selectedAdapter);
        // Runs after every view and adapter exists, because loading may complete immediately and
        // update them.
        checkStoragePermission();

        if (MyApplication.adsEnabled) {
            try {
                findViewById(R.id.nativeViewContainer).setVisibility(View.VISIBLE);
                NativeAds.loadNativeAd(this, findViewById(R.id.nativeAdView), false);
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }


    }

    @Override
    public void onEvent(ImageItem event) {
        // Clearing the flag after the toast shows the limit message once for each time the flag is
        // set.
        if (ImageHolder.showLimitToast) {
            Toast.makeText(this, this.getResources().getString(R.string.ms_limit_images, Integer.valueOf(ConnectionDefaults.maxImages)), Toast.LENGTH_SHORT).show();
            ImageHolder.showLimitToast = false;
        }
        // The placeholder grid cell starts the camera flow, going through the permission check
        // first.
        if (event.isPlaceholder()) {
            checkCameraPermission();
        }
        updateSelectedCount();
        selectedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemSelected(int position) {
        // toggle receives the strip's path at the tapped position; the loop then points
        // EffectAdapter.selectedPosition at the first empty slot. For example, [a, "", b] sets it
        // to 1, and with no empty slot it keeps its old value.
        ImageHolder.toggle(ImageHolder.selectedPaths.get(position), position, true);
        for (int loop = 0; loop < ImageHolder.selectedPaths.size(); loop++) {
            if (AppUtils.isNullOrEmpty(ImageHolder.selectedPaths.get(loop))) {
                EffectAdapter.selectedPosition = loop;
                break;
            }
        }

        // Both adapters refresh because the grid's selection marks depend on the same static paths
        // as the strip.
        selectedAdapter.notifyDataSetChanged();
        imagesAdapter.notifyDataSetChanged();
        updateSelectedCount();
    }


    public void launchCamera() {
        Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        int messageId;
        // A null result means no installed app handles the capture intent, which leads to the
        // camera_exception toast.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            try {
                this.cameraImageFile = AppInstallChecker.createImageFile(this);
            } catch (IOException ex) {
                // The IOException is only logged; the existence check below then sends control to
                // the image_error toast.
                Log.e("ImageSelector", "launchCamera: ", ex);
            }
            if (this.cameraImageFile != null && this.cameraImageFile.exists()) {
                // "output" is the MediaStore.EXTRA_OUTPUT key, so the camera writes the full image
                // into cameraImageFile.
                takePictureIntent.putExtra("output", Uri.fromFile(this.cameraImageFile));
                startActivityForResult(takePictureIntent, 694);
                return;
            }
            messageId = R.string.image_error;
        } else {
            messageId = R.string.camera_exception;
        }
        Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show();
    }


    public void checkCameraPermission() {
        // Both camera and write-storage access are needed; request code 341 matches its case in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 341);
        } else {
            launchCamera();
        }
    }

    public void checkStoragePermission() {
        // Request code 197 matches the case that calls loadFolderAndImages once both permissions
        // are granted.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 197);
        } else {
            loadFolderAndImages();
        }
    }

    /**
     * Each request asked for exactly two permissions. Only two grants, both granted, continue;
     * a partial grant shows the denial toast. Other codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 197:
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    loadFolderAndImages();
                    return;
                }
                Toast.makeText(this, getString(R.string.permisson_denied_label), Toast.LENGTH_SHORT).show();
                return;
            case 341:
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    launchCamera();
                    return;
                }
                Toast.makeText(this, getString(R.string.permisson_denied_label), Toast.LENGTH_SHORT).show();
                return;
            default:
                return;
        }
    }

    @Override
    public void onMessage(FolderItem folder) {
        // The folder argument is ignored; updateFolder reads FolderState.folder.
        updateFolder();
    }

    public void updateSelectedCount() {
        int selected = 0;
        // Counts non-empty slots, e.g. [a, "", b] gives 2.
        for (int loop = 0; loop < ImageHolder.selectedPaths.size(); loop++) {
            if (!AppUtils.isNullOrEmpty(ImageHolder.selectedPaths.get(loop))) {
                selected++;
            }
        }
        // count_text gets maxImages, selected and maxImages in that order, e.g. a limit of 5 with
        // 2 picked passes (5, 2, 5).
        this.countText.setText(getResources().getString(R.string.count_text, new Object[]{Integer.valueOf(ConnectionDefaults.maxImages), Integer.valueOf(selected), Integer.valueOf(ConnectionDefaults.maxImages)}));
    }

    /**
     * Opens CropFragment on path and writes to croppedImage.jpg in the cache dir, so every crop
     * uses the same file name.
     */
    @Override
    public void onCropRequested(String path) {
        File outFile = new File(getCacheDir(), "croppedImage.jpg");
        try {
            // Width is passed before height, and failures while building or showing the fragment
            // are only printed.
            showFragment(CropFragment.newInstance(path, outFile.getPath(), ConnectionDefaults.cropWidth, ConnectionDefaults.cropHeight, new ImageSelectionCallback(this)));

        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_images_selector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks up R.id.mFrmLayout in this activity's views, so the layout must already be
        // set by this point; ButterKnife throws if the required view is missing.
        ButterKnife.bind(this);
    }

    /**
     * Static accessors let the listener classes built with this activity read and replace its
     * private-use state.
     */
    public static HexDigits getFolderPopup(ImagesSelectorActivity activity) {
        return activity.folderPopup;
    }

    /**
     * Returns the popup it stored, so callers can assign and use it in one expression.
     */
    public static HexDigits setFolderPopup(ImagesSelectorActivity activity, HexDigits popup) {
        activity.folderPopup = popup;
        return popup;
    }

    public static View getEmptyView(ImagesSelectorActivity activity) {
        return activity.emptyView;
    }

    /**
     * ImageSelectorSubscriber and similar classes use this to reach the grid after loading.
     */
    public static RecyclerView getImagesRecyclerView(ImagesSelectorActivity activity) {
        return activity.imagesRecyclerView;
    }
}
