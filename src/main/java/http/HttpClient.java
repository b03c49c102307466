package http;

/** The client that a request ({@code request.Request}) is made for. */
public interface HttpClient {
}
