package com.telmerex.mobile.sdk.messaging;

import com.telmerex.mobile.sdk.crypto.AesCmac;
import com.telmerex.mobile.sdk.crypto.CryptoEngine;
import com.telmerex.mobile.sdk.crypto.CryptoException;
import com.telmerex.mobile.sdk.interfaces.ApduException;
import java.nio.charset.Charset;
import java.util.Arrays;

// IDCONNECT authentication session:
// derives session keys, computes MACs and en-/decrypts messages with a chained iv

@SuppressWarnings("WeakerAccess")
public class AuthSession {

    // current authentication state for the selected card file
    public enum AuthState {
        eCS_file_not_authenticated,
        eCS_file_challenge,
        eCS_file_authenticated
    }

    /**
     * authenticate changes this, and reset sets it back to eCS_file_not_authenticated.
     */
    public AuthState state;

    // "IDCONNECT INIT V" as 16 byte array
    public byte[] initialVector = "IDCONNECT INIT V".getBytes(
            Charset.forName("US-ASCII"));

    // static byte array "INITVECTOR KEY4C" as 16 byte array
    // is used to derive a session key
    public final byte[] encKeyLabel = "INITVECTOR KEY4C".getBytes(
            Charset.forName("US-ASCII"));

    // static byte array "INITVECTOR KEY4E" as 16 byte array
    // is used to derive a session key
    public final byte[] macKeyLabel = "INITVECTOR KEY4E".getBytes(
            Charset.forName("US-ASCII"));

    // reusable crypto instance
    public final CryptoEngine cmacEngine;

    /**
     * This is shared by MAC, encrypt and decrypt, and each call moves it on. Both sides must
     * process the same messages in the same order.
     */
    public byte[] chainingValue;

    /**
     * Challenge, chaining value and both derived key arrays are overwritten with zeros in place.
     * initialVector gets a fresh array instead.
     */
    public final void reset() {
        this.initialVector = "IDCONNECT INIT V".getBytes(
                Charset.forName("US-ASCII"));
        this.state = AuthState.eCS_file_not_authenticated;
        if (this.challenge != null) {
            Arrays.fill(this.challenge, (byte) 0x00);
        }
        if (this.chainingValue != null) {
            Arrays.fill(this.chainingValue, (byte) 0x00);
        }
        {
            final byte[] keyBytes = this.cmacEngine.cmacKeyBytes;
            if (keyBytes != null) {
                Arrays.fill(keyBytes, (byte) 0x00);
            }
        }
        {
            final byte[] keyBytes = this.cmacEngine.aesKeyBytes;
            if (keyBytes != null) {
                Arrays.fill(keyBytes, (byte) 0x00);
            }
        }
    }

    // expected challenge, compared to the second 16 bytes
    // of the decrypted AUTHENTICATE payload
    public byte[] challenge;

    public AuthSession()
            throws CryptoException {

        this.state = AuthState.eCS_file_not_authenticated;
        this.cmacEngine = new CryptoEngine();
    }

    /**
     * The CMAC covers the first messageLength bytes and chains from chainingValue. Only the first
     * 8 bytes are returned. Crypto failures become code -128.
     */
    public final byte[] computeMac(final int messageLength,
                                   final byte[] messageBytes)
            throws ApduException {

        try {
            this.cmacEngine.computeCmac(
                    messageBytes, messageLength, this.chainingValue);

            final AesCmac macCipher = this.cmacEngine.cmacContext;
            if (macCipher == null) {
                throw new CryptoException("CMAC engine not ready");
            }

            final byte[] result;
            try {
                result = macCipher.doFinal();
            } catch (final Exception ex) {
                throw new CryptoException("Crypto Lib Error", ex);
            }

            // the full CMAC becomes the next chaining value
            this.chainingValue = result;
            // Example: a 16-byte CMAC result is kept whole as the chain, and its bytes 0..7 are
            // returned.
            final byte[] computedMac = new byte[8];
            System.arraycopy(result, 0, computedMac, 0, computedMac.length);
            return computedMac;
        } catch (final CryptoException ex) {
            throw new ApduException((byte) -128, ex);
        }
    }

    /**
     * Process an AUTHENTICATE request from the Card and return the APDU message as a byte array.
     * <p>
     * This method derives session keys and generates the encrypted response for the card.
     *
     * @param apduCommand The APDU command from the card.
     * @return The encrypted APDU response as a byte array to be sent to the card.
     * @throws ApduException If an error occurs.
     */
    public final byte[] authenticate(final byte[] apduCommand)
            throws ApduException {

        // handles authenticate command and generates encrypted response to card
        // also derives session keys
        final byte[] response;

        // check state
        if (this.state != AuthState.eCS_file_challenge) {
            // Only valid right after a challenge has been issued.
            throw new ApduException((byte) 1);
        }

        // reset state
        this.state = AuthState.eCS_file_not_authenticated;

        // decrypt apdu payload with the initial vector
        final byte[] plain;
        try {
            plain = this.cmacEngine.decryptCbc(apduCommand, this.initialVector);
        } catch (final CryptoException ex) {
            throw new ApduException((byte) 1, ex);
        }

        // hold derivation key
        final byte[] derivationKey = new byte[16];
        // The decrypted payload must hold at least 32 bytes: the derivation key in bytes 0..15 and
        // the challenge in bytes 16..31.
        System.arraycopy(plain, 0, derivationKey, 0, 16);

        // hold challenge
        final byte[] challengeBlock = new byte[16];
        System.arraycopy(plain, 16, challengeBlock, 0, 16);

        // If no challenge was stored, this comparison fails and the call throws -128.
        if (!Arrays.equals(this.challenge, challengeBlock)) {
            throw new ApduException((byte) -128);
        }

        // encrypt derivation key as response
        try {
            // The response is encrypted under the engine key in use before setKey below. Moving
            // this after setKey would change the response.
            response = this.cmacEngine.encryptEcb(derivationKey);
        } catch (final CryptoException ex) {
            throw new ApduException((byte) 1, ex);
        }

        try {
            // derive session keys
            final byte[] key_data = this.encKeyLabel;
            final byte[] mac_key_data = this.macKeyLabel;

            final byte[] session_key_bytes = new byte[16];

            // calculate session key = derivation key xor challenge
            for (int i = 0; i < 16; i++) {
                final int result = (derivationKey[i] & 0xFF) ^ (challengeBlock[i] & 0xFF);
                session_key_bytes[i] = (byte) result;
            }

            try {
                // After setKey, encryptEcb works under the session key. encKeyLabel fills
                // cmacKeyBytes and macKeyLabel fills aesKeyBytes.
                this.cmacEngine.setKey(session_key_bytes);
                this.cmacEngine.cmacKeyBytes = this.cmacEngine.encryptEcb(key_data);
                this.cmacEngine.aesKeyBytes = this.cmacEngine.encryptEcb(mac_key_data);
            } catch (final CryptoException ex) {
                throw new CryptoException("Error while generating session keys", ex);
            }

        } catch (final CryptoException ex) {
            throw new ApduException((byte) 1, ex);
        }

        // restart the chain from the initial vector and start a new mac session
        if (this.initialVector != null) {
            // A copy is taken so that later chaining never writes into initialVector. If
            // initialVector is null, the previous chain value is kept.
            this.chainingValue = this.initialVector.clone();
        }
        try {
            this.cmacEngine.initCmac(this.chainingValue);
        } catch (final CryptoException ex) {
            throw new ApduException((byte) 1, ex);
        }

        // The state is set only after all keys and the MAC context are ready.
        this.state = AuthState.eCS_file_authenticated;

        return response;
    }

    public final byte[] decrypt(final byte[] ciphertext)
            throws ApduException {
        // At least one 16-byte block is needed, because the last block becomes the next chain
        // value.
        if (ciphertext.length < 16) {
            throw new ApduException((byte) 1);
        }
        try {
            // decrypt ciphertext
            final byte[] cipher_iv = new byte[16];
            // The last block is taken from the input before decryptCbc runs. The chain moves only
            // if decryption succeeds.
            System.arraycopy(
                    ciphertext, ciphertext.length - 16,
                    cipher_iv, 0, 16);

            final byte[] retVal = this.cmacEngine.decryptCbc(
                    ciphertext, this.chainingValue);

            // continue chaining
            this.chainingValue = cipher_iv;

            return retVal;
        } catch (final Exception ex) {
            throw new ApduException((byte) 1, ex);
        }
    }

    public final byte[] encrypt(final byte[] plain)
            throws ApduException {

        // encrypt plain
        try {
            // CBC chaining from chainingValue. The last output block is the next IV, which mirrors
            // decrypt.
            final byte[] enc = this.cmacEngine.encryptCbc(
                    plain, this.chainingValue);
            final byte[] iv = new byte[16];

            System.arraycopy(
                    enc, enc.length - iv.length, iv, 0, iv.length);

            // continue chaining
            this.chainingValue = iv;
            return enc;
        } catch (final Exception ex) {
            throw new ApduException((byte) 1, ex);
        }
    }
}
