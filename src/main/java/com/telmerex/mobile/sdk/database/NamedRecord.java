/*
 * Holds a record identified by either a name or a version and exposes it through the SecureChannel
 * accessors, copying each byte array on the way in and out. getMacKey returns only the bytes that
 * ByteUtil.longToBytes produces for the version, or an empty array if that call throws.
 */
package com.telmerex.mobile.sdk.database;

import com.telmerex.mobile.sdk.core.SecureChannel;
import com.telmerex.mobile.sdk.M.ByteUtil;

public class NamedRecord implements SecureChannel {

    public final long version;
    public final String name;
    public byte[] data;
    public final byte[] nonce;

    /**
     * Named records always carry version 0 and an empty nonce, while the versioned constructor
     * below leaves the name as an empty string.
     */
    public NamedRecord(String name, byte[] data) {
        this.version = 0;
        this.data = data.clone();
        this.nonce = new byte[0];
        this.name = name;
    }

    public NamedRecord(long version, byte[] data, byte[] key) {
        this.version = version;
        this.data = data.clone();
        this.nonce = key.clone();
        this.name = "";
    }

    @Override
    public final long getCounter() {
        return version;
    }

    @Override
    public final byte[] getMacKey() {
        try {
            return ByteUtil.longToBytes(version);
        } catch (Exception ex) {
            return new byte[0];
        }
    }

    @Override
    public final byte[] getEncryptionKey() {
        return nonce.clone();
    }

    @Override
    public final void setSecret(byte[] secret) {
        this.data = secret.clone();
    }

    @Override
    public final byte[] getIv() {
        return data.clone();
    }

}
