/*
 * When the connection fails, clears the connector's remote service and cache session while holding
 * the connector's lock, then wakes every thread waiting on that lock.
 */
package app.ads2;

public final class ErrorListener
         implements gms.auth.Connection.ConnectionFailedListener
{
   public final CacheServiceConnector connector;
   public ErrorListener( CacheServiceConnector connector )
   {
      this.connector = connector;
   }
   @Override
   public final void onConnectionFailed( app.core2.ApiMessage message )
   {
      synchronized ( connector.lock )
      {
         connector.remoteService = null;
         if ( connector.cacheSession != null )
         {
            connector.cacheSession = null;
         }
         // Waiting threads resume only after both fields are already null.
         connector.lock.notifyAll();
      }
   }
}
