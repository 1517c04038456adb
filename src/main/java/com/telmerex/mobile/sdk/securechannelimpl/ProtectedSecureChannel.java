/*
 * Keeps per-key session keys in a SparseArray and passes them through an AES-CBC cipher. The
 * cipher key is built by XOR-ing a 32-byte nonce from the caller with a table chosen by protection
 * level, keystore usage and key ID. setProtectionLevel accepts only NO_PROTECTION or
 * SW_PROTECTION, sets usage to CORE and creates the cipher. initSession decrypts incoming data
 * with the transformed nonce and stores the result. encrypt stores a fresh random 32-byte value
 * and encrypts with it. getSessionKey reads a stored value back. Both key paths go through
 * applyKeyTable, which changes the nonce array in place.
 */
package com.telmerex.mobile.sdk.securechannelimpl;

import android.util.SparseArray;

import com.telmerex.mobile.sdk.core.KeystoreUsage;
import com.telmerex.mobile.sdk.core.SecurityCategory;
import com.telmerex.mobile.sdk.crypto2.AesCbcCipher;
import com.telmerex.mobile.sdk.crypto2.CipherException;
import com.telmerex.mobile.sdk.securechannel.SecureChannelException;

/**
 * The ProtectedSecureChannel class keeps session keys in memory and can
 * encrypt and initSession. The methods computeMac and decrypt throw a
 * SecureChannelException.
 * The current implementation supports 2 security levels:
 * 1. No protection.
 * 2. SW Protection.
 */
public class ProtectedSecureChannel extends CryptoEngine {

    /**
     * the keystore usage, which determines which transformation tables
     * are to be used.
     */
    public KeystoreUsage usage;

    /**
     * the session keys, indexed by key ID
     */
    public SparseArray buffers;

    /**
     * the AesCbcCipher used
     */
    public AesCbcCipher cipher;

    /**
     * Stores a new random session key under the key ID and encrypts the
     * plain text with it and the transformed nonce.
     */
    @Override
    public final byte[] encrypt(byte[] plainText, int keyId, byte[] nonce)
        throws SecureChannelException {
        // A new 32-byte random value on every call; it replaces anything stored under keyId, so
        // getSessionKey afterwards returns this value.
        byte[] secretData = randomBytes(32);
        buffers.put(keyId, secretData);
        // Rewrites the caller's nonce array; if the same array is passed again, the table is
        // applied a second time and the original bytes come back.
        byte[] key = applyKeyTable(keyId, nonce);
        try {
            // The stored random value, the transformed nonce and the plain text go to the cipher;
            // only CipherException is converted, while a SecureChannelException from applyKeyTable
            // above passes through unchanged.
            return cipher.encrypt(secretData, key, plainText);
        } catch (CipherException exception) {
            throw new SecureChannelException(exception);
        }
    }


    /**
     * Returns false for protected
     */
    @Override
    public final boolean isPassThrough() {
        // NullSecureChannel returns true here; this engine always reports that it transforms data.
        return false;
    }


    /**
     * Decrypts the session key with the transformed nonce and stores it
     * under the key ID.
     */
    @Override
    public final void initSession(int keyId, byte[] encryptedData, byte[] serializedMacKey, byte[] nonce)
            throws SecureChannelException {
        // An unknown key ID, or an unset level or usage, throws here before any decryption is
        // tried.
        byte[] key = applyKeyTable(keyId, nonce);
        byte[] plainText;
        try {
            // Passes encryptedData, the transformed nonce and serializedMacKey to the cipher, in
            // that order.
            plainText = cipher.decrypt(encryptedData, key, serializedMacKey);
        } catch (CipherException exception) {
            throw new SecureChannelException(exception);
        }
        // Runs only after decryption succeeded; a failure leaves any earlier entry for keyId as it
        // was, and a success replaces it.
        buffers.put(keyId, plainText);
    }


    /**
     * Override from CryptoEngine. Generates a Challenge of 32 Bytes length.
     */
    @Override
    public final byte[] generateChallenge() throws SecureChannelException {

        // 32 bytes, the nonce length applyKeyTable indexes up to.
        return randomBytes(32);
    }


    /**
     * This method throws a SecureChannelException.
     */
    @Override
    public final byte[] computeMac(int keyId, byte[] data)
            throws SecureChannelException {
        // Fails for every input; no MAC is produced at either supported level.
        throw new SecureChannelException("Not Implemented in SC No Protection "
                                                 + "and SW");
    }


    /**
     * This method throws a SecureChannelException.
     */
    @Override
    public final void decrypt(byte[] encryptedData, int keyId, byte[] randomData)
            throws SecureChannelException {
        // Fails for every input; incoming data is handled through initSession instead.
        throw new SecureChannelException("Not Implemented in SC No Protection "
                                                 + "and SW");
    }



    /**
     * Override from CryptoEngine. Returns always false.
     */
    @Override
    public final boolean isFinalized() {
        // Constant false, whatever keys are stored.
        return false;
    }

    /**
     * Override from CryptoEngine. Sets the Keystore Usage and creates the
     * used cipher.
     */
    @Override
    public final void setProtectionLevel(SecurityCategory level)
            throws SecureChannelException {
        // This local shadows the field, so each call that passes the check sets usage to CORE.
        KeystoreUsage usage = KeystoreUsage.CORE;
        // Called before the level check, so it runs even when the level is then rejected.
        resetState();
        if (level == SecurityCategory.NO_PROTECTION || level == SecurityCategory.SW_PROTECTION) {
            protectionLevel = level;
        }
        else {
            throw new SecureChannelException(
                    "Only SC No_Protection and Sw_Protection are allowed");
        }
        // Assigned only after the level was accepted; a rejected call leaves usage as it was.
        this.usage = usage;

        try {
            // Only the cipher is created here; buffers is not assigned in this method.
            cipher = new AesCbcCipher();
        } catch (CipherException ex) {
            // The CipherException is not attached as the cause; the caller sees only the message.
            throw new SecureChannelException("Error");
        }
    }

    /**
     * Override from CryptoEngine.
     */
    @Override
    public final byte[] getSessionKey(int keyId) throws SecureChannelException {
        // SparseArray.get returns null for an unknown keyId, which turns into the exception below.
        byte[] nonce = (byte[]) buffers.get(keyId);
        if (nonce == null) {
            throw new SecureChannelException("Error");
        }
        // Returns the stored array itself, so changes the caller makes to it also change the
        // stored session key.
        return nonce;
    }

    /**
     * Applies the transformation table selected by protection level,
     * keystore usage and key ID to the nonce in place.
     */
    public final byte[] applyKeyTable(int keyId, byte[] nonce)
            throws SecureChannelException {
        // Assigned by exactly one switch case; every other path throws before the XOR steps.
        byte[] key;

        // Tables depend on protectionLevel; any level other than NO_PROTECTION or SW_PROTECTION,
        // including one never set, falls to the last else and throws.
        if (protectionLevel == SecurityCategory.NO_PROTECTION) {
            if (usage == KeystoreUsage.CORE) {
                // CORE accepts key IDs 1 to 8, each with its own table; for example, key 4 at this
                // level uses NO_PROTECTION_CORE_TABLE_4.
                switch (keyId) {
                case 1:
                    key = CryptoUtils.NO_PROTECTION_CORE_TABLE_1;
                    break;
                case 2:
                    key = CryptoUtils.NO_PROTECTION_CORE_TABLE_2;
                    break;
                case 3:
                    key = CryptoUtils.NO_PROTECTION_CORE_TABLE_3;
                    break;
                case 4:
                    key = CryptoUtils.NO_PROTECTION_CORE_TABLE_4;
                    break;
                case 5:
                    key = CryptoUtils.NO_PROTECTION_CORE_TABLE_5;
                    break;
                case 6:
                    key = CryptoUtils.NO_PROTECTION_CORE_TABLE_6;
                    break;
                case 7:
                    key = CryptoUtils.NO_PROTECTION_CORE_TABLE_7;
                    break;
                case 8:
                    key = CryptoUtils.NO_PROTECTION_CORE_TABLE_8;
                    break;
                default:
                    throw new SecureChannelException("Error");
                }
                // Each of the 32 nonce bytes is XOR-ed with exactly one table byte, and each table
                // byte from 0 to 31 is used once; for example, nonce[1] becomes nonce[1]^key[29].
                // A nonce or table shorter than 32 bytes throws ArrayIndexOutOfBoundsException,
                // which is not wrapped.
                nonce[1] = (byte) (nonce[1] ^ key[29]);
                nonce[25] = (byte) (nonce[25] ^ key[11]);
                nonce[17] = (byte) (nonce[17] ^ key[5]);
                nonce[23] = (byte) (nonce[23] ^ key[31]);
                nonce[14] = (byte) (nonce[14] ^ key[6]);
                nonce[18] = (byte) (nonce[18] ^ key[3]);
                nonce[6] = (byte) (nonce[6] ^ key[21]);
                nonce[27] = (byte) (nonce[27] ^ key[30]);
                nonce[15] = (byte) (nonce[15] ^ key[15]);
                nonce[12] = (byte) (nonce[12] ^ key[24]);
                nonce[31] = (byte) (nonce[31] ^ key[26]);
                nonce[26] = (byte) (nonce[26] ^ key[27]);
                nonce[7] = (byte) (nonce[7] ^ key[9]);
                nonce[22] = (byte) (nonce[22] ^ key[23]);
                nonce[4] = (byte) (nonce[4] ^ key[10]);
                nonce[24] = (byte) (nonce[24] ^ key[2]);
                nonce[20] = (byte) (nonce[20] ^ key[7]);
                nonce[21] = (byte) (nonce[21] ^ key[1]);
                nonce[2] = (byte) (nonce[2] ^ key[14]);
                nonce[16] = (byte) (nonce[16] ^ key[0]);
                nonce[28] = (byte) (nonce[28] ^ key[16]);
                nonce[10] = (byte) (nonce[10] ^ key[17]);
                nonce[11] = (byte) (nonce[11] ^ key[25]);
                nonce[3] = (byte) (nonce[3] ^ key[13]);
                nonce[5] = (byte) (nonce[5] ^ key[18]);
                nonce[9] = (byte) (nonce[9] ^ key[8]);
                nonce[29] = (byte) (nonce[29] ^ key[20]);
                nonce[8] = (byte) (nonce[8] ^ key[12]);
                nonce[19] = (byte) (nonce[19] ^ key[4]);
                nonce[13] = (byte) (nonce[13] ^ key[22]);
                nonce[0] = (byte) (nonce[0] ^ key[19]);
                nonce[30] = (byte) (nonce[30] ^ key[28]);
            } else if (usage == KeystoreUsage.READER_PLUGIN) {
                // READER_PLUGIN accepts only key IDs 10 and 11.
                switch (keyId) {
                case 10:
                    key = CryptoUtils.NO_PROTECTION_READER_TABLE_10;
                    break;
                case 11:
                    key = CryptoUtils.NO_PROTECTION_READER_TABLE_11;
                    break;
                default:
                    throw new SecureChannelException("Error");
                }
                // The same one-to-one XOR over all 32 bytes, with a different pairing; for
                // example, nonce[30] takes key[29] and nonce[0] takes key[30].
                nonce[30] = (byte) (nonce[30] ^ key[29]);
                nonce[25] = (byte) (nonce[25] ^ key[27]);
                nonce[26] = (byte) (nonce[26] ^ key[7]);
                nonce[19] = (byte) (nonce[19] ^ key[4]);
                nonce[15] = (byte) (nonce[15] ^ key[22]);
                nonce[5] = (byte) (nonce[5] ^ key[5]);
                nonce[1] = (byte) (nonce[1] ^ key[25]);
                nonce[20] = (byte) (nonce[20] ^ key[11]);
                nonce[6] = (byte) (nonce[6] ^ key[31]);
                nonce[27] = (byte) (nonce[27] ^ key[0]);
                nonce[3] = (byte) (nonce[3] ^ key[1]);
                nonce[11] = (byte) (nonce[11] ^ key[26]);
                nonce[13] = (byte) (nonce[13] ^ key[28]);
                nonce[24] = (byte) (nonce[24] ^ key[10]);
                nonce[0] = (byte) (nonce[0] ^ key[30]);
                nonce[7] = (byte) (nonce[7] ^ key[21]);
                nonce[8] = (byte) (nonce[8] ^ key[13]);
                nonce[10] = (byte) (nonce[10] ^ key[16]);
                nonce[29] = (byte) (nonce[29] ^ key[18]);
                nonce[12] = (byte) (nonce[12] ^ key[9]);
                nonce[9] = (byte) (nonce[9] ^ key[15]);
                nonce[4] = (byte) (nonce[4] ^ key[3]);
                nonce[2] = (byte) (nonce[2] ^ key[23]);
                nonce[31] = (byte) (nonce[31] ^ key[20]);
                nonce[14] = (byte) (nonce[14] ^ key[6]);
                nonce[22] = (byte) (nonce[22] ^ key[14]);
                nonce[23] = (byte) (nonce[23] ^ key[2]);
                nonce[16] = (byte) (nonce[16] ^ key[17]);
                nonce[21] = (byte) (nonce[21] ^ key[12]);
                nonce[28] = (byte) (nonce[28] ^ key[19]);
                nonce[17] = (byte) (nonce[17] ^ key[8]);
                nonce[18] = (byte) (nonce[18] ^ key[24]);
            } else {
                // Any usage other than CORE or READER_PLUGIN, including null, ends here.
                throw new SecureChannelException("Error");
            }
        } else if (protectionLevel == SecurityCategory.SW_PROTECTION) {
            // Same structure as the NO_PROTECTION branch, but with SW_PROTECTION tables and its
            // own byte pairings.
            if (usage == KeystoreUsage.CORE) {
                // CORE again accepts key IDs 1 to 8; for example, key 8 uses
                // SW_PROTECTION_CORE_TABLE_8.
                switch (keyId) {
                case 1:
                    key = CryptoUtils.SW_PROTECTION_CORE_TABLE_1;
                    break;
                case 2:
                    key = CryptoUtils.SW_PROTECTION_CORE_TABLE_2;
                    break;
                case 3:
                    key = CryptoUtils.SW_PROTECTION_CORE_TABLE_3;
                    break;
                case 4:
                    key = CryptoUtils.SW_PROTECTION_CORE_TABLE_4;
                    break;
                case 5:
                    key = CryptoUtils.SW_PROTECTION_CORE_TABLE_5;
                    break;
                case 6:
                    key = CryptoUtils.SW_PROTECTION_CORE_TABLE_6;
                    break;
                case 7:
                    key = CryptoUtils.SW_PROTECTION_CORE_TABLE_7;
                    break;
                case 8:
                    key = CryptoUtils.SW_PROTECTION_CORE_TABLE_8;
                    break;
                default:
                    throw new SecureChannelException("Error");
                }
                // A one-to-one XOR over all 32 nonce bytes with all 32 table bytes; for example,
                // nonce[4] becomes nonce[4]^key[19] and nonce[31] becomes nonce[31]^key[0].
                nonce[4] = (byte) (nonce[4] ^ key[19]);
                nonce[12] = (byte) (nonce[12] ^ key[28]);
                nonce[16] = (byte) (nonce[16] ^ key[13]);
                nonce[9] = (byte) (nonce[9] ^ key[18]);
                nonce[14] = (byte) (nonce[14] ^ key[14]);
                nonce[27] = (byte) (nonce[27] ^ key[23]);
                nonce[21] = (byte) (nonce[21] ^ key[12]);
                nonce[3] = (byte) (nonce[3] ^ key[10]);
                nonce[0] = (byte) (nonce[0] ^ key[8]);
                nonce[28] = (byte) (nonce[28] ^ key[11]);
                nonce[6] = (byte) (nonce[6] ^ key[20]);
                nonce[26] = (byte) (nonce[26] ^ key[21]);
                nonce[17] = (byte) (nonce[17] ^ key[5]);
                nonce[2] = (byte) (nonce[2] ^ key[4]);
                nonce[29] = (byte) (nonce[29] ^ key[29]);
                nonce[19] = (byte) (nonce[19] ^ key[17]);
                nonce[20] = (byte) (nonce[20] ^ key[27]);
                nonce[23] = (byte) (nonce[23] ^ key[24]);
                nonce[5] = (byte) (nonce[5] ^ key[25]);
                nonce[13] = (byte) (nonce[13] ^ key[15]);
                nonce[22] = (byte) (nonce[22] ^ key[6]);
                nonce[24] = (byte) (nonce[24] ^ key[7]);
                nonce[25] = (byte) (nonce[25] ^ key[26]);
                nonce[15] = (byte) (nonce[15] ^ key[16]);
                nonce[1] = (byte) (nonce[1] ^ key[9]);
                nonce[10] = (byte) (nonce[10] ^ key[2]);
                nonce[7] = (byte) (nonce[7] ^ key[31]);
                nonce[11] = (byte) (nonce[11] ^ key[3]);
                nonce[8] = (byte) (nonce[8] ^ key[30]);
                nonce[18] = (byte) (nonce[18] ^ key[1]);
                nonce[30] = (byte) (nonce[30] ^ key[22]);
                nonce[31] = (byte) (nonce[31] ^ key[0]);
            } else if (usage == KeystoreUsage.READER_PLUGIN) {
                // As in the NO_PROTECTION branch, only key IDs 10 and 11 are valid for
                // READER_PLUGIN.
                switch (keyId) {
                case 10:
                    key = CryptoUtils.SW_PROTECTION_READER_TABLE_10;
                    break;
                case 11:
                    key = CryptoUtils.SW_PROTECTION_READER_TABLE_11;
                    break;
                default:
                    throw new SecureChannelException("Error");
                }
                // Another full 32-byte one-to-one pairing; for example, nonce[18] takes key[11]
                // and nonce[10] takes key[10].
                nonce[18] = (byte) (nonce[18] ^ key[11]);
                nonce[9] = (byte) (nonce[9] ^ key[27]);
                nonce[5] = (byte) (nonce[5] ^ key[24]);
                nonce[3] = (byte) (nonce[3] ^ key[26]);
                nonce[26] = (byte) (nonce[26] ^ key[0]);
                nonce[2] = (byte) (nonce[2] ^ key[29]);
                nonce[16] = (byte) (nonce[16] ^ key[5]);
                nonce[30] = (byte) (nonce[30] ^ key[25]);
                nonce[21] = (byte) (nonce[21] ^ key[21]);
                nonce[23] = (byte) (nonce[23] ^ key[14]);
                nonce[14] = (byte) (nonce[14] ^ key[2]);
                nonce[0] = (byte) (nonce[0] ^ key[16]);
                nonce[7] = (byte) (nonce[7] ^ key[18]);
                nonce[8] = (byte) (nonce[8] ^ key[23]);
                nonce[24] = (byte) (nonce[24] ^ key[30]);
                nonce[20] = (byte) (nonce[20] ^ key[1]);
                nonce[11] = (byte) (nonce[11] ^ key[12]);
                nonce[13] = (byte) (nonce[13] ^ key[8]);
                nonce[27] = (byte) (nonce[27] ^ key[7]);
                nonce[19] = (byte) (nonce[19] ^ key[19]);
                nonce[17] = (byte) (nonce[17] ^ key[6]);
                nonce[31] = (byte) (nonce[31] ^ key[15]);
                nonce[15] = (byte) (nonce[15] ^ key[13]);
                nonce[29] = (byte) (nonce[29] ^ key[31]);
                nonce[25] = (byte) (nonce[25] ^ key[20]);
                nonce[4] = (byte) (nonce[4] ^ key[28]);
                nonce[12] = (byte) (nonce[12] ^ key[9]);
                nonce[10] = (byte) (nonce[10] ^ key[10]);
                nonce[6] = (byte) (nonce[6] ^ key[22]);
                nonce[22] = (byte) (nonce[22] ^ key[3]);
                nonce[28] = (byte) (nonce[28] ^ key[4]);
                nonce[1] = (byte) (nonce[1] ^ key[17]);
            } else {
                // Reached for a usage other than CORE or READER_PLUGIN at SW_PROTECTION.
                throw new SecureChannelException("Error");
            }
        } else {
            // Reached when protectionLevel is neither supported value, for example before
            // setProtectionLevel succeeded.
            throw new SecureChannelException("Error");
        }
        // Returns the caller's array after the change. Because XOR-ing the same byte twice cancels
        // out, running the result through this method again with the same level, usage and keyId
        // restores the original nonce.
        return nonce;
    }
}
