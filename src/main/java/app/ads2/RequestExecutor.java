package app.ads2;

public interface RequestExecutor {
  /**
   * Failures surface as the checked BaseProxy exception.
   */
  HttpResult execute(ApiRequest<?> request) throws BaseProxy;
}
