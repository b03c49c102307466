/*
 * Implements the ChaCha20 state layout on top of ChaChaCipher, using a 96-bit nonce.
 */
package app.ads2;

import java.security.InvalidKeyException;

/**
 * The ChaCha20 stream cipher.
 */
public final class ChaCha20Cipher extends ChaChaCipher {

    public ChaCha20Cipher(final byte[] key, final int counter)
        throws InvalidKeyException {
        super(key, counter);
    }

    @Override
    public final int nonceLength() {
        // The nonce is 12 bytes, which is 96 bits.
        return 0xC;
    }

    @Override
    public final int[] createState(final int[] nonce, final int ctr) {
        // The nonce arrives as 32-bit words, so it must hold exactly three. The message gives the
        // size in bits as length times 32; for example, two words report a 64-bit nonce.
        if ( nonce.length != 0x03 ) {
            throw new IllegalArgumentException(
                String.format(
                    "ChaCha20 uses 96-bit nonces, but got a %d-bit nonce",
                    nonce.length << 5
                )
            );
        }

        // ChaChaCipher.initialize fills the state from the key. Word 12 then holds the block
        // counter, and words 13 to 15 hold the three nonce words.
        final int[] state = new int[ 16 ];
        ChaChaCipher.initialize(state, key);
        state[0x0C] = ctr;
        System.arraycopy(nonce, 0, state, 0x0D, nonce.length);
        return state;
    }
}
