/*
 * Receives a status code and a result object, and may reject them by throwing AdException2.
 */
package app.ads2;

public interface ResultCallback7 {
    void onResult(int statusCode, Object result) throws AdException2;
}
