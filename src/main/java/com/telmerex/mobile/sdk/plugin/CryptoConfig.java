/*
 * Supplies fixed schema values for plugin data, such as field sizes, offsets, names, numeric ids
 * and table names, and builds key and named records. Those records carry a key from
 * CryptoSessionBase.loadKeyTable(16). prepareBuffer and finishBuffer act as a pair on a
 * SecureChannel: the first appends a digest of the channel's bytes, the second splits off and
 * checks that digest. attachTables must run before any record or buffer method, since those read
 * cryptoHelper and sessionKeys. Every failure leaves as a PluginException.
 */
package com.telmerex.mobile.sdk.plugin;

import com.telmerex.mobile.sdk.channel.CryptoProvider;
import com.telmerex.mobile.sdk.channel.SecureChannelException;
import com.telmerex.mobile.sdk.core.SecureChannel;
import com.telmerex.mobile.sdk.core.ShtFilename;
import com.telmerex.mobile.sdk.database.KeyRecord;
import com.telmerex.mobile.sdk.database.NamedRecord;
import com.telmerex.mobile.sdk.database2.RecordStore;
import com.telmerex.mobile.sdk.keystore.CryptoSessionBase;

import java.security.MessageDigest;
import java.util.Arrays;

class CryptoConfig extends PluginSchema
{
  @Override
  public final int version()
  {
    switch(0)
    {
      case 0:
        return 10;

      case 1:
        return 11;

      default:
        return 10000;
    }
  }

  @Override
  public final int getFieldSize(ConfigKey configKey)
  {
    // Only the two magic-word keys have their own sizes; every other key gets 10000.
    switch(configKey)
    {
      case kDbConfigMagicWord:
        return 10;
      case kPluginFilesMagicWord:
        return 11;
      default:
        return 10000;
    }
  }

  @Override
  public final String fieldName(ConfigKey configKey) throws PluginException
  {
    // Only the two magic-word keys have names; any other key throws PluginException.
    switch(configKey)
    {
      case kDbConfigMagicWord:
        return "IYCAM";
      case kPluginFilesMagicWord:
        return "DNBKP";
      default:
        throw new PluginException("ID not found");
    }
  }

  @Override
  public final int getFieldOffset(ConfigKey configKey)
  {
    // Only the two data-version keys have their own offsets; every other key gets 10000.
    switch(configKey)
    {
      case kDbConfigDataVersion:
        return 10;
      case kPluginFilesDataVersion:
        return 11;
      default:
        return 10000;
    }
  }

  @Override
  public final int getIntValue(ConfigKey configKey) throws PluginException
  {
    // All twelve keys get a distinct id from 100 to 111, so the default is reached only by
    // constants added later; a null key throws NullPointerException at the switch.
    switch(configKey)
    {
      case kDbConfigDataVersion:
        return 100;
      case kPluginFilesDataVersion:
        return 101;
      case kDbConfigMagicWord:
        return 110;
      case kPluginFilesMagicWord:
        return 111;
      case kDbConfigTableSecret:
        return 102;
      case kkPluginFilesTableSecret:
        return 103;
      case kDbConfigIv:
        return 104;
      case kDbConfigKey:
        return 105;
      case kDbConfigKeyVersion:
        return 106;
      case kPluginFilesIv:
        return 107;
      case kPluginFilesKey:
        return 108;
      case kPluginFilesKeyVersion:
        return 109;
      default:
        throw new PluginException("ID not found");
    }
  }

  @Override
  public final String getStringValue(ConfigKey configKey) throws PluginException
  {
    throw new PluginException(" Not implemented in V2.4");
  }

  public CryptoConfig()
  {

  }

  @Override
  public final String tableName(TableId sdkPluginDataTable) throws PluginException
  {
    // Only the two TableId values listed here have names; any other throws PluginException.
    switch(sdkPluginDataTable)
    {
      case TABLE_PLUGIN_CONFIG:
        return "ZKZNF";
      case TABLE_PLUGIN_FILES:
        return "OAJCO";
      default:
        throw new PluginException("ID not found");
    }
  }

  @Override
  public final KeyRecord newRecord(long i, ShtFilename file1, ShtFilename file2, byte[] data) throws PluginException
  {
    byte[] aKey= null;
    try
    {
      try
      {
        // The cast fails with ClassCastException if the public field holds a different
        // CryptoProvider. getClass() throws NullPointerException when attachTables was never
        // called; both end up as PluginException.
        CryptoSessionBase cryptoHelper = (CryptoSessionBase) this.cryptoHelper;
        cryptoHelper.getClass();
        aKey = CryptoSessionBase.loadKeyTable(16);
      }
      catch(final Exception ex)
      {
        throw new PluginException(ex);
      }
      // The id and both filenames go into the record unchanged next to the 16-argument key.
      return new KeyRecord(i, data, file1, file2, aKey);
    }
    catch(final Exception ex)
    {
      throw new PluginException(ex);
    }
  }

  @Override
  public final NamedRecord buildPayload(ConfigKey configKey, byte[] data) throws PluginException
  {
    byte[] aKey = null;
    try
    {
      // Looks up the id first, so a key without an id fails before any key material is loaded. For
      // example, kDbConfigKey gives id 105.
      int id = this.getIntValue(configKey);
      try
      {
        CryptoSessionBase cryptoHelper = (CryptoSessionBase) this.cryptoHelper;
        cryptoHelper.getClass();
        aKey = CryptoSessionBase.loadKeyTable(16);
      }
      catch(final Exception ex)
      {
        throw new PluginException(ex);
      }
      return new NamedRecord(id, data, aKey);
    }
    catch(final Exception ex)
    {
      throw new PluginException(ex);
    }
  }

  @Override
  public final KeyRecord newRecordNoId(ShtFilename file1, ShtFilename file2, byte[] data) throws PluginException
  {
    long id = 0;
    try
    {
      // The id comes from sessionKeys, so a missing attachTables call shows up here as a wrapped
      // NullPointerException.
      id = this.sessionKeys.compareKeys(file1,  file2);
      return newRecord(id, file1, file2, data);
    }
    catch(final Exception ex)
    {
      throw new PluginException(ex);
    }
  }

  // Appends the digest of the channel's data to that data.
  @Override
  public final void prepareBuffer(SecureChannel secureChannel) throws PluginException
  {
    try
    {
      // Builds bytes followed by digest. For example, 16 input bytes and a 32-byte digest give a
      // 48-byte secret. The shared digest is reset first so leftover input from an earlier use
      // does not change the result.
      byte iv[] = secureChannel.getIv();
      byte[] digest = null;
      CryptoSessionBase cryptoHelper = (CryptoSessionBase) this.cryptoHelper;
      cryptoHelper.getClass();
      try
      {
        MessageDigest sha256 = cryptoHelper.crypto.messageDigest;
        sha256.reset();
        digest = sha256.digest(iv);
      }
      catch(final Exception ex)
      {
        throw new SecureChannelException(ex);
      }
      // The result replaces the channel's secret; finishBuffer later reads those bytes back
      // through getIv.
      final byte[] result = new byte[iv.length + digest.length];
      System.arraycopy(iv, 0, result, 0, iv.length);
      System.arraycopy(digest, 0, result, iv.length, digest.length);
      secureChannel.setSecret(result);
    }
    catch(final Exception ex)
    {
      throw new PluginException(ex);
    }
  }

  // Splits off the trailing 32-byte digest, verifies it and keeps the remaining data.
  @Override
  public final void finishBuffer(SecureChannel secureChannel) throws PluginException
  {
    try
    {
      byte[] iv = secureChannel.getIv();
      // Assumes a trailing 32-byte digest. A 48-byte input splits into 16 data bytes and 32 hash
      // bytes. Inputs shorter than 32 bytes make a negative array size, which is reported as
      // PluginException.
      final byte[] hash = new byte[32];
      final byte[] data = new byte[iv.length - hash.length];
      System.arraycopy(iv, 0, data, 0, iv.length - hash.length);
      System.arraycopy(iv,  data.length, hash, 0, hash.length);
      CryptoSessionBase cryptoHelper = (CryptoSessionBase) this.cryptoHelper;
      cryptoHelper.getClass();
      byte[] digest = null;
      try
      {
        MessageDigest sha256 = cryptoHelper.crypto.messageDigest;
        sha256.reset();
        // Digests only the data part, with the same shared digest prepareBuffer uses, so a round
        // trip matches when that digest is 32 bytes long.
        digest = sha256.digest(data);
      }
      catch(final Exception ex)
      {
        throw new SecureChannelException(ex);
      }
      // Arrays.equals also returns false when lengths differ, so a digest of any other length is
      // always rejected.
      if(!Arrays.equals(digest, hash))
      {
        throw new PluginException("Invalid checksum");
      }
      // The secret keeps only the data part, undoing prepareBuffer's append.
      secureChannel.setSecret(data);
    }
    catch(final Exception ex)
    {
      throw new PluginException(ex);
    }
  }

  @Override
  public final void attachTables(CryptoSessionBase sdkCryptoHelper, RecordStore sessionKeys)
  {
    // Must run before newRecord, buildPayload, newRecordNoId, prepareBuffer or finishBuffer;
    // calling again replaces both references.
    this.cryptoHelper = sdkCryptoHelper;
    this.sessionKeys = sessionKeys;
  }

  public CryptoProvider cryptoHelper;
  public RecordStore    sessionKeys;
}
