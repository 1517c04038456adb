package com.telmerex.mobile.sdk.securechannel;

import com.telmerex.mobile.sdk.core.DataBlock;
import com.telmerex.mobile.sdk.core.SecurityCategory;

/**
 * The SecureChannel interface is responsible for encrypting and decrypting
 * packets.
 */
public interface SecureChannel {

    /**
     * Generates random data that can be used as a challenge.
     * @return a challenge of specific length.
     * @throws SecureChannelException
     * if the challenge cannot be generated.
     */
    public byte[] generateChallenge() throws SecureChannelException;

    /**
     * Instructs the SecureChannel layer to initialize a new key using
     * the specified session ID. This key will be held in memory with the
     * specified session ID and can be used repeatedly for encrypting or
     * decrypting data.
     * @param sessionId
     * identifier that will be linked to the session key. Any future references
     * to the session key must use the same session ID.
     * @param iv
     * SessionIV
     * @param serializedMacKey
     * SerializedMacKey
     * @param secretData
     * secret data from which the session key is derived.
     * @throws SecureChannelException
     * if the session cannot be initialized.
     */
    public void initSession(int sessionId, byte[] iv,
                             byte[] serializedMacKey,
                             byte[] secretData)
            throws SecureChannelException;

    /**
     * Computes a MAC over the message using the specified session ID.
     * @param sessionId
     * the session ID associated with the key to be used.
     * @param message
     * the data to be authenticated.
     * @throws SecureChannelException
     * if the MAC cannot be computed.
     */
    public byte[] computeMac(int sessionId, byte[] message)
            throws SecureChannelException;

    /**
     * Encrypts the data using the specified session ID.
     * @param sessionId
     * identifier associated with the session key used to encrypt the data.
     * @param serializedMacKey
     * SerializedMacKey
     * @param plainText
     * data that needs to be encrypted.
     * @return the encrypted data.
     * @throws SecureChannelException
     * if the data cannot be encrypted.
     */
    public byte[] encrypt(byte[] plainText, int sessionId,
                          byte[] serializedMacKey)
            throws SecureChannelException;

    /**
     * Decrypts the data using the specified session ID.
     * @param sessionId
     * identifier associated with the session key used to decrypt the data.
     * @param serializedMacKey
     * SerializedMacKey
     * @param secretData
     * data that needs to be decrypted.
     * @throws SecureChannelException
     * if the data cannot be decrypted.
     */
    public void decrypt(byte[] secretData, int sessionId,
                        byte[] serializedMacKey)
            throws SecureChannelException;

    /**
     * Query can be used to query the SecureChannel Profile
     * @return true if the SecureChannel can be in an active state
     */
    public boolean isFinalized();

    /**
     * The implementation uses the protection level to determine which crypto engine.
     * @param protectionLevel
     * a level of security protection to be selected.
     * @throws SecureChannelException
     * if the protection level cannot be applied.
     */
    public void setProtectionLevel(SecurityCategory protectionLevel)
            throws SecureChannelException;


    /**
     * Processes the data of the block in place with the cipher of the session.
     * @param sessionId
     * identifier associated with the session key used for the data.
     * @param block
     * the block holding the data
     * @throws SecureChannelException
     * if the data cannot be processed.
     */
    public void decryptInPlace(int sessionId, DataBlock block)
            throws SecureChannelException;

    /**
     * Processes the data of the block in place with the cipher of the session.
     * @param sessionId
     * identifier associated with the session key used for the data.
     * @param block
     * the block holding the data
     * @throws SecureChannelException
     * if the data cannot be processed.
     */
    public void encryptInPlace(int sessionId, DataBlock block)
            throws SecureChannelException;

    /**
     * isPassThrough can be used to detect if a channel is encrypted.
     * @return true if the SecureChannel does not decrypt/encrypt
     */
    public boolean isPassThrough();
}
