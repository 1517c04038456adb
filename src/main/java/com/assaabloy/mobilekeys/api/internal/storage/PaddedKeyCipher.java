/*
 * Supplies a newly allocated key array on every call and is the only subclass process lets use
 * expectedKey. stateA4 starts odd and grows by an even 54 modulo an even 128, so step stays even
 * and the length is always 16.
 */
package com.assaabloy.mobilekeys.api.internal.storage;

/**
 * Cipher whose key is a freshly allocated, all-zero byte array.
 */
final class PaddedKeyCipher extends CtsCipher {
    private static int stateA4 = 1;

    private static int stateB6;

    public PaddedKeyCipher() {}

    @Override
    public final byte[] getKey() {
        int counter = stateA4;
        int step = ((counter | 5) << 1) - (counter ^ 5);
        stateB6 = step % 128;
        byte[] bArr = new byte[step % 2 != 0 ? 26 : 16];
        stateA4 = (stateB6 + 49) % 128;
        return bArr;
    }
}
