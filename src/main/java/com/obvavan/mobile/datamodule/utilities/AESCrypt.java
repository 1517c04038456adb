/*
 * Encrypts and decrypts strings with AES in CBC mode and PKCS7 padding, and makes a per-install
 * device hash. Both cipher methods turn the key string into a 32-byte AES key through SHA-256 and
 * use the shared IV. Encrypt output is Base64 text, and decrypt expects that same text as input.
 * getDeviceHash keeps a random UUID in the shared-preference cache, so its result stays the same
 * across calls.
 */
package com.obvavan.mobile.datamodule.utilities;

import android.content.Context;
import android.util.Base64;

import com.obvavan.core.utilities.cache.FSSharedPreCache;
import com.obvavan.mobileapp.R;
import com.google.common.base.Charsets;
import com.google.common.hash.HashCode;
import com.google.common.hash.HashFunction;
import com.google.common.hash.Hashing;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class AESCrypt {

    /**
     * Both methods pass this array as the IV, so decrypt recovers text only while both use the
     * same 16 bytes, which is one AES block.
     */
    public static final byte[] zeroIv = {0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0};

    // AES-256/CBC encryption with a SHA-256 hash of the key and a zero IV; the counterpart of decrypt
    public static String encrypt(String key, String message) throws GeneralSecurityException {
        try {
            // Hashing the UTF-8 key bytes gives a 32-byte digest for a key string of any length,
            // so AES runs with a 256-bit key; decrypt must derive its key the same way.
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = key.getBytes("UTF-8");
            digest.update(bytes, 0, bytes.length);
            byte[] key256 = digest.digest();
            SecretKeySpec secretKeySpec = new SecretKeySpec(key256, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(zeroIv));
            byte[] cipherText = cipher.doFinal(message.getBytes("UTF-8"));
            // NO_WRAP yields one line with no line breaks; decrypt decodes with the same flag.
            return Base64.encodeToString(cipherText, Base64.NO_WRAP);
        }
        catch (UnsupportedEncodingException e) {
            // Wrapping the encoding exception lets callers catch only GeneralSecurityException.
            throw new GeneralSecurityException(e);
        }
    }

    // AES-256/CBC decryption with a SHA-256 hash of the key and a zero IV
    public static String decrypt(String key, String cypherText) throws GeneralSecurityException {
        try {
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = key.getBytes("UTF-8");
            digest.update(bytes, 0, bytes.length);
            byte[] key256 = digest.digest();
            SecretKeySpec secretKeySpec = new SecretKeySpec(key256, "AES");
            byte[] cipherTextArray = Base64.decode(cypherText, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(zeroIv));
            // A wrong key or altered text usually fails the padding check here and throws a
            // GeneralSecurityException subtype.
            byte[] decrypted = cipher.doFinal(cipherTextArray);
            return new String(decrypted, "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            throw new GeneralSecurityException(e);
        }
    }

    /**
     * The first call, when the cache yields null for "uuid", stores a random UUID; later calls
     * reuse it. The result is the lowercase hex SHA-1 (40 characters) of the crypt_key resource
     * followed by that UUID.
     */
    public static String getDeviceHash (Context context) {
        String uuid = FSSharedPreCache.getString2(context, "uuid", null);
        if (null == uuid) {
            UUID uuidVal = UUID.randomUUID();
            uuid = uuidVal.toString();
            FSSharedPreCache.putString(context, "uuid", uuid);
        }
        HashFunction hasher = Hashing.sha1();
        HashCode hashCode = hasher.hashString(context.getString(R.string.crypt_key) + uuid, Charsets.UTF_8);
        return hashCode.toString();
    }

}
