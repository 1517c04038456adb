/*
 * Serves category-less sessions from masked key material built into the code. sendSecure unmasks a
 * 16-byte key in place from its iv argument, with a table picked by usage and operation id. It
 * then builds a CryptoEngine from that key and keyBytes and files it under the id in sessions.
 * startSession and endSession later look up that engine by id, then encrypt or decrypt the
 * channel's getIv() value and hand the result to setSecret. No code here assigns usage or
 * sessions, so both must be set before sendSecure.
 */
package com.telmerex.mobile.sdk.keystore;

import android.util.SparseArray;

import com.telmerex.mobile.sdk.channel.SecureChannelException;
import com.telmerex.mobile.sdk.core.KeystoreUsage;
import com.telmerex.mobile.sdk.core.SecureChannel;
import com.telmerex.mobile.sdk.crypto.CryptoEngine;
import com.telmerex.mobile.sdk.crypto.CryptoException;

import javax.crypto.Cipher;

public class NoProtectionKeyStore extends CryptoSessionBase {

    /**
     * Picks which ids sendSecure accepts: 1 to 8 for CORE and 10 or 11 for READER_PLUGIN.
     */
    public KeystoreUsage usage;
    /**
     * Maps an id to its CryptoEngine. append acts like put for a key already present, so a
     * repeated id replaces the engine.
     */
    public SparseArray sessions;

    @Override
    public final boolean isAuthenticated() {
        return false;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final byte[] getSessionKey() throws SecureChannelException {
        // This class hands out 16 bytes where the other session classes ask loadKeyTable for 32.
        return CryptoSessionBase.loadKeyTable(16);
    }

    @Override
    public final void sendSecure(int operationId, byte[] ownerPublicKey, byte[] keyBytes,
                           byte[] iv) throws SecureChannelException {

        try {
            byte[] key;
            if (this.usage == KeystoreUsage.CORE) {
                switch (operationId) {
                    case 1:
                        // The iv array is changed in place, so the caller's array holds the
                        // unmasked key afterwards.
                        key = xorKeyMask(iv, KeyConstants.keyTable1);
                        break;
                    case 2:
                        key = xorKeyMask(iv, KeyConstants.keyTable2);
                        break;
                    case 3:
                        key = xorKeyMask(iv, KeyConstants.keyTable3);
                        break;
                    case 4:
                        key = xorKeyMask(iv, KeyConstants.keyTable4);
                        break;
                    case 5:
                        key = xorKeyMask(iv, KeyConstants.keyTable5);
                        break;
                    case 6:
                        key = xorKeyMask(iv, KeyConstants.keyTable6);
                        break;
                    case 7:
                        key = xorKeyMask(iv, KeyConstants.keyTable7);
                        break;
                    case 8:
                        key = xorKeyMask(iv, KeyConstants.keyTable8);
                        break;
                    default:
                        // Thrown inside the try, so the catch below wraps this exception in a
                        // second SecureChannelException.
                        throw new SecureChannelException("Unknown ID");
                }
            } else if (this.usage == KeystoreUsage.READER_PLUGIN) {
                switch (operationId) {
                    case 10:
                        key = xorKeyMaskAlt(iv, KeyConstants.keyTable9);
                        break;
                    case 11:
                        key = xorKeyMaskAlt(iv, KeyConstants.keyTable10);
                        break;

                    default:
                        throw new SecureChannelException("Unknown ID");
                }
            } else {
                throw new SecureChannelException("Unknown Keystore Usage");
            }
            CryptoEngine pkcs5 = new CryptoEngine();
            pkcs5.init(keyBytes, key);
            this.sessions.append(operationId, pkcs5);

        } catch (Exception e) {
            throw new SecureChannelException(e);
        }
    }

    // Unmasks a 16-byte key in place; returns an empty array if the lengths do not fit.
    public static byte[] xorKeyMask(byte[] data, byte[] mask) {
        if (data.length != mask.length) {
            return new byte[0];
        }
        if (data.length != 16) {
            return new byte[0];
        }
        // Each step XORs one data byte with one mask byte and never changes mask. Running the
        // method twice on the same array therefore restores the input. Bytes 5, 6, 7 and 12 are
        // left as they are, and byte 0 ends as data[0]^mask[7]^mask[0].
        data[11] = (byte) (data[11] ^ mask[11]);
        data[3] = (byte) (data[3] ^ mask[3]);
        data[14] = (byte) (data[14] ^ mask[4]);
        data[4] = (byte) (data[4] ^ mask[5]);
        data[2] = (byte) (data[2] ^ mask[6]);
        data[0] = (byte) (data[0] ^ mask[7]);
        data[8] = (byte) (data[8] ^ mask[12]);
        data[0] = (byte) (data[0] ^ mask[0]);
        data[1] = (byte) (data[1] ^ mask[1]);
        data[15] = (byte) (data[15] ^ mask[2]);
        data[13] = (byte) (data[13] ^ mask[13]);
        data[3] = (byte) (data[3] ^ mask[14]);
        data[2] = (byte) (data[2] ^ mask[15]);
        data[9] = (byte) (data[9] ^ mask[9]);
        data[8] = (byte) (data[8] ^ mask[8]);
        data[10] = (byte) (data[10] ^ mask[10]);
        return data;
    }

    // Unmasks a 16-byte reader plugin key in place; returns an empty array if the lengths do not fit.
    public static byte[] xorKeyMaskAlt(byte[] data, byte[] mask) {
        if (data.length != mask.length) {
            return new byte[0];
        }
        if (data.length != 16) {
            return new byte[0];
        }
        // Bytes 0, 1, 3, 5, 8 and 12 are left as they are. Byte 14's two mask[5] steps cancel, so
        // it ends as data[14]^mask[11]^mask[1]. As with xorKeyMask, a second call with the same
        // mask restores the input.
        data[13] = (byte) (data[13] ^ mask[6]);
        data[7] = (byte) (data[7] ^ mask[11]);
        data[10] = (byte) (data[10] ^ mask[9]);
        data[6] = (byte) (data[6] ^ mask[7]);
        data[4] = (byte) (data[4] ^ mask[9]);
        data[14] = (byte) (data[14] ^ mask[5]);
        data[14] = (byte) (data[14] ^ mask[5]);
        data[14] = (byte) (data[14] ^ mask[11]);
        data[11] = (byte) (data[11] ^ mask[14]);
        data[15] = (byte) (data[15] ^ mask[10]);
        data[2] = (byte) (data[2] ^ mask[15]);
        data[9] = (byte) (data[9] ^ mask[0]);
        data[9] = (byte) (data[9] ^ mask[4]);
        data[4] = (byte) (data[4] ^ mask[2]);
        data[14] = (byte) (data[14] ^ mask[1]);
        data[10] = (byte) (data[10] ^ mask[5]);
        return data;
    }

    @Override
    public final byte[] sendCommand(int operationId, byte[] receivedData) throws SecureChannelException {
        throw new SecureChannelException("Not Implemented in SC None");
    }

    @Override
    public final void startSession(int keyId, SecureChannel secureChannel) throws SecureChannelException {
        try {
            // An id with no engine gives null here, and the lock access below throws, which is
            // reported as a SecureChannelException.
            CryptoEngine engine = (CryptoEngine) sessions.get(keyId);
            byte[] receivedData = secureChannel.getIv();
            byte[] encrypt;
            // Holding the engine's lock keeps threads that share one engine from using its cipher
            // at the same time.
            synchronized (engine.lock) {
                try {
                    encrypt = engine.encryptCipher.doFinal(receivedData);
                } catch (Exception e) {
                    // Reset the cipher before reporting the failure
                    try {
                        // The cipher is reset after a failed doFinal so the next call starts
                        // clean; if the reset also fails, the original error is still the one
                        // reported.
                        engine.reinitEncryptCipher();
                    } catch (Exception ignored) {
                        throw new CryptoException(e);
                    }
                    throw new CryptoException(e);
                }
            }
            // Set only after the cipher succeeds; on failure the channel's secret is left
            // untouched.
            secureChannel.setSecret(encrypt);
        } catch (Exception e) {
            throw new SecureChannelException(e);
        }
    }

    @Override
    public final void endSession(int keyId, SecureChannel secureChannel) throws SecureChannelException {
        try {
            CryptoEngine engine = (CryptoEngine) sessions.get(keyId);
            byte[] sessionKey = secureChannel.getIv();
            byte[] pkcs5;
            synchronized (engine.lock) {
                try {
                    pkcs5 = engine.decryptCipher.doFinal(sessionKey);
                } catch (Exception e) {
                    // Reset the cipher before reporting the failure
                    try {
                        // Resets the decrypt cipher with the engine's own key and IV, mirroring
                        // reinitEncryptCipher in startSession.
                        engine.decryptCipher.init(Cipher.DECRYPT_MODE, engine.key, engine.ivSpec);
                    } catch (Exception ignored) {
                        throw new CryptoException(e);
                    }
                    throw new CryptoException(e);
                }
            }
            secureChannel.setSecret(pkcs5);
        } catch (Exception e) {
            throw new SecureChannelException(e);
        }
    }

    @Override
    public final byte[] computeKeyPart(int operationId) throws SecureChannelException {
        throw new SecureChannelException("Not Implemented in SC None");
    }

    @Override
    public final void macUpdate(byte[] mac, int omid, byte[] input) throws SecureChannelException {
        throw new SecureChannelException("Not Implemented in SC None");
    }

    @Override
    public final byte[] computeMac(byte[] mac, int omid, byte[] input) throws SecureChannelException {
        throw new SecureChannelException("Not Implemented in SC None");
    }
}
