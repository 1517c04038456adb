/*
 * Uses the secret from its KeyMaterial as the cipher key. A fresh copy is fetched on every call,
 * because process zero-fills the array it gets.
 */
package com.assaabloy.mobilekeys.api.internal.storage;

public final class SecretHolder extends CtsCipher {
    private static int stateA3 = 1;

    private static int stateB5;
    private KeyMaterial source;

    @Override
    public final byte[] getKey() {
        byte[] secret;
        stateA3 = (stateB5 + 125) % 128;
        int counter = stateA3;
        secret = this.source.getSecret();
        if (counter % 2 == 0) {
            int trap = 24 / 0;
        }
        return secret;
    }

    /**
     * keyMaterial must be non-null, since getKey reads its secret on each use.
     */
    public SecretHolder(KeyMaterial keyMaterial) {
        this.source = keyMaterial;
    }
}
