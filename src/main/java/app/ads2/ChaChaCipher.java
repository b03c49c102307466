package app.ads2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

/**
 * The ChaCha20 stream cipher's core: 20 rounds over a 16-word state of constants, key, counter and
 * nonce. Subclasses lay out the state for their nonce size.
 */
public abstract class ChaChaCipher {
    /** "expand 32-byte k", little-endian. */
    public static final int[] SIGMA = toIntArray(new byte[] {
            'e', 'x', 'p', 'a', 'n', 'd', ' ', '3', '2', '-', 'b', 'y', 't', 'e', ' ', 'k'});

    public final int[] key;
    public final int initialCounter;

    public ChaChaCipher(byte[] key, int initialCounter) throws InvalidKeyException {
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.key = toIntArray(key);
        this.initialCounter = initialCounter;
    }

    public abstract int nonceLength();

    /** The state for one block: constants, key, the counter and the nonce's words. */
    public abstract int[] createState(int[] nonce, int counter);

    /** Writes a random nonce, then the plaintext xored with the key stream. */
    public final void encrypt(ByteBuffer output, byte[] plaintext) throws GeneralSecurityException {
        if (output.remaining() - nonceLength() < plaintext.length) {
            throw new IllegalArgumentException("Given ByteBuffer output is too small");
        }
        byte[] nonce = RandomBytes.randomBytes(nonceLength());
        output.put(nonce);
        ByteBuffer input = ByteBuffer.wrap(plaintext);
        int length = input.remaining();
        int blocks = length / 64 + 1;
        for (int i = 0; i < blocks; i++) {
            ByteBuffer keyStream = keyStreamBlock(nonce, i + initialCounter);
            int count = i == blocks - 1 ? length % 64 : 64;
            for (int j = 0; j < count; j++) {
                output.put((byte) (input.get() ^ keyStream.get()));
            }
        }
    }

    /** One 64-byte block of key stream. */
    public final ByteBuffer keyStreamBlock(byte[] nonce, int counter) {
        int[] state = createState(toIntArray(nonce), counter);
        int[] working = state.clone();
        permute(working);
        for (int i = 0; i < state.length; i++) {
            state[i] += working[i];
        }
        ByteBuffer out = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        out.asIntBuffer().put(state, 0, 16);
        return out;
    }

    /** Puts the constants and the key's eight words at the start of state. */
    public static void initialize(int[] state, int[] key) {
        System.arraycopy(SIGMA, 0, state, 0, SIGMA.length);
        System.arraycopy(key, 0, state, SIGMA.length, 8);
    }

    /** The 20 rounds: ten column and diagonal double rounds. */
    public static void permute(int[] state) {
        for (int i = 0; i < 10; i++) {
            quarterRound(state, 0, 4, 8, 12);
            quarterRound(state, 1, 5, 9, 13);
            quarterRound(state, 2, 6, 10, 14);
            quarterRound(state, 3, 7, 11, 15);
            quarterRound(state, 0, 5, 10, 15);
            quarterRound(state, 1, 6, 11, 12);
            quarterRound(state, 2, 7, 8, 13);
            quarterRound(state, 3, 4, 9, 14);
        }
    }

    public static void quarterRound(int[] x, int a, int b, int c, int d) {
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
    }

    public static int[] toIntArray(byte[] input) {
        IntBuffer buffer = ByteBuffer.wrap(input).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        int[] result = new int[buffer.remaining()];
        buffer.get(result);
        return result;
    }
}
