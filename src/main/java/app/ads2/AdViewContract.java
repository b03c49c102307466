/*
 * Declares a view-side contract that also handles clicks and touches. It exposes ad asset views by
 * string key through weak references, so a looked-up entry may be empty once its view is
 * collected. It also gives access to state JSON and overlay containers.
 */
package app.ads2;

import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.Map;

import wrapper.IObjectWrapper;

import org.json.JSONObject;

public interface AdViewContract extends View.OnClickListener, View.OnTouchListener {
  Map<String, WeakReference<View>> getAllAssetViews();
  Map<String, WeakReference<View>> getClickableAssetViews();
  Map<String, WeakReference<View>> getNonClickableAssetViews();
  
  View getAssetView(String p1);
  void setView(String p1, View p2, boolean p3);
  
  String getClickViews();
  IObjectWrapper getUniqueId();
  JSONObject getViewStateJson();
  
  View getHiddenViews();
  FrameLayout getOverlayContainer();
  ActiveViewWatcher getContainerView();
}
