/*
 * Plain holder for one parsed tag and its value bytes; getValue hands out a copy.
 */
package com.telmerex.mobile.sdk.interfaces;

public class TlvRecord {
    public int tag;
    public byte[] value;

    public final byte[] getValue() {
        return this.value.clone();
    }

}
