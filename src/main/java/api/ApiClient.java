package api;

import retrofit2.Retrofit;

/**
 * The template API's client, built once, and the token sent with each request (the app's code,
 * encrypted; see MainActivity).
 */
public class ApiClient {
    public static Retrofit restClient;
    public static String defaultTag = "";
}
