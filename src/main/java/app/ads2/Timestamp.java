/*
 * Mutable holder for a single long timestamp value.
 */
package app.ads2;

public final class Timestamp
{
     public long timestamp;
}
