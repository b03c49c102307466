/*
 * Decodes an image from a Uri into a bitmap whose longer side is brought near 1024 pixels by a
 * power-of-two sample size. It decodes twice: a bounds-only pass reads the dimensions, then a
 * second stream is decoded with the chosen sample size. It also holds urlBase, a string assembled
 * from static fields of other classes.
 */
package app.editor.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

import app.adapters.Constants;
import app.editor.callback.ColonSeparator;
import app.editor.callback.PathSeparator;
import app.editor.storage.Files;
import app.editor.storage.Folders;
import app.editor.storage.Names;
import bratatec.CropDefaults;

public class BitmapLoader {

    /**
     * Built once at class load by concatenating static fields, so its value depends entirely on
     * those fields.
     */
    public static String urlBase=UrlParts.scheme+app.editor.util.Constants.tag+ColonSeparator.separator+PathSeparator.separator+PathSeparator.separator+CropDefaults.extension+Constants.dot
            + Folders.root+ PathSeparator.separator+ Files.base+Names.suffix+PathSeparator.separator;

    @SuppressLint("WrongConstant")
    public static Bitmap decodeSampledBitmap(Context context,Uri imageUri) {
        // A null Uri yields null instead of an exception.
        if(imageUri==null) {
            return null;
        }
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(imageUri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are allocated. The stream is consumed here, which is why a second one is opened
            // below.
            BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();
            // Dimensions of -1 mean the data could not be decoded as an image.
            if (options.outWidth == -1 || options.outHeight == -1) {
                return null;
            }
            int originalSize = (options.outHeight > options.outWidth) ? options.outHeight
                    : options.outWidth;
            // Integer division truncates. A 3000-pixel side gives 3000/1024 = 2, so ratio is 2.0,
            // and sides of 1024 or less give 1.0.
            double ratio = (originalSize > 1024) ? (originalSize / 1024) : 1.0;
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            // highestOneBit rounds down to a power of two, as decoding expects. A ratio of 5 gives
            // 4, and a ratio of 2 gives 2, so a 3000-pixel image decodes at 1500.
            int i = Integer.highestOneBit((int) Math.floor(ratio));
            if (i == 0)
                options2.inSampleSize = 1;
            else
                options2.inSampleSize = i;
            options2.inDither = true;
            options2.inPreferredConfig = Bitmap.Config.ARGB_8888;
            inputStream = context.getContentResolver().openInputStream(imageUri);

            Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options2);
            inputStream.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
