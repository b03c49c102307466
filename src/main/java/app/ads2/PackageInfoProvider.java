/*
 * Resolves the ComponentInfo for a package name through ComponentCache, keeping one cached entry
 * per name. A null name gets a fresh component that is not cached, and a cached name returns its
 * entry. Otherwise the package is loaded and, if found, wrapped with per-package shared
 * preferences and settings before it is cached.
 */
package app.ads2;

import android.content.pm.PackageManager;

public final class PackageInfoProvider implements Provider2 {
  public final Provider3<ComponentCache> vpProvider;
  public final Provider3<String> packageNameProvider;

  public PackageInfoProvider(Placeholder7 placeholder,
      Provider3<ComponentCache> vpProvider,
      Provider3<String> packageNameProvider) {
    this.vpProvider = vpProvider;
    this.packageNameProvider = packageNameProvider;
  }

  @Override
  public final Object get() {
      ComponentCache cache = vpProvider.get();
      String requestId = packageNameProvider.get();
      ComponentInfo info;
      if (requestId == null) {
        info = cache.createComponent();
      } else if (cache.cache.containsKey(requestId)) {
        info = cache.cache.get(requestId);
      } else {
        PackageLoader wrapper = new PackageLoader(PackageLoader.create(cache.context));
        try {
          wrapper.load(requestId);
        } catch (PackageManager.NameNotFoundException e) {
          info = cache.createComponent();
          cache.cache.put(requestId, info);
          Services.Logger2.checkNotNull(info, "Cannot return null from a non-@Nullable @Provides method");
          return info;
        }
        // Preferences are opened under the package name, so each package keeps separate settings.
        AdSharedPreferenceManager sp = new AdSharedPreferenceManager();
        sp.initialize(cache.context, requestId, false);
        SettingsDelegate settings = new SettingsDelegate(cache.factory.create(), sp);
        SettingsHolder delegateHolder = new SettingsHolder(AdSizeUtils.defaultSize(), settings);
        ComponentInfo delegateCache = new ComponentInfo(wrapper, settings, delegateHolder, null);
        cache.cache.put(requestId, delegateCache);
        info = delegateCache;
      }
    Services.Logger2.checkNotNull(info, "Cannot return null from a non-@Nullable @Provides method");
    return info;
  }
}
