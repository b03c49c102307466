package app.ads2;

/** The ignored argument of ConfigHolder3's constructor. */
public final class ConfigOwner {
}
