/*
 * Software-only key handling for the NO_PROTECTION and SW_PROTECTION categories. initialize checks
 * the category, fixes usage to READER_PLUGIN and creates the CryptoEngine, and it must run before
 * the crypto methods. applyKeyMask unmasks a caller's 32-byte array in place with a built-in table
 * picked by category, usage and id. computeMac and sendSecure use that array with CBC/PKCS5 engine
 * calls. computeMac stores a fresh 32-byte key under its id, and sendSecure stores a decrypted
 * seed; computeKeyPart returns whichever is stored.
 */
package com.telmerex.mobile.sdk.keystore;

import android.util.SparseArray;

import com.telmerex.mobile.sdk.channel.SecureChannelException;
import com.telmerex.mobile.sdk.core.KeystoreUsage;
import com.telmerex.mobile.sdk.core.SecurityCategory;
import com.telmerex.mobile.sdk.crypto.CryptoEngine;
import com.telmerex.mobile.sdk.crypto.CryptoException;

public class SoftwareKeyStore extends CryptoSessionBase {
    /**
     * Maps an id to a byte array from computeMac or sendSecure. sendSecure's parameter of the same
     * name hides this field, which is why it writes through this.
     */
    public final SparseArray keyBytes = new SparseArray();
    /**
     * Created in initialize; the crypto methods fail with a null reference until then.
     */
    public CryptoEngine engine;

    /**
     * Set only by initialize, to READER_PLUGIN. While it keeps that value, applyKeyMask accepts
     * only ids 10 and 11.
     */
    public KeystoreUsage usage;

    @Override
    public final boolean isAuthenticated() {
        return false;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final byte[] computeMac(byte[] input, int omid, byte[] mac) throws SecureChannelException {
        // Stored before encryption, so the key stays under omid even when the engine call fails.
        byte[] cipherKey = CryptoSessionBase.loadKeyTable(32);
        keyBytes.put(omid,cipherKey);
        // Called outside the try, so an array shorter than 32 bytes raises an unwrapped
        // ArrayIndexOutOfBoundsException, not a SecureChannelException.
        byte[] iv = applyKeyMask(omid, mac);
        try {
            // Passes the 32-byte key, the unmasked mac array and the input to the engine and
            // returns its output unchanged.
            return engine.encryptCbcPkcs5(cipherKey, iv, input);
        } catch (CryptoException e) {
            throw new SecureChannelException(e);
        }
    }

    @Override
    public final void macUpdate(byte[] mac, int omid, byte[] input) throws SecureChannelException {
        throw new SecureChannelException("Not Implemented in SC No Protection and SW");
    }

    @Override
    public final void sendSecure(int operationId, byte[] ownerPublicKey, byte[] keyBytes,
                           byte[] iv) throws SecureChannelException {
        // Returns the same array it was given, now unmasked; the caller's iv is changed.
        byte[] maskedIv = applyKeyMask(operationId, iv);
        byte[] seed;
        try {
            seed = engine.decryptCbcPkcs5(ownerPublicKey, maskedIv, keyBytes);
        } catch (CryptoException e) {
            throw new SecureChannelException(e);
        }
        // Stored only when decryption succeeded; a failed decrypt leaves any earlier entry for
        // this id.
        this.keyBytes.put(operationId, seed);
    }

    @Override
    public final byte[] getSessionKey() throws SecureChannelException {
        return CryptoSessionBase.loadKeyTable(32);
    }

    @Override
    public final byte[] sendCommand(int operationId, byte[] receivedData) throws SecureChannelException {
        throw new SecureChannelException("Not Implemented in SC No Protection and SW");
    }

    @Override
    public final byte[] computeKeyPart(int operationId) throws SecureChannelException {
        // Returns the stored array itself; null means neither computeMac nor sendSecure stored the
        // id.
        byte[] data = (byte[]) keyBytes.get(operationId);
        if (data == null) {
            throw new SecureChannelException("Error");
        }
        return data;
    }

    public final void initialize(SecurityCategory keyStoreId) throws SecureChannelException {
        // Runs before the category check, so it runs even for a category that is then rejected.
        initCipher();
        if (keyStoreId != SecurityCategory.NO_PROTECTION && keyStoreId != SecurityCategory.SW_PROTECTION) {
            throw new SecureChannelException("Only SC No_Protection and Sw_Protection are allowed");
        }
        // Set only after the check passes, so applyKeyMask never sees a category other than the
        // two allowed ones through this path.
        this.keyStore = keyStoreId;
        this.usage = KeystoreUsage.READER_PLUGIN;
        try {
            engine = new CryptoEngine();
        } catch (CryptoException e) {
            throw new SecureChannelException("Error");
        }
    }

    // Unmasks a 32-byte value in place with the table chosen by protection, usage and id.
    public final byte[] applyKeyMask(int operationId, byte[] iv) throws SecureChannelException {
        // The first branch needs keyStore to be one of the two software categories and usage to be
        // CORE or READER_PLUGIN; anything else throws. iv and the chosen table must each hold at
        // least 32 bytes, since indexes up to 31 are used.
        byte[] keyData;
        if (keyStore == SecurityCategory.NO_PROTECTION) {
            if (this.usage == KeystoreUsage.CORE) {
                switch (operationId) {
                    case 1:
                        keyData = KeyTables.keyTable1;
                        break;
                    case 2:
                        keyData = KeyTables.keyTable2;
                        break;
                    case 3:
                        keyData = KeyTables.keyTable3;
                        break;
                    case 4:
                        keyData = KeyTables.keyTable4;
                        break;
                    case 5:
                        keyData = KeyTables.keyTable5;
                        break;
                    case 6:
                        keyData = KeyTables.keyTable6;
                        break;
                    case 7:
                        keyData = KeyTables.keyTable7;
                        break;
                    case 8:
                        keyData = KeyTables.keyTable8;
                        break;
                    default:
                        throw new SecureChannelException("Error");
                }
                // Each of the 32 iv bytes is XORed once with a different table byte, for example
                // iv[1] with keyData[29]. Calling again with the same id and table restores the
                // input.
                iv[1] = (byte) (iv[1] ^ keyData[29]);
                iv[25] = (byte) (iv[25] ^ keyData[11]);
                iv[17] = (byte) (iv[17] ^ keyData[5]);
                iv[23] = (byte) (iv[23] ^ keyData[31]);
                iv[14] = (byte) (iv[14] ^ keyData[6]);
                iv[18] = (byte) (iv[18] ^ keyData[3]);
                iv[6] = (byte) (iv[6] ^ keyData[21]);
                iv[27] = (byte) (iv[27] ^ keyData[30]);
                iv[15] = (byte) (iv[15] ^ keyData[15]);
                iv[12] = (byte) (iv[12] ^ keyData[24]);
                iv[31] = (byte) (iv[31] ^ keyData[26]);
                iv[26] = (byte) (iv[26] ^ keyData[27]);
                iv[7] = (byte) (iv[7] ^ keyData[9]);
                iv[22] = (byte) (iv[22] ^ keyData[23]);
                iv[4] = (byte) (iv[4] ^ keyData[10]);
                iv[24] = (byte) (iv[24] ^ keyData[2]);
                iv[20] = (byte) (iv[20] ^ keyData[7]);
                iv[21] = (byte) (iv[21] ^ keyData[1]);
                iv[2] = (byte) (iv[2] ^ keyData[14]);
                iv[16] = (byte) (iv[16] ^ keyData[0]);
                iv[28] = (byte) (iv[28] ^ keyData[16]);
                iv[10] = (byte) (iv[10] ^ keyData[17]);
                iv[11] = (byte) (iv[11] ^ keyData[25]);
                iv[3] = (byte) (iv[3] ^ keyData[13]);
                iv[5] = (byte) (iv[5] ^ keyData[18]);
                iv[9] = (byte) (iv[9] ^ keyData[8]);
                iv[29] = (byte) (iv[29] ^ keyData[20]);
                iv[8] = (byte) (iv[8] ^ keyData[12]);
                iv[19] = (byte) (iv[19] ^ keyData[4]);
                iv[13] = (byte) (iv[13] ^ keyData[22]);
                iv[0] = (byte) (iv[0] ^ keyData[19]);
                iv[30] = (byte) (iv[30] ^ keyData[28]);
            } else if (this.usage == KeystoreUsage.READER_PLUGIN) {
                switch (operationId) {
                    case 10:
                        keyData = KeyTables.keyTable9;
                        break;
                    case 11:
                        keyData = KeyTables.keyTable10;
                        break;
                    default:
                        throw new SecureChannelException("Error");
                }
                // Same scheme with a different pairing, for example iv[30] with keyData[29]. Every
                // index is still used exactly once on each side.
                iv[30] = (byte) (iv[30] ^ keyData[29]);
                iv[25] = (byte) (iv[25] ^ keyData[27]);
                iv[26] = (byte) (iv[26] ^ keyData[7]);
                iv[19] = (byte) (iv[19] ^ keyData[4]);
                iv[15] = (byte) (iv[15] ^ keyData[22]);
                iv[5] = (byte) (iv[5] ^ keyData[5]);
                iv[1] = (byte) (iv[1] ^ keyData[25]);
                iv[20] = (byte) (iv[20] ^ keyData[11]);
                iv[6] = (byte) (iv[6] ^ keyData[31]);
                iv[27] = (byte) (iv[27] ^ keyData[0]);
                iv[3] = (byte) (iv[3] ^ keyData[1]);
                iv[11] = (byte) (iv[11] ^ keyData[26]);
                iv[13] = (byte) (iv[13] ^ keyData[28]);
                iv[24] = (byte) (iv[24] ^ keyData[10]);
                iv[0] = (byte) (iv[0] ^ keyData[30]);
                iv[7] = (byte) (iv[7] ^ keyData[21]);
                iv[8] = (byte) (iv[8] ^ keyData[13]);
                iv[10] = (byte) (iv[10] ^ keyData[16]);
                iv[29] = (byte) (iv[29] ^ keyData[18]);
                iv[12] = (byte) (iv[12] ^ keyData[9]);
                iv[9] = (byte) (iv[9] ^ keyData[15]);
                iv[4] = (byte) (iv[4] ^ keyData[3]);
                iv[2] = (byte) (iv[2] ^ keyData[23]);
                iv[31] = (byte) (iv[31] ^ keyData[20]);
                iv[14] = (byte) (iv[14] ^ keyData[6]);
                iv[22] = (byte) (iv[22] ^ keyData[14]);
                iv[23] = (byte) (iv[23] ^ keyData[2]);
                iv[16] = (byte) (iv[16] ^ keyData[17]);
                iv[21] = (byte) (iv[21] ^ keyData[12]);
                iv[28] = (byte) (iv[28] ^ keyData[19]);
                iv[17] = (byte) (iv[17] ^ keyData[8]);
                iv[18] = (byte) (iv[18] ^ keyData[24]);
            } else {
                throw new SecureChannelException("Error");
            }
        } else if (keyStore == SecurityCategory.SW_PROTECTION) {
            if (this.usage == KeystoreUsage.CORE) {
                switch (operationId) {
                    case 1:
                        keyData = KeyTables.keyTable11;
                        break;
                    case 2:
                        keyData = KeyTables.keyTable12;
                        break;
                    case 3:
                        keyData = KeyTables.keyTable13;
                        break;
                    case 4:
                        keyData = KeyTables.keyTable14;
                        break;
                    case 5:
                        keyData = KeyTables.keyTable15;
                        break;
                    case 6:
                        keyData = KeyTables.keyTable16;
                        break;
                    case 7:
                        keyData = KeyTables.keyTable17;
                        break;
                    case 8:
                        keyData = KeyTables.keyTable18;
                        break;
                    default:
                        throw new SecureChannelException("Error");
                }
                // Different pairing again, for example iv[4] with keyData[19]; each of the 32
                // bytes is touched once.
                iv[4] = (byte) (iv[4] ^ keyData[19]);
                iv[12] = (byte) (iv[12] ^ keyData[28]);
                iv[16] = (byte) (iv[16] ^ keyData[13]);
                iv[9] = (byte) (iv[9] ^ keyData[18]);
                iv[14] = (byte) (iv[14] ^ keyData[14]);
                iv[27] = (byte) (iv[27] ^ keyData[23]);
                iv[21] = (byte) (iv[21] ^ keyData[12]);
                iv[3] = (byte) (iv[3] ^ keyData[10]);
                iv[0] = (byte) (iv[0] ^ keyData[8]);
                iv[28] = (byte) (iv[28] ^ keyData[11]);
                iv[6] = (byte) (iv[6] ^ keyData[20]);
                iv[26] = (byte) (iv[26] ^ keyData[21]);
                iv[17] = (byte) (iv[17] ^ keyData[5]);
                iv[2] = (byte) (iv[2] ^ keyData[4]);
                iv[29] = (byte) (iv[29] ^ keyData[29]);
                iv[19] = (byte) (iv[19] ^ keyData[17]);
                iv[20] = (byte) (iv[20] ^ keyData[27]);
                iv[23] = (byte) (iv[23] ^ keyData[24]);
                iv[5] = (byte) (iv[5] ^ keyData[25]);
                iv[13] = (byte) (iv[13] ^ keyData[15]);
                iv[22] = (byte) (iv[22] ^ keyData[6]);
                iv[24] = (byte) (iv[24] ^ keyData[7]);
                iv[25] = (byte) (iv[25] ^ keyData[26]);
                iv[15] = (byte) (iv[15] ^ keyData[16]);
                iv[1] = (byte) (iv[1] ^ keyData[9]);
                iv[10] = (byte) (iv[10] ^ keyData[2]);
                iv[7] = (byte) (iv[7] ^ keyData[31]);
                iv[11] = (byte) (iv[11] ^ keyData[3]);
                iv[8] = (byte) (iv[8] ^ keyData[30]);
                iv[18] = (byte) (iv[18] ^ keyData[1]);
                iv[30] = (byte) (iv[30] ^ keyData[22]);
                iv[31] = (byte) (iv[31] ^ keyData[0]);
            } else if (this.usage == KeystoreUsage.READER_PLUGIN) {
                switch (operationId) {
                    case 10:
                        keyData = KeyTables.keyTable19;
                        break;
                    case 11:
                        keyData = KeyTables.keyTable20;
                        break;
                    default:
                        throw new SecureChannelException("Error");
                }
                // Last pairing, for example iv[18] with keyData[11]; each of the 32 iv bytes again
                // gets exactly one table byte.
                iv[18] = (byte) (iv[18] ^ keyData[11]);
                iv[9] = (byte) (iv[9] ^ keyData[27]);
                iv[5] = (byte) (iv[5] ^ keyData[24]);
                iv[3] = (byte) (iv[3] ^ keyData[26]);
                iv[26] = (byte) (iv[26] ^ keyData[0]);
                iv[2] = (byte) (iv[2] ^ keyData[29]);
                iv[16] = (byte) (iv[16] ^ keyData[5]);
                iv[30] = (byte) (iv[30] ^ keyData[25]);
                iv[21] = (byte) (iv[21] ^ keyData[21]);
                iv[23] = (byte) (iv[23] ^ keyData[14]);
                iv[14] = (byte) (iv[14] ^ keyData[2]);
                iv[0] = (byte) (iv[0] ^ keyData[16]);
                iv[7] = (byte) (iv[7] ^ keyData[18]);
                iv[8] = (byte) (iv[8] ^ keyData[23]);
                iv[24] = (byte) (iv[24] ^ keyData[30]);
                iv[20] = (byte) (iv[20] ^ keyData[1]);
                iv[11] = (byte) (iv[11] ^ keyData[12]);
                iv[13] = (byte) (iv[13] ^ keyData[8]);
                iv[27] = (byte) (iv[27] ^ keyData[7]);
                iv[19] = (byte) (iv[19] ^ keyData[19]);
                iv[17] = (byte) (iv[17] ^ keyData[6]);
                iv[31] = (byte) (iv[31] ^ keyData[15]);
                iv[15] = (byte) (iv[15] ^ keyData[13]);
                iv[29] = (byte) (iv[29] ^ keyData[31]);
                iv[25] = (byte) (iv[25] ^ keyData[20]);
                iv[4] = (byte) (iv[4] ^ keyData[28]);
                iv[12] = (byte) (iv[12] ^ keyData[9]);
                iv[10] = (byte) (iv[10] ^ keyData[10]);
                iv[6] = (byte) (iv[6] ^ keyData[22]);
                iv[22] = (byte) (iv[22] ^ keyData[3]);
                iv[28] = (byte) (iv[28] ^ keyData[4]);
                iv[1] = (byte) (iv[1] ^ keyData[17]);
            } else {
                throw new SecureChannelException("Error");
            }
        } else {
            throw new SecureChannelException("Error");
        }
        // Returns the argument array itself, not a copy, now holding the unmasked value.
        return iv;
    }
}
