/*
 * Wraps JCA AES in two independent groups. The no-padding ECB and CBC ciphers and the CMAC context
 * use activeKey and cmacKey, which initCmac builds from the public aesKeyBytes and cmacKeyBytes
 * fields. Those fields must be assigned and initCmac called before encryptEcb, encryptCbc,
 * decryptCbc or computeCmac. The PKCS5 CBC ciphers use cipherKey and cipherIv, which init sets and
 * each PKCS5 encrypt or decrypt call replaces; only init and those two methods synchronize on
 * lock. Library errors are mostly rethrown as CryptoException.
 */
package com.telmerex.mobile.sdk.crypto;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoEngine {
    public final Cipher cbcCipher;
    public final Cipher ecbCipher;
    public final AesCmac cmacContext;

    /**
     * Key for the no-padding ECB and CBC methods; it is null until setKey runs, and those methods
     * reject a null key.
     */
    public SecretKeySpec activeKey = null;
    /**
     * CMAC key and optional IV built by initCmac; computeCmac reuses cmacKey but supplies its own
     * IV.
     */
    public SecretKeySpec cmacKey = null;
    public IvParameterSpec cmacIv = null;

    /**
     * Guards the PKCS5 ciphers and the shared cipherKey and cipherIv fields across init and the
     * PKCS5 encrypt and decrypt methods.
     */
    public final Object lock;
    /**
     * Raw key inputs that initCmac reads: aesKeyBytes becomes activeKey and cmacKeyBytes becomes
     * cmacKey, and both must be 16 bytes.
     */
    public byte[] aesKeyBytes;
    public byte[] cmacKeyBytes;
    /**
     * Copies of the IV and key last passed to init, cloned so later changes to the caller's arrays
     * do not reach them.
     */
    public byte[] iv;
    public byte[] key;

    public final Cipher pkcs5EncryptCipher;
    public final Cipher pkcs5DecryptCipher;
    public final MessageDigest digest;
    /**
     * Key and IV the PKCS5 ciphers were last initialized with; every PKCS5 encrypt or decrypt call
     * replaces them.
     */
    public IvParameterSpec cipherIv = null;
    public SecretKeySpec cipherKey = null;


    public CryptoEngine() throws CryptoException {
        lock = new Object();
        try {
            ecbCipher = Cipher.getInstance("AES/ECB/NoPadding");
            cbcCipher = Cipher.getInstance("AES/CBC/NoPadding");
            cmacContext = new AesCmac();
            // The CMAC context starts with no cipher, buffer or state; generateSubkeys fills all
            // three.
            cmacContext.cipher = null;
            cmacContext.buffer = null;
            cmacContext.state = null;

            // Separate encrypt and decrypt instances let each keep its own mode and parameters
            // between calls.
            pkcs5EncryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            pkcs5DecryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            digest = MessageDigest.getInstance("SHA-256");
        } catch (GeneralSecurityException e) {
            throw new CryptoException("Error during Crypto Lib init", e);
        } catch (Exception e) {
            throw new CryptoException("Error during Crypto Lib init", e);
        }
    }

    /**
     * Rejects lengths that are not a whole number of 16-byte AES blocks, then lengths under one
     * block: 24 fails the first test since 24 & 15 is 8, while 0 passes it and fails the second.
     */
    public static void validateLength(int length) throws CryptoException {
        if ((length & 15) != 0) {
            throw new CryptoException("Data is not block aligned");
        } else if (length < 16) {
            throw new CryptoException("Be at least as large as the minimum block size");
        }
    }

    /**
     * Returns sizeInBytes bytes from a fresh SecureRandom; a zero size is rejected, and generator
     * failures become CryptoException.
     */
    public static byte[] randomBytes(int sizeInBytes) throws CryptoException {
        if (sizeInBytes == 0) {
            throw new CryptoException("Wrong length");
        }
        byte[] bytes = new byte[sizeInBytes];
        try {
            SecureRandom random = new SecureRandom();
            random.nextBytes(bytes);
        } catch (Exception e) {
            throw new CryptoException("Error during random generator", e);
        }
        return bytes;
    }

    /**
     * XORs right into left in place and returns that same left array, so the first argument is
     * overwritten; unequal lengths, or any length other than 16, yield an empty array instead of
     * an exception.
     */
    public static byte[] xorBlock(byte[] left, byte[] right) {
        int size = left.length;
        if (size != right.length) {
            return new byte[0];
        }
        if (size != 16) {
            return new byte[0];
        }
        left[0] = (byte) (left[0] ^ right[0]);
        left[1] = (byte) (left[1] ^ right[1]);
        left[2] = (byte) (left[2] ^ right[2]);
        left[3] = (byte) (left[3] ^ right[3]);
        left[4] = (byte) (left[4] ^ right[4]);
        left[5] = (byte) (left[5] ^ right[5]);
        left[6] = (byte) (left[6] ^ right[6]);
        left[7] = (byte) (left[7] ^ right[7]);
        left[8] = (byte) (left[8] ^ right[8]);
        left[9] = (byte) (left[9] ^ right[9]);
        left[10] = (byte) (left[10] ^ right[10]);
        left[11] = (byte) (left[11] ^ right[11]);
        left[12] = (byte) (left[12] ^ right[12]);
        left[13] = (byte) (left[13] ^ right[13]);
        left[14] = (byte) (left[14] ^ right[14]);
        left[15] = (byte) (left[15] ^ right[15]);
        return left;
    }

    // Encrypts a zero block and doubles it twice in GF(2^128) to derive the CMAC subkeys
    public final void generateSubkeys(SecretKeySpec macKey, IvParameterSpec initialVectorSpec)
            throws InvalidAlgorithmParameterException, InvalidKeyException {
        // A fresh buffer on each call discards the subkeys and index from any earlier setup.
        this.cmacContext.buffer = new CmacBuffer();
        this.cmacContext.buffer.cipherBlock = new byte[16];
        this.cmacContext.buffer.subkey1 = new byte[16];
        this.cmacContext.buffer.subkey2 = new byte[16];
        this.cmacContext.buffer.index = (short) 0;
        // The running state starts as the given IV's bytes, or AesCmac.zeroBlock() when
        // initialVectorSpec is null.
        if (initialVectorSpec != null) {
            this.cmacContext.state = initialVectorSpec.getIV();
        } else {
            this.cmacContext.state = AesCmac.zeroBlock();
        }
        // A new ECB instance is created for the context; lookup failures surface as
        // InvalidAlgorithmParameterException without the original cause.
        try {
            this.cmacContext.cipher = Cipher.getInstance("AES/ECB/NoPadding");
        } catch (NoSuchAlgorithmException e) {
            throw new InvalidAlgorithmParameterException();
        } catch (NoSuchPaddingException e) {
            throw new InvalidAlgorithmParameterException();
        }
        this.cmacContext.cipher.init(Cipher.ENCRYPT_MODE, macKey);
        this.cmacContext.buffer.index = (short) 0;
        Arrays.fill(this.cmacContext.buffer.cipherBlock, (byte) 0);
        // Encrypting the 16-byte block under macKey gives the value the doubling below starts
        // from; a runtime exception propagates, while a checked one leaves AesCmac.zeroBlock() in
        // its place.
        try {
            this.cmacContext.buffer.cipherBlock = this.cmacContext.cipher.doFinal(this.cmacContext.buffer.cipherBlock);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            this.cmacContext.buffer.cipherBlock = AesCmac.zeroBlock();
        }
        // Doubling: the top bit of byte 0 is saved as the carry, each byte shifts left and takes
        // the top bit of the next byte, byte 15 shifts alone, and a set carry XORs byte 15 with
        // 135 (0x87). For example 80 00 … 00 01 becomes 00 00 … 00 85, since byte 15 goes 01 to 02
        // and 02 ^ 87 = 85.
        boolean carry = (this.cmacContext.buffer.cipherBlock[0] & 128) > 0;
        for (int i = 0; i < 15; i++) {
            byte[] bArr = this.cmacContext.buffer.cipherBlock;
            bArr[i] = (byte) (bArr[i] << 1);
            if ((this.cmacContext.buffer.cipherBlock[i + 1] & 128) == 128) {
                byte[] bArr2 = this.cmacContext.buffer.cipherBlock;
                bArr2[i] = (byte) (bArr2[i] | 1);
            }
        }
        byte[] bArr3 = this.cmacContext.buffer.cipherBlock;
        bArr3[15] = (byte) (bArr3[15] << 1);
        if (carry) {
            byte[] bArr4 = this.cmacContext.buffer.cipherBlock;
            bArr4[15] = (byte) (bArr4[15] ^ 135);
        }
        // subkey1 starts as a copy of the once-doubled block and is doubled again in place by the
        // same steps, so cipherBlock keeps one doubling and subkey1 ends with two.
        this.cmacContext.buffer.subkey1 = Arrays.copyOf(this.cmacContext.buffer.cipherBlock, this.cmacContext.buffer.cipherBlock.length);
        boolean carry2 = (this.cmacContext.buffer.subkey1[0] & 128) > 0;
        for (int i = 0; i < 15; i++) {
            byte[] bArr5 = this.cmacContext.buffer.subkey1;
            bArr5[i] = (byte) (bArr5[i] << 1);
            if ((this.cmacContext.buffer.subkey1[i + 1] & 128) == 128) {
                byte[] bArr6 = this.cmacContext.buffer.subkey1;
                bArr6[i] = (byte) (bArr6[i] | 1);
            }
        }
        byte[] bArr7 = this.cmacContext.buffer.subkey1;
        bArr7[15] = (byte) (bArr7[15] << 1);
        if (carry2) {
            byte[] bArr8 = this.cmacContext.buffer.subkey1;
            bArr8[15] = (byte) (bArr8[15] ^ 135);
        }
    }

    /**
     * Rebuilds the CMAC context under cmacKey with data as its IV, so initCmac must have set
     * cmacKey first. The first padLength bytes of macVector are then copied into a new array and
     * passed to update. A padLength of 0 passes an empty array, and a padLength longer than
     * macVector fails in arraycopy and surfaces as CryptoException. Nothing is returned.
     */
    public final void computeCmac(byte[] macVector, int padLength, byte[] data) throws CryptoException {
        if (cmacContext == null) {
            throw new CryptoException("CMAC engine not ready");
        }
        try {
            generateSubkeys(cmacKey, new IvParameterSpec(data));
            try {
                byte[] paddedData = new byte[padLength];
                if (padLength > 0) {
                    System.arraycopy(macVector, 0, paddedData, 0, padLength);
                }
                cmacContext.update(paddedData);
            } catch (Exception e) {
                throw new CryptoException("Crypto Lib Error", e);
            }
        } catch (Exception e) {
            throw new CryptoException("Crypto Lib Error", e);
        }
    }

    /**
     * Encrypts under activeKey in ECB mode with no padding, so the input must pass validateLength
     * and the output has the same length; mode 1 is Cipher.ENCRYPT_MODE.
     */
    public final byte[] encryptEcb(byte[] data) throws CryptoException {
        if (activeKey == null) {
            throw new CryptoException("No such key");
        }
        if (ecbCipher == null) {
            throw new CryptoException("ECB Algorithm not ready");
        }
        try {
            validateLength(data.length);
            ecbCipher.init(1, activeKey);
            return ecbCipher.doFinal(data);
        } catch (InvalidKeyException e) {
            throw new CryptoException("Invalid key", e);
        } catch (IllegalBlockSizeException e) {
            throw new CryptoException("Wrong Block size", e);
        } catch (BadPaddingException e) {
            throw new CryptoException("Wrong or missing padding", e);
        } catch (IllegalStateException e) {
            throw new CryptoException("Wrong state, not initialized for encryption or decryption", e);
        } catch (Exception e) {
            throw new CryptoException("Crypto Lib Error", e);
        }
    }

    /**
     * Stores key and iv in the shared cipherKey and cipherIv fields, then decrypts and strips
     * PKCS5 padding, so 32 input bytes yield between 16 and 31 output bytes; mode 2 is
     * Cipher.DECRYPT_MODE.
     */
    public final byte[] decryptCbcPkcs5(byte[] padBytes, byte[] key, byte[] iv) throws CryptoException {
        synchronized (lock) {
            try {
                cipherIv = new IvParameterSpec(iv);
                cipherKey = new SecretKeySpec(key, "AES");
                pkcs5DecryptCipher.init(2, cipherKey, cipherIv);
                return pkcs5DecryptCipher.doFinal(padBytes);
            } catch (Exception e) {
                try {
                    pkcs5DecryptCipher.init(2, cipherKey, cipherIv);
                } catch (Exception ex) {
                    throw new CryptoException(e);
                }
                throw new CryptoException(e);
            }
        }
    }

    public final void setKey(byte[] key) throws CryptoException {
        // Only 16-byte keys are accepted, so activeKey is always an AES-128 key.
        if (key.length != 16) {
            throw new CryptoException("Wrong key length");
        }
        try {
            activeKey = new SecretKeySpec(key, "AES");
        } catch (IllegalArgumentException e) {
            throw new CryptoException("Wrong key", e);
        } catch (Exception e) {
            throw new CryptoException("Crypto Lib Error", e);
        }
    }

    /**
     * Decrypts under activeKey with the given IV in CBC mode and needs whole blocks; an IV that is
     * not 16 bytes is reported as Wrong IV.
     */
    public final byte[] decryptCbc(byte[] padBytes, byte[] iv) throws CryptoException {
        if (activeKey == null) {
            throw new CryptoException("No such key");
        }
        if (cbcCipher == null) {
            throw new CryptoException("CBC Algorithm not ready");
        }
        try {
            validateLength(padBytes.length);
            // The output has the input's length because no padding is removed.
            cbcCipher.init(Cipher.DECRYPT_MODE, activeKey, new IvParameterSpec(iv));
            return cbcCipher.doFinal(padBytes);
        } catch (InvalidKeyException e) {
            throw new CryptoException("Invalid key", e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new CryptoException("Wrong IV", e);
        } catch (IllegalBlockSizeException e) {
            throw new CryptoException("Wrong block size", e);
        } catch (BadPaddingException e) {
            throw new CryptoException("Wrong or missing padding", e);
        } catch (Exception e) {
            throw new CryptoException("Crypt Lib Error", e);
        }
    }

    /**
     * Stores key and iv in the shared fields, initializes the encrypt cipher from them and pads
     * with PKCS5, which always adds 1 to 16 bytes: 10 input bytes give 16, and 16 give 32. On
     * failure the cipher is re-initialized before rethrowing, as in decryptCbcPkcs5.
     */
    public final byte[] encryptCbcPkcs5(byte[] data, byte[] key, byte[] iv) throws CryptoException {
        synchronized (lock) {
            try {
                cipherIv = new IvParameterSpec(iv);
                cipherKey = new SecretKeySpec(key, "AES");
                initEncryptCipher();
                return pkcs5EncryptCipher.doFinal(data);
            } catch (Exception e) {
                try {
                    initEncryptCipher();
                } catch (Exception ex) {
                    throw new CryptoException(e);
                }
                throw new CryptoException(e);
            }
        }
    }

    /**
     * CBC encryption under activeKey with no padding, so the output length equals the input
     * length. No catch here handles CryptoException or runtime exceptions, so a length rejected by
     * validateLength, or an IllegalStateException, reaches the caller as thrown.
     */
    public final byte[] encryptCbc(byte[] data, byte[] iv) throws CryptoException {
        if (activeKey == null) {
            throw new CryptoException("No such key");
        }
        if (cbcCipher == null) {
            throw new CryptoException("CBC Algorithm not ready");
        }
        try {
            validateLength(data.length);
            cbcCipher.init(1, activeKey, new IvParameterSpec(iv));
            return cbcCipher.doFinal(data);
        } catch (InvalidKeyException e) {
            throw new CryptoException("Invalid key", e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new CryptoException("Wrong IV", e);
        } catch (IllegalBlockSizeException e) {
            throw new CryptoException("Wrong Block size", e);
        } catch (BadPaddingException e) {
            throw new CryptoException("Wrong or missing padding", e);
        }
    }

    /**
     * Initializes the PKCS5 encrypt cipher from whatever cipherKey and cipherIv hold, so those
     * fields must be set first; it does not take lock itself.
     */
    public final void initEncryptCipher() throws InvalidAlgorithmParameterException, InvalidKeyException {
        pkcs5EncryptCipher.init(1, cipherKey, cipherIv);
    }

    /**
     * Reads cmacKeyBytes, requires 16 bytes, and builds cmacKey and cmacIv before deriving
     * subkeys; a null iv leaves cmacIv null, so generateSubkeys starts from AesCmac.zeroBlock().
     */
    public final void initCmac(byte[] iv) throws CryptoException {
        byte[] keyBytes = cmacKeyBytes;
        if (cmacContext == null) {
            throw new CryptoException("CMAC engine not ready");
        }
        if (keyBytes.length != 16) {
            throw new CryptoException("Wrong key length");
        }
        try {
            cmacKey = new SecretKeySpec(keyBytes, "AES");
            if (iv == null) {
                cmacIv = null;
            } else {
                cmacIv = new IvParameterSpec(iv);
            }
            generateSubkeys(cmacKey, cmacIv);
        } catch (IllegalArgumentException e) {
            throw new CryptoException("Wrong key", e);
        } catch (InvalidKeyException e) {
            throw new CryptoException("Wrong key", e);
        } catch (Exception e) {
            throw new CryptoException("Crypto Lib Error", e);
        }
        // activeKey is set from aesKeyBytes only after the CMAC setup succeeds, and a failed
        // length check here bypasses the catch blocks above.
        setKey(aesKeyBytes);
    }

    /**
     * Clones iv and key, then initializes both PKCS5 ciphers with them; later PKCS5 encrypt or
     * decrypt calls replace cipherKey and cipherIv, but this.iv and this.key keep the values from
     * init.
     */
    public final void init(byte[] iv, byte[] key) throws CryptoException {
        synchronized (lock) {
            this.iv = iv.clone();
            this.key = key.clone();
            try {
                cipherKey = new SecretKeySpec(this.key, "AES");
                cipherIv = new IvParameterSpec(this.iv);
                pkcs5DecryptCipher.init(2, cipherKey, cipherIv);
                initEncryptCipher();
            } catch (Exception e) {
                throw new CryptoException(e);
            }
        }
    }
}
