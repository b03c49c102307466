/*
 * Attaches a click listener to each of the main screen's five image buttons, built over a root
 * view, and stores none of those views in the activity. For each id the view is looked up as
 * required and cast to ImageView only as a type check, since the result is dropped. It then gets
 * its own listener class, built from this binding and the target activity. unbind does nothing, so
 * the listeners stay attached for as long as the views live.
 */
package heart.ly.activity;

import butterknife.internal.Utils;

import app.editor.listener.MainActivityButtonClickListener;
import app.editor.listener.MainActivityButtonListener;
import app.editor.listener.MainActivityClickListenerA;
import app.editor.listener.MainActivityTapListener;
import app.editor.listener.MainActivityViewListener;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import heart.ly.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity_ViewBinding(MainActivity target, View source) {
    View view;
    // findRequiredView throws when the id is absent from source, and its error message quotes this
    // description string. Each of the five ids must therefore exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.btnStartCreat, "field 'iv_makeeffect' and method 'onViewClicked'");
    // The cast is only a check: a view of another type fails here with the field description, and
    // the returned ImageView is discarded.
    Utils.castView(view, R.id.btnStartCreat, "field 'iv_makeeffect'", ImageView.class);
    view.setOnClickListener(new MainActivityButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnVideoStatusMain, "field 'iv_savevideo' and method 'onViewClicked'");
    Utils.castView(view, R.id.btnVideoStatusMain, "field 'iv_savevideo'", ImageView.class);
    view.setOnClickListener(new MainActivityClickListenerA(this, target));
    view = Utils.findRequiredView(source, R.id.btnRateUsMain, "field 'iv_rateus' and method 'onViewClicked'");
    Utils.castView(view, R.id.btnRateUsMain, "field 'iv_rateus'", ImageView.class);
    view.setOnClickListener(new MainActivityTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnPrivacyMain, "field 'iv_privacypolicy' and method 'onViewClicked'");
    Utils.castView(view, R.id.btnPrivacyMain, "field 'iv_privacypolicy'", ImageView.class);
    view.setOnClickListener(new MainActivityButtonListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnMoreMain, "field 'iv_moreapp' and method 'onViewClicked'");
    Utils.castView(view, R.id.btnMoreMain, "field 'iv_moreapp'", ImageView.class);
    view.setOnClickListener(new MainActivityViewListener(this, target));
  }

  /**
   * Nothing is released, because the constructor keeps no references and the listeners remain on
   * their views.
   */
  @Override
  public void unbind() {}
}
