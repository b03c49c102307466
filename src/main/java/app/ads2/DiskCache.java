/*
 * Stores each cache record as its own file and tracks each key's file length in an access-ordered
 * map with a running total. get treats any key missing from the map as a miss, so files already on
 * disk are only found after initialize has rebuilt the map from them. put writes a file, records
 * its size, then prunes. get reads the fields back in the order put wrote them, and a failed read
 * removes the entry. Every public method is synchronized on the cache.
 */
package app.ads2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The request queue's cache on disk: one file per cache key in its folder, the least recently
 * used ones deleted once the files pass the size limit. A CacheRecord's fields are kept as the
 * queue reads them: label the ETag, timestamp the server's date, startTime the last-modified
 * time, expiry the time after which it is unusable, endTime the time after which it is refreshed.
 */
public final class DiskCache implements NetworkStack {
    /**
     * Written first in every file; initialize deletes, and get rejects, any file that does not
     * start with it.
     */
    private static final int MAGIC = 0x20150306;
    /** The default size limit: 5 MB. */
    private static final int DEFAULT_MAX_BYTES = 5 * 1024 * 1024;

    /**
     * The third argument turns on access order, so iteration runs from least to most recently
     * used, which prune relies on; both get's lookup and putSize count as access.
     */
    private final Map<String, Long> sizes = new LinkedHashMap<>(16, 0.75f, true);
    private final File root;
    private final CacheDirProvider rootProvider;
    private final int maxBytes;
    private long totalBytes;

    public DiskCache(File root, int maxBytes) {
        this.root = root;
        this.rootProvider = null;
        this.maxBytes = maxBytes;
    }

    public DiskCache(CacheDirProvider rootProvider) {
        this.root = null;
        this.rootProvider = rootProvider;
        this.maxBytes = DEFAULT_MAX_BYTES;
    }

    private File root() {
        return root != null ? root : rootProvider.get();
    }

    /**
     * The name joins the decimal hash codes of the key's two halves; for "abcd" the halves are
     * "ab" and "cd". Two keys can share a name, so get checks the key stored inside the file.
     */
    private File fileFor(String key) {
        int half = key.length() / 2;
        return new File(root(), String.valueOf(key.substring(0, half).hashCode()) + key.substring(half).hashCode());
    }

    @Override
    public synchronized void initialize() {
        File dir = root();
        // A missing folder is created and left empty, so there is nothing to load.
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                Services.Logger2.error("Unable to create cache dir " + dir.getAbsolutePath());
            }
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
                if (in.readInt() != MAGIC) {
                    throw new IOException("not a cache file");
                }
                // Only the magic number and the key are read; the size recorded is the whole file
                // length.
                putSize(in.readUTF(), file.length());
            } catch (IOException e) {
                // Files that can't be read or lack the magic number are deleted.
                file.delete();
            }
        }
    }

    @Override
    public synchronized CacheRecord get(String key) {
        // This lookup also marks the key as most recently used.
        if (sizes.get(key) == null) {
            return null;
        }
        File file = fileFor(key);
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            // A file holding another key with the same name is a miss and is left in place.
            if (in.readInt() != MAGIC || !key.equals(in.readUTF())) {
                return null;
            }
            CacheRecord entry = new CacheRecord();
            entry.label = in.readBoolean() ? in.readUTF() : null;
            entry.timestamp = in.readLong();
            entry.startTime = in.readLong();
            entry.expiry = in.readLong();
            entry.endTime = in.readLong();
            int count = in.readInt();
            List<CacheItem> headers = new ArrayList<>(count);
            // The map ignores case on lookup and keeps the last value per name, while the list
            // keeps every header in stored order.
            Map<String, String> byName = new java.util.TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (int i = 0; i < count; i++) {
                CacheItem header = new CacheItem(in.readUTF(), in.readUTF());
                headers.add(header);
                byName.put(header.name, header.value);
            }
            entry.items = headers;
            entry.headers = byName;
            // A file cut short here throws EOFException, which is an IOException and is handled
            // below.
            entry.payload = new byte[in.readInt()];
            in.readFully(entry.payload);
            return entry;
        } catch (IOException e) {
            // A missing or damaged file is dropped from disk and from the size total.
            remove(key);
            return null;
        }
    }

    @Override
    public synchronized void put(String key, CacheRecord entry) {
        File file = fileFor(key);
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
            out.writeInt(MAGIC);
            out.writeUTF(key);
            out.writeBoolean(entry.label != null);
            if (entry.label != null) {
                out.writeUTF(entry.label);
            }
            out.writeLong(entry.timestamp);
            out.writeLong(entry.startTime);
            out.writeLong(entry.expiry);
            out.writeLong(entry.endTime);
            // The ordered list is preferred; when it is null, the header map is flattened instead.
            List<CacheItem> headers = entry.items;
            if (headers == null) {
                headers = new ArrayList<>();
                for (Map.Entry<String, String> header : entry.headers.entrySet()) {
                    headers.add(new CacheItem(header.getKey(), header.getValue()));
                }
            }
            out.writeInt(headers.size());
            for (CacheItem header : headers) {
                out.writeUTF(header.name);
                out.writeUTF(header.value);
            }
            // A null payload is stored as zero bytes, so get later returns an empty array.
            byte[] data = entry.payload == null ? new byte[0] : entry.payload;
            out.writeInt(data.length);
            out.write(data);
        } catch (IOException e) {
            // A partly written file is deleted and the size map is left unchanged.
            file.delete();
            Services.Logger2.warn("Could not write the cache entry of " + key, e);
            return;
        }
        // The length is read after the stream is closed and flushed, so it is the real size on
        // disk.
        putSize(key, file.length());
        prune();
    }

    @Override
    public synchronized void invalidate(String key, boolean fullExpire) {
        // Through get, a damaged entry is removed and nothing is rewritten.
        CacheRecord entry = get(key);
        if (entry != null) {
            // A zero endTime makes the record due for refresh; with fullExpire, a zero expiry
            // makes it unusable as well.
            entry.endTime = 0;
            if (fullExpire) {
                entry.expiry = 0;
            }
            put(key, entry);
        }
    }

    @Override
    public synchronized void remove(String key) {
        fileFor(key).delete();
        Long size = sizes.remove(key);
        if (size != null) {
            totalBytes -= size;
        }
    }

    @Override
    public synchronized void clear() {
        File[] files = root().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        sizes.clear();
        totalBytes = 0;
    }

    private void putSize(String key, long size) {
        Long old = sizes.put(key, size);
        // Replacing a key adds only the difference: a 300-byte file replaced by a 500-byte one
        // raises the total by 200.
        totalBytes += size - (old == null ? 0 : old);
    }

    /** Deletes the least recently used files until the rest fill no more than nine tenths of the limit. */
    private void prune() {
        // Pruning starts once the total reaches the limit and runs until it drops below nine
        // tenths of it; with the 5,242,880-byte default, deletion goes on while the total is at
        // least 4,718,592.
        if (totalBytes < maxBytes) {
            return;
        }
        Iterator<Map.Entry<String, Long>> it = sizes.entrySet().iterator();
        while (it.hasNext() && totalBytes >= maxBytes * 0.9f) {
            Map.Entry<String, Long> entry = it.next();
            // The entry just put is the most recently used, so it is deleted last, only if all
            // older ones were not enough.
            fileFor(entry.getKey()).delete();
            totalBytes -= entry.getValue();
            it.remove();
        }
    }
}
