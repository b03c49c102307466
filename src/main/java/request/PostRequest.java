/*
 * Builds a POST Request, handing url, tag, client and body to the base constructor.
 */
package request;

import http.HttpClient;
import http.HttpMethod;

public class PostRequest extends Request {

    public PostRequest(String url, String requestTag, HttpClient client, String withBody) {
        super(url, requestTag, client, HttpMethod.POST, withBody);
    }
}
