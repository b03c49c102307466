/*
 * Fills PlayEffectActivity's three view fields from the root view, each found by id and checked
 * against its expected type. A missing id or a wrong type fails with a message naming the field.
 * unbind leaves the fields set.
 */
package heart.ly.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import heart.ly.R;

public class PlayEffectActivity_ViewBinding implements Unbinder {
  public PlayEffectActivity_ViewBinding(PlayEffectActivity target, View source) {
    target.mLottieView = Utils.findRequiredViewAsType(source, R.id.lottieEffect, "field 'mLottieView'", LottieAnimationView.class);
    target.mImgPlay = Utils.findRequiredViewAsType(source, R.id.imgPlay, "field 'mImgPlay'", ImageView.class);
    target.mBtnMake = Utils.findRequiredViewAsType(source, R.id.btnMake, "field 'mBtnMake'", MaterialButton.class);
  }

  @Override
  public void unbind() {}
}
