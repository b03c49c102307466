package app.editor.constants;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;


import java.io.File;

public class FileUriProvider extends FileProvider {

    public static Uri getUriForFile(Context context, File file) {
        // The content URI of the file under the roots of this provider, whose authority is
        // "<package>.provider".
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }
}
