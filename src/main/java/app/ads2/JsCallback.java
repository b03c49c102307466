package app.ads2;

/** An object that an ad's page calls under a name (addJsCallback); only named. */
public interface JsCallback {
}
