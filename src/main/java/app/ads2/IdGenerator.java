/*
 * Hands out increasing decimal id strings and remembers the latest one; both methods hold the
 * object lock.
 */
package app.ads2;

import java.math.BigInteger;

public final class IdGenerator {

    public BigInteger counter = BigInteger.ONE;
    public String lastValue = "0";

    /**
     * BigInteger cannot overflow. The first call returns "1" and the second "2", and before any
     * call getLastValue returns "0".
     */
    public final synchronized String nextId() {
        String id = counter.toString();
        counter = counter.add(BigInteger.ONE);
        lastValue = id;
        return id;
    }

    public final synchronized String getLastValue() {
        return lastValue;
    }
}
