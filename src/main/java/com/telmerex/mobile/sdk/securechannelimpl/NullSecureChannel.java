/*
 * Derives one AES-CBC cipher per session from secret data and runs DataBlock contents through it
 * in place, as the pass-through CryptoEngine. setProtectionLevel must come first: it accepts only
 * SecurityCategory.NONE, sets usage to CORE and creates the buffers map. initSession then picks a
 * table by usage and session ID, folds it into the secret data with mixForward or mixInverse, and
 * stores the resulting cipher under the session ID. decryptInPlace and encryptInPlace fetch that
 * cipher again and replace the block's data with its output. The byte-array encrypt, decrypt,
 * computeMac and getSessionKey always throw.
 */
package com.telmerex.mobile.sdk.securechannelimpl;

import android.util.SparseArray;

import com.telmerex.mobile.sdk.core.DataBlock;
import com.telmerex.mobile.sdk.core.KeystoreUsage;
import com.telmerex.mobile.sdk.core.SecurityCategory;
import com.telmerex.mobile.sdk.crypto2.AesCbcCipher;
import com.telmerex.mobile.sdk.crypto2.CipherException;
import com.telmerex.mobile.sdk.securechannel.SecureChannelException;

/**
 * The NullSecureChannel class keeps one AesCbcCipher per session in memory
 * and can initSession, encryptInPlace and decryptInPlace the data.
 * The methods encrypt, decrypt, computeMac and getSessionKey throw a
 * SecureChannelException.
 */
public class NullSecureChannel extends CryptoEngine {

    /**
     * the keystore usage, which determines which transformation tables
     * are to be used.
     */
    public KeystoreUsage usage;

    /**
     * the session ciphers, indexed by session ID
     */
    public SparseArray buffers;


    /**
     * This method throws a SecureChannelException.
     */
    @Override
    public final void decrypt(byte[] encryptedData,
                            int keyId,
                            byte[] randomData)
            throws SecureChannelException {
        // Fails for every input; on this channel data goes only through decryptInPlace and
        // encryptInPlace.
        throw new SecureChannelException("Not Implemented in SC None");
    }

    /**
     * This method throws a SecureChannelException.
     */
    @Override
    public final byte[] computeMac(int keyId, byte[] data)
            throws SecureChannelException {
        // Fails for every input; this channel produces no MAC.
        throw new SecureChannelException("Not Implemented in SC None");
    }

    /**
     * This method throws a SecureChannelException.
     */
    @Override
    public final byte[] encrypt(byte[] plainData,
                              int keyId,
                              byte[] randomData)
        throws SecureChannelException {
        // Fails for every input, before any session lookup.
        throw new SecureChannelException("Not Implemented in SC None");
    }


    /**
     * Returns true for SC NONE (Pass Through)
     */
    @Override
    public final boolean isPassThrough() {
        // ProtectedSecureChannel returns false here, so callers can tell the two engines apart
        // with this flag.
        return true;
    }

    /**
     * This method throws a SecureChannelException.
     */
    @Override
    public final byte[] getSessionKey(int keyId) throws SecureChannelException {
        // Session ciphers live in buffers, but no key bytes are ever handed out by this class.
        throw new SecureChannelException("Not Implemented in SC None");
    }


    /**
     * Override from CryptoEngine
     */
    @Override
    public final boolean isFinalized() {
        // Constant false, whatever sessions exist.
        return false;
    }


    /**
     * Override from CryptoEngine. This method initialises an AesCbc Cipher
     * and associate it with a session.
     */
    @Override
    public final void initSession(int sessionId,
                     byte[] iv,
                     byte[] serializedMacKey,
                     byte[] secretData)
                     throws SecureChannelException {
        try {
            // Stays null only until a switch case assigns it; every other path throws before the
            // cipher is built.
            byte[] key = null;

            // setProtectionLevel always sets usage to CORE, so the READER_PLUGIN branch is taken
            // only if the public field is assigned from outside.
            if (this.usage == KeystoreUsage.CORE) {
                // CORE accepts session IDs 1 to 8, each with its own table; for example, session 3
                // mixes secretData with CORE_TABLE_3.
                switch (sessionId) {
                    case 1:
                        // mixForward writes into secretData itself, so the caller's array is
                        // changed, and that same array becomes the key bytes handed to the cipher.
                        key = mixForward(secretData,
                                         NullTransformationTables.CORE_TABLE_1);
                        break;
                    case 2:
                        key = mixForward(secretData,
                                NullTransformationTables.CORE_TABLE_2);
                        break;
                    case 3:
                        key = mixForward(secretData,
                                NullTransformationTables.CORE_TABLE_3);
                        break;
                    case 4:
                        key = mixForward(secretData,
                                NullTransformationTables.CORE_TABLE_4);
                        break;
                    case 5:
                        key = mixForward(secretData,
                                         NullTransformationTables.CORE_TABLE_5);
                        break;
                    case 6:
                        key = mixForward(secretData,
                                NullTransformationTables.CORE_TABLE_6);
                        break;
                    case 7:
                        key = mixForward(secretData,
                                NullTransformationTables.CORE_TABLE_7);
                        break;
                    case 8:
                        key = mixForward(secretData,
                                NullTransformationTables.CORE_TABLE_8);
                        break;
                    default:
                        // Thrown inside the try, so the catch below wraps it again: the caller
                        // gets a SecureChannelException whose cause is this one.
                        throw new SecureChannelException("Unknown ID");
                }
            } else if (this.usage == KeystoreUsage.READER_PLUGIN) {
                // READER_PLUGIN accepts only session IDs 10 and 11, and it uses mixInverse instead
                // of mixForward.
                switch (sessionId) {
                    case 10:
                        key = mixInverse(secretData,
                                NullTransformationTables.READER_TABLE_10);
                        break;
                    case 11:
                        key = mixInverse(secretData,
                                NullTransformationTables.READER_TABLE_11);
                        break;
                    default:
                        throw new SecureChannelException("Unknown ID");
                }
            } else {
                // Any other usage, including null, lands here, and the catch below wraps it.
                throw new SecureChannelException("Unknown Keystore Usage");
            }

            AesCbcCipher cipher;
            cipher = new AesCbcCipher();
            // serializedMacKey goes first and the mixed bytes second; if secretData was not 16
            // bytes, the mixer returned an empty array, and that is what is passed here.
            cipher.setKeyAndIv(serializedMacKey, key);
            // SparseArray.append falls back to put when the key is not above the largest stored
            // key, so re-initialising a session replaces its cipher. Without a prior
            // setProtectionLevel, buffers is null and this throws NullPointerException, which the
            // catch wraps.
            buffers.append(sessionId, cipher);
        } catch (Exception exception) {
            // Catches everything, including NullPointerException from null secretData and the
            // SecureChannelExceptions thrown above, and reports it all as SecureChannelException.
            throw new SecureChannelException(exception);
        }
    }

    /**
     * Override from CryptoEngine. Runs the data of the block through the
     * session's mode 1 cipher in place.
     */
    @Override
    public final void decryptInPlace(int keyId, DataBlock block) throws SecureChannelException {
        try {
            // An unknown keyId gives null, so the synchronized line below throws
            // NullPointerException, which the outer catch turns into SecureChannelException.
            AesCbcCipher cipher = (AesCbcCipher) this.buffers.get(keyId);
            byte[] inputData = block.getData();
            byte[] outputData;
            // One cipher object serves every call for this session, so doFinal calls on it are
            // kept from overlapping.
            synchronized (cipher.lock) {
                try {
                    // Runs the whole block through the session's encryptCipher in one doFinal
                    // call.
                    outputData = cipher.encryptCipher.doFinal(inputData);
                } catch (Exception exception) {
                    // re-initialise the cipher so that it stays usable
                    try {
                        // Re-initialises with mode 1 and the cipher's own secretKey and ivSpec;
                        // both branches rethrow the doFinal failure, not initException, so the
                        // caller sees the original cause.
                        cipher.encryptCipher.init(1, cipher.secretKey, cipher.ivSpec);
                    } catch (Exception initException) {
                        throw new CipherException(exception);
                    }
                    throw new CipherException(exception);
                }
            }
            // Runs only after doFinal succeeded; on failure the block keeps its input data.
            block.setData(outputData);
        } catch (Exception exception) {
            throw new SecureChannelException(exception);
        }
    }

    /**
     * Override from CryptoEngine. Runs the data of the block through the
     * session's mode 2 cipher in place.
     */
    @Override
    public final void encryptInPlace(int keyId, DataBlock block) throws SecureChannelException {
        try {
            // Same steps as decryptInPlace, but through the session's decryptCipher; an unknown
            // keyId again ends as a wrapped NullPointerException.
            AesCbcCipher cipher = (AesCbcCipher) this.buffers.get(keyId);
            byte[] inputData = block.getData();
            byte[] outputData;
            synchronized (cipher.lock) {
                try {
                    outputData = cipher.decryptCipher.doFinal(inputData);
                } catch (Exception exception) {
                    // re-initialise the cipher so that it stays usable
                    try {
                        // Re-initialises with mode 2 and the same secretKey and ivSpec; the
                        // doFinal failure is rethrown either way.
                        cipher.decryptCipher.init(2, cipher.secretKey, cipher.ivSpec);
                    } catch (Exception initException) {
                        throw new CipherException(exception);
                    }
                    throw new CipherException(exception);
                }
            }
            // Set outside the lock, after a successful doFinal only.
            block.setData(outputData);
        } catch (Exception exception) {
            throw new SecureChannelException(exception);
        }
    }

    /**
     * Override from CryptoEngine. Generates a Challenge of 16 Bytes length.
     */
    @Override
    public final byte[] generateChallenge() throws SecureChannelException {
        // 16 bytes, the length mixForward and mixInverse require of their inputs.
        return randomBytes(16);
    }

    /**
     * Override from CryptoEngine. Sets the Keystore Usage and initialises the
     * used Session Keypool.
     */
    @Override
    public final void setProtectionLevel(SecurityCategory level)
            throws SecureChannelException {
        // This local shadows the field, so each call that gets past the check leaves usage at
        // CORE.
        KeystoreUsage usage = KeystoreUsage.CORE;
        // Runs before the level check, so it happens even when the level is then rejected.
        resetState();
        if (level == SecurityCategory.NONE) {
            protectionLevel = level;
        }
        else {
            throw new SecureChannelException("Only SC None is supported");
        }
        try {
            this.usage = usage;
            // A fresh map with initial room for 10 entries; ciphers from earlier sessions are no
            // longer reachable, so initSession must run again after each call.
            this.buffers = new SparseArray(10);
        } catch (Exception ex) {
            throw new SecureChannelException(ex);
        }
    }

    /**
     * mixes in forward direction
     */
    public static byte[] mixForward(byte[] nonce, byte[] key) {
        final int expectedLength = 16;
        // A length mismatch, or any length other than 16, returns an empty array and leaves nonce
        // unchanged.
        if (nonce.length != key.length) {
            return new byte[]{};
        }
        else if (nonce.length != expectedLength) {
            return new byte[]{};
        } else {
             // Every key byte is used exactly once, but nonce bytes 0, 2, 3 and 8 take two key
             // bytes each, and bytes 5, 6, 7 and 12 take none. For example, nonce[0] ends as
             // nonce[0]^key[7]^key[0]: 0x10 with key[7]=0x01 and key[0]=0x02 gives 0x13.
             nonce[11] = (byte) (nonce[11] ^ key[11]);
             nonce[3] = (byte) (nonce[3] ^ key[3]);
             nonce[14] = (byte) (nonce[14] ^ key[4]);
             nonce[4] = (byte) (nonce[4] ^ key[5]);
             nonce[2] = (byte) (nonce[2] ^ key[6]);
             nonce[0] = (byte) (nonce[0] ^ key[7]);
             nonce[8] = (byte) (nonce[8] ^ key[12]);
             nonce[0] = (byte) (nonce[0] ^ key[0]);
             nonce[1] = (byte) (nonce[1] ^ key[1]);
             nonce[15] = (byte) (nonce[15] ^ key[2]);
             nonce[13] = (byte) (nonce[13] ^ key[13]);
             nonce[3] = (byte) (nonce[3] ^ key[14]);
             nonce[2] = (byte) (key[15] ^ nonce[2]);
             nonce[9] = (byte) (nonce[9] ^ key[9]);
             nonce[8] = (byte) (key[8] ^ nonce[8]);
             nonce[10] = (byte) (key[10] ^ nonce[10]);
            // The same array that came in, altered in place, not a copy.
            return nonce;
        }
    }

    /**
     * mixes reverse
     */
    public static byte[] mixInverse(byte[] nonce, byte[] key) {
        final int expectedLength = 16;
        // Same length rules as mixForward: on mismatch it returns an empty array and nonce is
        // untouched.
        if (nonce.length != key.length) {
            return new byte[]{};
        }
        else if (nonce.length != expectedLength) {
            return new byte[]{};
        } else {
            // Bytes 0, 1, 3, 5, 8 and 12 of nonce are left as they are. Some bytes take two key
            // bytes; for example, nonce[9] ends as nonce[9]^key[0]^key[4], and nonce[4] as
            // nonce[4]^key[9]^key[2].
            nonce[13] = (byte) (nonce[13] ^ key[6]);
            nonce[7] = (byte) (nonce[7] ^ key[11]);
            nonce[10] = (byte) (nonce[10] ^ key[9]);
            nonce[6] = (byte) (nonce[6] ^ key[7]);
            nonce[4] = (byte) (nonce[4] ^ key[9]);
            nonce[14] = (byte) (nonce[14] ^ key[5]);
            nonce[14] = (byte) (nonce[14] ^ key[5]);
            nonce[14] = (byte) (nonce[14] ^ key[11]);
            nonce[11] = (byte) (nonce[11] ^ key[14]);
            nonce[15] = (byte) (nonce[15] ^ key[10]);
            nonce[2] = (byte) (nonce[2] ^ key[15]);
            nonce[9] = (byte) (nonce[9] ^ key[0]);
            nonce[9] = (byte) (nonce[9] ^ key[4]);
            nonce[4] = (byte) (nonce[4] ^ key[2]);
            nonce[14] = (byte) (nonce[14] ^ key[1]);
            nonce[10] = (byte) (nonce[10] ^ key[5]);
            // The input array itself, altered in place.
            return nonce;
        }
    }
}
