package app.ads2;

/** The base that EmptyDelegate extends; no file calls a member of it. */
public abstract class DelegateBase {
}
