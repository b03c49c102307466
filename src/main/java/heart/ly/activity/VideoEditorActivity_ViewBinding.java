/*
 * Butter Knife style binding for VideoEditorActivity: the constructor looks up each required view
 * in the source view by id and assigns it, cast to its expected type, to the matching field on the
 * activity. Utils.findRequiredViewAsType throws when a view is missing or has the wrong type, and
 * it names the field from the description string in that error. All lookups happen once, at
 * construction, so the target's fields are usable only after this object has been created.
 */
package heart.ly.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import heart.ly.R;

public class VideoEditorActivity_ViewBinding implements Unbinder {
    public VideoEditorActivity_ViewBinding(VideoEditorActivity target, View source) {

        // Each id has to exist in the layout behind source with the stated class, or binding stops
        // at the first failure and later fields stay unassigned.
        target.mTabEditingOptions = Utils.findRequiredViewAsType(source, R.id.tabEditingOptions, "field 'mTabEditingOptions'", TabLayout.class);
        target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'mViewFlipper'", ViewFlipper.class);
        target.mLottieView = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'mLottieView'", LottieAnimationView.class);
        target.mRvUserImages = Utils.findRequiredViewAsType(source, R.id.rv_user_images, "field 'mRvUserImages'", RecyclerView.class);
        target.mFrmLayout = Utils.findRequiredViewAsType(source, R.id.frmLayout, "field 'mFrmLayout'", FrameLayout.class);
        target.mRvTextOptions = Utils.findRequiredViewAsType(source, R.id.rv_text_options, "field 'mRvTextOptions'", RecyclerView.class);
        target.mRadioGrop = Utils.findRequiredViewAsType(source, R.id.radioGrop, "field 'mRadioGrop'", RadioGroup.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mEditText'", EditText.class);
        target.mTxtApplyBtn = Utils.findRequiredViewAsType(source, R.id.txtApplyBtn, "field 'mTxtApplyBtn'", RelativeLayout.class);
        target.mTabTextEditingOptions = Utils.findRequiredViewAsType(source, R.id.tabTextEditingOptions, "field 'mTabTextEditingOptions'", TabLayout.class);
        target.mViewFlipperText = Utils.findRequiredViewAsType(source, R.id.viewFlipperText, "field 'mViewFlipperText'", ViewFlipper.class);
        target.mHRScrollView = Utils.findRequiredViewAsType(source, R.id.hrScrollView, "field 'mHRScrollView'", HorizontalScrollView.class);
        target.mMBtnChangeMusic = Utils.findRequiredViewAsType(source, R.id.mBtnChangeMusic, "field 'mMBtnChangeMusic'", MaterialButton.class);
        target.mTxtMusicName = Utils.findRequiredViewAsType(source, R.id.txt_music_name, "field 'mTxtMusicName'", MaterialTextView.class);
        target.mMBtnSave = Utils.findRequiredViewAsType(source, R.id.mBtnSave, "field 'mMBtnSave'", MaterialButton.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
        // Only looked up so that a missing view fails the binding; it is not stored on the activity
        RelativeLayout relMain = Utils.findRequiredViewAsType(source, R.id.rel_main, "field 'mRelMain'", RelativeLayout.class);
        target.mImgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'mImgPlay'", ImageView.class);
    }

    @Override
    public void unbind() {
    }


}
