package app.ads2;

import java.io.File;

/**
 * Provides a file.
 */
public interface CacheFileProvider {
  File getFile();
}
