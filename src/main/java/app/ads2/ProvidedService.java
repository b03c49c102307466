package app.ads2;

/** What ServiceModule provides; no caller calls a member of it, so it declares none. */
public interface ProvidedService {
}
