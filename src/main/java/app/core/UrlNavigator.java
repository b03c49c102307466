/*
 * Decides whether a navigation may proceed and reports it. When an observer is set, it receives
 * the URL as a resource. Otherwise each configured URL template gets its placeholder replaced by
 * the encoded target and is requested through CacheManager. canNavigate gates navigate, while
 * consume and shouldFallBack let callers mark a navigation as handled.
 */
package app.core;

import ads.webview.CacheManager;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.ads2.NavigationSettings;
import app.ads2.SafeBrowsingManager;
import app.ads2.Observer;

public final class UrlNavigator {
   public Observer listener;
   public NavigationSettings settings;
   public final Context context;
   /**
    * Set by consume and never cleared here; once it is true, shouldFallBack returns true.
    */
   public boolean consumed;

   public UrlNavigator(Context context, Observer listener, NavigationSettings settings) {
      this.context = context;
      this.listener = listener;
      // Default settings are created only when none are passed.
      this.settings = settings;
      NavigationSettings current = this.settings;
      if(current == null) {
         List emptyUrls = Collections.emptyList();
         current = new NavigationSettings(false, emptyUrls);
         this.settings = current;
      }

   }

   public final void navigate(String url) {
      if(this.canNavigate()) {
         String target;
         // A null URL becomes an empty string, so encoding and the observer call get a non-null
         // value.
         if(url == null) {
            target = "";
         } else {
            target = url;
         }

         Observer observer = this.listener;
         if(observer != null) {
            // The observer is cast to SafeBrowsingManager, so any other Observer type throws
            // ClassCastException.
            int mode = 3;
            ((SafeBrowsingManager)observer).addResource(target, null, mode);
         } else {
            NavigationSettings current = this.settings;
            boolean enabled = current.enabled;
            if(enabled) {
               List<String> urls = current.urls;
               if(urls != null) {
                  Iterator<String> iterator = urls.iterator();

                  while(iterator.hasNext()) {
                     String pattern = iterator.next();
                     // Null or empty templates are skipped.
                     if(!TextUtils.isEmpty(pattern)) {
                        // Example: template t?u={NAVIGATION_URL} with target a b becomes
                        // t?u=a%20b, since Uri.encode escapes the space.
                        String resolved = pattern.replace("{NAVIGATION_URL}", Uri.encode(target));
                        CacheManager logger = ServiceLocator.instance.logger;
                        CacheManager.requestUrl(this.context, "", resolved);
                     }
                  }
               }
            }
         }
      }

   }

   public final boolean canNavigate() {
      Observer observer = this.listener;
      boolean result;
      // An observer whose config is enabled allows navigation even when the settings are disabled;
      // without such an observer, the settings' enabled flag decides.
      if(observer != null && ((SafeBrowsingManager)observer).config.enabled) {
         result = true;
      } else {
         NavigationSettings current = this.settings;
         if(current.enabled) {
            result = true;
         } else {
            result = false;
         }
      }

      return result;
   }

   public final void consume() {
      this.consumed = true;
   }

   public final boolean shouldFallBack() {
      boolean result;
      // Falls back when navigation is not allowed or was already consumed.
      if(this.canNavigate() && !this.consumed) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
