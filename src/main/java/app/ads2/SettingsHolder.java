package app.ads2;

/** The holder of an app's ad settings that ServiceFactory9 hands to ServiceImpl9; its callers call no member of it yet. */
public final class SettingsHolder {
}
