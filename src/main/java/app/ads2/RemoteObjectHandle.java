package app.ads2;

/** remote.RemoteInterface (an object handle) under the name some binder interfaces use. */
public interface RemoteObjectHandle extends Wrappers.WrappedObject {
}
