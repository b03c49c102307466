/*
 * StringFetcher whose two fetch methods both return an already completed future holding null,
 * ignoring the string passed in.
 */
package app.ads2;

public final class StringTaskProvider implements StringFetcher {

  @Override
  public final ListenableFuture<String> fetchPrimary(String str) {
    return AppServices.Logger2.immediateFuture((String) null);
  }

  @Override
  public final ListenableFuture<String> fetchSecondary(String str) {
    return AppServices.Logger2.immediateFuture((String) null);
  }
}
