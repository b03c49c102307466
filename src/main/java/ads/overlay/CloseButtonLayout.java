/*
 * A frame that holds a transparent close button centered inside it, sized and padded from a
 * CloseButtonConfig. Clicks on either the frame or the button go to the same onClick, which
 * notifies the optional close listener.
 */
package ads.overlay;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import app.ads2.Launcher;

public final class CloseButtonLayout extends FrameLayout implements View.OnClickListener {
	
	public final OverlayCloseListener closeListener;
	public final ImageButton closeButton;
	
	public CloseButtonLayout(final Context context, final CloseButtonConfig config, final OverlayCloseListener closeListener) {
		super(context);
		
		this.closeListener = closeListener;
		// The whole frame is clickable, so a tap that misses the small button still closes the
		// overlay.
		this.setOnClickListener(this);
		
		closeButton = new ImageButton(context);
		closeButton.setImageResource(android.R.drawable.btn_dialog);
		closeButton.setBackgroundColor(Color.TRANSPARENT);
		closeButton.setOnClickListener(this);
		// Top padding is fixed at zero, and only left, right and bottom come from the config.
		closeButton.setPadding(
				Launcher.toPixels(context, config.paddingLeft),
				Launcher.toPixels(context, 0),
				Launcher.toPixels(context, config.paddingRight),
				Launcher.toPixels(context, config.paddingBottom));
		closeButton.setContentDescription("Interstitial close button");
		
		// Width is buttonSize plus both side paddings, and height is buttonSize plus bottom
		// padding, so the icon keeps its full size. With the defaults this is 32 by 32 before
		// Launcher.toPixels converts it.
		this.addView(closeButton, new FrameLayout.LayoutParams(
				Launcher.toPixels(context, config.buttonSize + config.paddingLeft + config.paddingRight),
				Launcher.toPixels(context, config.buttonSize + config.paddingBottom),
				Gravity.CENTER));
	}
	@Override
	public final void onClick(final View v) {
		// A null listener makes clicks do nothing.
		if (closeListener != null)
			closeListener.onClose();
	}
}
