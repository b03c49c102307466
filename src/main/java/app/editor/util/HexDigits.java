package app.editor.util;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.callback.MessageListener;
import heart.ly.activity.ImagesSelectorActivity;

/**
 * The picker's folder list, shown as a popup (see ImageFolderPopupClickListener); also holds the
 * hex digits that HexUtils writes bytes with.
 */
public class HexDigits extends PopupWindow {
    public static final char[] digits = "0123456789ABCDEF".toCharArray();

    public ImagesSelectorActivity activity;
    public MessageListener listener;
    public View contentView;
    public RecyclerView recyclerView;
}
