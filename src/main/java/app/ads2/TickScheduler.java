/*
 * Calls ticker.tick every 250 ms on the CacheManager handler until stop is called. start and run
 * each remove pending posts of this runnable before posting, so repeated start calls do not stack
 * posts. stop also gives one final tick.
 */
package app.ads2;

public final class TickScheduler
         implements Runnable
{
   public boolean stopped = false;
   public Ticker  ticker;
   public TickScheduler( Ticker ticker )
   {
      this.ticker = ticker;
   }
   public final void start()
   {
      stopped = false;
      AdsCore.CacheManager.handler.removeCallbacks( this );
      AdsCore.CacheManager.handler.postDelayed( this, 250 );
   }
   @Override
   public final void run()
   {
      if ( !stopped )
      {
         ticker.tick();
         AdsCore.CacheManager.handler.removeCallbacks( this );

         long wait = 250;
         AdsCore.CacheManager.handler.postDelayed( this, wait );
      }
   }
   public final void stop()
   {
      // A run that is already queued sees this flag and ends the loop without ticking.
      stopped = true;
      ticker.tick();
   }
}
