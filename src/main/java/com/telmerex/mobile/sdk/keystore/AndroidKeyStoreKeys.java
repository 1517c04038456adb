/*
 * Keeps 256-bit AES keys inside the Android Keystore and uses them to wrap and unwrap
 * per-operation keys. initialize must run first: it loads the shared static keyStore2 once,
 * creates the key for the category's alias if it is missing, and fetches the key and cipher. Until
 * then secretKey and cipher are null, and sendCommand or macUpdate fail with a wrapped exception.
 * sendCommand stores a fresh 32-byte key under an operation id and returns it encrypted. macUpdate
 * decrypts a wrapped key into the same sessionKeys map, and computeKeyPart reads either kind back
 * by id.
 */
package com.telmerex.mobile.sdk.keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;
import android.util.SparseArray;

import com.telmerex.mobile.sdk.channel.SecureChannelException;
import com.telmerex.mobile.sdk.core.KeystoreUsage;
import com.telmerex.mobile.sdk.core.SecurityCategory;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;

public class AndroidKeyStoreKeys extends CryptoSessionBase {
    /**
     * Static, so every instance shares one loaded Keystore. Only initialize assigns it, and
     * isInsideSecureHardware2 reads it without loading it first.
     */
    public static KeyStore keyStore2;
    public SecretKey secretKey;
    /**
     * Maps an operation id to a plain key byte array. put replaces any earlier entry for the same
     * id.
     */
    public final SparseArray sessionKeys = new SparseArray();
    public Cipher cipher;

    @Override
    public final boolean isAuthenticated() {
        return true;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final byte[] getSessionKey() throws SecureChannelException {
        throw new SecureChannelException("Not Implemented");
    }

    @Override
    public final byte[] sendCommand(int operationId, byte[] receivedData) throws SecureChannelException {
        // The plain key is stored before encryption, so the entry stays even if the encryption
        // below fails.
        byte[] cipherKey = CryptoSessionBase.loadKeyTable(32);
        this.sessionKeys.put(operationId, cipherKey);
        try {
            // The caller's data is the CBC IV and must be 16 bytes, AES's block size; any other
            // length makes init throw, and that is wrapped below.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(receivedData);
            this.cipher.init(Cipher.ENCRYPT_MODE, this.secretKey, ivParameterSpec);
            // With PKCS7 padding, a 32-byte key that fills two blocks gets one whole padding
            // block, so the result is 48 bytes.
            return this.cipher.doFinal(cipherKey);
        } catch (Exception e) {
            throw new SecureChannelException(e);
        }
    }

    @Override
    public final byte[] computeKeyPart(int operationId) throws SecureChannelException {
        // Returns the stored array itself. The value is null when no sendCommand or macUpdate
        // stored that id, which is turned into an exception.
        byte[] data = (byte[]) this.sessionKeys.get(operationId);
        if (data == null) {
            throw new SecureChannelException("Error");
        }
        return data;
    }

    @Override
    public final void macUpdate(byte[] mac, int omid, byte[] input) throws SecureChannelException {
        byte[] key;
        try {
            IvParameterSpec ivSpec = new IvParameterSpec(input);
            // Same key and cipher as sendCommand but in decrypt mode, so a value made there with
            // the same IV comes back as the original 32 bytes.
            this.cipher.init(Cipher.DECRYPT_MODE, this.secretKey, ivSpec);
            key = this.cipher.doFinal(mac);
        } catch (Exception e) {
            throw new SecureChannelException(e);
        }
        // Stored only after decryption succeeds; a bad padding or IV leaves any earlier entry for
        // omid unchanged.
        this.sessionKeys.put(omid, key);
    }

    @Override
    public final byte[] computeMac(byte[] mac, int omid, byte[] input) throws SecureChannelException {
        throw new SecureChannelException("Not Implemented");
    }

    public final void initialize(SecurityCategory keyStoreId) throws SecureChannelException {
        try {
            initCipher();
            String alias = aliasFor(keyStoreId);
            // Assigned before any Keystore work, so the category stays set even when
            // initialization fails later.
            this.keyStore = keyStoreId;
            if (keyStore2 == null) {
                try {
                    keyStore2 = KeyStore.getInstance("AndroidKeyStore");
                    // An AndroidKeyStore instance must be loaded, with a null parameter, before
                    // aliases can be queried.
                    keyStore2.load(null);
                } catch (Exception e) {
                    throw new SecureChannelException(e);
                }
            }
            // An existing alias is reused as is; hardware placement is checked only when a key is
            // first generated here.
            if (!keyStore2.containsAlias(alias)) {
                if (keyStoreId == SecurityCategory.HW_PROTECTION) {
                    // The create methods return false both when generation throws and when the new
                    // key is not in secure hardware. Deleting the alias makes the next initialize
                    // try again instead of reusing that key.
                    if (!createStrongBoxKey(alias)) {
                        keyStore2.deleteEntry(alias);
                        throw new SecureChannelException("Error during init");
                    }
                } else if (!createAesKey(alias)) {
                    keyStore2.deleteEntry(alias);
                    throw new SecureChannelException("Error during init");
                }
            }
            // A null protection parameter is used for Keystore entries. A non-secret entry makes
            // the cast throw, which the outer catch reports.
            KeyStore.SecretKeyEntry secretKey = (KeyStore.SecretKeyEntry)
                    keyStore2.getEntry(alias, null);
            if (secretKey == null) {
                throw new SecureChannelException("Error during init");
            }
            this.secretKey = secretKey.getSecretKey();
            // The transformation must match the block mode and padding fixed when the key was
            // made, or the Keystore rejects cipher init.
            this.cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (Exception e) {
            // Every failure, including the SecureChannelExceptions thrown above, is wrapped again
            // with one message.
            throw new SecureChannelException("Error initializing", e);
        }
    }

    /**
     * Reads the key's KeyInfo through a Keystore-backed SecretKeyFactory. Any failure, including
     * an unloaded keyStore2 or a missing alias, becomes a RuntimeException, which the create
     * methods' catch turns into false.
     */
    public static boolean isInsideSecureHardware2(String alias) {
        try {
            KeyStore.SecretKeyEntry secretKeyEntry = (KeyStore.SecretKeyEntry)
                    keyStore2.getEntry(alias, null);
            SecretKey key = secretKeyEntry.getSecretKey();
            SecretKeyFactory factory = SecretKeyFactory.getInstance(key.getAlgorithm(),
                    "AndroidKeyStore");
            KeyInfo keyInfo = (KeyInfo) factory.getKeySpec(key, KeyInfo.class);
            return keyInfo.isInsideSecureHardware();
        } catch (Exception e) {
            throw new RuntimeException("Invalid key");
        }
    }

    public static boolean createAesKey(String alias) {
        try {
            KeyGenerator keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                    "AndroidKeyStore");
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
            // Turning off required randomized encryption is what lets sendCommand and macUpdate
            // pass their own IVs; otherwise the Keystore refuses caller-chosen IVs when
            // encrypting.
            keyGen.init(builder.setEncryptionPaddings("PKCS7Padding")
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setKeySize(256).setRandomizedEncryptionRequired(false).build());
            keyGen.generateKey();
            return isInsideSecureHardware2(alias);
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean createStrongBoxKey(String alias) {
        try {
            KeyGenerator keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                    "AndroidKeyStore");
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
            keyGen.init(builder.setEncryptionPaddings("PKCS7Padding")
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setKeySize(256).setRandomizedEncryptionRequired(false)
                    .setIsStrongBoxBacked(true).build());
            keyGen.generateKey();
            return isInsideSecureHardware2(alias);
        } catch (Exception e) {
        }
        return false;
    }

    // The alias is always chosen for the reader plugin usage.
    public static String aliasFor(SecurityCategory keyStoreId) throws SecureChannelException {
        // Only TEE_PROTECTION and HW_PROTECTION map to an alias; any other category throws, so
        // initialize fails for it.
        switch (keyStoreId) {
            case TEE_PROTECTION:
                switch (KeystoreUsage.READER_PLUGIN) {
                    case CORE:
                        return "EHZPC";
                    case READER_PLUGIN:
                        return "MTXEJ";
                    default:
                        throw new SecureChannelException("Error");
                }
            case HW_PROTECTION:
                switch (KeystoreUsage.READER_PLUGIN) {
                    case CORE:
                        return "ACQDE";
                    case READER_PLUGIN:
                        return "SGDKB";
                    default:
                        throw new SecureChannelException("Error");
                }
            default:
                throw new SecureChannelException("Error");
        }
    }

    @Override
    public final void sendSecure(int operationId, byte[] ownerPublicKey, byte[] keyBytes,
                           byte[] iv) throws SecureChannelException {
        throw new SecureChannelException("Not Implemented");
    }
}
