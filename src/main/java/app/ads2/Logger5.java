/*
 * Logging sink with four levels, each tagged with the ResultData step; only the error level also
 * takes a Throwable.
 */
package app.ads2;

public interface Logger5
{
  void logDebug(ResultData resultData, String message);
  void logError(ResultData resultData, String message, Throwable throwable);
  void logWarning(ResultData resultData, String message);
  void logInfo(ResultData resultData, String message);
}
