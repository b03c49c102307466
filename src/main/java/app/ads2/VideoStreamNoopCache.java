/*
 * A VideoStreamCache that never caches. load tells the live view that there is no cache for the
 * location's key, logs a warning, records a noop failure and returns false; release does nothing.
 */
package app.ads2;

import java.lang.ref.WeakReference;

public final class VideoStreamNoopCache
         extends VideoStreamCache
{
   @Override
   public final void release()
   {
   }
   public VideoStreamNoopCache( AdViewHost wv )
   {
      super( wv );
   }
   @Override
   public final boolean load( String location )
   {
      WeakReference<AdViewHost> ref = viewRef;
      AdViewHost v = ref.get();
      if ( v != null )
      {
         v.notifyNoCache( Launcher.toKey( location ), this );
      }
      AppServices.logger.warn( "VideoStreamNoopCache is doing nothing." );
      recordFailure( location, Launcher.toKey( location ), "noop", "Noop cache is a noop." );
      return false;
   }
}
