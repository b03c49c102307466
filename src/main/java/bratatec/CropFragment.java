/*
 * Runs an image cropping screen. onCreateView inflates the layout and wires the buttons.
 * onActivityCreated then fills a horizontal list of ratios, configures the crop image view and
 * starts loading the input file together with its output target. While the loading indicator is
 * shown, onClick ignores taps; onLoadComplete hides it and applies the width-to-height ratio
 * passed to newInstance. The crop button hands a CropCallback to cropAndSaveImage, and canCrop
 * then blocks any further crop or cancel taps.
 */
package bratatec;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.wang.avi.AVLoadingIndicatorView;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;
import com.yalantis.ucrop.view.UCropView;

import java.io.File;

public class CropFragment extends Fragment implements
        TransformImageView.TransformImageListener,
        AspectRatioAdapter.Listener,
        View.OnClickListener {

    /**
     * Holds both the gesture image view and the overlay frame; the two fields below are read from
     * it in onActivityCreated.
     */
    public UCropView cropView;
    public GestureCropImageView cropImageView;
    public OverlayView overlayView;
    /**
     * Set only by newInstance, as a plain field rather than in the argument bundle.
     */
    public ResultListener listener;
    /**
     * Cleared when a crop starts; while it is false, both the crop and the cancel buttons return
     * without acting.
     */
    public Boolean canCrop = true;
    /**
     * Its visibility doubles as a busy flag, because onClick drops every tap while it is shown.
     */
    public AVLoadingIndicatorView loadingView;
    public RecyclerView ratioList;

    public ImageView rotateLeftButton;
    public ImageView rotateRightButton;

    public ImageView flipVerticalButton;
    public ImageView flipHorizontalButton;

    public ImageView cancelButton;
    public ImageView cropButton;

    public RelativeLayout wrapperLayout;

    /**
     * Maps a ratio type to width divided by height, so TYPE43 gives 4/3 ≈ 1.333 and TYPE916 gives
     * 9/16 = 0.5625. Any constant without a case returns early and leaves the current ratio
     * untouched.
     */
    public void selectAspectRatio(AspectRatioItem.AspectRatioType type){
        float ratio = 0;
        switch (type){
            case TYPE11:
                ratio = 1.0f;
                break;
            case TYPE32:
                ratio = 3f/2f;
                break;
            case TYPE23:
                ratio = 2f/3f;
                break;
            case TYPE43:
                ratio = 4f/3f;
                break;
            case TYPE34:
                ratio = 3f/4f;
                break;
            case TYPE169:
                ratio = 16f/9f;
                break;
            case TYPE916:
                ratio = 9f/16f;
                break;
            default:
                return;
        }
        applyAspectRatio(ratio);
    }

    /**
     * Sets the same ratio on the overlay frame and on the image view so the drawn frame and the
     * image's crop bounds agree. Any exception is caught and printed, and nothing is applied.
     */
    public final void applyAspectRatio(float ratio) {
        try {
            overlayView.setTargetAspectRatio(ratio);
            cropImageView.setTargetAspectRatio(ratio);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Hides the indicator, then removes this fragment in a new transaction. Each step has its own
     * try, so a failure while hiding the indicator still lets the removal run.
     */
    public final void cancelCrop(){
        try{
            if(loadingView != null){
                loadingView.hide();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.remove(this);
            transaction.commit();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Showing the indicator also makes onClick ignore taps until it is hidden again.
     */
    public final void showLoading(){
        try{
            if(loadingView != null){
                loadingView.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Depends on onCreateView having already set ratioList and cropView.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        AspectRatioAdapter adapter = new AspectRatioAdapter(getActivity());
        adapter.setListener(this);
        ratioList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        ratioList.setAdapter(adapter);

        // SnapListener is a SnapHelper, so scrolling the ratio list settles according to its snap
        // rules.
        SnapHelper snapListener = new SnapListener();
        snapListener.attachToRecyclerView(ratioList);


        // Entries appear in the order they are added; each one pairs a title resource id and text
        // with the type that selectAspectRatio maps to a ratio.
        adapter.addItem(new AspectRatioItem(2131230948,"1:1", AspectRatioItem.AspectRatioType.TYPE11));
        adapter.addItem(new AspectRatioItem(2131230950,"2:3", AspectRatioItem.AspectRatioType.TYPE23));
        adapter.addItem(new AspectRatioItem(2131230951,"3:2", AspectRatioItem.AspectRatioType.TYPE32));
        adapter.addItem(new AspectRatioItem(2131230953,"4:3", AspectRatioItem.AspectRatioType.TYPE43));
        adapter.addItem(new AspectRatioItem(2131230952,"3:4", AspectRatioItem.AspectRatioType.TYPE34));
        adapter.addItem(new AspectRatioItem(2131230949,"16:9", AspectRatioItem.AspectRatioType.TYPE169));
        adapter.addItem(new AspectRatioItem(2131230954,"9:16", AspectRatioItem.AspectRatioType.TYPE916));

        cropImageView = cropView.getCropImageView();
        overlayView = cropView.getOverlayView();
        // Enables scaling, rotation and keeping the image wrapped to the crop bounds, and routes
        // load and transform callbacks to this fragment.
        cropImageView.setScaleEnabled(true);
        cropImageView.setRotateEnabled(true);
        cropImageView.setImageToWrapCropBounds(true);
        cropImageView.setTransformImageListener(this);

        try {
            if (getArguments() != null) {
                try {
                    // The indicator is shown before setImageUri so it covers the load;
                    // onLoadComplete hides it.
                    showLoading();
                    Bundle bundle = getArguments();
                    String path = bundle.getString("inputUrl");

                    String outputPath = bundle.getString("outputUrl");

                    // Both arguments are plain file paths wrapped as file URIs. A missing key
                    // gives a null path, new File then throws, and the catch below prints the
                    // error.
                    cropImageView.setImageUri(Uri.fromFile(new File(path)), Uri.fromFile(new File(outputPath)));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Inflates the layout, looks up each view by resource id, and sends clicks on the wrapper
     * layout and on the rotate, flip, cancel and crop buttons to onClick.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(2131558479, container, false);
        cropView = v.findViewById(2131362066);
        loadingView = v.findViewById(2131362067);
        ratioList = v.findViewById(2131362097);
        rotateLeftButton = v.findViewById(2131362076);
        rotateRightButton = v.findViewById(2131362077);

        flipHorizontalButton = v.findViewById(2131362071);
        flipVerticalButton = v.findViewById(2131362069);

        cancelButton = v.findViewById(2131362379);
        cropButton = v.findViewById(2131362380);

        LinearLayout layout = (LinearLayout) v.findViewById(2131361942);
        wrapperLayout = v.findViewById(2131362251);

        cancelButton.setOnClickListener(this);
        cropButton.setOnClickListener(this);

        wrapperLayout.setOnClickListener(this);


        rotateLeftButton.setOnClickListener(this);
        rotateRightButton.setOnClickListener(this);

        flipHorizontalButton.setOnClickListener(this);
        flipVerticalButton.setOnClickListener(this);
        return v;
    }

    /**
     * The transform callbacks only log their values; saturation, contrast and sharpness are
     * ignored.
     */
    @Override
    public void onRotate(float currentAngle) {
        Log.e("currentAngle === ", " === " + currentAngle);
    }

    @Override
    public void onScale(float currentScale) {
        Log.e("onScale === ", " === " + currentScale);
    }

    /**
     * Hides the indicator, then applies the starting ratio as width over height: a width of 1080
     * and a height of 1920 give 0.5625.
     */
    @Override
    public void onLoadComplete() {
        try{
            if(loadingView != null){
                loadingView.hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try{
            // These keys must match newInstance exactly, including the capital W in Width;
            // Bundle.getInt returns 0 for a missing key.
            final int h = getArguments().getInt("height");
            final int w = getArguments().getInt("Width");

            float aspectRatio = (float)w/(float)h;
            Log.e("Tag", w+","+h+","+aspectRatio);
            applyAspectRatio(aspectRatio);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A failed load is only printed.
     */
    @Override
    public void onLoadFailure(@NonNull Exception e) {
        e.printStackTrace();
    }

    @Override
    public void onSaturation(float s) {

    }

    @Override
    public void onBrightness(float s) {
        Log.e("onBrightness === ", " === " + s);
    }

    @Override
    public void onContrast(float c) {

    }

    @Override
    public void onSharpness(float p) {

    }

    /**
     * Dispatches on the view id; an outer try catches any failing view call and prints it instead
     * of throwing.
     */
    @Override
    public void onClick(View view) {
        // Drops every tap while loading or saving is in progress.
        if(loadingView.isShown())
            return;
        int id = view.getId();
        try{
            if (id == 2131362076) { // Rotate left
                // The angle passed to postRotate is the view's own rotation property minus 90, so
                // from a rotation of 0 the first tap passes -90.
                float angle = cropImageView.getRotation();
                angle-=90;
                cropImageView.postRotate(angle);
            } else if (id == 2131362077) { // Rotate Right
                float angle = cropImageView.getRotation();
                angle+=90;
                cropImageView.postRotate(angle);
            } else if (id == 2131362071) { // Flip Horizontal
                // The horizontal flip mirrors the whole UCropView, overlay included, by toggling
                // its Y rotation between 0 and 180, then reads the image view from it again.
                if (cropView.getRotationY() == 0) {
                    cropView.setRotationY(180);
                    cropImageView = cropView.getCropImageView();
                }else {
                    cropView.setRotationY(0);
                    cropImageView = cropView.getCropImageView();
                }
            } else if (id == 2131362069) { // Flip Vertical

                // The vertical flip toggles only the image view's X rotation between 0 and -180;
                // the overlay stays as it is.
                if (cropImageView.getRotationX() == 0) {
                    cropImageView.setRotationX(-180);
                }else {
                    cropImageView.setRotationX(0);
                }
            } else if (id == 2131362379) { // Cancel crop
                if(!canCrop)
                    return;
                try {
                    cancelCrop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (id == 2131362380) { // Crop and save
                if(!canCrop)
                    return;
                try {
                    // Cleared before the save starts, so a second tap on crop or cancel does
                    // nothing.
                    canCrop = false;
                    showLoading();
                    // Saves as PNG at quality 100 to the output URI given in setImageUri, and
                    // reports through a CropCallback built around this fragment.
                    cropImageView.cropAndSaveImage(Bitmap.CompressFormat.PNG, 100, new CropCallback(this));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Stores the paths and the target size in the argument bundle under the keys that
     * onActivityCreated and onLoadComplete read back.
     */
    public static CropFragment newInstance(String path, String outputPath, int width, int height, ResultListener listener) {
        CropFragment fragment = new CropFragment();
        fragment.listener = listener;
        Bundle bundle = new Bundle();
        bundle.putString("inputUrl",path);
        bundle.putString("outputUrl",outputPath);
        bundle.putInt("height",height);
        bundle.putInt("Width",width);
        fragment.setArguments(bundle);
        return fragment;
    }
}
