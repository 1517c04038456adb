/*
 * Mutable holder for a CMAC working block, two subkeys and an index.
 */
package com.telmerex.mobile.sdk.crypto;

final class CmacBuffer {
    public short       index;
    public byte[]      cipherBlock;
    public byte[]      subkey1;
    public byte[]      subkey2;

    public CmacBuffer() {}
}
