/*
 * Final class with no fields, methods or constructors declared.
 */
package app.ads2;

public final class OfflineConstants {}
