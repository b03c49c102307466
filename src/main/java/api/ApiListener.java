package api;

/** What listens to an API's connection. */
public interface ApiListener {
}
