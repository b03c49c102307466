/*
 * Sets up XChaCha20 state. The key and the first four 32-bit nonce words go through a ChaCha
 * permutation to derive a subkey. A fresh state is then built from that subkey, the block counter
 * and the last two nonce words. nonceLength reports 24 bytes.
 */
package app.ads2;

import java.security.InvalidKeyException;
import java.util.Arrays;

public final class XChaCha20Engine extends ChaChaCipher {
    public XChaCha20Engine(byte[] key, int offset) throws InvalidKeyException { super(key, offset); }

    @Override
    public final int nonceLength() { return 6 << 2; }

    @Override
    public final int[] createState(int[] nonce, int offset) {
        int length = nonce.length;
        if (length != 6) {
            throw new IllegalArgumentException(String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", length << 5));
        }
        int[] results = new int[16];
        int[] x = this.key;
        int[] args = new int[16]; ChaChaCipher.initialize(args, x);
        args[12] = nonce[0];
        args[13] = nonce[1];
        args[14] = nonce[2];
        args[15] = nonce[3];
        ChaChaCipher.permute(args);
        // Words 12 to 15 move into 4 to 7, so the first eight words form the subkey from words 0
        // to 3 and 12 to 15.
        System.arraycopy(args, 4+8, args, 4, 4);
        ChaChaCipher.initialize(results, Arrays.copyOf(args, 8));
        results[12] = offset;
        results[13] = 0;
        results[14] = nonce[4];
        results[16-1] = nonce[5];
        return results;
    }
}
