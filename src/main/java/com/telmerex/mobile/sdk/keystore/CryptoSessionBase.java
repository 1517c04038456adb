package com.telmerex.mobile.sdk.keystore;

import com.telmerex.mobile.sdk.channel.SecureChannel;
import com.telmerex.mobile.sdk.channel.SecureChannelException;
import com.telmerex.mobile.sdk.core.SecureChannelData;
import com.telmerex.mobile.sdk.core.SecurityCategory;
import com.telmerex.mobile.sdk.crypto.CryptoEngine;
import com.telmerex.mobile.sdk.crypto.CryptoException;

/**
 * subclasses supply computeKeyPart; crypto must be set, for example by initCipher, before any
 * session call or key derivation.
 */
public abstract class CryptoSessionBase implements SecureChannel
{
  public CryptoEngine crypto;
  public SecurityCategory keyStore;

  //derives the block key for keyIndex and sets the encrypted result as the channel secret
  @Override
  public void startSession(int keyIndex, final SecureChannelData channel) throws SecureChannelException
  {
    try
    {
      final byte[] derivedKey = deriveBlockKey(keyIndex, channel);
      // the result of encrypting with the channel iv, the derived key and the channel encryption
      // key replaces the channel secret.
      channel.setSecret(crypto.encryptCbcPkcs5(channel.getIv(), derivedKey, channel.getEncryptionKey()));
    }
    catch (final CryptoException e)
    {
      throw new SecureChannelException(e);
    }
  }

  //derives the block key for keyIndex and sets the decrypted result as the channel secret
  @Override
  public void endSession(int keyIndex, final SecureChannelData channel) throws SecureChannelException
  {
    try
    {
      // runs the same derivation as startSession, so the same keyIndex and channel data give the
      // same key for both directions.
      final byte[] derivedKey = deriveBlockKey(keyIndex, channel);
      channel.setSecret(crypto.decryptCbcPkcs5(channel.getIv(), derivedKey, channel.getEncryptionKey()));
    }
    catch (final CryptoException e)
    {
      throw new SecureChannelException(e);
    }
  }

  //hashes the mac key followed by the key part and keeps the first 16 bytes of the digest
  public final byte[] deriveBlockKey(int keyIndex, final SecureChannelData channel) throws SecureChannelException
  {
    try
    {
      final byte[] masterKey = channel.getMacKey();
      final byte[] keyMaterial = computeKeyPart(keyIndex);
      // the mac key bytes come first and the key part follows; for example 16 plus 16 bytes gives
      // a 32 byte hash input.
      final byte[] derivedKeyMaterial = new byte[masterKey.length + keyMaterial.length];
      System.arraycopy(masterKey, 0, derivedKeyMaterial, 0, masterKey.length);
      System.arraycopy(keyMaterial, 0, derivedKeyMaterial, masterKey.length, keyMaterial.length);

      // reset first so no bytes from an earlier partial update on the shared digest enter this
      // hash.
      crypto.digest.reset();
      final byte[] hash = crypto.digest.digest(derivedKeyMaterial);
      // keeps only the first 16 bytes, so the digest must yield at least 16; a 32 byte digest
      // keeps bytes 0 to 15.
      final byte[] result = new byte[16];
      System.arraycopy(hash, 0, result, 0, result.length);

      return result;
    }
    catch (final CryptoException e)
    {
      throw new SecureChannelException(e);
    }
  }

  //key part appended to the mac key before hashing
  public abstract byte[] computeKeyPart(int keyIndex) throws SecureChannelException;

  public final void initCipher() throws SecureChannelException
  {
    try
    {
      // any failure while building the engine is wrapped, including runtime exceptions.
      crypto = new CryptoEngine();
    }
    catch (final Exception e)
    {
      throw new SecureChannelException(e);
    }
  }

  //returns the bytes produced by the crypto engine for the given length
  public static byte[] loadKeyTable(int keyIndex) throws SecureChannelException
  {
    try
    {
      // keyIndex is passed as the byte count.
      return CryptoEngine.randomBytes(keyIndex);
    }
    catch (final CryptoException e)
    {
      throw new SecureChannelException(e);
    }
  }
}
