/*
 * An IOException subtype built from an int code, with no message or cause.
 */
package app.ads2;

import java.io.IOException;

public final class PacketIOException
     extends IOException
{

     public PacketIOException(int code) {
          super();
     }

}
