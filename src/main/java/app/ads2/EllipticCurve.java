package app.ads2;

/** The NIST curves that EC keys are made on. */
public enum EllipticCurve {
    NIST_P256,
    NIST_P384,
    NIST_P521
}
