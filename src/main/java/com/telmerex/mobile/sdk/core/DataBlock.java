package com.telmerex.mobile.sdk.core;

/**
 * A block of data that a secure channel encrypts or decrypts in place.
 */
public interface DataBlock {
    byte[] getData();

    void setData(byte[] data);
}
