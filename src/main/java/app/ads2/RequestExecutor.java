/*
 * Runs one request and returns its NetworkResponse; failure is signalled by throwing BaseProxy.
 */
package app.ads2;

public interface RequestExecutor {
  NetworkResponse execute(Request<?> request) throws BaseProxy;
}
