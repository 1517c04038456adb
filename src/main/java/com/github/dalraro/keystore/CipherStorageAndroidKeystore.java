/*
 * Encrypts one string with an AES-256 key held in the Android keystore and saves the result
 * through the preferences storage; retrieve reverses this. store creates the key, encrypts with
 * AES/CBC/PKCS7 and writes the bytes. retrieve reads those bytes back, fetches the key under the
 * same alias and decrypts them. Both sides share one byte layout: a 16-byte IV followed by the
 * ciphertext, which encrypt writes and decrypt, through readIv, splits apart. The class is marked
 * for API 23 (M) and later.
 */
package com.github.dalraro.keystore;

import android.annotation.TargetApi;
import android.app.Application;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.github.dalraro.keystore.store.CipherPreferencesStorage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;

@TargetApi(Build.VERSION_CODES.M)
final class CipherStorageAndroidKeystore
        extends BaseCipherStorage {

    /**
     * Used both as the keystore key alias and as the storage key for the encrypted bytes, so store
     * and retrieve must agree on it.
     */
    private static final String KEY_ALIAS = "drk_public_key";

    private static final String ALGORITHM_AES = "AES";
    private static final String BLOCK_MODE_CBC = "CBC";
    private static final String ENCRYPTION_PADDING = "PKCS7Padding";

    private static final String AES_TRANSFORMATION =
            ALGORITHM_AES + "/" + BLOCK_MODE_CBC + "/" + ENCRYPTION_PADDING;

    /**
     * One charset for encoding in encrypt and decoding in decrypt, so the text survives the round
     * trip unchanged.
     */
    public static final Charset UTF8 = Charset.forName("UTF-8");

    protected CipherStorageAndroidKeystore(Application application,
                                           CipherPreferencesStorage storage) {
        super(application, storage);
    }

    /**
     * Each call generates a new key under KEY_ALIAS before encrypting, then reads it back from the
     * keystore by that alias; key or keystore setup failures are wrapped in CryptoFailedException.
     */
    @Override
    public void store(final String nonce) {
        try {
            final KeyStore keyStore = getKeyStore();
            final KeyGenerator keyGenerator =
                    KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                            "AndroidKeyStore");
            final KeyGenParameterSpec spec = createKeyGenSpec();
            keyGenerator.init(spec);
            keyGenerator.generateKey();
            final Key secretKey = keyStore.getKey(KEY_ALIAS, null);
            final byte[] encryptedKeyB64 = encrypt(nonce, secretKey);
            storage.writeBytes(KEY_ALIAS, encryptedKeyB64);
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException |
                NoSuchProviderException | UnrecoverableKeyException e) {
            throw new CryptoFailedException("Could not encrypt data", e);
        } catch (KeyStoreException | KeyStoreAccessException e) {
            throw new CryptoFailedException("Could not access Keystore", e);
        }
    }

    /**
     * Returns null when nothing is stored, when the alias has no key, or when a keystore error
     * occurs; errors raised inside decrypt are not caught here and propagate to the caller.
     */
    @Override
    public String retrieve() {
        try {
            final byte[] encryptedKeyB64 = storage.readBytes(KEY_ALIAS);
            if (encryptedKeyB64 == null) {
                return null;
            }
            final KeyStore keyStore = getKeyStore();
            final Key secretKey = keyStore.getKey(KEY_ALIAS, null);
            if (secretKey == null) {
                return null;
            }
            return decrypt(secretKey, encryptedKeyB64);
        } catch (KeyStoreException | UnrecoverableKeyException | NoSuchAlgorithmException |
                KeyStoreAccessException e) {
            return null;
        }
    }

    /**
     * The key may only be used to encrypt and decrypt with CBC and PKCS7, matching
     * AES_TRANSFORMATION; randomized encryption means the keystore picks the IV, which is why
     * encrypt inits without one and reads it back with getIV.
     */
    public static KeyGenParameterSpec createKeyGenSpec() {
        return new KeyGenParameterSpec.Builder(KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setRandomizedEncryptionRequired(true)
                .setKeySize(256)
                .build();
    }

    /**
     * Writes the provider-chosen IV first, then the ciphertext; closing the CipherOutputStream
     * flushes the final padded block. Example: a 5-byte UTF-8 string pads to one 16-byte block,
     * giving 16 IV bytes plus 16 ciphertext bytes, 32 bytes in all.
     */
    public static byte[] encrypt(final String data, final Key secret) {
        final Cipher cipher;
        try {
            cipher = Cipher.getInstance(AES_TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secret);
            final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            final byte[] iv = cipher.getIV();
            outputStream.write(iv, 0, iv.length);
            final CipherOutputStream cipherOutputStream =
                    new CipherOutputStream(outputStream, cipher);
            cipherOutputStream.write(data.getBytes(UTF8));
            cipherOutputStream.close();
            return outputStream.toByteArray();
        } catch (IOException | NoSuchAlgorithmException | InvalidKeyException |
                NoSuchPaddingException e) {
            throw new CryptoFailedException("Could not encrypt value", e);
        }
    }

    /**
     * Expects the layout written by encrypt: readIv consumes the first 16 bytes, and the stream
     * then decrypts only the remainder, reading 1024-byte chunks until read returns no bytes.
     */
    public static String decrypt(final Key secret, final byte[] encrypt) {
        try {
            final Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
            final ByteArrayInputStream bais = new ByteArrayInputStream(encrypt);
            final IvParameterSpec ivParameterSpec = readIv(bais);
            cipher.init(Cipher.DECRYPT_MODE, secret, ivParameterSpec);
            final CipherInputStream cipherInputStream = new CipherInputStream(bais, cipher);
            final ByteArrayOutputStream output = new ByteArrayOutputStream();
            final byte[] intermediateArr = new byte[1024];
            int bytesRead;
            while ((bytesRead = cipherInputStream.read(intermediateArr, 0, intermediateArr.length))
                    > 0) {
                output.write(intermediateArr, 0, bytesRead);
            }
            return new String(output.toByteArray(), UTF8);
        } catch (IOException | NoSuchAlgorithmException | NoSuchPaddingException |
                InvalidKeyException | InvalidAlgorithmParameterException e) {
            throw new CryptoFailedException("Could not decrypt bytes", e);
        }
    }

    /**
     * Reads up to 16 bytes, the AES block size that CBC needs as its IV; if fewer remain, the
     * unread positions of the array stay zero.
     */
    public static IvParameterSpec readIv(final ByteArrayInputStream bais) {
        final byte[] iv = new byte[16];
        bais.read(iv, 0, iv.length);
        return new IvParameterSpec(iv);
    }
}
