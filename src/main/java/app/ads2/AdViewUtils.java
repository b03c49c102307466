/*
 * Static helpers for ad view code. They test for empty text and find the Activity behind a view by
 * unwrapping its context. They also check for the main thread, convert pixel values to dp once a
 * usable display density is confirmed, encode UUID strings from their raw bytes, and render a
 * stack trace as text. Each helper stands alone and keeps no shared state; hasDensity is the guard
 * that toDp relies on.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.UUID;

public final class AdViewUtils
{
  static {
    "0123456789abcdef".toCharArray();
  }

  public static boolean isEmpty(String text)
  {
    return (text == null) || (text.isEmpty());
  }

  public static Activity getActivity(View view)
  {
    View rootView = view.getRootView();
    if (rootView == null) {
      rootView = view;
    }
    Context context = rootView.getContext();
    // Unwraps at most 10 layers of ContextWrapper; if no Activity appears by then, or the context
    // is not a wrapper at all, the result is null.
    int i = 10;
    while (((context instanceof ContextWrapper)) && (i > 0))
    {
      if ((context instanceof Activity))
      {
        return (Activity)context;
      }
      context = ((ContextWrapper)context).getBaseContext();
      i--;
    }
    return null;
  }

  public static boolean isMainThread()
  {
    return Looper.myLooper() == Looper.getMainLooper();
  }

  public static boolean hasDensity(DisplayMetrics metrics)
  {
    return (metrics != null) && (metrics.density != 0.0F);
  }

  public static long toDp(double value, DisplayMetrics metrics)
  {
    // Precondition: metrics is non-null with non-zero density, as hasDensity checks. For example,
    // 300 at density 2.0 gives 150.
    return Math.round(value / metrics.density);
  }

  // A well-formed UUID string is encoded from its 16 raw bytes; any other input is returned unchanged.
  public static String encodeUuid(String s) {
    if (s != null && s.matches("^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}$")) {
      UUID uuid = UUID.fromString(s);
      // The most significant long is written first (ByteBuffer defaults to big-endian), so the
      // bytes follow the UUID's textual order.
      byte[] bytes = new byte[16];
      ByteBuffer buffer = ByteBuffer.wrap(bytes);
      buffer.putLong(uuid.getMostSignificantBits());
      buffer.putLong(uuid.getLeastSignificantBits());
      s = Encodings.ByteEncoder.encode(bytes, true);
    }
    return s;
  }

  public static String stackTraceToString(Throwable e)
  {
    StringWriter stringWriter = new StringWriter();
    PrintWriter printWriter = new PrintWriter(stringWriter);
    StackTraces.printer.printStackTrace(e, printWriter);
    return stringWriter.toString();
  }
}
