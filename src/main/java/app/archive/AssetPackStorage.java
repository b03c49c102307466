package app.archive;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ipc.ObjectFactory;

/**
 * Where the asset packs lie: files/assetpacks/PACK/VERSION/..., a staging folder for packs
 * being extracted and a temp folder. Old stale and staged files are swept away.
 */
public final class AssetPackStorage {
    public static final long STALE_TMP_AGE = TimeUnit.DAYS.toMillis(14);
    public static final long STAGING_MAX_AGE = TimeUnit.DAYS.toMillis(7);

    public final Context context;
    public final AssetPackNotifier notifier;
    public final File root;
    /** The app's version code: the packs of other versions are not the app's any more. */
    public final ObjectFactory<Integer> versionProvider;

    public AssetPackStorage(Context context, AssetPackNotifier notifier) {
        this.context = context;
        this.notifier = notifier;
        this.root = new File(context.getFilesDir(), "assetpacks");
        this.versionProvider = new ObjectFactory<Integer>() {
            @Override
            public Integer get() {
                try {
                    PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    return info.versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    return 0;
                }
            }
        };
    }

    /** Deletes the file, or the folder with all it holds. */
    public static boolean delete(File file) {
        File[] children = file.listFiles();
        boolean deleted = true;
        if (children != null) {
            for (File child : children) {
                deleted &= delete(child);
            }
        }
        return file.delete() && deleted;
    }

    public static boolean deleteRecursively(File file) {
        return delete(file);
    }

    public static boolean deleteFile(File file) {
        return file.delete();
    }

    /** A staged file that is young enough stays; it is kept while it exists. */
    public static boolean retain(File file) {
        return file.exists();
    }

    /** The highest version folder of a pack, or -1 where it has none. */
    public static int readVersion(File packDir) {
        int version = -1;
        File[] children = packDir.listFiles();
        if (children != null) {
            for (File child : children) {
                try {
                    version = Math.max(version, Integer.parseInt(child.getName()));
                } catch (NumberFormatException e) {
                    // Not a version folder.
                }
            }
        }
        return version;
    }

    public File packDirectory(String packName) {
        return new File(root, packName);
    }

    /** A pack's file of a version and size. */
    public File getPackFile(String packName, int version, long size) {
        return new File(new File(packDirectory(packName), String.valueOf(version)), String.valueOf(size));
    }

    /** The slices that a session extracted into a pack's file. */
    public void removeSessionFiles(String packName, int version, long size) {
        delete(new File(getPackFile(packName, version, size), "_slices"));
    }

    public File getStagingDir() {
        return new File(root, "_staging");
    }

    public void cleanTemp() {
        delete(new File(root, "_tmp"));
    }

    /** The packs' folders. */
    public List<File> getStorageDirs() {
        List<File> dirs = new ArrayList<>();
        File[] children = root.listFiles(AssetPackFileFilter.FILTER);
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    dirs.add(child);
                }
            }
        }
        return dirs;
    }

    /** Each pack's name with its version. */
    public Map<String, Long> getPackMap() {
        Map<String, Long> packs = new HashMap<>();
        for (File dir : getStorageDirs()) {
            packs.put(dir.getName(), (long) readVersion(dir));
        }
        return packs;
    }
}
