/*
 * Mutable holder for one sample's encryption parameters, alongside platform crypto-info objects
 * created only on API levels that support them.
 */
package app.ads2;

import android.media.MediaCodec;

public final class SampleCryptoInfo {

        public int[] numBytesOfClearData;
        public int[] numBytesOfEncryptedData;
        public int numSubSamples;
        public byte[] key;
        public byte[] iv;
        public int mode;
        public final android.media.MediaCodec.CryptoInfo cryptoInfo;
        public final CryptoInfoApi24 cryptoInfoV24;

    public SampleCryptoInfo() {
        // platform objects exist only on the API levels that support them
        cryptoInfo = ObjectUtil.SDK_INT >= 16 ? new MediaCodec.CryptoInfo() : null;
        // The API 24 wrapper is built around cryptoInfo, which is non-null there because 24
        // exceeds 16.
        cryptoInfoV24 = ObjectUtil.SDK_INT >= 24 ? new CryptoInfoApi24(cryptoInfo, null) : null;
    }
}
