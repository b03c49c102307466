/*
 * Supplies the three ways an AdTask can produce this ad. The remote path goes through the given
 * service, the local path uses the settings' factory, and the fallback logs a rewarded_video event
 * and returns a LightweightAdFallback. The remote and local paths both use the same context and
 * creator held by the task.
 */
package app.ads2;

import android.content.Context;

public final class RewardedVideoTask
         extends AdTask
{
   public final SettingsManager           settings;
   public final Context                   context;
   public final AdapterCreatorInterface   creator;
   public RewardedVideoTask( SettingsManager settings, Context context,
                      AdapterCreatorInterface creator )
   {
      super();
      this.settings = settings;
      this.context = context;
      this.creator = creator;
   }
   @Override
   public final Object createAd( AdServiceInterface3 service )
   {
      Context context = this.context;
      // The context is wrapped in a BinderWrapper before being passed to the service together with
      // the creator and a fixed integer.
      Marshaller.BinderWrapper<Context> w2 = new Marshaller.BinderWrapper<>( context );
      Object creator = this.creator;
      return service.getNativeAdLoader( w2, (AdapterCreatorInterface) creator, 203404000 );
   }
   @Override
   public final Object createLocal()
   {
      Context base = context;
      Object creator = this.creator;
      return settings.factory.create( base, (AdapterCreatorInterface) creator );
   }
   @Override
   public final Object createFallback()
   {
      Context base = context;
      SettingsManager.logEvent( base, "rewarded_video" );
      return new LightweightAdFallback();
   }
}
