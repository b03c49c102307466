/*
 * An immutable token string with two longs, stored as issuedAt and then expiresAt in constructor
 * order.
 */
package app.ads2;

public final class TimedToken {
    public final long issuedAt;
    public final long expiresAt;
    public final String token;

    public TimedToken(String str, long j, long j2) {
        this.token = str;
        this.issuedAt = j;
        this.expiresAt = j2;
    }
}
