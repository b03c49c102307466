/*
 * Gathers what an ad loaded into one report: the resource URLs with selected request headers,
 * warned and safe URLs, a click URL and at most one PNG screenshot. The constructor seeds the
 * report with event type, ad unit and slot id, client host and device details. Callers then feed
 * data through addResource, setClickUrl, addSafeUrl, addWarnedUrl and captureWebViewScreenshot.
 * checkUrlMatches fetches metadata for the collected URLs, records threat types and switches the
 * event type when anything matched, then calls sendReport, which uses config flags to decide
 * whether to post the serialized report. After construction, changes to the report builder,
 * resource map and URL lists are made while holding lock.
 */
package app.ads2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SafeBrowsingManager implements SafeBrowsingClient {

  /**
   * Static, so every instance shares it; each checkUrlMatches call appends its time-limited report
   * future.
   */
  public static List<Future<Void>> pendingFutures =
      Collections.synchronizedList(new ArrayList<>());

  /**
   * Copied whole into the report by sendReport; appended only under lock.
   */
  public final List<String> warnedUrls = new ArrayList<>();
  public final List<String> safeUrls = new ArrayList<>();
  /**
   * Guards resourcesByUrl, reportBuilder, both URL lists and the matchFound updates made while
   * parsing metadata.
   */
  public final Object lock = new Object();

  public final Context context;
  /**
   * Keyed by resource URL; the key set is what metadata is fetched for, and insertion order is the
   * order resources appear in the report.
   */
  public final LinkedHashMap<String, Cache2.Resource.Builder> resourcesByUrl;
  public final Cache2.Builder reportBuilder;
  public final Marker6 metadataFetcher;
  public final PlaybackConfig config;
  public final WebViewBridge bridge;

  /**
   * Lowercased header names whose values may enter the report; when empty, addResource records no
   * headers at all.
   */
  public HashSet<String> sensitiveHeaders = new HashSet<>();
  /**
   * Set once a bitmap capture succeeds, so later capture calls return early.
   */
  public boolean screenshotTaken = false;
  /**
   * Set by any addResource call with type 3; together with reportOnScreenshot it forces a report
   * even without a match.
   */
  public boolean adCreativeSeen = false;
  /**
   * Sticky flag: OR-ed across all metadata entries, so one match anywhere keeps it true.
   */
  public boolean matchFound;

  public SafeBrowsingManager(
      Context context,
      SdkVersion sdkVersion,
      PlaybackConfig config,
      String adUnitId,
      Marker6 metadataFetcher) {
    // config is read right below, so its presence is checked before any field uses it.
    Checks.Parcels.checkPresent(config, "SafeBrowsing config is not present.");
    // Prefers the application context so the manager does not keep a short-lived context alive.
    this.context = context.getApplicationContext() != null ? context.getApplicationContext()
        : context;
    this.resourcesByUrl = new LinkedHashMap<>();
    this.metadataFetcher = metadataFetcher;
    this.config = config;
    // Lowercasing with Locale.ENGLISH matches the lookup in addResource, making the filter
    // case-insensitive and unaffected by locale rules such as the Turkish dotless i.
    for (String sensitiveHeader : this.config.sensitiveHeaderNames) {
      sensitiveHeaders.add(sensitiveHeader.toLowerCase(Locale.ENGLISH));
    }
    // Cookie is dropped even when the config lists it, so cookie values never enter the report.
    sensitiveHeaders.remove("cookie".toLowerCase(Locale.ENGLISH));
    // Builders copy their message before the first change after a build.
    Cache2.Builder builder = (Cache2.Builder) Cache2.defaultInstance.toBuilder();
    // Starts as a plain ad event; checkUrlMatches switches it to OCTAGON_AD_SB_MATCH once any
    // threat matched.
    Cache2.EventType eventType = Cache2.EventType.OCTAGON_AD;
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    Cache2.setEventType(builder.instance, eventType);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    Cache2.setAdUnitId(builder.instance, adUnitId);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    // The slot id reuses the ad unit id.
    Cache2.setSlotId(builder.instance, adUnitId);
    // Sets client information.
    Cache2.Client.Builder clientBuilder =
        (Cache2.Client.Builder) Cache2.Client.defaultInstance.toBuilder();
    // A null host leaves the client field at its default instead of being set.
    String host = this.config.host;
    if (host != null) {
      if (clientBuilder.isBuilt) {
        clientBuilder.copyOnWrite();
        clientBuilder.isBuilt = false;
      }
      Cache2.Client.setHost(clientBuilder.instance, host);
    }
    Cache2.Client client = clientBuilder.build();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    Cache2.setClient(builder.instance, client);
    // Sets device information.
    Cache2.Device.Builder deviceBuilder =
        (Cache2.Device.Builder) Cache2.Device.defaultInstance.toBuilder();
    // The limit-ad-tracking flag is always written, unlike the optional version fields below.
    boolean limitAdTracking =
        AdIdentity.AdvertisingId.getAdvertisingInfo(this.context).isLimitAdTrackingEnabled();
    if (deviceBuilder.isBuilt) {
      deviceBuilder.copyOnWrite();
      deviceBuilder.isBuilt = false;
    }
    Cache2.Device.setLimitAdTracking(deviceBuilder.instance, limitAdTracking);
    String version = sdkVersion.version;
    if (version != null) {
      if (deviceBuilder.isBuilt) {
        deviceBuilder.copyOnWrite();
        deviceBuilder.isBuilt = false;
      }
      Cache2.Device.setSdkVersion(deviceBuilder.instance, version);
    }
    long googlePlayServicesAvailability =
        app.core2.ApiAvailability.INSTANCE
            .getGooglePlayServicesAvailability(this.context);
    // Only positive values are recorded; zero or a negative value leaves the field unset.
    if (googlePlayServicesAvailability > 0L) {
      if (deviceBuilder.isBuilt) {
        deviceBuilder.copyOnWrite();
        deviceBuilder.isBuilt = false;
      }
      Cache2.Device.setPlayServicesVersion(deviceBuilder.instance, googlePlayServicesAvailability);
    }
    Cache2.Device device = deviceBuilder.build();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    Cache2.setDevice(builder.instance, device);
    // Kept as a builder so later calls can keep adding resources, URLs and screenshots until
    // sendReport serializes it.
    this.reportBuilder = builder;
    // Created last, after every other field is assigned, since it receives this manager.
    bridge = new WebViewBridge(this.context, this.config.bridgeUrl, this);
  }

  /**
   * True while the feature is enabled and no screenshot has been captured yet, the same two tests
   * captureWebViewScreenshot applies.
   */
  public final boolean shouldCaptureScreenshot() {
    int sdkInt = Build.VERSION.SDK_INT;
    return config.enabled && !screenshotTaken;
  }

  /** Looks up SafeBrowsing metadata for the collected resource URLs and sends the report. */
  public final void checkUrlMatches() {
    synchronized (lock) {
      // The fetch runs over the current resource URLs, and the transform below runs on
      // immediatePool on whatever thread completes that fetch.
      ObservableFuture<Void> mainFuture =
          FutureChains.transformAsync(
              metadataFetcher
                  .collectSignals(context, resourcesByUrl.keySet()),
              safeBrowsingMetadata -> {
                try {
                  if (safeBrowsingMetadata != null) {
                    // Each value is parsed as a JSON object; an entry without a matches array adds
                    // nothing and leaves matchFound untouched.
                    for (String resourceUrl : safeBrowsingMetadata.keySet()) {
                      String metadata = safeBrowsingMetadata.get(resourceUrl);
                      JSONObject jsonMeta = new JSONObject(metadata);
                      JSONArray matchesJson = jsonMeta.optJSONArray("matches");
                      if (matchesJson != null) {
                        synchronized (lock) {
                          int matchesCount = matchesJson.length();
                          // getResource locks the same monitor again, which Java allows because
                          // intrinsic locks are reentrant.
                          Cache2.Resource.Builder resourceBuilder = getResource(resourceUrl);
                          if (resourceBuilder == null) {
                            // A URL the fetcher returned but that was never added is logged and
                            // skipped rather than failing the report.
                            String url = String.valueOf(resourceUrl);
                            AdUtil.Logger2.log(
                                url.length() != 0
                                    ? "Cannot find the corresponding resource object for "
                                        .concat(
                                            url)
                                    : new String(
                                        "Cannot find the corresponding resource object for "));
                            continue;
                          }
                          // Each match contributes its threat_type; e.g. two matches add two
                          // threat types and set matchFound. A match without threat_type makes
                          // getString throw, ending the loop with a failed future.
                          for (int i = 0; i < matchesCount; i++) {
                            String threatType =
                                matchesJson.getJSONObject(i).getString("threat_type");
                            if (resourceBuilder.isBuilt) {
                              resourceBuilder.copyOnWrite();
                              resourceBuilder.isBuilt = false;
                            }
                            Cache2.Resource.addThreatTypes(resourceBuilder.instance, threatType);
                          }
                          // An empty matches array gives a count of 0, so it cannot turn the flag
                          // on.
                          matchFound |= matchesCount > 0;
                        }
                      }
                    }
                  }

                  if (matchFound) {
                    synchronized (lock) {
                      Cache2.EventType eventType = Cache2.EventType.OCTAGON_AD_SB_MATCH;
                      if (reportBuilder.isBuilt) {
                        reportBuilder.copyOnWrite();
                        reportBuilder.isBuilt = false;
                      }
                      Cache2.setEventType(reportBuilder.instance, eventType);
                    }
                  }

                  // The report future becomes this chain's result, so callbacks see the send
                  // outcome.
                  return sendReport();
                } catch (JSONException e) {
                  if (AdFlags2.debugFlag.get().booleanValue()) {
                    AdUtil.Logger2.logError("Failed to get SafeBrowsing metadata", e);
                  }
                  return new Failure.Failed<>(
                      new Exception("Safebrowsing report transmission failed."));
                }
              },
              ThreadPools.immediatePool);

      // Wraps the chain with a 10-second limit scheduled on scheduledPool.
      ObservableFuture<Void> bridgeFuture = AdUtil.Logger2.withTimeout(mainFuture, 10L,
          TimeUnit.SECONDS, ThreadPools.scheduledPool);

      AdUtil.Logger2.addCallback(mainFuture,
          new RequestCallback(this, bridgeFuture),
          ThreadPools.immediatePool);

      // Registered while still holding lock, after the callback is attached.
      pendingFutures.add(bridgeFuture);
    }
  }

  /**
   * Decides from config whether to post. Example: matchFound false, adCreativeSeen true,
   * reportOnScreenshot false, reportOnNoMatch true sends via the third clause. Otherwise it
   * returns an already-completed null future so chained callers still finish.
   */
  public final ObservableFuture<Void> sendReport() {
    boolean shouldSendPing =
        (matchFound && config.reportOnMatch)
            || (adCreativeSeen && config.reportOnScreenshot)
            || (!matchFound && config.reportOnNoMatch);

    if (!shouldSendPing) {
      return AdUtil.Logger2.immediateFuture(null);
    }

    synchronized (lock) {
      // Builds each stored resource and appends it in the insertion order of resourcesByUrl.
      for (Cache2.Resource.Builder resourceBuilder : resourcesByUrl.values()) {
        Cache2.Resource resource = resourceBuilder.build();
        if (reportBuilder.isBuilt) {
          reportBuilder.copyOnWrite();
          reportBuilder.isBuilt = false;
        }
        Cache2.addResources(reportBuilder.instance, resource);
      }

      if (reportBuilder.isBuilt) {
        reportBuilder.copyOnWrite();
        reportBuilder.isBuilt = false;
      }
      // Both URL lists are appended in full as they stand at this moment.
      Cache2.addAllWarnedUrls(reportBuilder.instance, warnedUrls);
      if (reportBuilder.isBuilt) {
        reportBuilder.copyOnWrite();
        reportBuilder.isBuilt = false;
      }
      Cache2.addAllSafeUrls(reportBuilder.instance, safeUrls);

      if (AdFlags2.debugFlag.get().booleanValue()) {
        String url = reportBuilder.instance.getUrl();
        String clickUrl = reportBuilder.instance.getClickUrl();
        // 53 is the length of the fixed text appended below (18 + 7 + 1 + 12 + 1 + 14);
        // String.valueOf makes a null url or clickUrl count as "null". Resource lines grow the
        // buffer beyond this size.
        StringBuilder sb =
            new StringBuilder(53 + String.valueOf(url).length() + String.valueOf(clickUrl).length());

        sb.append("Sending SB report\n")
            .append("  url: ")
            .append(url)
            .append("\n")
            .append("  clickUrl: ")
            .append(clickUrl)
            .append("\n")
            .append("  resources: \n");

        for (Cache2.Resource r
            : Collections.unmodifiableList(reportBuilder.instance.getResourcesList())) {
          sb.append("    [").append(r.getType()).append("] ").append(r.getUrl());
        }

        AdUtil.Logger2.log(sb.toString());
      }

      // Serialized now, so anything added afterwards, such as a late screenshot, is absent from
      // this report.
      byte[] payload = reportBuilder.build().toByteArray();
      String reportUrl = config.reportUrl;

      // Sends the serialized bytes to config.reportUrl; the queue is created per call with the
      // stored context.
      ListenableFuture<String> pingFuture =
          new ads.webview.RequestQueueProvider(context).sendRequest(1, reportUrl, null,
              payload);

      if (AdFlags2.debugFlag.get().booleanValue()) {
        // Debug-only listener, run on defaultPool when the ping future completes.
        pingFuture.addListener(
            () -> AdUtil.Logger2.log("Pinged SB successfully."), ThreadPools.defaultPool);
      }

      // The ping's String response is mapped to Void by ReportResponseHandler on immediatePool.
      return FutureChains.transform(pingFuture, ReportResponseHandler.instance,
          ThreadPools.immediatePool);
    }
  }

  /**
   * Records a resource once per URL. A repeat call only updates the type when it is 3; otherwise
   * it is ignored, and the headers from the first call are kept.
   */
  public final void addResource(String resourceUrl, Map<String, String> headers, int resourceType) {
    synchronized (lock) {
      if (resourceType == 3) {
        adCreativeSeen = true;
      }
      if (resourcesByUrl.containsKey(resourceUrl)) {
        if (resourceType == 3) {
          Cache2.Resource.Builder resourceBuilder = resourcesByUrl.get(resourceUrl);
          Cache2.Resource.ResourceType type = Cache2.Resource.ResourceType.forNumber(resourceType);
          if (resourceBuilder.isBuilt) {
            resourceBuilder.copyOnWrite();
            resourceBuilder.isBuilt = false;
          }
          Cache2.Resource.setType(resourceBuilder.instance, type);
        }
        return;
      }
      Cache2.Resource.Builder resourceBuilder =
          (Cache2.Resource.Builder) Cache2.Resource.defaultInstance.toBuilder();

      // forNumber can return null for an unknown number, in which case the type stays unset.
      Cache2.Resource.ResourceType type = Cache2.Resource.ResourceType.forNumber(resourceType);
      if (type != null) {
        if (resourceBuilder.isBuilt) {
          resourceBuilder.copyOnWrite();
          resourceBuilder.isBuilt = false;
        }
        Cache2.Resource.setType(resourceBuilder.instance, type);
      }
      // Size is the number of resources stored before this one, so the first URL gets 0 and the
      // third gets 2.
      int size = resourcesByUrl.size();
      if (resourceBuilder.isBuilt) {
        resourceBuilder.copyOnWrite();
        resourceBuilder.isBuilt = false;
      }
      Cache2.Resource.setSize(resourceBuilder.instance, size);
      if (resourceBuilder.isBuilt) {
        resourceBuilder.copyOnWrite();
        resourceBuilder.isBuilt = false;
      }
      Cache2.Resource.setUrl(resourceBuilder.instance, resourceUrl);

      Cache2.Headers.Builder headersBuilder =
          (Cache2.Headers.Builder) Cache2.Headers.defaultInstance.toBuilder();
      // Only headers listed in the config are reported.
      if (sensitiveHeaders.size() > 0 && headers != null) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
          // Null keys and values become empty strings so lowercasing and UTF-8 encoding have a
          // value to work on.
          String key = entry.getKey() != null ? entry.getKey() : "";
          String value = entry.getValue() != null ? entry.getValue() : "";
          // Only names in the allowed set are copied; the comparison uses the same English
          // lowercasing as the constructor.
          if (sensitiveHeaders.contains(key.toLowerCase(Locale.ENGLISH))) {
            Cache2.Header.Builder header =
                (Cache2.Header.Builder) Cache2.Header.defaultInstance.toBuilder();
            ByteSequence keyBytes = ByteSequence.fromUtf8(key);
            if (header.isBuilt) {
              header.copyOnWrite();
              header.isBuilt = false;
            }
            Cache2.Header.setKey(header.instance, keyBytes);
            ByteSequence valueBytes = ByteSequence.fromUtf8(value);
            if (header.isBuilt) {
              header.copyOnWrite();
              header.isBuilt = false;
            }
            Cache2.Header.setValue(header.instance, valueBytes);
            Cache2.Header builtHeader = header.build();
            if (headersBuilder.isBuilt) {
              headersBuilder.copyOnWrite();
              headersBuilder.isBuilt = false;
            }
            Cache2.Headers.addHeaders(headersBuilder.instance, builtHeader);
          }
        }
      }
      // Built even when no header passed the filter, so every new resource carries a headers
      // message.
      Cache2.Headers builtHeaders = headersBuilder.build();
      if (resourceBuilder.isBuilt) {
        resourceBuilder.copyOnWrite();
        resourceBuilder.isBuilt = false;
      }
      Cache2.Resource.setHeaders(resourceBuilder.instance, builtHeaders);
      // Stored unbuilt so checkUrlMatches can still add threat types to it.
      resourcesByUrl.put(resourceUrl, resourceBuilder);
    }
  }

  public final void setClickUrl(String clickUrl) {
    synchronized (lock) {
      // A null clears the click URL field rather than storing a value.
      if (clickUrl == null) {
        if (reportBuilder.isBuilt) {
          reportBuilder.copyOnWrite();
          reportBuilder.isBuilt = false;
        }
        Cache2.clearClickUrl(reportBuilder.instance);
      } else {
        if (reportBuilder.isBuilt) {
          reportBuilder.copyOnWrite();
          reportBuilder.isBuilt = false;
        }
        Cache2.setClickUrl(reportBuilder.instance, clickUrl);
      }
    }
  }

  /**
   * Captures the view at most once per manager; the bitmap is taken on the calling thread and
   * compressed on the logger's executor.
   */
  public final void captureWebViewScreenshot(View view) {
    if (!config.enabled) {
      return;
    }

    if (screenshotTaken) {
      return;
    }

    ads.webview.CacheManager logger = Executors2.ServiceLocator.instance.logger;
    Bitmap screenshot = logger.captureBitmap(view);

    if (screenshot == null) {
      AdUtil.Logger2.log("Failed to capture the webview bitmap.");
      return;
    }

    // Marked before the background task runs, so a second call returns early even while
    // compression is still in progress.
    screenshotTaken = true;
    logger.execute(
        () -> {
          ByteStream output = ByteSequence.newOutput();
          // PNG is lossless, so Android ignores the quality argument of 0.
          screenshot.compress(Bitmap.CompressFormat.PNG, 0, output);

          // The lock is taken only for building and attaching the screenshot, after compression
          // has finished outside it.
          synchronized (lock) {
            Cache2.Screenshot.Builder screenshotBuilder =
                (Cache2.Screenshot.Builder) Cache2.Screenshot.defaultInstance.toBuilder();
            ByteSequence data = output.toByteSequence();
            if (screenshotBuilder.isBuilt) {
              screenshotBuilder.copyOnWrite();
              screenshotBuilder.isBuilt = false;
            }
            Cache2.Screenshot.setData(screenshotBuilder.instance, data);
            if (screenshotBuilder.isBuilt) {
              screenshotBuilder.copyOnWrite();
              screenshotBuilder.isBuilt = false;
            }
            Cache2.Screenshot.setMimeType(screenshotBuilder.instance, "image/png");

            Cache2.Screenshot.ScreenshotType type =
                Cache2.Screenshot.ScreenshotType.TYPE_CREATIVE;
            if (screenshotBuilder.isBuilt) {
              screenshotBuilder.copyOnWrite();
              screenshotBuilder.isBuilt = false;
            }
            Cache2.Screenshot.setType(screenshotBuilder.instance, type);
            Cache2.Screenshot builtScreenshot = screenshotBuilder.build();
            if (reportBuilder.isBuilt) {
              reportBuilder.copyOnWrite();
              reportBuilder.isBuilt = false;
            }
            // The screenshot reaches the report only if this task finishes before sendReport
            // serializes it.
            Cache2.addScreenshot(reportBuilder.instance, builtScreenshot);
          }
        });
  }

  /**
   * Supplies the null value a Void result requires.
   */
  public static final Void voidResult() {
    return null;
  }

  public final void noOp() {}

  /**
   * Locked because sendReport copies this list while holding the same lock.
   */
  public final void addSafeUrl(String resourceUrl) {
    synchronized (lock) {
      safeUrls.add(resourceUrl);
    }
  }

  public final void addWarnedUrl(String resourceUrl) {
    synchronized (lock) {
      warnedUrls.add(resourceUrl);
    }
  }

  /**
   * Returns the live builder, not a copy, or null for a URL never added; callers that change it do
   * so while holding lock.
   */
  public final Cache2.Resource.Builder getResource(String url) {
    synchronized (lock) {
      return resourcesByUrl.get(url);
    }
  }
}
