/*
 * Final class with no fields, methods or declared constructors.
 */
package app.ads2;

public final class MediationNoOp {
}
