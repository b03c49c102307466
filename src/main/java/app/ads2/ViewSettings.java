package app.ads2;

/** The view settings given to an ad's web view (setViewSettings); only named. */
public interface ViewSettings {
}
