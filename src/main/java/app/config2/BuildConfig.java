package app.config2;

public final class BuildConfig {
    public final boolean enabled;

    public BuildConfig(BuildInfo buildInfo) {
        if (buildInfo == null) {
            throw new NullPointerException("BuildInfo must be non-null");
        }
        BuildInfoImpl buildInfoImpl = (BuildInfoImpl) buildInfo;
        this.enabled = false;
        FlagBase.initialize();
    }

    public final boolean isFlagEnabled(String str) {
        if (str == null) {
            throw new NullPointerException("flagName must not be null");
        }
        if (this.enabled) {
            return ((BaseMultimap<String, String>) FlagMap.flags.get()).containsKey(str);
        }
        return true;
    }
}
