package app.ads2;

/** The renderer that an ad's web view keeps (setRenderer, getRenderer); only named. */
public interface ViewRenderer {
}
