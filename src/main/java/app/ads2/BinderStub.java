package app.ads2;

/** Binder2 (the AIDL stub base) under the name some stubs extend. */
public class BinderStub extends Binder2 {
    public BinderStub(String descriptor) {
        super(descriptor);
    }
}
