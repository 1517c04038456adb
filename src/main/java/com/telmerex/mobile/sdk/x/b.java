/*
 * Holds two AES/CBC/PKCS5Padding ciphers, b for encryption and c for decryption, plus a SHA-256
 * digest, all created once in the constructor. a(iv, key) copies the IV and key and initializes
 * both ciphers with them. b(data, key, iv) decrypts and c(data, key, iv) encrypts, and each
 * re-initializes its cipher from its arguments on every call. Both hold the lock h, so they never
 * overlap on one instance, and both overwrite the shared f and g fields. Failures are rethrown as
 * c.
 */
package com.telmerex.mobile.sdk.x;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class b {
    public byte[] d;
    public byte[] e;
    public SecretKeySpec f;
    public IvParameterSpec g;
    /**
     * Lock shared by b and c, so only one of them at a time changes the two ciphers and the f and
     * g fields.
     */
    public final Object h = new Object();
    public final Cipher b;
    public final Cipher c;
    public final MessageDigest a;

    public b() throws c {
        try {
            // The two NoPadding lookups keep no result; they only make construction fail with c
            // when either transformation is unavailable.
            Cipher.getInstance("AES/ECB/NoPadding");
            Cipher.getInstance("AES/CBC/NoPadding");
            this.b = Cipher.getInstance("AES/CBC/PKCS5Padding");
            this.c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            this.a = MessageDigest.getInstance("SHA-256");
        } catch (GeneralSecurityException ex) {
            throw new c("Error during Crypto Lib init", ex);
        } catch (Exception ex2) {
            throw new c("Error during Crypto Lib init", ex2);
        }
    }

    /**
     * Takes the IV first and then the key, the reverse of b and c. Cloning keeps later changes to
     * the caller's arrays out of d and e.
     */
    public final void a(byte[] iv, byte[] key) throws c {
        this.d = (byte[]) iv.clone();
        this.e = (byte[]) key.clone();
        try {
            this.f = new SecretKeySpec(this.e, "AES");
            this.g = new IvParameterSpec(this.d);
            this.c.init(Cipher.DECRYPT_MODE, this.f, this.g);
            this.b.init(Cipher.ENCRYPT_MODE, this.f, this.g);
        } catch (Exception ex) {
            throw new c(ex);
        }
    }

    /**
     * Decrypts with cipher c under the given key and IV. Because of PKCS5 padding, data must be a
     * whole number of 16-byte blocks, and the result loses the 1 to 16 padding bytes.
     */
    public final byte[] b(byte[] data, byte[] key, byte[] iv) throws c {
        byte[] doFinal;
        synchronized (this.h) {
            try {
                this.g = new IvParameterSpec(iv);
                this.f = new SecretKeySpec(key, "AES");
                this.c.init(Cipher.DECRYPT_MODE, this.f, this.g);
                doFinal = this.c.doFinal(data);
            } catch (Exception ex) {
                // On failure the cipher is re-initialized with the spec built so far, and the
                // original exception is rethrown as c whether or not that re-init succeeds.
                try {
                    this.c.init(Cipher.DECRYPT_MODE, this.f, this.g);
                } catch (Exception ex2) {
                    throw new c(ex);
                }
                throw new c(ex);
            }
        }
        return doFinal;
    }

    /**
     * Encrypts with cipher b. Output is padded up to the next 16-byte boundary, so 20 bytes in
     * gives 32 out, and 16 bytes in also gives 32.
     */
    public final byte[] c(byte[] data, byte[] key, byte[] iv) throws c {
        byte[] doFinal;
        synchronized (this.h) {
            try {
                this.g = new IvParameterSpec(iv);
                this.f = new SecretKeySpec(key, "AES");
                this.b.init(Cipher.ENCRYPT_MODE, this.f, this.g);
                doFinal = this.b.doFinal(data);
            } catch (Exception ex) {
                try {
                    this.b.init(Cipher.ENCRYPT_MODE, this.f, this.g);
                } catch (Exception ex2) {
                    throw new c(ex);
                }
                throw new c(ex);
            }
        }
        return doFinal;
    }
}
