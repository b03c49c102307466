/*
 * When the flag is on, adds a "view_hierarchy" bundle to the request holding a string derived from
 * the context, the view's width and height, and any parent parcelables.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.List;

public final class ViewHierarchyBundler
   implements Callback2 <Bundle> {
  public final Context context;

  public final AdSize viewInfo;

  public final List <Parcelable> parents;

  public ViewHierarchyBundler(Context context, AdSize viewInfo, List <Parcelable> parents) {
    this.context = context;
    this.viewInfo = viewInfo;
    this.parents = parents;
  }

  @Override
  public void accept(Bundle request) {
    if (Flags.enabled.get().booleanValue()) {
      Bundle bundle = new Bundle();
      AdsUtil.Logger logger = AdsRegistry.Settings2.instance.logger;
      bundle.putString("activity", AdsUtil.Logger.fromContext(context));
      // The size is nested, so a 320 by 50 view becomes size={width=320, height=50}.
      Bundle bundle1 = new Bundle();
      bundle1.putInt("width", viewInfo.width);
      bundle1.putInt("height", viewInfo.height);
      bundle.putBundle("size", bundle1);
      // The parents key is left out entirely when the list is empty.
      if (parents.size() > 0) {
        List <Parcelable> parentList = parents;
        bundle.putParcelableArray("parents", parentList.toArray(new Parcelable[parentList.size()]));
      }
      request.putBundle("view_hierarchy", bundle);
    }
  }
}
