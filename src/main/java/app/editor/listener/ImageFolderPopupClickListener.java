/*
 * Toggles a folder-picker popup placed below the activity's empty view. On the first tap it builds
 * a HexDigits popup, stores it on the activity through setFolderPopup, inflates popup_folder and
 * fills its RecyclerView with a FolderAdapter over the shared FolderState.folderList. Later taps
 * reuse that stored instance. Each tap then either closes the showing popup or resizes and shows
 * it, and swaps the arrow icon to match.
 */
package app.editor.listener;

import model.FolderState;

import app.adapters.FolderAdapter;
import app.editor.callback.MessageListener;
import app.editor.util.HexDigits;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import heart.ly.R;
import heart.ly.activity.ImagesSelectorActivity;

public class ImageFolderPopupClickListener implements View.OnClickListener {

    /**
     * Activity that holds the popup slot, the folder icon and the empty view used as the anchor.
     */
    public final ImagesSelectorActivity activity;

    public ImageFolderPopupClickListener(ImagesSelectorActivity imagesSelectorActivity) {
        this.activity = imagesSelectorActivity;
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "ResourceType"})
    @Override
    public void onClick(View view) {
        // The popup, stored through get/setFolderPopup, is built once and reused for every
        // later tap.
        if (ImagesSelectorActivity.getFolderPopup(this.activity) == null) {
            ImagesSelectorActivity.setFolderPopup(this.activity, new HexDigits());
            HexDigits folderPopupWindow = ImagesSelectorActivity.getFolderPopup(this.activity);
            folderPopupWindow.activity = this.activity;
            // The activity becomes the adapter's listener only when it implements MessageListener.
            // Otherwise a debug line is logged and the field keeps its value from construction.
            if (this.activity instanceof MessageListener) {
                folderPopupWindow.listener = this.activity;
            } else {
                Log.d("FolderPopupWindow", "initPopupWindow: context does not implement OnFolderRecyclerViewInteractionListener");
            }
            folderPopupWindow.contentView = ((LayoutInflater) folderPopupWindow.activity.getSystemService("layout_inflater")).inflate(R.layout.popup_folder, null, false);
            View folderList = folderPopupWindow.contentView.findViewById(R.id.folder_list);
            // If folder_list is not a RecyclerView, no layout manager or adapter is attached.
            if (folderList instanceof RecyclerView) {
                folderPopupWindow.recyclerView = (RecyclerView) folderList;
                folderPopupWindow.recyclerView.setLayoutManager(new LinearLayoutManager(folderPopupWindow.activity, LinearLayoutManager.VERTICAL, false));
                folderPopupWindow.recyclerView.setAdapter(new FolderAdapter(folderPopupWindow.activity, FolderState.folderList, folderPopupWindow.listener));
            }
            Display defaultDisplay = folderPopupWindow.activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            folderPopupWindow.setContentView(folderPopupWindow.contentView);
            // Width starts at the full display width. The height is set on every show below.
            folderPopupWindow.setWidth(point.x);
            folderPopupWindow.setBackgroundDrawable(folderPopupWindow.activity.getResources().getDrawable(R.drawable.popup_folder_bg));
            // The popup is neither outside-touchable nor focusable, so the dismiss branch below
            // closes it on the next tap of this view.
            folderPopupWindow.setOutsideTouchable(false);
            folderPopupWindow.setFocusable(false);
        }
        // A tap while the popup is showing restores the up arrow and closes it.
        if (ImagesSelectorActivity.getFolderPopup(this.activity).isShowing()) {
            this.activity.folderIcon.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.icon_keyboard_arrow_up));
            ImagesSelectorActivity.getFolderPopup(this.activity).dismiss();
            return;
        }
        this.activity.folderIcon.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.icon_keyboard_arrow_down));
        // The empty view's height is both the top offset and the strip left uncovered. On a
        // 1080x1920 display with a 200 px empty view, the popup is 1080 wide and 1720 tall, placed
        // at x=10, y=200.
        int height = ImagesSelectorActivity.getEmptyView(this.activity).getHeight();
        Display defaultDisplay = this.activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        // Size is recomputed on each show, so a display size change between taps is picked up.
        ImagesSelectorActivity.getFolderPopup(this.activity).setWidth(point.x);
        ImagesSelectorActivity.getFolderPopup(this.activity).setHeight(point.y - height);
        ImagesSelectorActivity.getFolderPopup(this.activity).showAtLocation(ImagesSelectorActivity.getEmptyView(this.activity), Gravity.TOP, 10, height);
    }
}
