package app.ads2;

/** What ClientModule's source provides; no caller calls a member of it, so it declares none. */
public interface ProvidedClient {
}
