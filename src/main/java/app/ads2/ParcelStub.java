package app.ads2;

/** Binder2 (the AIDL stub base) under the name some stubs extend. */
public class ParcelStub extends Binder2 {
    public ParcelStub(String descriptor) {
        super(descriptor);
    }
}
