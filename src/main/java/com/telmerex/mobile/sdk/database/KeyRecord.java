/*
 * Holds a versioned record keyed by two file names and exposes it through the SecureChannel
 * accessors. getCounter gives the version, getMacKey packs the version and both names into one
 * byte block, getEncryptionKey returns the nonce and getIv returns the data. The constructors and
 * accessors copy every byte array they take in or hand out, and setSecret is the only method that
 * replaces the data afterwards.
 */
package com.telmerex.mobile.sdk.database;

import com.telmerex.mobile.sdk.core.SecureChannel;
import com.telmerex.mobile.sdk.core.ShtFilename;
import com.telmerex.mobile.sdk.M.ByteUtil;

public class KeyRecord implements SecureChannel {

    public final long version;
    public final ShtFilename primaryKey;
    public final ShtFilename secondaryKey;
    public byte[] data;
    public final byte[] nonce;

    /**
     * Leaves the nonce empty, so getEncryptionKey on a record built this way returns a zero-length
     * array.
     */
    public KeyRecord(long version, ShtFilename primaryKey, ShtFilename secondaryKey, byte[] rsak) {
        this.version = version;
        this.data = rsak.clone();
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
        this.nonce = new byte[0];
    }

    public KeyRecord(long version, byte[] data, ShtFilename primaryKey, ShtFilename secondaryKey, byte[] key) {
        this.version = version;
        this.data = data.clone();
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
        this.nonce = key.clone();
    }

    public final String getName() {
        return primaryKey.encodedName;
    }

    @Override
    public final long getCounter() {
        return version;
    }

    @Override
    public final byte[] getMacKey() {
        try {
            // 4 version bytes followed by both 16-byte file names
            final int k = 4;
            final int l = 16;
            byte[] ver = ByteUtil.longToBytes(version);
            byte[] fname1 = primaryKey.toBytes();
            byte[] fname2 = secondaryKey.toBytes();
            // The block is 4 + 2 * 16 = 36 bytes. If ByteUtil.longToBytes or either toBytes yields
            // fewer bytes than are copied, arraycopy throws and the catch returns an empty array
            // instead.
            byte[] rv = new byte[(k + 2 * l)];
            System.arraycopy(ver, 0, rv, 0, k);
            System.arraycopy(fname1, 0, rv, k, l);
            System.arraycopy(fname2, 0, rv, k + l, l);
            return rv;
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
