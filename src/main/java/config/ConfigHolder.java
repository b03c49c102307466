package config;

/** An item's icon ({@code app.model2.ItemInfo.icon}); no file reads more of it. */
public final class ConfigHolder {
}
