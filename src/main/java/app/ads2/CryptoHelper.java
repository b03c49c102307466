/*
 * Holds two groups of static helpers that share no state. One is a one-time loader that builds a
 * static MacComputer from an encoded keyset, registering key managers for any non-built-in
 * catalogues first. The other hashes tokens modulo 1073807359, builds space-joined shingles and
 * keeps a bounded top-k queue. loadKeyset caches its result in keysetHandle, so once a load
 * succeeds, later calls return at once.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.PriorityQueue;

public final class CryptoHelper {
    /**
     * Set only inside loadKeyset; once it is non-null, every later loadKeyset call returns true
     * without work. No lock guards it.
     */
    public static MacComputer keysetHandle = null;

    /**
     * Returns false when no encoded string is found, decoding rejects it, or validation,
     * registration or conversion throws GeneralSecurityException. Reflection errors from the
     * fallback lookup propagate to the caller instead.
     */
    public static boolean loadKeyset(MethodTarget methodTarget) throws IllegalAccessException, InvocationTargetException {
        if (keysetHandle != null) {
            return true;
        }
        Flag<String> keysetFlag = Flags.keysetFlag;
        String str = Globals.instance.importCache.get(keysetFlag);
        // A missing or empty flag value falls back to the reflective lookup. With no methodTarget
        // or no found method, str stays null and the method returns false.
        if (str == null || str.length() == 0) {
            str = null;
            if (methodTarget != null) {
                Method findMethod = methodTarget.findMethod("", "");
                if (findMethod != null) {
                    // Invoked as a static method with no arguments; a non-String result makes the
                    // cast throw ClassCastException.
                    str = (String) findMethod.invoke(null, new Object[0]);
                }
            }
            if (str == null) {
                return false;
            }
        }
        byte[] decode;
        try {
            decode = Services.logger.decode(str, true);
        } catch (IllegalArgumentException e2) {
            return false;
        }
        try {
            JsonWrapper parse = Services.logger.parse(decode);
            // Each entry needs a non-empty type URL, primitive name and catalogue name. The first
            // missing one aborts the whole load with false and leaves keysetHandle unset.
            for (KeyEntry keyEntry : RegistrationInitializer.defaultVariant.entries()) {
                if (keyEntry.typeUrl().isEmpty()) {
                    throw new GeneralSecurityException("Missing type_url.");
                }
                if (keyEntry.primitiveName().isEmpty()) {
                    throw new GeneralSecurityException("Missing primitive_name.");
                }
                if (keyEntry.catalogueName().isEmpty()) {
                    throw new GeneralSecurityException("Missing catalogue_name.");
                }
                // Built-in catalogues need no registration here.
                if (!(keyEntry.catalogueName().equals("TinkAead") || keyEntry.catalogueName().equals("TinkMac") || keyEntry.catalogueName().equals("TinkHybridDecrypt") || keyEntry.catalogueName().equals("TinkHybridEncrypt") || keyEntry.catalogueName().equals("TinkPublicKeySign") || keyEntry.catalogueName().equals("TinkPublicKeyVerify") || keyEntry.catalogueName().equals("TinkStreamingAead") || keyEntry.catalogueName().equals("TinkDeterministicAead"))) {
                    KeyCatalogue<?> catalogue = CatalogueRegistry.getCatalogue(keyEntry.catalogueName());
                    CatalogueRegistry.registerKeyManager(catalogue.getRegistrar());
                    CatalogueRegistry.registerPrimitiveFactory(catalogue.getKeyManager(keyEntry.typeUrl(), keyEntry.primitiveName(), keyEntry.params()), keyEntry.flags());
                }
            }
            // Reached only if every entry passed validation and registration; a null handle here
            // still makes the method return false.
            keysetHandle = Services.logger.toKeyset(parse);
        } catch (GeneralSecurityException e) {
            return false;
        }
        return keysetHandle != null;
    }

    /**
     * Computes geometric2^j mod 1073807359 by repeated squaring, halving j each step and
     * multiplying in one extra base for odd j. For example, modPow(3, 5) recurses as modPow(9, 2),
     * which returns modPow(81, 1) = 81, then 81 * 3 = 243. j == 1 returns the base unreduced. For
     * bases below the modulus, each product stays under 2^61, so long arithmetic doesn't overflow.
     */
    public static long modPow(long geometric2, int j) {
        if (j == 0) {
            return 1;
        }
        if (j == 1) {
            return geometric2;
        }
        return (j % 2 != 0 ? modPow((geometric2 * geometric2) % 1073807359, j / 2) * geometric2 : modPow((geometric2 * geometric2) % 1073807359, j / 2)) % 1073807359;
    }

    // Polynomial rolling hash over the first i tokens.
    public static long polyHash(String[] strArr, int i) {
        // Adding 2147483647 before reducing keeps each term non-negative for any token hash of at
        // least -2147483647.
        long hash = (Services.logger.hash(strArr[0]) + 2147483647L) % 1073807359;
        // Horner form: each step multiplies the running hash by 16785407 and adds the next token's
        // term. With i = 1 the result is just the first token's term, and strArr must hold at
        // least i tokens.
        for (int i2 = 1; i2 < i; i2++) {
            long j = (hash * 16785407) % 1073807359;
            hash = (((Services.logger.hash(strArr[i2]) + 2147483647L) % 1073807359) + j) % 1073807359;
        }
        return hash;
    }

    /**
     * Joins i2 consecutive tokens starting at index i with single spaces. For tokens [a, b, c, d]
     * with i = 1 and i2 = 2, the end index is 2: "b " is appended, then the last token c, giving
     * "b c".
     */
    public static String buildShingle(String[] strArr, int i, int i2) {
        int length = strArr.length;
        int i3 = i + i2;
        // A range that runs past the array end logs a warning and yields an empty string rather
        // than throwing.
        if (length < i3) {
            Services.logger.warn("Unable to construct shingle");
            return "";
        }
        StringBuilder sb = new StringBuilder();
        while (true) {
            int i4 = i3 - 1;
            if (i < i4) {
                sb.append(strArr[i]);
                sb.append(' ');
                i++;
            } else {
                sb.append(strArr[i4]);
                return sb.toString();
            }
        }
    }

    public static <E> ArrayList<E> newArrayListWithCapacity(int i) {
        Services.logger.checkNonNegative(i, "initialArraySize");
        return new ArrayList<>(i);
    }

    /**
     * Keeps at most i keys in the queue, and the head is the key that gets polled. Once the queue
     * is full, a new key is considered only if its index and timestamp are both at least the
     * head's. A key already present by equals is never added twice, and after an add the head is
     * polled if the size exceeds i.
     */
    public static void offerTopK(int i, long j, String str, int i2, PriorityQueue<CacheKey2> priorityQueue) {
        CacheKey2 cacheKey2 = new CacheKey2(j, str, i2);
        if (priorityQueue.size() != i || (priorityQueue.peek().index <= cacheKey2.index && priorityQueue.peek().timestamp <= cacheKey2.timestamp)) {
            if (!priorityQueue.contains(cacheKey2)) {
                priorityQueue.add(cacheKey2);
                if (priorityQueue.size() > i) {
                    priorityQueue.poll();
                }
            }
        }
    }
}
