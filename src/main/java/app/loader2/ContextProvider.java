/*
 * Object factory that wraps another factory and picks its output by a fixed state. The constructor
 * ignores its shorts argument and always sets state to 3, so create takes the default branch and
 * wraps the Context from the source in a ContextComponent. The state-0 path would instead register
 * the source's ServiceHandle with Logger2 and return it.
 */
package app.loader2;

import android.content.Context;
import app.archive.ContextComponent;
import ipc.ObjectFactory;
import services.Logger2;

public final class ContextProvider implements ObjectFactory {
    public final ObjectFactory source;
    /**
     * Always 3, because the constructor sets it without reading its arguments.
     */
    public final int state;

    public ContextProvider(ObjectFactory<Context> source, short[] shorts) {
        this.source = source;
        state = 3;
    }

    @Override
    public final Object create() {
        switch ( this.state ) {
            case 0:
                break;
            case 1:{
                ((ContextSource) this.source).getContext();
                throw null;
            }
            case 2:{
                ((ContextSource) this.source).getContext();
                throw null;
            }
            default:{
                // The source must yield a Context, or the cast throws ClassCastException.
                Context context = (Context) this.source.create();
                return (Object) new ContextComponent(context);
            }
        }
        ServiceHandle handle = (ServiceHandle) this.source.create();
        Logger2.register(handle);
        return handle;
    }
}
