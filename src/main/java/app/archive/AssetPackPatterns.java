package app.archive;

import java.util.regex.Pattern;

/** The form of an asset pack's name: a letter, then letters, digits and underscores. */
public final class AssetPackPatterns {
  public static final Pattern PACK_NAME = Pattern.compile("[a-zA-Z][a-zA-Z0-9_]*");

  private AssetPackPatterns() {
  }
}
