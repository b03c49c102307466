/*
 * Snapshots an image's drawable, URI, scale, width and height into final fields at construction.
 * Each value is read in its own try block, so a RemoteException from one getter is logged and
 * leaves only that field at its default while the rest are still read.
 */
package app.ads2;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

public final class MediaItemInfo extends app.nativead.AdAsset.AssetSubtypeMarker {
    /**
     * The drawable, or null if it could not be fetched.
     */
    public final Drawable drawable;

    public final Uri uri;

    /**
     * The scale, or 1.0 if it could not be fetched.
     */
    public final double ratio;

    /**
     * The width of the drawable in pixels if known; otherwise -1.
     */
    public final int  width;
    public final int  height;
    public final NativeAdImage image;

    public MediaItemInfo(NativeAdImage image) {
        this.image = image;
        Object obj = null;

        try {
            if(false) {
                throw new RemoteException();
            }

            RemoteObjectHandle ObjectWrapper = this.image.getDrawableWrapper();
            // The drawable is unwrapped only when a wrapper is returned; a null wrapper leaves
            // drawable null.
            if (ObjectWrapper != null) {
                obj = (Drawable) Wrappers.BinderWrapper.unwrap(ObjectWrapper);
            }
        } catch (RemoteException e) {
            AppServices.Logger2.logError("", e);
        }
        this.drawable = (Drawable)obj;

        Uri uu = null;
        try{
            if(false){
                throw new RemoteException();
            }
            uu = this.image.getUri();
        }catch(RemoteException e){
            AppServices.Logger2.logError("", e);
        }finally{
            // Assigning in finally gives the final field a value whether or not the getter throws.
            this.uri = uu;
        }

        // Defaults used when the getter throws: scale 1.0 here, and -1 for width and height below.
        double dd = 1.0;
        try{
            if(false){
                throw new RemoteException();
            }
            dd = this.image.getScale();
        }catch(RemoteException e){
            AppServices.Logger2.logError("", e);
        }finally{
            this.ratio = dd;
        }

        int ww = -1;
        try{
            if(false){
                throw new RemoteException();
            }
            ww = this.image.getWidth();
        }catch(RemoteException e){
            AppServices.Logger2.logError("", e);
        }finally{
            this.width = ww;
        }

        int hh = -1;
        try{
            if(false){
                throw new RemoteException();
            }
            // Height follows the same pattern as width, defaulting to -1.
            hh = this.image.getHeight();
        }catch(RemoteException e){
            AppServices.Logger2.logError("", e);
        }finally{
            this.height = hh;
        }
    }

}
