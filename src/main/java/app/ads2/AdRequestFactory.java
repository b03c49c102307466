/*
 * Dependency factory that builds a new AdRequestImpl on each get(), from the current values of six
 * injected providers. The static create method is an alternative to calling the constructor
 * directly.
 */
package app.ads2;

import android.content.Context;

public final class AdRequestFactory implements DependencyFactory {
   public final Provider3<Context> context;
   public final Provider3<Contributor> contributor;
   public final Provider3<MapConfig> mapConfig;
   public final Provider3<AdRequestSettings> adRequest;
   public final Provider3<Analytics> analytics;
   public final Provider3<ContextInfo2> contextInfo;

   public AdRequestFactory(Provider3<Context> context, Provider3<Contributor> contributor, Provider3<MapConfig> mapConfig, Provider3<AdRequestSettings> adRequest, Provider3<Analytics> analytics, Provider3<ContextInfo2> contextInfo) {
      this.context = context;
      this.contributor = contributor;
      this.mapConfig = mapConfig;
      this.adRequest = adRequest;
      this.analytics = analytics;
      this.contextInfo = contextInfo;
   }

   /**
    * Same as calling the constructor; the providers are stored as given and are not resolved until
    * get().
    */
   public static AdRequestFactory create(Provider3<Context> context, Provider3<Contributor> contributor, Provider3<MapConfig> mapConfig, Provider3<AdRequestSettings> adRequest, Provider3<Analytics> analytics, Provider3<ContextInfo2> contextInfo) {
      return new AdRequestFactory(context, contributor, mapConfig, adRequest, analytics, contextInfo);
   }

   @Override
   public final Object get() {
      Context c = this.context.get();
      Contributor cont = this.contributor.get();
      MapConfig mc = this.mapConfig.get();
      AdRequestSettings r = this.adRequest.get();
      Analytics a = this.analytics.get();
      ContextInfo2 ci = this.contextInfo.get();
      return new AdRequestImpl(c, cont, mc, r, a, ci);
   }
}
