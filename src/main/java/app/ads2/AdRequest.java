package app.ads2;

/**
 * The ad server's response to one request, as the request pipeline hands it on (RequestLoader,
 * RequestPipeline's buildRequest) to the loaders that render it.
 */
public class AdRequest {
}
