/*
 * Wraps an animation view and derives a frame count from its duration. It posts a scaling task to
 * the UI thread when built, and a frame-advance task on each attachTo call.
 */
package app.animation2;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieFrameController {
   public final LottieAnimationView lottieView;
   public final int totalFrames;
   public int currentFrame;

   public LottieFrameController(LottieAnimationView lottieDrawable, Activity mActivity) {
      Intrinsics.checkNotNullParameter(lottieDrawable, "lottieDrawable");
      Intrinsics.checkNotNullParameter(mActivity, "mActivity");
      this.lottieView = lottieDrawable;
      // runOnUiThread runs the task at once when already on the UI thread and queues it otherwise,
      // so scaling may finish after the constructor returns.
      mActivity.runOnUiThread((Runnable)(new ScaleToWidthTask(this)));
      // The duration is cast to int before the division, so 2997 gives 100.0 and totalFrames
      // becomes 100.
      double frames = (int) this.lottieView.getDuration() / 29.97;
      if (Double.isNaN(frames)) {
         throw new IllegalArgumentException("Cannot round NaN value.");
      }
      // Round to the nearest int, clamped to the int range
      this.totalFrames = !(frames > Integer.MAX_VALUE)
            ? frames < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(frames)
            : Integer.MAX_VALUE;
   }

   public final LottieAnimationView attachTo(Activity mContext) {
      Intrinsics.checkNotNullParameter(mContext, "mContext");
      mContext.runOnUiThread((Runnable)(new FrameAdvanceTask(this)));
      return lottieView;
   }

}
