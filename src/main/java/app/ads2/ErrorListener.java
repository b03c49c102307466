package app.ads2;

public final class ErrorListener
         implements Api.Connection.Callbacks
{
   public final CacheServiceConnector connector;
   public ErrorListener( CacheServiceConnector connector )
   {
      this.connector = connector;
   }
   @Override
   public final void onMessage( ApiResult.ApiMessage message )
   {
      synchronized ( connector.lock )
      {
         connector.remoteService = null;
         if ( connector.cacheSession != null )
         {
            connector.cacheSession = null;
         }
         connector.lock.notifyAll();
      }
   }
}
