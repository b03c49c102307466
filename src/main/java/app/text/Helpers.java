/*
 * Groups static helpers, with no fields or state, for int and float arithmetic, string building
 * and Android binder parcels. Some string helpers start a new StringBuilder, where an int length
 * argument only sets its starting capacity; others append to a builder the caller passes in and
 * return its whole text. Several later methods only forward to earlier ones under other names, so
 * changing writeInterface, writeParcelable, readInterface, lengthOffset, buildMixedInts or
 * concatThree changes those aliases too.
 */
package app.text;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.Executor;

import Services.Logger2;

import app.ads2.BinderProxy;
import app.ads2.ExecutorBinding;
import app.ads2.ParcelUtil;

import dispatch.Dispatcher;

import markup.ElementRegistry;

import org.xml.sax.Attributes;
import org.xmlpull.v1.XmlPullParser;

import remote.RemoteInterface;

public class Helpers {
    /**
     * There is no clamping: value 5, start 2, factor 3 and offset 1 give (5-2)*3+1 = 10.
     */
    public static float lerp(float value, float start, float factor, float offset) {
        return (value - start) * factor + offset;
    }

    /**
     * Integer division truncates after the product: 7, 3, 2, 1 gives 21/2 = 10, plus 1 is 11, and
     * a divisor of zero throws ArithmeticException.
     */
    public static int scaleInt(int value, int multiplier, int divisor, int offset) {
        return value * multiplier / divisor + offset;
    }

    /**
     * A null value counts as the text "null", so (null, 2) gives 6.
     */
    public static int lengthOffset(Object value, int offset) {
        return String.valueOf(value).length() + offset;
    }

    /**
     * The int arithmetic wraps on overflow, and a null text throws NullPointerException.
     */
    public static int hashScale(String text, int offset, int multiplier) {
        return (text.hashCode() + offset) * multiplier;
    }

    /**
     * The lookup uses the attribute's local name, not its qualified name.
     */
    public static int attributeOrdinal(Attributes attributes, int index) {
        return ElementRegistry.KindLookup.fromName(attributes.getLocalName(index)).ordinal();
    }

    /**
     * The returned RemoteException carries neither the message nor the throwable; only
     * Logger2.logThrowable receives them.
     */
    public static RemoteException remoteException(String message, Throwable throwable) {
        Logger2.logThrowable(message, throwable);
        return new RemoteException();
    }

    /**
     * Capacity 4 with "abc" and 12 still yields "abc12".
     */
    public static String concatWithInt(int length, String prefix, int number) {
        return new StringBuilder(length).append(prefix).append(number).toString();
    }

    public static String concatTwo(int length, String first, String second) {
        return new StringBuilder(length).append(first).append(second).toString();
    }

    public static String concatThree(int length, String first, String second, String third) {
        return new StringBuilder(length).append(first).append(second).append(third).toString();
    }

    /**
     * A null adapter or layout manager prints as "null", and the result includes any text the
     * builder held before.
     */
    public static String appendViewState(RecyclerView view, StringBuilder builder) {
        builder.append(' ').append(view).append(", adapter:").append(view.getAdapter()).append(", layout:").append(view.getLayoutManager()).append(", context:").append(view.getContext());
        return builder.toString();
    }

    /**
     * String.class with "->" and "!" appends "String->String!".
     */
    public static String appendSimpleNames(Class<?> type, StringBuilder builder, String separator, String suffix) {
        builder.append(type.getSimpleName());
        builder.append(separator);
        builder.append(type.getSimpleName());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * String conversion writes null arguments as "null" in this and the following concat helpers.
     */
    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concatObject(String prefix, Object value) {
        return prefix + value;
    }

    public static String concatObjectSuffix(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    public static String concatStringsThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Appends in place, so the caller's builder keeps value and text after the call.
     */
    public static String appendIntString(StringBuilder builder, int value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    /**
     * Uses name(), not toString(); on an empty builder, 3, ": ", RED and ')' give "3: RED)", and a
     * null enumValue throws NullPointerException.
     */
    public static String appendEnumDescription(StringBuilder builder, int value, String text, Enum<?> enumValue, char suffix) {
        builder.append(value);
        builder.append(text);
        builder.append(enumValue.name());
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendObjectChar(StringBuilder builder, Object value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendObjectString(StringBuilder builder, Object value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * getPositionDescription reports the parser's current position in its input, and suffix
     * follows it here.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns the builder so callers can keep appending; (8, "x=", 1, ",", 2) holds "x=1,2".
     */
    public static StringBuilder buildMixedInts(int length, String prefix, int second, String separator, int third) {
        return new StringBuilder(length).append(prefix).append(second).append(separator).append(third);
    }

    public static StringBuilder buildStrings(int length, String prefix, String second, String separator, String third) {
        return new StringBuilder(length).append(prefix).append(second).append(separator).append(third);
    }

    /**
     * With no capacity given, the builder starts at StringBuilder's default size and grows as
     * needed.
     */
    public static StringBuilder newBuilderFrom(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderMixed(String prefix, int value, String separator, int extra, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(separator).append(extra).append(suffix);
    }

    /**
     * The binder is read before the parcel is recycled, and the caller must not use the parcel
     * afterwards.
     */
    public static RemoteInterface readInterface(Parcel parcel) {
        RemoteInterface wrapper = RemoteInterface.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * Logs the same instance it returns, passing input to Logger2.logTask with it.
     */
    public static ExecutorBinding createTask(Object value, Executor executor, String input) {
        ExecutorBinding task = new ExecutorBinding<>(value, executor);
        Logger2.logTask(task, input);
        return task;
    }

    /**
     * The identity hash ignores any overridden hashCode, and 255 shows as "ff"; the result stays
     * in the builder.
     */
    public static void appendIdentity(Class<?> type, StringBuilder builder, char separator, Object value, String text) {
        builder.append(type.getName());
        builder.append(separator);
        builder.append(Integer.toHexString(System.identityHashCode(value)));
        builder.append(text);
    }

    /**
     * The parcel is filled completely before proxy.transact sends it with flags.
     */
    public static void writeInterface(BinderProxy proxy, IInterface iface, int flags) {
        Parcel parcel = proxy.obtainParcel();
        ParcelUtil.writeInterface(parcel, iface);
        proxy.transact(flags, parcel);
    }

    /**
     * Follows the same order as writeInterface, with the parcel filled by
     * ParcelUtil.writeParcelable.
     */
    public static void writeParcelable(BinderProxy proxy, Parcelable value, int flags) {
        Parcel parcel = proxy.obtainParcel();
        ParcelUtil.writeParcelable(parcel, value);
        proxy.transact(flags, parcel);
    }

    /**
     * The tag comes last here but is passed first to Log.v.
     */
    public static void logVerbose(String prefix, Object value, String tag) {
        Log.v(tag, prefix + value);
    }

    /**
     * Builds the same text as buildMixedInts but returns it finished instead of as a builder.
     */
    public static String formatMixed(int length, String prefix, int second, String separator, int third) {
        return new StringBuilder(length).append(prefix).append(second).append(separator).append(third).toString();
    }

    public static StringBuilder newBuilderObject(String prefix, Object value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderStrings(String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(suffix);
    }

    /**
     * ("count=", 7, tag) dispatches "count=7" under tag.
     */
    public static void postIntMessage(String message, int value, String tag) {
        Dispatcher.dispatch(tag, message + value);
    }
    /** The binder-call outlines under the names some proxies call them by. */
    public static void transactInterface(BinderProxy proxy, IInterface iface, int flags) {
        // transactInterface and transactWithWrapper both forward unchanged to writeInterface.
        writeInterface(proxy, iface, flags);
    }

    public static void transactWithWrapper(BinderProxy proxy, IInterface iface, int flags) {
        writeInterface(proxy, iface, flags);
    }

    /**
     * Forwards unchanged to writeParcelable.
     */
    public static void transactParcelable(BinderProxy proxy, Parcelable value, int flags) {
        writeParcelable(proxy, value, flags);
    }

    /**
     * Forwards to readInterface, so this also recycles the parcel.
     */
    public static RemoteInterface readObjectWrapper(Parcel parcel) {
        return readInterface(parcel);
    }

    /**
     * addLength and lengthPlus both give lengthOffset's result.
     */
    public static int addLength(Object value, int offset) {
        return lengthOffset(value, offset);
    }

    public static int lengthPlus(Object value, int offset) {
        return lengthOffset(value, offset);
    }

    /**
     * This alias returns a builder, unlike concat below, which returns text.
     */
    public static StringBuilder concatWithInts(int length, String prefix, int second, String separator, int third) {
        return buildMixedInts(length, prefix, second, separator, third);
    }

    public static String concat(int length, String first, String second, String third) {
        return concatThree(length, first, second, third);
    }

    /** Appends the three strings and gives the builder's text. */
    public static String appendAll(StringBuilder builder, String first, String second, String third) {
        // Any earlier builder text is part of the returned string.
        return builder.append(first).append(second).append(third).toString();
    }

    /** A builder of the given capacity holding the four strings. */
    public static StringBuilder newBuilder(int capacity, String first, String second, String third, String fourth) {
        // Four strings longer than the capacity still all fit.
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }
}
