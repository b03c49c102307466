package app.config2;

/** The build information of this build (it says nothing more). */
public final class BuildInfoImpl implements BuildInfo {
}
