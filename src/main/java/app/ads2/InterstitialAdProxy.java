/*
 * Wraps a remote interstitial ad service. Listeners and settings are kept in fields, and the first
 * loadAd builds the remote ad through InterstitialAdLoader and pushes each stored listener onto
 * it. Later setters both store their value and, once the remote ad exists, forward it at once, so
 * listeners set before or after loading reach the remote side. Each remote call catches
 * RemoteException and logs it instead of throwing; getters then fall back to an empty Bundle or
 * false.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

/** InterstitialAd programming interface. */
public final class InterstitialAdProxy {
  public final Context context;
  public String adUnitId;
  public boolean immersiveMode;
  public boolean testMode;
  public AdsFacade.AdListener fullScreenContentListener;
  public AdCallbacks.OnAdEventListener adEventListener;
  public MetadataCallbacks.OnAdMetadataListener adMetadataListener;
  public AdCallbacks.VideoListener videoListener;
  public Resettable adErrorListener;
  public AdServiceInterface remoteAd;
  // Takes the request's response info once a load request is accepted.
  public final ResponseInfoHolder responseInfo = new ResponseInfoHolder();

  public InterstitialAdProxy(Context context) {
    this.context = context;
  }

  /**
   * Creates the remote ad only on the first call; later calls reuse it and only issue the request.
   */
  public final void loadAd(AdRequestHolder adRequest) {
    try {
      if (remoteAd == null) {
        // Here remoteAd is still null, so ensureAdUnitId throws IllegalStateException. That
        // exception escapes the RemoteException handler and stops the load.
        if (adUnitId == null) {
          ensureAdUnitId("loadAd");
        }

        // testMode takes the size from AdSize.createRewarded; otherwise a default AdSize is used.
        AdSize adSize = testMode ? AdSize.createRewarded() : new AdSize();

        // The loader is handed the same responseInfo holder that this proxy fills after a request
        // is accepted.
        remoteAd =
            (AdServiceInterface)
                new InterstitialAdLoader(Globals.instance.requestHelpers, context, adSize,
                    adUnitId, responseInfo).load(context, false);

        // Listeners set before the ad existed are forwarded now; null ones are skipped rather than
        // cleared.
        if (fullScreenContentListener != null) {
          remoteAd.setAdLoadListener(new ListenerStub(fullScreenContentListener));
        }
        if (adErrorListener != null) {
          remoteAd.setAdClickListener(new AdClickListenerStub(adErrorListener));
        }
        if (adEventListener != null) {
          remoteAd.setAdListener(new AdMetadataListenerStub(adEventListener));
        }
        if (adMetadataListener != null) {
          remoteAd.setAppEventListener(new AppEventListenerStub(adMetadataListener));
        }
        if (videoListener != null) {
          remoteAd.setRewardListener(new RewardedVideoListenerStub(videoListener));
        }
        // On creation, video options get an empty listener and immersiveMode is sent through
        // setManualImpressionsEnabled.
        remoteAd.setVideoOptions(new EmptyListener());
        remoteAd.setManualImpressionsEnabled(immersiveMode);
      }
      // The request's responseInfo is recorded only when isReadyToShow accepts the converted
      // request.
      if (remoteAd.isReadyToShow(RequestConverter.convert(context, adRequest))) {
        responseInfo.value = adRequest.responseInfo;
      }
    } catch (RemoteException e) {
      Services.Logger2.logError("#007 Could not call remote method.", e);
    }
  }

  /**
   * Falls back to a fresh empty Bundle when no remote ad exists or the remote call fails.
   */
  public final Bundle getAdMetadata() {
    try {
      if (remoteAd != null) {
        return remoteAd.getRequestBundle();
      }
    } catch (RemoteException e) {
      Services.Logger2.logError("#007 Could not call remote method.", e);
    }
    return new Bundle();
  }

  /**
   * False before the first loadAd and whenever the remote call fails.
   */
  public final boolean isLoaded() {
    try {
      return remoteAd == null ? false : remoteAd.isLoaded();
    } catch (RemoteException e) {
      Services.Logger2.logError("#007 Could not call remote method.", e);
      return false;
    }
  }

  /**
   * The value is stored before any remote call, so it survives for a later loadAd even if
   * forwarding fails. Passing null clears the listener on an existing remote ad.
   */
  public final void setFullScreenContentListener(AdsFacade.AdListener fullScreenContentListener) {
    try {
      this.fullScreenContentListener = fullScreenContentListener;
      if (remoteAd != null) {
        if (fullScreenContentListener != null) {
          remoteAd.setAdLoadListener(new ListenerStub(fullScreenContentListener));
        } else {
          remoteAd.setAdLoadListener(null);
        }
      }
    } catch (RemoteException e) {
      Services.Logger2.logError("#007 Could not call remote method.", e);
    }
  }

  /**
   * Wrapped in AdMetadataListenerStub and sent through setAdListener, the same pairing loadAd
   * uses.
   */
  public final void setAdEventListener(AdCallbacks.OnAdEventListener adEventListener) {
    try {
      this.adEventListener = adEventListener;
      if (remoteAd != null) {
        if (adEventListener != null) {
          remoteAd.setAdListener(new AdMetadataListenerStub(adEventListener));
        } else {
          remoteAd.setAdListener(null);
        }
      }
    } catch (RemoteException e) {
      Services.Logger2.logError("#007 Could not call remote method.", e);
    }
  }

  /**
   * The error listener travels through setAdClickListener, matching loadAd.
   */
  public final void setAdErrorListener(Resettable adErrorListener) {
    try {
      this.adErrorListener = adErrorListener;
      if (remoteAd != null) {
        if (adErrorListener != null) {
          remoteAd.setAdClickListener(new AdClickListenerStub(adErrorListener));
        } else {
          remoteAd.setAdClickListener(null);
        }
      }
    } catch (RemoteException e) {
      Services.Logger2.logError("#007 Could not call remote method.", e);
    }
  }

  /**
   * The video listener goes to setRewardListener, matching loadAd.
   */
  public final void setVideoListener(AdCallbacks.VideoListener videoListener) {
    try {
      this.videoListener = videoListener;
      if (remoteAd != null) {
        if (videoListener != null) {
          remoteAd.setRewardListener(new RewardedVideoListenerStub(videoListener));
        } else {
          remoteAd.setRewardListener(null);
        }
      }
    } catch (RemoteException e) {
      Services.Logger2.logError("#007 Could not call remote method.", e);
    }
  }

  /**
   * Stored for a later loadAd and forwarded at once when the remote ad exists.
   */
  public final void setImmersiveMode(boolean immersiveModeEnabled) {
    try {
      this.immersiveMode = immersiveModeEnabled;
      if (remoteAd != null) {
        remoteAd.setManualImpressionsEnabled(immersiveModeEnabled);
      }
    } catch (RemoteException e) {
      Services.Logger2.logError("#007 Could not call remote method.", e);
    }
  }

  /**
   * Throws IllegalStateException when no remote ad exists. The method name only fills the message,
   * so show gives "... before show is called."
   */
  public final void ensureAdUnitId(String method) {
    if (remoteAd == null) {
      throw new IllegalStateException(
          "The ad unit ID must be set on InterstitialAd before " + method + " is called.");
    }
  }

  /**
   * Without an earlier loadAd that created the remote ad, this throws IllegalStateException
   * instead of logging.
   */
  public final void show() {
    try {
      ensureAdUnitId("show");
      remoteAd.showInterstitial();
    } catch (RemoteException e) {
      Services.Logger2.logError("#007 Could not call remote method.", e);
    }
  }
}
