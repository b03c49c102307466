package app.ads2;

/** A listener that AdObjectProvider binds to its executor; it is called for nothing else. */
public interface AdObject {
}
