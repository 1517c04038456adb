package com.ixdarex.android.apps.mobilevalethelper.utils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC encryption with PKCS5 padding. The output is the IV followed by the ciphertext.
 */
public class CryptoUtils {

    public static final String TAG = "CryptoUtils";

    private static byte[] IV;
    private static Cipher cipher;

    private static byte[] createRandomSalt() {
        byte[] _salt = null;
        Random _rand = new SecureRandom();
        _salt = new byte[16];
        _rand.nextBytes(_salt);
        return _salt;
    }

    /**
     * The key is the UTF-8 bytes of the string. AES accepts 16, 24 or 32 bytes; any other length
     * makes init throw, and encrypt then returns null.
     */
    private static void initCipher(String secretKey) throws NoSuchAlgorithmException, NoSuchPaddingException, UnsupportedEncodingException, InvalidKeyException, InvalidAlgorithmParameterException {
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

        // create a SecretKeySpec from the key bytes
        byte[] bytes = secretKey.getBytes("UTF-8");

        SecretKeySpec key = new SecretKeySpec(bytes, "AES");

        // init the cipher with your key and encryptmode
        cipher.init(Cipher.ENCRYPT_MODE, key);
    }

    /**
     * Returns the IV followed by the ciphertext, or null on any failure.
     */
    public byte[] encrypt(String data, String key) throws UnsupportedEncodingException {
        byte[] encrypted = null;

        try {
            byte[] toEncryptData = data.getBytes("UTF-8");

            initCipher(key);

            // No IV was passed to init, so the provider generated one. It is read back here so the
            // output can carry it.
            byte[] IV = cipher.getParameters().getParameterSpec(IvParameterSpec.class).getIV();

            // Padding rounds up to whole 16-byte blocks. 5 bytes become 16 and 16 bytes become 32,
            // so the total is IV length plus that.
            encrypted = cipher.doFinal(toEncryptData);

            // the result is the IV followed by the encrypted data
            byte[] iv_data_byte = new byte[IV.length + encrypted.length];
            System.arraycopy(IV, 0, iv_data_byte, 0, IV.length);
            System.arraycopy(encrypted, 0, iv_data_byte, IV.length, encrypted.length);

            return iv_data_byte;
        } catch (IllegalBlockSizeException e) {
            // thrown if the length of data provided to a block cipher is incorrect
            DebugLog.e(TAG, "The length of data provided to a block cipher is incorrect " + e);
        } catch (BadPaddingException e) {
            // thrown when the cipher is in decryption mode, and the input data but the data is not padded properly
            DebugLog.e(TAG, "The input data but the data is not padded properly " + e);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
