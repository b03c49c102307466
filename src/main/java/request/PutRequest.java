/*
 * Builds a PUT Request, passing url, tag, client and body through unchanged.
 */
package request;

import http.HttpClient;
import http.HttpMethod;

public class PutRequest extends Request {

    public PutRequest(String url, String requestTag, HttpClient client, String withBody) {
        super(url, requestTag, client, HttpMethod.PUT, withBody);
    }
}
