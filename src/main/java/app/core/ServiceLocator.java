/*
 * Builds one process-wide set of ad SDK helper objects in the static instance and hands them out
 * through fields and a few static getters. The constructor creates most helpers fresh, takes the
 * shared Clock.INSTANCE as its Cache, and picks a WebViewCompat variant by API level. It then
 * assigns several objects to more than one field, so aliases share one object. Field names often
 * differ from the stored types, so go by the declared type. Because instance is built during class
 * initialization, the first use of ServiceLocator runs every helper constructor.
 */
package app.core;

import ads.overlay.OverlayCoordinator;
import ads.overlay.OverlayHelper;
import ads.overlay.OverlayManager;
import ads.overlay.OverlayStub;

import ads.webview.ListenerFactory;
import ads.webview.SessionTracker;
import ads.webview.ReceiverRegistry;
import ads.webview.CacheManager;
import ads.webview.WebViewCompat;
import ads.webview.LegacyWebCompat;
import ads.webview.CutoutApi28Handler;
import ads.webview.TelephonyDataCompat;
import ads.webview.Api24Helper;
import ads.webview.VolumeController;
import ads.webview.LocaleHelper;

import android.os.Build;

import app.ads2.ConfigRegistry;
import app.ads2.ActivityHolder;
import app.ads2.ViewObserverHelper;
import app.ads2.AdWebViewFactory;
import app.ads2.AdSdkInitializer;
import app.ads2.AdsConfig;
import app.ads2.HashingHelper;
import app.ads2.CookieStoreHelper;
import app.ads2.FeatureFlags;
import app.ads2.CacheServiceConnector;
import app.ads2.SignalTarget;
import app.ads2.SharedStateHolder;

import Services.Cache;
import Services.Clock;

public class ServiceLocator {
   /**
    * Built eagerly. It is not final, so it can be replaced, and the static getters read whatever
    * it holds at call time.
    */
   public static ServiceLocator instance = new ServiceLocator();
   public final OverlayManager analytics;
   public final OverlayCoordinator crashReporter;
   public final CacheManager logger;
   public final AdWebViewFactory adWebViewFactory;
   /**
    * Holds one of four API-level variants chosen in the constructor; webViewCompat, webViewHelper
    * and webView hold the same object.
    */
   public final WebViewCompat httpClient;
   public final ActivityHolder jsonParser;
   public final AdsConfig preferences;
   public final VolumeController networkInfo;
   public final CacheServiceConnector resources;
   /**
    * This is always Clock.INSTANCE, and clock, systemClock and externalApi refer to the same
    * object.
    */
   public final Cache uriResolver;
   public final UrlBuilder urlBuilder;
   public final FeatureFlags flags;
   public final LocaleHelper locale;
   public final AdLoadQueue timeSource;
   public final AppInfoProvider appInfo;
   public final AdSdkInitializer deviceInfo;
   public final SessionTracker session;
   public final OverlayStub fileStore;
   public final OverlayHelper pathResolver;
   public final SharedStateHolder sharedState;
   public final ListenerFactory networkState;
   public final HashingHelper hashing;
   public final ConfigRegistry config;
   public final SignalTarget idProvider;
   public final ReceiverRegistry userAgent;
   public final CookieStoreHelper cookieStore;
   public final ViewObserverHelper screenInfo;
   /** The fields above under the names that the SDK's files read them by. */
   public final Cache clock, systemClock, externalApi;
   public final CacheManager sessionToken;
   public final WebViewCompat webViewCompat, webViewHelper, webView;
   public final OverlayCoordinator overlayLauncher;
   public final AdsConfig errorReporter;
   public final HashingHelper adViewHashing;
   /** The ad settings that the preferences hold, whose session id request configs carry. */
   public final ads.webview.AdSettings generator;

   public ServiceLocator() {
      OverlayManager overlayManager = new OverlayManager();
      OverlayCoordinator overlayCoordinator = new OverlayCoordinator();
      CacheManager cacheManager = new CacheManager();
      AdWebViewFactory webViewFactory = new AdWebViewFactory();
      // Declared as Object so that the four branches can assign different types; the cast at the
      // httpClient assignment requires each variant to be a WebViewCompat, or it throws
      // ClassCastException.
      Object webViewCompat;
      // The tests run from the newest API down. On API 27 the first test fails and
      // TelephonyDataCompat is chosen; API 23 or lower falls through to LegacyWebCompat.
      if(Build.VERSION.SDK_INT >= 28) {
         webViewCompat = new CutoutApi28Handler();
      } else if(Build.VERSION.SDK_INT >= 26) {
         webViewCompat = new TelephonyDataCompat();
      } else if(Build.VERSION.SDK_INT >= 24) {
         webViewCompat = new Api24Helper();
      } else {
         webViewCompat = new LegacyWebCompat();
      }

      ActivityHolder activityHolder = new ActivityHolder();
      AdsConfig adsConfig = new AdsConfig();
      VolumeController volumeController = new VolumeController();
      CacheServiceConnector cacheServiceConnector = new CacheServiceConnector();
      // This is a shared singleton rather than a new object, so every Cache-typed field of the
      // locator refers to it.
      Cache cache = Clock.INSTANCE;
      UrlBuilder builder = new UrlBuilder();
      FeatureFlags featureFlags = new FeatureFlags();
      LocaleHelper localeHelper = new LocaleHelper();
      AdLoadQueue adLoadQueue = new AdLoadQueue();
      AppInfoProvider appInfoProvider = new AppInfoProvider();
      AdSdkInitializer sdkInitializer = new AdSdkInitializer();
      SessionTracker sessionTracker = new SessionTracker();
      OverlayStub overlayStub = new OverlayStub();
      OverlayHelper overlayHelper = new OverlayHelper();
      SharedStateHolder sharedStateHolder = new SharedStateHolder();
      ListenerFactory listenerFactory = new ListenerFactory();
      HashingHelper hashingHelper = new HashingHelper();
      ConfigRegistry configRegistry = new ConfigRegistry();
      SignalTarget signalTarget = new SignalTarget();
      ReceiverRegistry receiverRegistry = new ReceiverRegistry();
      CookieStoreHelper cookieStoreHelper = new CookieStoreHelper();
      ViewObserverHelper viewObserverHelper = new ViewObserverHelper();
      this.analytics = overlayManager;
      this.crashReporter = overlayCoordinator;
      this.logger = cacheManager;
      this.adWebViewFactory = webViewFactory;
      this.httpClient = (WebViewCompat)webViewCompat;
      this.jsonParser = activityHolder;
      this.preferences = adsConfig;
      this.networkInfo = volumeController;
      this.resources = cacheServiceConnector;
      this.uriResolver = cache;
      this.urlBuilder = builder;
      this.flags = featureFlags;
      this.locale = localeHelper;
      this.timeSource = adLoadQueue;
      this.appInfo = appInfoProvider;
      this.deviceInfo = sdkInitializer;
      this.session = sessionTracker;
      this.fileStore = overlayStub;
      this.pathResolver = overlayHelper;
      this.sharedState = sharedStateHolder;
      this.networkState = listenerFactory;
      this.hashing = hashingHelper;
      this.config = configRegistry;
      this.idProvider = signalTarget;
      this.userAgent = receiverRegistry;
      this.cookieStore = cookieStoreHelper;
      this.screenInfo = viewObserverHelper;
      // The chained assignment gives all three names the same Cache that uriResolver holds.
      this.clock = this.systemClock = this.externalApi = cache;
      this.sessionToken = cacheManager;
      // Copies the already cast httpClient, so all four WebViewCompat fields hold one object.
      this.webViewCompat = this.webViewHelper = this.webView = this.httpClient;
      // overlayLauncher and crashReporter share one coordinator; errorReporter and preferences
      // share one AdsConfig; adViewHashing and hashing share one helper.
      this.overlayLauncher = overlayCoordinator;
      this.errorReporter = adsConfig;
      this.adViewHashing = hashingHelper;
      // Reads settings from the AdsConfig just built, so generator holds whatever that field had
      // at construction; a later change to adsConfig.settings does not show here.
      this.generator = adsConfig.settings;
   }

   /** The load queue and app info that the locator keeps; no file of the tree reads them. */
   public static final class AdLoadQueue {
   }

   /**
    * Empty type; the constructor stores a new instance in appInfo, and getAppInfo returns it.
    */
   public static final class AppInfoProvider {
   }

   /**
    * Each static getter reads instance at call time, so it follows any replacement of the static
    * field.
    */
   public static CacheManager getLogger() {
      return instance.logger;
   }

   public static Cache getUriResolver() {
      return instance.uriResolver;
   }

   public static AdsConfig getPreferences() {
      return instance.preferences;
   }

   public static AppInfoProvider getAppInfo() {
      return instance.appInfo;
   }
}
