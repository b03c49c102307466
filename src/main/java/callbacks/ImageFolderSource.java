package callbacks;

import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;

import app.editor.callback.ConnectionDefaults;
import heart.ly.activity.ImagesSelectorActivity;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import model.FolderItem;
import model.FolderState;
import model.ImageItem;

/**
 * Reads the device's images (at least ConnectionDefaults.minImageSize bytes, newest first) from
 * MediaStore into their folders, and emits each image; the camera tile comes first when the
 * picker offers the camera.
 */
public class ImageFolderSource implements Function<String, ObservableSource<ImageItem>> {
    public final ImagesSelectorActivity activity;

    public ImageFolderSource(ImagesSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public ObservableSource<ImageItem> apply(String ignored) {
        return Observable.create(emitter -> {
            FolderItem all = new FolderItem("All", "");
            FolderState.folderList.clear();
            FolderState.folderImages.clear();
            FolderState.folderList.add(all);
            FolderState.folder = all;
            FolderState.index = 0;
            if (ConnectionDefaults.showCamera) {
                ImageItem camera = new ImageItem("", "", 0);
                all.images.add(camera);
                emitter.onNext(camera);
            }
            Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    activity.projection, MediaStore.Images.Media.SIZE + " > ?",
                    new String[]{String.valueOf(ConnectionDefaults.minImageSize)},
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                        ImageItem item = new ImageItem(
                                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)), path,
                                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)));
                        all.images.add(item);
                        File dir = new File(path).getParentFile();
                        String dirPath = dir == null ? "" : dir.getAbsolutePath();
                        FolderItem folder = FolderState.folderImages.get(dirPath);
                        if (folder == null) {
                            folder = new FolderItem(dir == null ? "" : dir.getName(), dirPath);
                            FolderState.folderImages.put(dirPath, folder);
                            FolderState.folderList.add(folder);
                        }
                        folder.images.add(item);
                        emitter.onNext(item);
                    }
                } finally {
                    cursor.close();
                }
            }
            emitter.onComplete();
        });
    }
}
