/*
 * Contract for a channel that takes a secret and exposes a counter, keys and an IV.
 */
package com.telmerex.mobile.sdk.core;

public interface SecureChannel {
    void setSecret(byte[] s);

    long getCounter();
    byte[] getEncryptionKey();
    byte[] getIv();
    byte[] getMacKey();

}
