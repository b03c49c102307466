/*
 * Assembles a ReportService from eight providers. The providers are resolved only when get() is
 * called, so each call builds a fresh instance from whatever the providers return at that moment.
 * The static create method is shorthand for the constructor and takes the arguments in the same
 * order.
 */
package app.ads2;

import android.content.Context;

public final class ReportServiceFactory implements Factory {
   public final Provider3<DebugLogger> debugLoggerProvider;
   public final Provider3<SdkVersion> utilsProvider;
   public final Provider3<String> arg2;
   /**
    * arg2 and arg3 supply the two String arguments, in that order, as the third and fourth
    * ReportService constructor parameters; since both are Strings, swapping them would still
    * compile.
    */
   public final Provider3<String> arg3;
   public final Provider3<Context> contextProvider;
   public final Provider3<StringPair> prefsProvider;
   public final Provider3<AppServices.TimeSource> clockProvider;
   public final Provider3<AppSettingsResult> configProvider;

   public ReportServiceFactory(Provider3<DebugLogger> debugLogger, Provider3<SdkVersion> utils, Provider3<String> arg2, Provider3<String> arg3, Provider3<Context> context, Provider3<StringPair> prefs, Provider3<AppServices.TimeSource> clock, Provider3<AppSettingsResult> config) {
      this.debugLoggerProvider = debugLogger;
      this.utilsProvider = utils;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.contextProvider = context;
      this.prefsProvider = prefs;
      this.clockProvider = clock;
      this.configProvider = config;
   }

   public static ReportServiceFactory create(Provider3<DebugLogger> debugLogger, Provider3<SdkVersion> utils, Provider3<String> arg2, Provider3<String> arg3, Provider3<Context> context, Provider3<StringPair> prefs, Provider3<AppServices.TimeSource> clock, Provider3<AppSettingsResult> config) {
      return new ReportServiceFactory(debugLogger, utils, arg2, arg3, context, prefs, clock, config);
   }

   @Override
   public final Object get() {
      // Providers are read in the same order as the ReportService constructor parameters.
      DebugLogger debugLogger = this.debugLoggerProvider.get();
      SdkVersion utils = this.utilsProvider.get();
      String first = this.arg2.get();
      String second = this.arg3.get();
      Context context = this.contextProvider.get();
      StringPair prefs = this.prefsProvider.get();
      AppServices.TimeSource clock = this.clockProvider.get();
      AppSettingsResult config = this.configProvider.get();
      return new ReportService(debugLogger, utils, first, second, context, prefs, clock, config);
   }
}
