/*
 * Holds an optional callback and the handler it must run on. dispatch posts a CallbackRunnable
 * carrying its four values to that handler, and does nothing when there is no callback.
 */
package app.ads2;

import android.os.Handler;

public final class ListenerOwner
{
   public final Handler   handler;
   public final Callback8 callback;
   public ListenerOwner( Handler handler, Callback8 callback )
   {
      // A callback needs a handler to be posted on, so a missing handler fails at construction. A
      // handler given without a callback is dropped to null.
      if ( callback != null && handler == null )
      {
         throw new NullPointerException();
      }
      this.handler = callback == null
                     ? null
                     : handler;
      this.callback = callback;
   }
   public final void dispatch( int code, int high, int low, float percent )
   {
      if ( callback != null )
      {
         handler.post( new CallbackRunnable( this, code, high, low, percent ) );
      }
   }
}
