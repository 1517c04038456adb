/*
 * Wraps an AES-128 key for the SymmetricKeyBc base, which is given a BouncyCastle KeyParameter,
 * and keeps a private copy of the raw bytes. getBytes hands out a fresh clone of that copy, so
 * callers cannot alter the stored key.
 */
package com.assaabloy.seos.ecc;

import com.assaabloy.seos.access.crypto.EncryptionAlgorithm;
import com.assaabloy.seos.access.crypto.SymmetricKeyBc;

import org.bouncycastle.crypto.params.KeyParameter;

public final class AesSymmetricKey extends SymmetricKeyBc {

    private static int state = 1;

    private static int index;

    private final byte[] keyBytes;

    public AesSymmetricKey(final byte[] key) {
        super(EncryptionAlgorithm.AES_128, new KeyParameter(key, 0, key.length));
        // Cloned so later writes to the caller's array do not reach keyBytes.
        keyBytes = key.clone();
    }

    @Override
    public final byte[] getBytes() {
        final int checksum = state + 0x12;

        // The expression works out to state + 17; with state at its initial 1, checksum is 19 and
        // index is 18.
        index = (~checksum + (checksum << 1)) % 128;

        final byte[] clonedKeyBytes = keyBytes.clone();

        int current = index;
        int low = current & 0x47;
        int high = (current | 0x47) & ~low;
        int doubled = -(-(low << 1));
        int sum = (high & doubled) + (high | doubled);
        // sum is index + 0x47, so state advances by 88 mod 128 on each call: 1, then 89, then 49.
        state = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return clonedKeyBytes;
    }
}
