package app.ads2;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

/**
 * File name filter that only accepts files matching a regular expression.
 */
public final class PatternFilenameFilter implements FilenameFilter {

  public final Pattern pattern;

  public PatternFilenameFilter(Pattern pattern) {
    if (pattern == null) {
      throw new NullPointerException();
    }
    this.pattern = pattern;
  }

  @Override
  public final boolean accept(File dir, String fname) {
    return pattern.matcher(fname).matches();
  }
}
