package heart.ly;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's MediaStore, which Robolectric lacks: the device's media provider (authority
 * "media"), its tables (images, ...) kept in an in-memory database, answering the app's queries
 * (columns, selection, sort order) as a device does. {@link #gallery} puts a folder's images on
 * the device, each subfolder an album, and {@link #music} a folder's audio files, as a device's
 * media scanner would.
 */
public class MediaProvider extends ContentProvider {
    public SQLiteDatabase db;

    /** Registers the provider; the images of the given folder (none if empty) are on the device. */
    public static void gallery(String folder) {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        File[] albums = folder.isEmpty() ? new File[0] : new File(folder).listFiles(File::isDirectory);
        if (albums == null) {
            throw new IllegalArgumentException("No folder " + folder);
        }
        Arrays.sort(albums);
        long added = System.currentTimeMillis() / 1000;
        for (File album : albums) {
            File[] images = album.listFiles(File::isFile);
            Arrays.sort(images);
            for (File image : images) {
                add(album.getName(), image, added++);
            }
        }
    }

    /** Copies the image into the album's folder on the device's storage and adds it, added at that time (s). */
    public static File add(String album, File image, long added) {
        File file = new File(new File(Environment.getExternalStorageDirectory(), album), image.getName());
        file.getParentFile().mkdirs();
        try {
            Files.copy(image.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.DATE_ADDED, added);
        values.put(MediaStore.Images.Media.MIME_TYPE, file.getName().endsWith(".png") ? "image/png" : "image/jpeg");
        values.put(MediaStore.Images.Media.SIZE, file.length());
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file;
    }

    /** The audio files of the given folder (none if empty) are on the device, in its Music folder. */
    public static void music(String folder) {
        File[] files = folder.isEmpty() ? new File[0] : new File(folder).listFiles(File::isFile);
        if (files == null) {
            throw new IllegalArgumentException("No folder " + folder);
        }
        Arrays.sort(files);
        for (File audio : files) {
            addAudio(audio);
        }
    }

    /** Copies the audio file into the device's Music folder and adds it with its title (the name) and duration. */
    public static File addAudio(File audio) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), audio.getName());
        file.getParentFile().mkdirs();
        ContentValues values = new ContentValues();
        try {
            Files.copy(audio.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            values.put(MediaStore.Audio.Media.DURATION, MediaShadow.duration(file, null));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String name = file.getName();
        values.put(MediaStore.Audio.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Audio.Media.TITLE, name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        values.put(MediaStore.Audio.Media.ARTIST, "<unknown>");
        values.put(MediaStore.Audio.Media.ALBUM_ID, 0);
        values.put(MediaStore.Audio.Media.ALBUM_KEY, "");
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        return file;
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, date_added INTEGER, mime_type TEXT, _size INTEGER)");
        db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, _data TEXT, title TEXT, artist TEXT, album_id INTEGER, album_key TEXT, duration INTEGER)");
        return true;
    }

    /** The table of a URI such as content://media/external/images/media. */
    static String table(Uri uri) {
        return uri.getPathSegments().get(1);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return db.query(table(uri), projection, selection, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update(table(uri), values, selection, args);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete(table(uri), selection, args);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
