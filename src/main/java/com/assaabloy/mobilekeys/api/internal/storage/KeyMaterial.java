/*
 * Holds a list of key arrays and one secret array, passing both through ArrayUtils.copy when
 * stored and again on each read. hasSecret reports whether a non-null, non-empty secret is
 * present.
 */
package com.assaabloy.mobilekeys.api.internal.storage;

import com.assaabloy.mobilekeys.common.tools.ArrayUtils;

/**
 * Material for data encryption.
 */
final class KeyMaterial {
    private static int stateA = 1;

    private static int stateB;
    private byte[][] keys;
    private byte[] secret = new byte[0];

    public KeyMaterial(byte[][] keys, byte[] secret) {
        this.keys = new byte[0][];
        this.keys = ArrayUtils.copy(keys);
        this.secret = ArrayUtils.copy(secret);
    }

    public final boolean hasSecret() {
        int counter = stateA;
        // (a & b) + (a | b) equals a + b, so this is (counter + 61) % 128. For example, with
        // counter 1 it gives 62.
        stateB = ((counter & 61) + (counter | 61)) % 128;
        byte[] secret = this.secret;
        if (secret != null) {
            int step = ((counter | 89) << 1) - (counter ^ 89);
            stateB = step % 128;
            int parity = step % 2;
            int length = secret.length;
            if (parity != 0) {
                throw null;
            }
            // An empty secret counts as no secret, the same as null.
            if (length > 0) {
                stateB = ((counter & 37) + (counter | 37)) % 128;
                return true;
            }
        }
        int current = stateB;
        int step = (current & 31) + (current | 31);
        stateA = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return false;
    }

    public final byte[][] getKeys() {
        stateB = (stateA + 119) % 128;
        byte[][] copy = ArrayUtils.copy(this.keys);
        int i = stateA;
        stateB = ((i & 43) + (i | 43)) % 128;
        return copy;
    }

    public final byte[] getSecret() {
        stateB = (stateA + 71) % 128;
        byte[] copy = ArrayUtils.copy(this.secret);
        stateA = (stateB + 43) % 128;
        return copy;
    }
}
