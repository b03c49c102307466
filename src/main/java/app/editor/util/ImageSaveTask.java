/*
 * Background task that decodes images from file paths and pads the list up to targetCount by
 * decoding the same files again at half resolution. It writes each bitmap as a JPEG into an images
 * folder under the app's temp directory, named after the matching entry in jsonModel's image list.
 * Each written file is passed to the media scanner. Back on the UI thread, the listener is told
 * whether the whole write loop completed.
 */
package app.editor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;

import app.editor.constants.TrimKeys;
import app.text.Helpers;

import heart.ly.model.JsonImageModel;
import heart.ly.model.JsonModel;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ImageSaveTask extends AsyncTask<Void,Void,Void> {

    public ArrayList<String> paths;
    public int targetCount;
    /**
     * Held weakly so the task does not keep the context alive. If the context is collected,
     * BitmapLoader receives null, its call fails inside its own catch, and the bitmap is null.
     */
    public WeakReference<Context> contextRef;
    public OnSaveListener listener;
    public ArrayList<Bitmap> bitmaps;
    public JsonModel jsonModel;
    public static String folderName = "onlineoffers";
    /**
     * Stays false unless every bitmap is written without an exception.
     */
    private boolean isSaved;

    public ImageSaveTask(Context context, ArrayList<String> paths, int targetCount, JsonModel jsonModel,OnSaveListener listener) {
        this.contextRef =  new WeakReference<>(context);
        this.paths = paths;
        this.targetCount = targetCount;
        this.jsonModel = jsonModel;
        this.listener = listener;
    }


    @Override
    public void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    public Void doInBackground(Void... voids) {
        bitmaps = new ArrayList<>();
        bitmaps.clear();
        // Files that fail to decode are stored as null, keeping bitmap indices aligned with paths.
        for (int i = 0; i < paths.size(); i++) {
            Uri selectedImage = Uri.fromFile(new File(paths.get(i)));
            Bitmap bitmap;
            bitmap = BitmapLoader.decodeSampledBitmap(contextRef.get(), selectedImage);
            bitmaps.add(bitmap);
        }
        // Fills up to targetCount by decoding the given paths again at half size
        if (paths.size() != targetCount) {
            // For example, 2 paths and targetCount 5 give count 3. The inner loop cycles through
            // the paths, and the size check stops once 5 bitmaps exist, so the extras come from
            // path 0, path 1 and path 0. With more paths than targetCount, count is negative and
            // nothing is added.
            int count = targetCount - paths.size();
            for (int i = 0; i < count; i++) {
                for (int j = 0; j < paths.size(); j++) {
                    Bitmap secondTemp;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(paths.get(j), options);
                    // A sample size of 2 halves each dimension whatever the image's size.
                    options.inSampleSize = 2;
                    options.inJustDecodeBounds = false;

                    secondTemp = BitmapFactory.decodeFile(paths.get(j), options);
                    if (bitmaps.size() >= targetCount)
                        break;
                    bitmaps.add(secondTemp);
                }
            }
        }

        FileOutputStream fos;
        // The directory path starts with the temp dir and a slash, then Helpers.appendTwoStrings
        // completes it with the template name and "/images".
        File dir = new File(Helpers.appendTwoStrings(new StringBuilder().append(AppUtils.getTempDir(contextRef.get())).append("/"),TrimKeys.templateName, "/images"));
        try {

            for (int i = 0; i < bitmaps.size(); i++) {
                // The i-th bitmap is written under the i-th image name, so the image list needs at
                // least as many entries as there are bitmaps. A shorter list, or a null bitmap,
                // throws and ends the loop with isSaved still false.
                JsonImageModel imageModel = jsonModel.getImageList().get(i);
                File file = new File(dir, imageModel.getImageName());
                fos = new FileOutputStream(file);
                try {
                    bitmaps.get(i).compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } finally {
                    // Closing in finally releases the stream even when compress or flush throws.
                    fos.close();
                }
                // Adds the file to gallery
                MediaScannerConnection.scanFile(contextRef.get(), new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
            }
            isSaved = true;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        // onSaved gets true only when doInBackground wrote every image.
        if(listener!=null)
            listener.onSaved(isSaved);
        super.onPostExecute(aVoid);

    }

    public interface OnSaveListener {
        void onSaved(boolean isSavedSuccessfully);
    }
}
