/*
 * Stores SDK configuration, certificate data, registration metadata, device info and file records
 * in two SQLite databases. Values are sealed with a CryptoEngine on write and unsealed on read.
 * initStorages must run first: it builds the RecordCodec that maps tables and keys to names,
 * versions and indices, creates the stores from primaryKey and secondaryKey, and opens them
 * against two process-wide DatabaseHelper2 instances. Typed getters and setters convert values
 * with ByteCodec and go through loadBytes/loadBytesAt and saveTable/writeTable, which pick the
 * store, the lookup mode and the crypto version. Failures inside the try blocks are rethrown as
 * StorageException with an SdkStatus2.
 */
package com.telmerex.mobile.sdk.storage2;

import android.content.Context;

import com.telmerex.mobile.sdk.core.SecureChannel;
import com.telmerex.mobile.sdk.core.SecurityCategory;
import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.registration.ErrorCode2;
import com.telmerex.mobile.sdk.registration.SdkUtils;
import com.telmerex.mobile.sdk.securechannel.SecureChannelException;
import com.telmerex.mobile.sdk.securechannelimpl.CryptoEngine;
import com.telmerex.mobile.sdk.setup.ByteCodec;
import com.telmerex.mobile.sdk.setup.PlainRecord;
import com.telmerex.mobile.sdk.setup.ReaderRecord;
import com.telmerex.mobile.sdk.setup.SerializationException;
import com.telmerex.mobile.sdk.storage3.DataStore;
import com.telmerex.mobile.sdk.storage3.DataStoreException;
import com.telmerex.mobile.sdk.storage3.DatabaseHelper2;
import com.telmerex.mobile.sdk.storage3.SqliteRecordStore;
import com.telmerex.mobile.sdk.storage3.SqliteStorage;

public class SecureStorage {

  /**
   * Application context used only to build the two shared DatabaseHelper2 instances, so it must be
   * set before openDatabases runs.
   */
  public Context context;
  /**
   * Seals records in decrypt and unseals them in encrypt, using the version number passed down
   * from the table or key lookup.
   */
  public CryptoEngine cipher;

  /**
   * When true, loadBytesAt looks records up by the name from codec.getKeyValue; when false, by the
   * integer position from codec.getRecordCount.
   */
  public boolean useNamedKeys;

  /**
   * Active codec used by every table, key and version lookup; initStorages points it at the same
   * RecordCodec as defaultCodec.
   */
  public TableStore codec;
  public TableStore defaultCodec;
  public TableStore plainCodec;

  /**
   * primaryTable is opened on the ARFAD database and secondaryTable on HFGRT; they back
   * keyValueStore and lcMessageStore.
   */
  public SqliteStorage primaryTable;
  public SqliteStorage secondaryTable;
  public SqliteRecordStore primaryStorage;
  public SqliteRecordStore secondaryStorage;
  /**
   * Same object as primaryTable; serves every read, write and clear except for the two LC message
   * tables.
   */
  public DataStore keyValueStore;
  /**
   * Same object as secondaryTable; used only for the LC message and processed LC message tables.
   */
  public DataStore lcMessageStore;

  public DatabaseHelper2 arfadHelper;
  public DatabaseHelper2 hfgrtHelper;

  /**
   * Passed to the store constructors in initStorages, so both keys must be assigned before that
   * call.
   */
  public Object primaryKey;
  public Object secondaryKey;

  /**
   * Must run before any other method, because every accessor dereferences codec and the stores
   * created here. A StorageException from openDatabases is caught here too and becomes the cause
   * of a new GENERAL_ERROR status.
   */
  public final void initStorages() throws StorageException {
    try {
      RecordCodec recordCodec = new RecordCodec();
      // The three RecordCodec caches start as null.
      recordCodec.keyCache = null;
      recordCodec.tableCache = null;
      recordCodec.recordCache = null;
      defaultCodec = recordCodec;
      plainCodec = new TableEncoder();
      codec = recordCodec;

      primaryTable = new SqliteStorage(primaryKey);
      secondaryTable = new SqliteStorage(secondaryKey);
      primaryStorage = new SqliteRecordStore(primaryKey);
      secondaryStorage = new SqliteRecordStore(secondaryKey);

      // These aliases are the same objects as primaryTable and secondaryTable, so opening those
      // below also readies keyValueStore and lcMessageStore.
      keyValueStore = primaryTable;
      lcMessageStore = secondaryTable;

      openDatabases();

    } catch (Exception e) {
      SdkStatus2 status = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "error", e);
      throw new StorageException(status);
    }
  }

  /**
   * Depends on initStorages having created the four stores and on context being set; a null there
   * is caught and reported as GENERAL_ERROR.
   */
  public final void openDatabases() throws StorageException {
    try {

      // Both database helpers are shared process-wide singletons
      DatabaseHelper2 dbh;
      // Lazy creation under the class lock means every SecureStorage instance in the process
      // shares one helper per database name instead of racing to create two.
      synchronized (DatabaseHelper2.class) {
        if (DatabaseHelper2.primaryInstance == null) {
          // Database "ARFAD", schema version 1, backs the primary stores.
          DatabaseHelper2.primaryInstance = new DatabaseHelper2(context, "ARFAD", null, 1);
        }
        dbh = DatabaseHelper2.primaryInstance;
      }
      arfadHelper = dbh;

      synchronized (DatabaseHelper2.class) {
        if (DatabaseHelper2.secondaryInstance == null) {
          // Database "HFGRT", schema version 1, backs the secondary stores.
          DatabaseHelper2.secondaryInstance = new DatabaseHelper2(context, "HFGRT", null, 1);
        }
        dbh = DatabaseHelper2.secondaryInstance;
      }
      hfgrtHelper = dbh;

      // Each helper is opened by both a SqliteStorage and a SqliteRecordStore that were built from
      // the same key.
      primaryTable.open(arfadHelper);

      primaryStorage.open(arfadHelper);

      secondaryTable.open(hfgrtHelper);

      secondaryStorage.open(hfgrtHelper);

    } catch (Exception e) {
      SdkStatus2 status = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "error", e);
      throw new StorageException(status);
    }
  }

  /**
   * The int from codec.getKeyLength is used as the unseal version, so the record must have been
   * sealed with that same number, as setIntConfig does.
   */
  public final int getIntConfig(StoreKey key) throws StorageException {
    try {
      int keyVersion = codec.getKeyLength(key);

      // Passing true means the stored record is unsealed and checked before its payload reaches
      // ByteCodec.
      byte[] data = loadBytesAt(TableStore.TableName.TABLE_SDK_CONFIG, key, true, keyVersion);

      return ByteCodec.decodeInt(data);

    } catch (Exception e) {
      SdkStatus2 status = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", e);
      throw new StorageException(status);
    }
  }

  public final String getStringConfig(StoreKey key) throws StorageException {
    try {
      // Unlike getIntConfig, this takes its version from codec.getKeyType, which matches
      // setStringConfig.
      int keyVersion = codec.getKeyType(key);

      byte[] data = loadBytesAt(TableStore.TableName.TABLE_SDK_CONFIG, key, true, keyVersion);

      return ByteCodec.decodeString(data);

    } catch (Exception e) {
      SdkStatus2 status = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", e);
      throw new StorageException(status);
    }
  }

  /**
   * Unseals with the TABLE_CERT_DATA table version, the same version setCertData seals with
   * through saveTable.
   */
  public final String getCertData(StoreKey key) throws StorageException {
    try {

      byte[] iv = loadBytes(TableStore.TableName.TABLE_CERT_DATA, key, true);

      return ByteCodec.decodeString(iv);

    } catch (Exception e) {
      SdkStatus2 status = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", e);
      throw new StorageException(status);
    }
  }

  /**
   * Reads what setMetadataVersion stored under kMetadataVersion in TABLE_REGISTRATION; a missing
   * or unreadable record is reported as INVALID_STORAGE_DATA.
   */
  public final long getMetadataVersion() throws StorageException {
    try {
      byte[] versionData = loadBytes(TableStore.TableName.TABLE_REGISTRATION, StoreKey.kMetadataVersion, true);

      return ByteCodec.decodeLong(versionData);

    } catch (Exception e) {
      SdkStatus2 status = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", e);
      throw new StorageException(status);
    }
  }

  /**
   * Stored as an int and mapped back through SecurityCategory.fromValue; any exception on the way
   * is reported as INVALID_STORAGE_DATA.
   */
  public final SecurityCategory getDeviceInfo() throws StorageException {
    try {
      byte[] securityCategoryData = loadBytes(TableStore.TableName.TABLE_DEVICE_INFO, StoreKey.kDeviceInfoSecurityCategory, true);

      int categoryValue = ByteCodec.decodeInt(securityCategoryData);

      SecurityCategory category = SecurityCategory.fromValue(categoryValue);

      return category;

    } catch (Exception e) {
      SdkStatus2 status = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", e);
      throw new StorageException(status);
    }
  }

  /**
   * Codec lookup only, with no database access; errors map to GENERAL_ERROR rather than
   * INVALID_STORAGE_DATA.
   */
  public final String getSettingName(StoreKey key) throws StorageException {
    try {
      return codec.getKeyName(key);
    } catch (Exception e) {
      SdkStatus2 status = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "error", e);
      throw new StorageException(status);
    }
  }

  /**
   * Returns codec.getCertificate for the key, again without touching the database.
   */
  public final String getSettingLabel(StoreKey key) throws StorageException {
    try {
      return codec.getCertificate(key);
    } catch (Exception e) {
      SdkStatus2 status = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "error", e);
      throw new StorageException(status);
    }
  }

  /**
   * Writes into TABLE_SDK_CONFIG with encrypt=false, so the payload is stored without passing
   * through cipher.seal.
   */
  public final void setRawConfig(StoreKey key, byte[] data) throws StorageException {
    try {
      PlainRecord plain = codec.wrapKey(key, data);

      saveTable(TableStore.TableName.TABLE_SDK_CONFIG, plain, false);

    } catch (Exception e) {
      SdkStatus2 status = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", e);
      throw new StorageException(status);
    }
  }

  public final void setCertData(StoreKey key, String certData) throws StorageException {
    try {
      byte[] dataBytes = ByteCodec.encodeString(certData);

      PlainRecord plain = codec.wrapKey(key, dataBytes);

      saveTable(TableStore.TableName.TABLE_CERT_DATA, plain, true);
      
    } catch (Exception e) {
      SdkStatus2 status = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", e);
      throw new StorageException(status);
    }
  }

  public final void setMetadataVersion(long metadataVersion) throws StorageException {
    try {
      byte[] versionData;
      try {
        // Produces the eight-byte form that getMetadataVersion decodes with ByteCodec.decodeLong.
        // A failure here becomes a SerializationException, which the outer catch wraps again as
        // INVALID_STORAGE_DATA.
        versionData = SdkUtils.longToEightBytes(metadataVersion);
      } catch (Exception e) {
        SdkStatus2 serializationStatus = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Serialization error", e);
        throw new SerializationException(serializationStatus);
      }

      PlainRecord plain = codec.wrapKey(StoreKey.kMetadataVersion, versionData);

      saveTable(TableStore.TableName.TABLE_REGISTRATION, plain, true);

    } catch (Exception e) {
      SdkStatus2 status = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", e);
      throw new StorageException(status);
    }
  }

  public final void setDeviceInfo(SecurityCategory category) throws StorageException {
    try {
      // A null category throws here and is reported as INVALID_STORAGE_DATA.
      int categoryValue = category.getValue();
      byte[] securityCategoryData = ByteCodec.encodeInt(categoryValue);

      PlainRecord plain = codec.wrapKey(StoreKey.kDeviceInfoSecurityCategory, securityCategoryData);

      saveTable(TableStore.TableName.TABLE_DEVICE_INFO, plain, true);

    } catch (Exception e) {
      SdkStatus2 status = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", e);
      throw new StorageException(status);
    }
  }

  /**
   * Stores the category under kCurrentSecurityCategory in TABLE_SDK_CONFIG without sealing, while
   * setDeviceInfo seals its copy in TABLE_DEVICE_INFO.
   */
  public final void setSdkConfig(SecurityCategory category) throws StorageException {
    try {
      int categoryValue = category.getValue();
      byte[] configData = ByteCodec.encodeInt(categoryValue);

      PlainRecord plain = codec.wrapKey(StoreKey.kCurrentSecurityCategory, configData);

      saveTable(TableStore.TableName.TABLE_SDK_CONFIG, plain, false);

    } catch (Exception e) {
      SdkStatus2 status = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", e);
      throw new StorageException(status);
    }
  }

  public final void setIntConfig(StoreKey key, int config) throws StorageException {
    try {
      // The per-key version is looked up first so that writeTable seals with the same number
      // getIntConfig later unseals with.
      int keyVersion = codec.getKeyLength(key);

      byte[] configData = ByteCodec.encodeInt(config);

      PlainRecord plain = codec.wrapKey(key, configData);

      writeTable(TableStore.TableName.TABLE_SDK_CONFIG, plain, true, keyVersion);

    } catch (Exception e) {
      SdkStatus2 status = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", e);
      throw new StorageException(status);
    }
  }

  public final void setStringConfig(StoreKey key, String config) throws StorageException {
    try {
      int keyVersion = codec.getKeyType(key);

      byte[] configData = ByteCodec.encodeString(config);

      PlainRecord plain = codec.wrapKey(key, configData);

      writeTable(TableStore.TableName.TABLE_SDK_CONFIG, plain, true, keyVersion);

    } catch (Exception e) {
      SdkStatus2 status = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", e);
      throw new StorageException(status);
    }
  }

  /**
   * When encrypt is true, the record is sealed with the given version before the same record
   * object is passed to keyValueStore.updateRecord.
   */
  public final void writeTable(TableStore.TableName table, PlainRecord plain, boolean encrypt, int version) throws StorageException {
    try {
      String tableName = codec.getTableName(table);

      if (encrypt) {
        decrypt(version, plain);
      }

      keyValueStore.updateRecord(tableName, plain);

    } catch (DataStoreException e) {
      throw new StorageException(e.getStatus());

    } catch (Exception e) {
      SdkStatus2 status = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "Error", e);
      throw new StorageException(status);
    }
  }

  /**
   * Uses the table's version rather than a per-key one; exceptions from getTableVersion are not
   * caught here.
   */
  public final void saveTable(TableStore.TableName table, PlainRecord plain, boolean encrypt) throws StorageException {
    int tableVersion = codec.getTableVersion(table);
    writeTable(table, plain, encrypt, tableVersion);
  }

  /**
   * File records are always sealed with the TABLE_FILES version and stored with putConfig rather
   * than updateRecord.
   */
  public final void saveFiles(ReaderRecord files) throws StorageException {
    TableStore.TableName table = TableStore.TableName.TABLE_FILES;

    try {
      String tableName = codec.getTableName(table);

      int tableVersion = codec.getTableVersion(table);

      decrypt(tableVersion, files);

      keyValueStore.putConfig(tableName, files);

    } catch (DataStoreException e) {
      throw new StorageException(e.getStatus());

    } catch (Exception e) {
      SdkStatus2 status = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "Error", e);
      throw new StorageException(status);
    }
  }

  /**
   * Returns the record payload from getIv: unsealed and checked first when decrypt is true, or as
   * stored when it is false.
   */
  public final byte[] loadBytesAt(TableStore.TableName table, StoreKey key, boolean decrypt, int version) throws StorageException {
    try {

      String tableName = codec.getTableName(table);

      PlainRecord plain;

      // Named lookup passes (table, name) to getRecord; positional lookup passes (index, table) to
      // getRecordAt.
      if (useNamedKeys) {

        String keyName = codec.getKeyValue(key);

        plain = keyValueStore.getRecord(tableName, keyName);
      }
      else {

        int keyIndex = codec.getRecordCount(key);

        plain = keyValueStore.getRecordAt(keyIndex, tableName);
      }

      if (decrypt) {

        // The method named encrypt is the unsealing path, as its body shows.
        byte[] result = encrypt(version, plain);

        return result;
      }

      byte[] result = plain.getIv();

      return result;

    } catch (DataStoreException e) {
      throw new StorageException(e.getStatus());

    } catch (Exception e) {
      SdkStatus2 status = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "Error", e);
      throw new StorageException(status);
    }
  }

  /**
   * Table-version counterpart of loadBytesAt; exceptions from getTableVersion propagate without
   * wrapping.
   */
  public final byte[] loadBytes(TableStore.TableName table, StoreKey key, boolean decrypt) throws StorageException {
    int tableVersion = codec.getTableVersion(table);
    return loadBytesAt(table, key, decrypt, tableVersion);
  }

  // Unseals a record read from storage and returns its payload
  public final byte[] encrypt(int version, SecureChannel record) throws StorageException {
    try {
      cipher.unseal(version, record);
      // The codec check runs only after unsealing, so it sees the unsealed record.
      codec.checkRecord(record);
      return record.getIv();

    } catch (StorageException | SecureChannelException e) {
      SdkStatus2 status = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "Error", e);
      throw new StorageException(status);

    } catch (Exception e) {
      SdkStatus2 status = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", null);
      throw new StorageException(status, e);
    }
  }

  // Seals a record before it is written to storage
  public final void decrypt(int version, SecureChannel record) throws StorageException {
    try {
      // The codec prepares the record before sealing, the reverse of encrypt, where checkRecord
      // runs after unsealing.
      codec.prepareRecord(record);
      cipher.seal(version, record);

    } catch (Exception e) {
      SdkStatus2 status = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", null);
      throw new StorageException(status, e);
    }
  }

  /**
   * Empties the LC messages table through lcMessageStore.delete, while initLcMessages calls remove
   * on the same table.
   */
  public final void clearLcMessages() throws StorageException {
    TableStore.TableName table = TableStore.TableName.TABLE_LC_MESSAGES;

    try {
      String tableName = codec.getTableName(table);

      lcMessageStore.delete(tableName);

    } catch (Exception e) {
      SdkStatus2 status = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "error", e);
      throw new StorageException(status);
    }
  }

  public final void initLcMessages() throws StorageException {
    TableStore.TableName table = TableStore.TableName.TABLE_LC_MESSAGES;

    try {
      String tableName = codec.getTableName(table);

      lcMessageStore.remove(tableName);

    } catch (Exception e) {
      SdkStatus2 status = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "error", e);
      throw new StorageException(status);
    }
  }

  /**
   * Same as clearLcMessages, but for the processed LC messages table.
   */
  public final void clearProcessedLcMessages() throws StorageException {
    TableStore.TableName table = TableStore.TableName.TABLE_PROCESSED_LC_MESSAGES;

    try {
      String tableName = codec.getTableName(table);

      lcMessageStore.delete(tableName);

    } catch (Exception e) {
      SdkStatus2 status = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "error", e);
      throw new StorageException(status);
    }
  }

  /**
   * Always acts on keyValueStore; the LC message tables are cleared through clearLcMessages and
   * clearProcessedLcMessages.
   */
  public final void clearTable(TableStore.TableName table) throws StorageException {
    try {

      String tableName = codec.getTableName(table);

      keyValueStore.delete(tableName);

    } catch (Exception e) {
      SdkStatus2 status = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "error", e);
      throw new StorageException(status);
    }
  }

  public final boolean hasTableData(TableStore.TableName table) throws StorageException {
    try {

      String tableName = codec.getTableName(table);

      // The two LC message tables are checked in lcMessageStore and every other table in
      // keyValueStore.
      if (table == TableStore.TableName.TABLE_LC_MESSAGES) {
        return lcMessageStore.contains(tableName);
      }

      if (table == TableStore.TableName.TABLE_PROCESSED_LC_MESSAGES) {
        return lcMessageStore.contains(tableName);
      }

      return keyValueStore.contains(tableName);

    } catch (Exception e) {
      SdkStatus2 status = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "error", e);
      throw new StorageException(status);
    }
  }
}
