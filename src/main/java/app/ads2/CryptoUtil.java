/*
 * Turns an encoded message into a Base64 string by one of two paths chosen from the global flag
 * registry. One path is hybrid encryption through HybridEncryption.keysetHandle. The other splits
 * the message into blocks that encodeBlock pads, optionally hashes, and XORs with an RC4
 * keystream. encryptMessage wraps either result in an Envelope. computeHash shares one
 * MessageDigest under digestLock and first calls startInitThread, which launches a single
 * background InitTask; hashing then waits up to two seconds on initLatch and fails if the digest
 * is still unset.
 */
package app.ads2;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class CryptoUtil {
    /**
     * Shared digest read by computeHash, which uses it only when it is non-null and initLatch has
     * reached zero.
     */
    public static MessageDigest digest;
    public static final Object digestLock = new Object();
    public static final Object initLock = new Object();
    /**
     * Count of one; computeHash waits on it for at most two seconds on every call, and the wait
     * returns at once after the count reaches zero.
     */
    public static CountDownLatch initLatch = new CountDownLatch(1);
    /**
     * Read and set only under initLock, so startInitThread launches its thread at most once.
     */
    public static boolean initStarted;

    /**
     * Returns 256 bytes: a length-prefixed, randomly padded block, with a hash in front when
     * isHybrid, passed through the CounterSet handlers and then XORed with an RC4 keystream when
     * secretKey is non-empty.
     */
    public static byte[] encodeBlock(byte[] input, String secretKey, boolean isHybrid)
            throws UnsupportedEncodingException, NoSuchAlgorithmException {

        byte[] blockToPad;
        // Block capacity plus the one-byte length prefix gives 256 bytes; the hybrid size of 239
        // gives a 240-byte padded block, leaving 16 of 256 bytes for the hash prepended later.
        int blockSize = 255;
        if (isHybrid) {
            blockSize = 239;
        }

        // oversized input is replaced by an encoded error message
        if (input.length > blockSize) {
            EncodedMessage.ErrorCode errorEnum = EncodedMessage.ErrorCode.PSN_ENCODE_SIZE_FAIL;
            EncodedMessage.EncodedMessageBuilder builder = EncodedMessage.newBuilder();
            builder.setCode(errorEnum.value);
            blockToPad = builder.build().getBytes();
        } else {
            blockToPad = input;
        }

        // length-prefixed block, filled up with random bytes
        ByteBuffer paddedBuffer;
        if (blockToPad.length < blockSize) {
            byte[] paddingRandomBytes = new byte[blockSize - blockToPad.length];
            new SecureRandom().nextBytes(paddingRandomBytes);
            // Example: 100 input bytes with isHybrid false give prefix 100, then the 100 bytes and
            // 155 random bytes, filling exactly 256. The prefix is cast to byte, so a length of
            // 255 is stored as 0xFF.
            paddedBuffer = ByteBuffer.allocate(blockSize + 1)
                    .put((byte) blockToPad.length)
                    .put(blockToPad)
                    .put(paddingRandomBytes);
        } else {
            // Input of exactly blockSize bytes fills the buffer with no random padding.
            paddedBuffer = ByteBuffer.allocate(blockSize + 1)
                    .put((byte) blockToPad.length)
                    .put(blockToPad);
        }
        byte[] paddedBlock = paddedBuffer.array();

        if (isHybrid) {
            // Can throw NoSuchAlgorithmException when the shared digest is not ready within two
            // seconds.
            byte[] hash = computeHash(paddedBlock);
            // The hash goes first and the 240-byte padded block after it; the 256-byte buffer
            // holds both only when the hash is at most 16 bytes.
            paddedBlock = ByteBuffer.allocate(256)
                    .put(hash)
                    .put(paddedBlock)
                    .array();
        }

        // Starts as 256 zero bytes and is written only by the handlers of a fresh CounterSet, each
        // receiving the padded block and this array.
        byte[] encrypted = new byte[256];
        CounterSet counters = new CounterSet();
        for (ByteArrayCallback callback : counters.handlers) {
            callback.onPayload(paddedBlock, encrypted);
        }

        // RC4 keystream keyed with at most 32 characters of the key
        if (secretKey != null && secretKey.length() > 0) {
            if (secretKey.length() > 32) {
                secretKey = secretKey.substring(0, 32);
            }
            // Truncation counts characters, not bytes, so non-ASCII characters can yield more than
            // 32 key bytes after UTF-8 encoding.
            byte[] keyBytes = secretKey.getBytes("UTF-8");

            byte[] s = new byte[256];
            for (int idx = 0; idx < 256; idx++) {
                s[idx] = (byte) idx;
            }

            int j = 0;
            // Key scheduling repeats the key bytes cyclically over all 256 steps; Java bytes are
            // signed, but masking the sum with 0xFF gives the same index as unsigned arithmetic.
            for (int idx = 0; idx < 256; idx++) {
                j = (j + s[idx] + keyBytes[idx % keyBytes.length]) & 0xFF;
                byte temp = s[idx];
                s[idx] = s[j];
                s[j] = temp;
            }

            int i = 0;
            j = 0;
            // Each output byte is XORed with the next keystream byte; with a null or empty key
            // this block is skipped and the handler output is returned as is.
            for (int y = 0; y < encrypted.length; y++) {
                i = (i + 1) & 0xFF;
                j = (j + s[i]) & 0xFF;
                byte temp = s[i];
                s[i] = s[j];
                s[j] = temp;
                int encryptIndex = y;
                encrypted[encryptIndex] = (byte) (encrypted[encryptIndex] ^ s[(s[i] + s[j]) & 0xFF]);
            }
        }

        return encrypted;
    }

    public static byte[] computeHash(byte[] data) throws NoSuchAlgorithmException {
        // Holding digestLock for the whole call stops two threads from resetting or updating the
        // shared MessageDigest at once. Other callers also wait during the latch wait of up to two
        // seconds.
        synchronized (digestLock) {
            startInitThread();
            boolean initializationStatus = false;
            try {
                // An interrupt restores the thread's interrupt flag and leaves the status false,
                // so the call then throws NoSuchAlgorithmException.
                initializationStatus = initLatch.await(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            MessageDigest md = null;
            if (initializationStatus && digest != null) {
                md = digest;
            }

            if (md == null) {
                throw new NoSuchAlgorithmException("Cannot compute hash");
            }

            // Reset clears any leftover state before the whole input is hashed in one update.
            md.reset();
            md.update(data);
            return digest.digest();
        }
    }

    /**
     * associatedData is handed to the keyset's encrypt call on one path and used as the RC4 key
     * for every block on the other.
     */
    public static String encryptMessage(EncodedMessage message, String associatedData)
            throws UnsupportedEncodingException, GeneralSecurityException {

        byte[] inputMessage = message.getBytes();
        byte[] resultData;

        Flag<Boolean> hybridFlag = Flags.HYBRID_FLAG;
        Registry importCache = Globals.instance.importCache;
        Boolean flagValue = importCache.get(hybridFlag);
        // A false HYBRID_FLAG selects keyset encryption; a true one selects the block path below.
        if (!flagValue) {
            if (HybridEncryption.keysetHandle == null) {
                throw new GeneralSecurityException();
            }

            // getBytes uses the platform default charset; a null value becomes an empty array.
            byte[] associatedDataBytes = (associatedData != null) ? associatedData.getBytes() : new byte[0];
            byte[] encryptedData = HybridEncryption.keysetHandle.encrypt(inputMessage, associatedDataBytes);

            Envelope.EnvelopeBuilder envelopeBuilder = Envelope.newBuilder();
            envelopeBuilder.setData(cZ.do__10(encryptedData));
            KeyMode hybridMode = KeyMode.TINK_HYBRID;
            // A builder that has already built is made mutable again before its keys field is
            // written directly.
            if (envelopeBuilder.built) {
                envelopeBuilder.ensureMutable();
                envelopeBuilder.built = false;
            }
            Envelope.setKeyMode(envelopeBuilder.keys, hybridMode);
            resultData = envelopeBuilder.build().toByteArray();
        } else {
            // split into blocks of at most 255 bytes
            Vector<byte[]> blocks = null;
            if (inputMessage != null && inputMessage.length > 0) {
                Vector<byte[]> tempBlocks = new Vector<>();
                int maxBlockSize = 255;
                // Ceiling division: 600 bytes give 3 blocks covering 0–255, 255–510 and 510–600,
                // and the last block holds 90 bytes.
                int numBlocks = (inputMessage.length + maxBlockSize - 1) / maxBlockSize;
                try {
                    for (int i = 0; i < numBlocks; i++) {
                        int start = i * maxBlockSize;
                        int end = (inputMessage.length - start > maxBlockSize) ? start + maxBlockSize : inputMessage.length;
                        tempBlocks.add(Arrays.copyOfRange(inputMessage, start, end));
                    }
                    blocks = tempBlocks;
                } catch (IndexOutOfBoundsException e) {
                }
            }

            // Null or empty input yields one hybrid-encoded error block, not an Envelope of
            // blocks.
            if (blocks == null || blocks.size() == 0) {
                EncodedMessage.ErrorCode errorCode = EncodedMessage.ErrorCode.PSN_ENCODE_SIZE_FAIL;
                EncodedMessage.EncodedMessageBuilder errorMessageBuilder = EncodedMessage.newBuilder();
                errorMessageBuilder.setCode(errorCode.value);
                byte[] errorMessage = errorMessageBuilder.build().getBytes();
                resultData = encodeBlock(errorMessage, associatedData, true);
            } else {
                Envelope.EnvelopeBuilder envelopeBuilder = Envelope.newBuilder();
                for (byte[] block : blocks) {
                    // Each block is encoded without the hybrid hash, and setData is called once
                    // per block in order.
                    envelopeBuilder.setData(cZ.do__10(encodeBlock(block, associatedData, false)));
                }
                // The hash covers the whole input rather than single blocks, and it is stored as
                // the Envelope's keyset.
                cZ hashKeyset = cZ.do__10(computeHash(inputMessage));
                if (envelopeBuilder.built) {
                    envelopeBuilder.ensureMutable();
                    envelopeBuilder.built = false;
                }
                Envelope.setKeyset(envelopeBuilder.keys, hashKeyset);
                Envelope envelope = envelopeBuilder.build();
                resultData = envelope.toByteArray();
            }
        }

        return AppServices.logger2.encodeBase64(resultData, true);
    }

    public static void startInitThread() {
        synchronized (initLock) {
            // The flag is set before the thread starts, so concurrent first calls launch only one
            // InitTask.
            if (!initStarted) {
                initStarted = true;
                InitTask task = new InitTask(null);
                Thread initThread = new Thread(task);
                initThread.start();
            }
        }
    }
}
