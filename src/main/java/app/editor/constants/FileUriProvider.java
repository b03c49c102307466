package app.editor.constants;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.text.Helpers;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public class FileUriProvider extends FileProvider {

    public static Uri getUriForFile(Context context, File file) {
        FileProvider.if__2 strategy = (FileProvider.if__2) FileProvider.do__5(context, context.getPackageName() + ".provider");
        String path;
        try {
            // The canonical path resolves symlinks and ".." segments before the root prefix match.
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException(Helpers.concatObject("Failed to resolve canonical path for ", file));
        }
        // Pick the longest configured root that contains the file
        Map.Entry<String, File> mostSpecific = null;
        for (Map.Entry<String, File> root : strategy.if__4.entrySet()) {
            String rootPath = root.getValue().getPath();
            if (path.startsWith(rootPath) && (mostSpecific == null || rootPath.length() > mostSpecific.getValue().getPath().length())) {
                mostSpecific = root;
            }
        }
        if (mostSpecific != null) {
            String rootPath = mostSpecific.getValue().getPath();
            // Strips the root and its separator; for example, root /data/files and path
            // /data/files/a/b.mp4 leave a/b.mp4.
            if (rootPath.endsWith("/")) {
                path = path.substring(rootPath.length());
            } else {
                path = path.substring(rootPath.length() + 1);
            }
            // The root name is fully encoded, while slashes in the relative path stay unescaped.
            path = Uri.encode(mostSpecific.getKey()) + '/' + Uri.encode(path, "/");
            return new Uri.Builder().scheme("content").authority(strategy.do__5).encodedPath(path).build();
        }
        throw new IllegalArgumentException(Helpers.concatStrings("Failed to find configured root that contains ", path));
    }
}
