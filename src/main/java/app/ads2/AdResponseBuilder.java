/*
 * Assembles one NativeAdAssets once all its futures are done. call blocks on each future in turn,
 * takes the assets object from the first, and fills it with the images, media content, web views
 * and tagged values. It also adds mute reasons parsed from the response JSON. A failed future
 * makes call throw ExecutionException and an interrupt throws InterruptedException, so no partly
 * filled result is returned.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Combines the results of the asset, image, media, web view and tagged value
 * futures together with the mute settings of the response JSON into a single
 * {@link NativeAdAssets}.
 */
public final class AdResponseBuilder implements Callable {
  /**
   * call uses its result without a null check, so it must yield a NativeAdAssets.
   */
  public final AdFuture assetsFuture;

  public final AdFuture imagesFuture;

  public final AdFuture imageFuture;

  public final AdFuture mediaImageFuture;

  public final AdFuture mediaContentFuture;

  public final JSONObject json;

  public final AdFuture webViewFuture;

  public final AdFuture adChoicesFuture;

  public final AdFuture taggedValuesFuture;

  public AdResponseBuilder(ComponentBundle bundle, AdFuture assets, AdFuture images, AdFuture image, AdFuture mediaImage, AdFuture mediaContent, JSONObject jSONObject, AdFuture webView, AdFuture adChoices, AdFuture taggedValues) {
    this.assetsFuture = assets;
    this.imagesFuture = images;
    this.imageFuture = image;
    this.mediaImageFuture = mediaImage;
    this.mediaContentFuture = mediaContent;
    this.json = jSONObject;
    this.webViewFuture = webView;
    this.adChoicesFuture = adChoices;
    this.taggedValuesFuture = taggedValues;
  }

  @Override
  public Object call() throws InterruptedException, ExecutionException {
    Future assetsFuture = this.assetsFuture;
    Future imagesFuture = this.imagesFuture;
    Future imageFuture = this.imageFuture;
    Future mediaImageFuture = this.mediaImageFuture;
    Future mediaContentFuture = this.mediaContentFuture;
    JSONObject jSONObject = this.json;
    Future webViewFuture = this.webViewFuture;
    Future adChoicesFuture = this.adChoicesFuture;
    Future taggedValuesFuture = this.taggedValuesFuture;
    // The gets run in a fixed order, so a slow early future delays reading later ones that are
    // already done.
    NativeAdAssets resultHolder2 = (NativeAdAssets) assetsFuture.get();
    resultHolder2.setImages((List) imagesFuture.get());
    resultHolder2.setImageAsset((NativeAdImage) imageFuture.get());
    resultHolder2.setMediaImage((NativeAdImage) mediaImageFuture.get());
    resultHolder2.setMediaContent((AdChoicesInfoProxy) mediaContentFuture.get());
    // Each entry of mute.reasons is parsed by AdManager.parseReason, and null results are dropped.
    // For example, three entries whose second parses to null give a list of two. A missing mute
    // object, a missing array or an empty array all lead to FrozenList.empty().
    JSONObject jSONObject2 = jSONObject.optJSONObject("mute");
    FrozenList reasons = null;
    if (jSONObject2 != null) {
        JSONArray optJSONArray = jSONObject2.optJSONArray("reasons");
        if (optJSONArray != null && optJSONArray.length() > 0) {
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < optJSONArray.length(); i++) {
                MuteReason reason = AdManager.parseReason(optJSONArray.optJSONObject(i));
                if (reason != null) {
                    arrayList.add(reason);
                }
            }
            reasons = FrozenList.copyOf(arrayList);
        }
    }
    if (reasons == null) {
        reasons = FrozenList.empty();
    }
    resultHolder2.setCustomAssetNames(reasons);
    // default_reason is read from the same mute object and stays null when either object is
    // absent; that value is passed on as is.
    JSONObject jSONObject3 = jSONObject.optJSONObject("mute");
    MuteReason defaultReason = null;
    if (jSONObject3 != null) {
        JSONObject optJSONObject = jSONObject3.optJSONObject("default_reason");
        if (optJSONObject != null) {
            defaultReason = AdManager.parseReason(optJSONObject);
        }
    }
    resultHolder2.setVideoController(defaultReason);
    // A null web view leaves the web view, media view and video ad unset on the result.
    AdWebView adWebView = (AdWebView) webViewFuture.get();
    if (adWebView != null) {
        resultHolder2.setWebView(adWebView);
        resultHolder2.setMediaView(adWebView.getView());
        resultHolder2.setVideoAd(adWebView.getVideoController());
    }
    AdWebView adWebView2 = (AdWebView) adChoicesFuture.get();
    if (adWebView2 != null) {
        resultHolder2.setAdChoices(adWebView2);
    }
    // Kind 1 stores stringValue with secondaryValue as a text asset, kind 2 stores objectValue as
    // a custom asset, and any other kind is skipped. A null list throws NullPointerException here.
    for (TaggedValue taggedValue : (List<TaggedValue>) taggedValuesFuture.get()) {
        int kind = taggedValue.kind;
        if (kind == 1) {
            resultHolder2.putTextAsset(taggedValue.stringValue, taggedValue.secondaryValue);
        } else if (kind == 2) {
            resultHolder2.putCustomAsset(taggedValue.stringValue, taggedValue.objectValue);
        }
    }
    return resultHolder2;
  }
}
