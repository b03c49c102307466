/*
 * Static helpers for the app's screens and storage: click debouncing, tinting tab icons, checking
 * connectivity, center-cropping bitmaps, hiding the keyboard, building app file and folder paths,
 * copying files and folders, reading text files and extracting zip archives. Most methods stand
 * alone. copyDirectory hands each plain file to copyFileStreams, and unzip checks every entry with
 * resolveZipEntry before writing it. The only shared state is the static click timestamp, which
 * only isFastClick reads and writes. Many methods catch exceptions and print them rather than
 * report the failure to the caller.
 */
package app.editor.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.tabs.TabLayout;

import heart.ly.R;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Helper class to provide useful methods
 */
public class AppUtils {

    /**
     * Time of the last click that isFastClick accepted, in milliseconds since the epoch. It is
     * zero until the first accepted click, so the first call passes.
     */
    public static long mLastClickTime;
    /**
     * Built once when the class loads, by appending .site to Host.name.
     */
    public static String siteHost = Host.name + ".site";

    /**
     * returns true if called again within 500 milliseconds of the last accepted click
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - mLastClickTime;
        // A rejected click leaves mLastClickTime untouched, so the window counts from the last
        // accepted click. For example, a click accepted at 1000 makes 1300 rejected, and 1600 is
        // accepted again because 1600 - 1000 = 600 is not below 500.
        if (timeD < 500) {
            return true;
        }
        mLastClickTime = currentTime;
        return false;
    }

    /**
     * Colors the tab's icon with colorPrimary in SRC_ATOP mode, so the icon keeps its shape. A tab
     * without an icon makes requireNonNull throw; the exception is caught and printed, and nothing
     * changes.
     */
    public static void tintTabIconPrimary(Context context, TabLayout.Tab tab) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Objects.requireNonNull(tab.getIcon()).setColorFilter(context.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            } else {
                Objects.requireNonNull(tab.getIcon()).setColorFilter(context.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like tintTabIconPrimary but with colorPrimaryDark, and it also catches and prints a
     * missing icon.
     */
    public static void tintTabIconSecondary(Context context, TabLayout.Tab tab) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Objects.requireNonNull(tab.getIcon()).setColorFilter(context.getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_ATOP);
            } else {
                Objects.requireNonNull(tab.getIcon()).setColorFilter(context.getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_ATOP);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checkes if internet is connected
     */
    public static boolean isInternetConnected(Context context) {

        // A null context reports no connection instead of failing. Any exception from the system
        // service lookup also ends as not connected.
        if (context == null) {
            return false;
        } else {
            boolean isConnected = false;
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Counts as connected only when an active network exists and reports itself
                // connected.
                if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
                    isConnected = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return isConnected;
        }
    }

    /**
     * @param context is needed to check network connection
     * @return true means connected
     */
    public static boolean isNetworkConnected(Context context) {
        // Unlike isInternetConnected, this has no null check and no catch, so a null context or a
        // failing lookup throws to the caller.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    /**
     * center crop into a new bitmap of targetWidth x targetHeight
     */
    public static Bitmap centerCropBitmap(Bitmap bitmap, int targetHeight, int targetWidth) {
        // targetHeight comes before targetWidth in the arguments. The result is a new bitmap with
        // the source's config.
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();

        float width;
        float height;
        float desired_width, desired_height;
        desired_width = targetWidth;
        desired_height = targetHeight;

        // The larger ratio makes the scaled image cover the target in both directions, and the
        // overflow is split evenly on both sides. For example, a 200x100 source into 100x100 gives
        // scale max(0.5, 1) = 1 and a rect from left -50 to right 150, so the middle 100 columns
        // show.
        float scale = Math.max(
                desired_width / srcWidth,
                desired_height / srcHeight);
        //Calcutate the max changed scale.

        //calculating the scaled dimensions
        width = srcWidth * scale;
        height = srcHeight * scale;

        //target rectangle the bitmap is drawn into
        RectF targetRect = new RectF(
                (desired_width - width) / 2,
                (desired_height - height) / 2,
                width + (desired_width - width) / 2,
                height + (desired_height - height) / 2);

        //creating output bitmap
        Bitmap output = Bitmap.createBitmap(targetWidth,
                targetHeight, bitmap.getConfig());

        //draw bitmap on canvas into the target rectangle
        Canvas canvas = new Canvas(output);
        // A null source rect draws the whole bitmap scaled into targetRect, and the parts that
        // fall outside the output are clipped.
        canvas.drawBitmap(bitmap, null, targetRect, null);
        return output;
    }

    /**
     * Only builds the path filesDir/libvideokit.so; nothing is created or checked.
     */
    public static File getVideoKitFile(Context context) {
        String absolutePath = context.getFilesDir().toString();
        return new File(absolutePath.concat("/libvideokit.so"));

    }

    public static void hideKeyboard(Activity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = context.getCurrentFocus();
        // When no view has focus, a new View stands in so there is still a view to take a window
        // token from.
        if (view == null) {
            view = new View(context);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showNoInternetDialog(Activity activity, boolean finishActivity) {

        // The positive button has an empty label and does nothing. The ok button hands
        // finishActivity and the activity to DismissListener.
        new AlertDialog.Builder(activity)
                .setMessage("No Internet Connection ! Please Turn On Internet")
                .setPositiveButton("", new NoOpClickListener())
                .setNegativeButton("ok", new DismissListener(finishActivity, activity)).show();
    }

    public static void copyFile(File src, File dst) throws IOException {
        // A missing source returns quietly and leaves dst untouched; an existing dst is
        // overwritten.
        if (!src.exists()) return;
        FileChannel inChannel = new FileInputStream(src).getChannel();
        FileChannel outChannel = null;
        try {
            outChannel = new FileOutputStream(dst).getChannel();
            if (outChannel != null && inChannel != null) {
                // Copies inChannel.size() bytes into the destination, starting at its position 0.
                outChannel.transferFrom(inChannel, 0, inChannel.size());
            }
        } finally {
            // The nested finally makes sure outChannel is closed even when closing inChannel
            // throws.
            try {
                if (inChannel != null) {
                    inChannel.close();
                }
            } finally {
                if (outChannel != null) {
                    outChannel.close();
                }
            }
        }
    }

    /**
     * Copies s into d under its own name, so copying /a/b into /x writes /x/b. Folders are handled
     * by recursing, and files are copied with copyFileStreams.
     */
    public static void copyDirectory(String s, String d) {
        // Each recursive call has its own catch, so a failing entry is printed and skipped while
        // its siblings still copy.
        try {
            File src = new File(s);
            File dest = new File(d, src.getName());

            String sourcePath = src.toString();
            String destPath = dest.toString();

            File srcFile = new File(sourcePath);
            File destFile = new File(destPath);

            if (srcFile.isDirectory()) {

                if (!destFile.exists()) {
                    // mkdir creates only the last level, which works because a deeper call runs
                    // only after its parent was made one level up; the top-level d must already
                    // exist.
                    destFile.mkdir();
                }

                String files[] = srcFile.list();

                for (String file : files) {
                    copyDirectory(new File(srcFile, file).toString(), destFile.toString());
                }

            } else {
                copyFileStreams(srcFile, destFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static boolean isNullOrEmpty(String value) {
        // Treats null, blank text and the word null in any case as empty, so both "  " and "NULL"
        // return true.
        return value == null || value.trim().isEmpty() || value.equalsIgnoreCase("null");
    }

    public static File createVideoFile(Context context) {
        File createdDir;
        File saveDir = null;
        // Builds a folder on external storage named after the app_name string.
        saveDir = Environment.getExternalStorageDirectory();
        createdDir = new File(saveDir, context.getResources().getString(R.string.app_name));


        // The name is stamped to the second, so two calls in the same second return the same path.
        // Only the folder is created, not the file.
        String fileName = "video_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".mp4";

        if (!createdDir.exists()) {
            createdDir.mkdirs();
        }

        return new File(createdDir + "/" + fileName);
    }


    public static String getFileName(String saveUrl) {
        // Returns the text after the last slash: a/b/c.mp4 gives c.mp4. With no slash, lastIndexOf
        // gives -1 and -1 + 1 = 0, so the whole string comes back.
        return saveUrl.substring(saveUrl.lastIndexOf("/") + 1);
    }

    public static File getFontsDir(Context context) {
        // getDir already creates the private folder when it is missing, so the mkdirs branch only
        // runs if it is still absent.
        File outputDir = context.getDir("fonts", Context.MODE_PRIVATE);
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        return outputDir;
    }

    public static String readFileToString(String filePath) throws IOException {
        StringBuilder fileContents = new StringBuilder();
        String line;
        BufferedReader br = null;

        // The reader opens before the try, so a failed open has nothing to close and the exception
        // reaches the caller.
        br = new BufferedReader(new FileReader(filePath));
        try {

            while ((line = br.readLine()) != null) {
                // Lines are appended without separators, so line breaks are lost: lines a and b
                // become ab.
                fileContents.append(line);
            }

        } finally {
            br.close();
        }
        String mJsonToString = fileContents.toString();
        // The whole content is logged at error level under the tag mJsonToString before it is
        // returned.
        Log.e("mJsonToString", mJsonToString);
        return mJsonToString;
    }


    /**
     * A missing source raises an IOException that is caught and printed here, so the caller gets
     * no sign of failure.
     */
    public static void copyFileStreams(File from, File to) {
        try {
            if (!from.exists())
                throw new IOException(from + " doesnot exist");
            FileInputStream in = new FileInputStream(from);
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(to);

                // Transfer bytes from in to out
                byte[] buf = new byte[16 * 1024];
                int len;
                // Reads 16 KiB at a time and stops when read returns -1 at the end of the file.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                try {
                    in.close();
                } finally {
                    if (out != null) {
                        out.close();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void unzip(String zipPath, String folderName) {
        try {
            String outputPath;
            File file = new File(zipPath);
            // Extracts into a folder named folderName beside the zip, so x/data.zip with
            // folderName out goes to x/out.
            outputPath = file.getParentFile().getAbsolutePath() + "/" + folderName;
            File outputDir = new File(outputPath);
            if (!outputDir.exists()) {
                outputDir.mkdirs();
                outputDir.mkdir();
            }
            FileInputStream fileInputStream = new FileInputStream(zipPath);
            ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(fileInputStream));
            ZipEntry zipEntry;
            final int BUFFER = 1024;
            byte[] buffer = new byte[BUFFER];
            String zipEntryName;

            try {
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                zipEntryName = zipEntry.getName();
                // Every entry is checked before it is written. A name that escapes outputDir
                // throws, which ends extraction and skips deleting the zip.
                File entryFile = resolveZipEntry(outputDir, zipEntryName);

                try {

                    // Creates the entry's first path segment as a folder. A name without a slash
                    // makes substring throw with index -1, which the inner catch prints and
                    // ignores.
                    File outFile = new File(outputPath + "/" + zipEntryName.substring(0, zipEntryName.indexOf("/")));
                    if (!outFile.exists()) {
                        outFile.mkdirs();
                        outFile.mkdir();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (zipEntry.isDirectory()) {

                    entryFile.mkdirs();

                } else {

                    FileOutputStream fileOutputStream = new FileOutputStream(entryFile);

                    try {
                        int readLength;
                        // zipInputStream.read returns -1 at the end of the current entry, not of
                        // the archive, so each file gets only its own bytes.
                        while ((readLength = zipInputStream.read(buffer)) != -1) {
                            fileOutputStream.write(buffer, 0, readLength);
                        }
                    } finally {
                        fileOutputStream.close();
                    }


                    zipInputStream.closeEntry();
                }
            }
            } finally {
                zipInputStream.close();
            }

            // The archive is deleted only after every entry is extracted; any exception jumps past
            // this line to the outer catch.
            new File(zipPath).delete();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Resolves name under dir and requires the canonical result to be dir itself or inside it. The
     * added separator stops a sibling such as /data/outside from passing the prefix test for
     * /data/out. A name like ../x under /data/out resolves to /data/x and throws.
     */
    private static File resolveZipEntry(File dir, String name) throws IOException {
        File file = new File(dir, name);
        String dirPath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        if (!filePath.equals(dirPath) && !filePath.startsWith(dirPath + File.separator)) {
            throw new IOException("Zip entry outside target directory: " + name);
        }
        return file;
    }

    public static File getVideoFile(Context context) {
        // The folder is named by the video string resource, and one mkdir is enough because
        // filesDir already exists. Every call returns the same video.mp4 path.
        File dir = new File(context.getFilesDir().getAbsolutePath());
        File videoDir = new File(dir, context.getResources().getString(R.string.video));
        if (!videoDir.exists()) {
            videoDir.mkdir();
        }

        return new File(videoDir, "video.mp4");
    }

    // Get temp dir
    public static File getTempDir(Context context) {
        // getDir adds the app_ prefix to the name and creates the folder in private storage when
        // needed.
        File outputDir = context.getDir("Temp_data", Context.MODE_PRIVATE);
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        return outputDir;
    }


    // Get  video data dir
    public static File getVideoDataDir(Context context) {
        // Same as getTempDir but for the Video_data folder, again through getDir.
        File outputDir = context.getDir("Video_data", Context.MODE_PRIVATE);
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        return outputDir;
    }
}
