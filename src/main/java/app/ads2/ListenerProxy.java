/*
 * Fans overlay, app-open and completion events out to callbacks held in atomic references. Proxies
 * can be chained through parent by dispatch. Each event handler first walks the chain to the proxy
 * with no parent and uses that root's references and holder, ignoring its own. App-open events go
 * out as binder transactions; RemoteExceptions from those and from close events are caught and
 * logged, not rethrown.
 */
package app.ads2;

import ads.overlay.CloseType;
import ads.overlay.OverlayLifecycle;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class ListenerProxy implements OverlayLifecycle, Callback9, Callback6, Callback7 {

   public final PayloadHolder holder;
   /**
    * Null marks the root of the chain; only dispatch sets it.
    */
   public ListenerProxy parent;
   /**
    * Each reference may be empty. Handlers read it with get() and test for null, or pass it to
    * Services.Logger2.consume with an action.
    */
   public final AtomicReference<OverlayLifecycle> lifecycleCallback;
   public final AtomicReference<AppOpenCallback> appOpenCallback;
   public final AtomicReference<SafeBrowsingCallback> safeBrowsingCallback;
   public final AtomicReference<MarkerInterface3> markerCallback;
   public final AtomicReference<Callback6> completeCallback;

   public ListenerProxy(PayloadHolder callback) {
      this.appOpenCallback = new AtomicReference<AppOpenCallback>();
      this.safeBrowsingCallback = new AtomicReference<SafeBrowsingCallback>();
      this.markerCallback = new AtomicReference<MarkerInterface3>();
      this.completeCallback = new AtomicReference<Callback6>();
      this.lifecycleCallback = new AtomicReference<OverlayLifecycle>();
      this.parent = null;
      this.holder = callback;
   }

   @Override
   public final void dispatch(Callback7 callback) {
      this.parent = (ListenerProxy)callback;
   }

   @Override
   public final void onStop() {
      ListenerProxy root;
      // Empty-bodied loop that only walks to the root; the same walk starts each handler below.
      for(root = this; root.parent != null; root = root.parent) {
      }

      Services.Logger2.consume(root.lifecycleCallback, OverlayLifecycle::onStop);
      // After the lifecycle stop, the root's marker callback is passed to FieldWriter.INSTANCE.
      Services.Logger2.consume(root.markerCallback, FieldWriter.INSTANCE);
   }

   @Override
   public final void onResume() {
   }

   @Override
   public final void onPause() {
   }

   /**
    * Sends the event twice to the root's app-open callback. First the whole parcelable goes out as
    * transaction 3, then only its eventType int as transaction 2. Each transaction has its own
    * try, so a RemoteException in the first still lets the second run.
    */
   @Override
   public final void onResult(AppEventData event) {
      ListenerProxy root;
      for(root = this; root.parent != null; root = root.parent) {
      }

      AppOpenCallback callback = root.appOpenCallback.get();
      if (callback != null) {
         try {
            RemoteProxy proxy = (AppOpenCallbackProxy)callback;
            Parcel parcel = proxy.obtainParcel();
            ParcelUtil.writeParcelable(parcel, event);
            proxy.transact(3, parcel);
         } catch (RemoteException e) {
            Services.Logger2.warn("#007 Could not call remote method.", e);
         }
      }

      // The reference is read again, so a callback cleared between the two sends skips the second
      // transaction.
      AppOpenCallback eventCallback = root.appOpenCallback.get();
      if (eventCallback != null) {
         try {
            int eventType = event.eventType;
            RemoteProxy proxy = (AppOpenCallbackProxy)eventCallback;
            Parcel parcel = proxy.obtainParcel();
            parcel.writeInt(eventType);
            proxy.transact(2, parcel);
         } catch (RemoteException e) {
            Services.Logger2.warn("#007 Could not call remote method.", e);
         }
      }

   }

   @Override
   public final void onRestart() {
      ListenerProxy root;
      for(root = this; root.parent != null; root = root.parent) {
      }

      Services.Logger2.consume(root.lifecycleCallback, OverlayLifecycle::onRestart);
   }

   /**
    * Passes the request interface to the root's app-open callback as transaction 1. If no callback
    * is set, nothing is sent.
    */
   public final void onAdRequest(AdRequestInterface request) {
      ListenerProxy root;
      for(root = this; root.parent != null; root = root.parent) {
      }

      AppOpenCallback callback = root.appOpenCallback.get();
      if (callback != null) {
         try {
            RemoteProxy proxy = (AppOpenCallbackProxy)callback;
            Parcel parcel = proxy.obtainParcel();
            ParcelUtil.writeInterface(parcel, request);
            proxy.transact(1, parcel);
         } catch (RemoteException e) {
            Services.Logger2.warn("#007 Could not call remote method.", e);
         }
      }

   }

   @Override
   public final void onComplete() {
      ListenerProxy root;
      for(root = this; root.parent != null; root = root.parent) {
      }

      Services.Logger2.consume(root.completeCallback, Callback6::onComplete);
   }

   @Override
   public final void onCloseEvent(CloseType eventType) {
      ListenerProxy root;
      for(root = this; root.parent != null; root = root.parent) {
      }

      // Called directly instead of through consume, with RemoteException caught and logged like
      // the binder calls above; an empty reference skips the call.
      OverlayLifecycle callback = root.lifecycleCallback.get();
      if (callback != null) {
         try {
            callback.onCloseEvent(eventType);
         } catch (RemoteException e) {
            Services.Logger2.warn("#007 Could not call remote method.", e);
         }
      }

   }

   /**
    * Closes the handle of the root holder's payload if one is present, then passes the
    * safe-browsing and marker callbacks to their release actions.
    */
   public final void release() {
      ListenerProxy root;
      for(root = this; root.parent != null; root = root.parent) {
      }

      Payload payload = root.holder.value;
      if (payload != null) {
         payload.handle.close();
      }

      Services.Logger2.consume(root.safeBrowsingCallback, SafeBrowsingReleaseAction.INSTANCE);
      Services.Logger2.consume(root.markerCallback, MarkerReleaseAction.INSTANCE);
   }
}
