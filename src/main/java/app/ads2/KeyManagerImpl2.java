package app.ads2;

public final class KeyManagerImpl2 extends aV {

    @Override
    public final void do__6(Message2 format) {
        FW keyFormat = (FW) format;
        new AV().int__5().do__6(keyFormat.void__3());
        new pW().int__5().do__6(keyFormat.break__3());
        KeyValidator.validate(keyFormat.void__3().void__3());
    }

    @Override
    public final Object if__4(Message2 format) {
        FW keyFormat = (FW) format;
        IW aesCtrKey = (IW) new AV().int__5().if__4(keyFormat.void__3());
        wX hmacKey = (wX) new pW().int__5().if__4(keyFormat.break__3());
        OZ.do__2 builder = (EW.do__2) EW.zzibj.char__3();
        // a shared builder instance is copied before each modification
        if (builder.for__4) {
            builder.case__4();
            builder.for__4 = false;
        }
        EW.do__23((EW) builder.if__4, aesCtrKey);
        if (builder.for__4) {
            builder.case__4();
            builder.for__4 = false;
        }
        EW.do__24((EW) builder.if__4, hmacKey);
        if (builder.for__4) {
            builder.case__4();
            builder.for__4 = false;
        }
        EW.do__22((EW) builder.if__4, 0);
        return (EW) builder.char__3();
    }

    @Override
    public final Message2 do__5(cZ serialized) {
        ProviderCache registry = ProviderCache.getInstance();
        return (FW) OZ.do__16(FW.zzibm, serialized, registry);
    }

    public KeyManagerImpl2(vV keyManager, Class cls) {
        super(cls);
    }
}
