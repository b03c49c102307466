/*
 * Calls through which an implementer binds to a View, resets, and unbinds.
 */
package app.core;

import android.view.View;

public interface ViewCallbacks {
   void bind(View view);

   void reset();

   void unbind();
}
