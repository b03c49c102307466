/*
 * Downloads a zip archive in the background and reports byte progress to a progress bar and a text
 * view. It then extracts the archive beside the download and marks the extracted libvideokit file
 * executable. doInBackground calls downloadFile, which saves the archive as libvideokit.zip and
 * counts bytes into shared fields that onProgressUpdate and onPostExecute read on the UI thread.
 * onPostExecute checks that count against the server's length, runs unzipLibrary on targetDir and
 * tells the DownloadCallback whether installation succeeded. Views, context and callback are held
 * only through weak references.
 */
package app.editor.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.TextView;

import heart.ly.Utils.CustomHorizontalProgresNoNum;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class VideoKitDownloadTask extends AsyncTask<String, String, Boolean> {

    public WeakReference<CustomHorizontalProgresNoNum> progressBar;
    /**
     * The folder that onPostExecute unzips from and onCancelled deletes from. It must match the
     * folder passed as the second execute argument.
     */
    public String targetDir;
    public WeakReference<TextView> progressText;
    public WeakReference<DownloadCallback> listenerRef;
    /**
     * Bytes read so far and the length the server reported, which is -1 when unknown. Both are
     * written on the background thread and read on the UI thread.
     */
    public long downloadedBytes = 0, totalBytes;
    public WeakReference<Context> contextRef;

    public VideoKitDownloadTask(CustomHorizontalProgresNoNum progressBar,
                                TextView progressText,
                                String title,
                                String targetDir,
                                Context context,
                                DownloadCallback listener) {
        this.progressBar = new WeakReference<>(progressBar);
        this.targetDir = targetDir;
        this.progressText = new WeakReference<>(progressText);
        this.listenerRef = new WeakReference<>(listener);
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public Boolean doInBackground(String... urlAndDir) {
        Boolean status = false;
        try {
            // Takes the URL first and the download folder second. Any exception, including a
            // missing argument, yields false.
            status = downloadFile(urlAndDir[0], new File(urlAndDir[1]));
        } catch (Exception e) {
            status = false;
        }

        return status;
    }


    @Override
    public void onPostExecute(Boolean status) {
        // A listener that has been collected makes get() return null, and the resulting exception
        // is caught and printed, so no callback runs.
        try {
            if (status) {
                // A true status still fails with no bytes read, or with a known length the count
                // does not match: 4,000,000 of 5,000,000 bytes fails. Any count passes when the
                // length is -1.
                if (downloadedBytes == 0) {
                    listenerRef.get().onFailure();
                    return;
                }
                if (totalBytes <= 0 || totalBytes == downloadedBytes) {
                    if (unzipLibrary(targetDir + "/libvideokit.zip"))
                        listenerRef.get().onInstalled();
                    else
                        listenerRef.get().onFailure();
                } else {
                    listenerRef.get().onFailure();
                }
            } else {
                listenerRef.get().onFailure();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProgressUpdate(String... values) {
        try {
            // values[0] is a whole percentage from downloadFile, and the text shows both sizes,
            // such as 512 KB/2 MB.
            progressBar.get().setProgress(Integer.parseInt(values[0]));
            progressText.get().setText(formatSize(downloadedBytes) + "/" + formatSize(totalBytes));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        super.onProgressUpdate(values);
    }


    /**
     * Picks the 1024-based unit that keeps the value below 1024 and prints up to two decimals,
     * with grouping from the default locale. For example, 1536 gives 1.5 KB, and an unknown length
     * of -1 gives -1 Byte(s).
     */
    public static String formatSize(long v) {
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(2);
        double d = (double )v;
        try {
            if (d < 1024.0)
                return decimalFormat.format(v) + " Byte(s)";
            else if (d < 1024.0 * 1024.0)
                return decimalFormat.format(d / 1024.0) + " KB";
            else if (d < 1024.0 * 1024.0 * 1024.0)
                return decimalFormat.format(d / (1024.0 * 1024.0)) + " MB";
            else if (d < 1024.0 * 1024.0 * 1024.0 * 1024.0)
                return decimalFormat.format(d / (1024.0 * 1024.0 * 1024.0)) + " GB";
            else
                return decimalFormat.format(d / (1024.0 * 1024.0 * 1024.0 * 1024.0)) + " TB";
        } catch (Exception e) {
            return v + " Byte(s)";
        }
    }

    public final Boolean downloadFile(String url, File outputDir) {
        DataInputStream dis = null;
        DataOutputStream output = null;
        try {
            // Two connections are opened: the first only reads the length, and the second streams
            // the body.
            URL downloadUrl = new URL(url);
            // getting file length
            totalBytes = downloadUrl.openConnection().getContentLength();
            dis = new DataInputStream(downloadUrl.openStream());
            output = new DataOutputStream(new FileOutputStream(outputDir + "/libvideokit.zip"));
            byte[] byteArray = new byte[1024];
            int length;
            while ((length = dis.read(byteArray)) != -1) {
                downloadedBytes += length;
                // The percentage uses integer math on longs, so 512,000 of 2,048,000 bytes gives
                // 25. An unknown length always reports 0.
                publishProgress("" + (totalBytes > 0 ? (int) (downloadedBytes * 100 / totalBytes) : 0));
                output.write(byteArray, 0, length);
                // Cancelling stops the loop but still returns true. After cancellation, AsyncTask
                // calls onCancelled instead of onPostExecute.
                if (isCancelled())
                    break;
            }
            output.flush();
            // closing streams
            output.close();
            dis.close();
            return true;
        } catch (FileNotFoundException e2) {
            e2.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } finally {
            // Releases the streams when an error skipped the closes above; closing an already
            // closed stream again has no effect.
            closeQuietly(output);
            closeQuietly(dis);
        }

        return false;

    }

    private static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns false only if a foreground process lists this app's package; in every other case the
     * app counts as in the background.
     */
    public final boolean isAppInBackground(final Context context) {
        boolean appBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : am.getRunningAppProcesses()) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : processInfo.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        appBackground = false;
                    }
                }
            }
        }

        return appBackground;
    }

    public final boolean unzipLibrary(String zipPath) {

        // Extracts into the zip's own folder, so the entries land next to libvideokit.zip.
        String unzipLocation = new File(zipPath).getParentFile().getPath();
        ZipInputStream zin = null;
        FileOutputStream fout = null;


        try {

            FileInputStream fin = new FileInputStream(zipPath);
            zin = new ZipInputStream(new BufferedInputStream(fin));
            ZipEntry ze = null;
            final int BUFFER = 1024;
            byte data[] = new byte[BUFFER];
            String formattedFilePath;
            while ((ze = zin.getNextEntry()) != null) {
                formattedFilePath = ze.getName();
                // Each entry name is checked before any cancel test or write. One that escapes the
                // folder throws, and the catch returns false.
                File f = resolveZipEntry(new File(unzipLocation), formattedFilePath);

                // Cancellation is checked per entry and per buffer. Breaking out still reaches the
                // executable step and returns true.
                if (isCancelled())
                    break;
                if (ze.isDirectory()) {
                    f.mkdirs();
                } else {
                    // Each file's stream is closed after writing, and the finally closes one left
                    // open by an error.
                    fout = new FileOutputStream(f);
                    int count;

                    while ((count = zin.read(data)) != -1) {
                        fout.write(data, 0, count);
                        if (isCancelled())
                            break;
                    }
                    fout.close();
                    zin.closeEntry();
                    if (isCancelled())
                        break;
                }
            }
            zin.close();
            // Makes libvideokit in the same folder executable. It logs yes when setting the flag
            // succeeds and no when the file was already executable.
            File file = new File(unzipLocation + "/" + "libvideokit");
            if (!file.canExecute()) {
                if (file.setExecutable(true))
                    Log.i("Tag", "yes");
            } else {
                Log.i("Tag", "no");
            }
            return true;

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(fout);
            closeQuietly(zin);
        }

    }

    /**
     * Requires the canonical path of name under dir to be dir itself or to start with dir plus a
     * separator; otherwise it throws.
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

    @Override
    public void onCancelled() {
        // Removes an extracted libvideokit from targetDir; the downloaded zip is not deleted.
        File file = new File(targetDir, "libvideokit");
        if (file.exists()) {
            file.delete();
        }
        super.onCancelled();
    }

    @Override
    public void onPreExecute() {


        try {
            // Progress views are reset only while the app is in the foreground. A collected
            // context or view ends in the catch.
            if (!isAppInBackground(contextRef.get())) {
                progressBar.get().setProgress(0);
                progressText.get().setText("0 Bytes(s)");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface DownloadCallback {

        void onInstalled();

        void onFailure();
    }
}
