package bratatec;

import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * Lets the ratio list come to rest on an item.
 */
public class SnapListener extends LinearSnapHelper {
}
