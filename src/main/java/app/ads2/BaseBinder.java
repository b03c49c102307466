package app.ads2;

/** The base that ViewBinder (a custom-rendered ad's base URL, content and view) extends. */
public abstract class BaseBinder {
}
