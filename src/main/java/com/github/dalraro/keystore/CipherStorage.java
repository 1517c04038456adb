/*
 * Contract for saving, reading back and erasing one string value.
 */
package com.github.dalraro.keystore;

public interface CipherStorage {
    void store(final String nonce);

    String retrieve();

    void clear();
}
