/*
 * Sets up and then serves the SDK's encrypted local storage. initialize builds a SecureStorage,
 * picks either the named-key or the indexed pair of backing stores with its matching codec, reads
 * or detects the security category, and creates the matching CryptoEngine. ensureDatabase then
 * validates or rebuilds the tables inside a transaction, and initialize finally refreshes the
 * certificate slots. For each table, initTableKeys creates and persists IV and key material,
 * writeTableKeys loads that material into the engine, and setTableDefaults or setDatabaseDefaults
 * write magic words, versions and placeholder values. All other methods reach storage through the
 * shared secureStorage and keyStore fields, so initialize has to run before any of them.
 */
package com.telmerex.mobile.sdk.setup;

import android.content.Context;
import android.util.SparseArray;

import com.telmerex.mobile.sdk.core.EmulatorDetector;
import com.telmerex.mobile.sdk.core.RfInterfaces;
import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.core.SecurityCategory;
import com.telmerex.mobile.sdk.device.DeviceInfo;
import com.telmerex.mobile.sdk.exception3.SdkException2;
import com.telmerex.mobile.sdk.file2.LcMessage;
import com.telmerex.mobile.sdk.file2.Platform;
import com.telmerex.mobile.sdk.file2.ProcessedLcMessage;
import com.telmerex.mobile.sdk.file2.PushProvider;
import com.telmerex.mobile.sdk.file2.SdkFile;
import com.telmerex.mobile.sdk.model.MessageEnvelope;
import com.telmerex.mobile.sdk.model.ProcessedMessage;
import com.telmerex.mobile.sdk.plugin2.PluginManager;
import com.telmerex.mobile.sdk.registration.DescriptiveSdkException;
import com.telmerex.mobile.sdk.registration.ErrorCode2;
import com.telmerex.mobile.sdk.registration.SdkCore;
import com.telmerex.mobile.sdk.registration.SdkUtils;
import com.telmerex.mobile.sdk.securechannel.SecureChannelException;
import com.telmerex.mobile.sdk.securechannelimpl.CryptoEngine;
import com.telmerex.mobile.sdk.securechannelimpl.HardwareSecureChannel;
import com.telmerex.mobile.sdk.securechannelimpl.NullSecureChannel;
import com.telmerex.mobile.sdk.securechannelimpl.ProtectedSecureChannel;
import com.telmerex.mobile.sdk.storage2.SecureStorage;
import com.telmerex.mobile.sdk.storage2.StorageException;
import com.telmerex.mobile.sdk.storage2.StoreKey;
import com.telmerex.mobile.sdk.storage2.TableStore.TableName;
import com.telmerex.mobile.sdk.storage3.DataStoreException;

import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles first time initialization of the {@link SecureStorage}.
 */
public class SdkSetup {

    /**
     * Copied into the SecureStorage that initialize creates; not read anywhere else in this class.
     */
    public final Context context;
    /**
     * Supplies the device infos written by the default writers and the plugin manager whose BLE
     * binding is released when the first key store attempt fails in initialize.
     */
    public final SdkCore config;
    /**
     * Null until initKeyStore succeeds. initTableKeys and writeTableKeys read it to decide between
     * SDK-generated keys and engine-managed keys, and between stored and empty table secrets.
     */
    public CryptoEngine keyStore;
    /**
     * Null until initialize assigns it. Every instance method except the constructor dereferences
     * it, so calling any of them before initialize throws a NullPointerException.
     */
    public SecureStorage secureStorage;
    /**
     * Starts as NONE and is overwritten in initialize before ensureDatabase runs. The SDK config
     * defaults persist this field through setSdkConfig, so its value at that moment is the
     * category that gets stored.
     */
    public SecurityCategory protection;

    /**
     * Only keeps the two references. No storage or key store is touched until initialize runs.
     */
    public SdkSetup(Context context, SdkCore config) {
        this.context = context;
        this.config = config;
        this.protection = SecurityCategory.NONE;
    }

    /**
     * Picks the strongest category the device offers. An emulator gets NO_PROTECTION without any
     * key store probe. Otherwise a probe key named "TestKey" is looked up first as a hardware key,
     * giving HW_PROTECTION, and then as an OS key, giving OS_PROTECTION. Any
     * SecureChannelException from opening the key store or from the explicit throw below gives
     * SW_PROTECTION. The result is therefore never NONE or UNKNOWN.
     */
    public static SecurityCategory detectProtection() {
        if (EmulatorDetector.isEmulator()) {
            return SecurityCategory.NO_PROTECTION;
        }

        try {
            // The new instance is not kept; only the static calls that follow use the key store.
            new HardwareSecureChannel();
            HardwareSecureChannel.openKeyStore();
            if (HardwareSecureChannel.hasHardwareKey("TestKey", true)) {
                return SecurityCategory.HW_PROTECTION;
            }

            // The throw is caught a few lines below, so a key store that holds neither kind of key
            // falls back to SW_PROTECTION, the same as one that cannot be opened.
            if (!HardwareSecureChannel.hasOsKey("TestKey", true)) {
                throw new SecureChannelException("Problem detecting Security category");
            }

            return SecurityCategory.OS_PROTECTION;
        } catch (SecureChannelException ex) {
            // no key store available
            return SecurityCategory.SW_PROTECTION;
        }
    }

    /**
     * Maps a category to an engine and initialises it with that same category. NONE shares the
     * software engine with SW_PROTECTION. OS_PROTECTION and HW_PROTECTION share
     * HardwareSecureChannel, so the only thing that tells them apart is the value passed to init.
     * Any other value, such as UNKNOWN, throws. Failures from init propagate to the caller
     * unchanged.
     */
    public static CryptoEngine createKeyStore(SecurityCategory protection) throws SecureChannelException {
        CryptoEngine tmpKeyStore;
        switch (protection) {
            case NO_PROTECTION:
                tmpKeyStore = new NullSecureChannel();
                break;
            case NONE:
            case SW_PROTECTION: {
                ProtectedSecureChannel protectedChannel = new ProtectedSecureChannel();
                tmpKeyStore = protectedChannel;
                // The software engine gets a fresh, empty key cache before init runs.
                protectedChannel.keyCache = new SparseArray<>();
                break;
            }
            case OS_PROTECTION:
            case HW_PROTECTION:
                tmpKeyStore = new HardwareSecureChannel();
                break;
            default:
                throw new SecureChannelException("Unable to init keystore");
        }

        // try to initialize the created key store
        tmpKeyStore.init(protection);
        return tmpKeyStore;
    }

    /**
     * Replaces the active engine and rewires storage to use it. this.keyStore changes only after
     * createKeyStore has fully succeeded, so a failed attempt leaves the previous engine in the
     * field. Then the storage cipher is switched and codec.onUpgrade runs against both backing
     * stores. This requires secureStorage and its codec to be set already; initialize chooses the
     * codec before its first call here.
     */
    public final void initKeyStore(SecurityCategory protection) throws ProtocolException {
        CryptoEngine tmpKeyStore;
        try {
            tmpKeyStore = createKeyStore(protection);
            this.keyStore = tmpKeyStore;

        } catch (SecureChannelException ex) {
            SdkStatus2 err = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Unable to init keystore", null);
            throw new ProtocolException(err);
        }

        // This code is outside the try, but the throw in the catch leaves the method, so the
        // cipher and onUpgrade are only touched after a successful creation.
        this.secureStorage.cipher = tmpKeyStore;
        this.secureStorage.codec.onUpgrade(tmpKeyStore, this.secureStorage.keyValueStore, this.secureStorage.lcMessageStore);
    }

    /**
     * Creates new key material for one of five tables and persists it in TABLE_SDK_CONFIG,
     * whatever the target table is. BLE config, device info and cert data reach the default branch
     * and throw, so those three tables can never be keyed from here. The material is only stored
     * here; writeTableKeys has to run afterwards to load it into the engine. Every failure,
     * including the StorageExceptions thrown inside, is rewrapped as a GENERAL_ERROR
     * ProtocolException that keeps the cause.
     */
    public final void initTableKeys(TableName table) throws ProtocolException {
        SdkStatus2 err;
        int keyIdx;
        StoreKey ivKey, dataKey, dataKeyVersion, tableSecrets;
        try {
            // The index per table is the same number used elsewhere for that table: 3 is read back
            // by getFiles, 7 by storeLcMessage and getLcMessages, and 8 by the processed LC
            // message methods.
            switch (table) {
                case TABLE_SDK_CONFIG:
                    keyIdx = 1;
                    ivKey = StoreKey.kSdkConfigDataIv;
                    dataKey = StoreKey.kSdkConfigDataKey;
                    dataKeyVersion = StoreKey.kSdkConfigDataKeyVersion;
                    tableSecrets = StoreKey.kSdkConfigDataTableSecret;
                    break;
                case TABLE_FILES:
                    keyIdx = 3;
                    ivKey = StoreKey.kFileDataIv;
                    dataKey = StoreKey.kFileDataKey;
                    dataKeyVersion = StoreKey.kFileDataKeyVersion;
                    tableSecrets = StoreKey.kFileDataTableSecret;
                    break;
                case TABLE_PROCESSED_LC_MESSAGES:
                    keyIdx = 8;
                    ivKey = StoreKey.kProcessedLcMessageDataIv;
                    dataKey = StoreKey.kProcessedLcMessageDataKey;
                    dataKeyVersion = StoreKey.kProcessedLcMessageDataKeyVersion;
                    tableSecrets = StoreKey.kProcessedLcMessageDataTableSecret;
                    break;
                case TABLE_REGISTRATION:
                    keyIdx = 2;
                    ivKey = StoreKey.kRegistrationDataIv;
                    dataKey = StoreKey.kRegistrationDataKey;
                    dataKeyVersion = StoreKey.kRegistrationDataKeyVersion;
                    tableSecrets = StoreKey.kRegistrationDataTableSecret;
                    break;
                case TABLE_LC_MESSAGES:
                    keyIdx = 7;
                    ivKey = StoreKey.kLcMessageDataIv;
                    dataKey = StoreKey.kLcMessageDataKey;
                    dataKeyVersion = StoreKey.kLcMessageDataKeyVersion;
                    tableSecrets = StoreKey.kLcMessageDataTableSecret;
                    break;
                default:
                    SdkStatus2 status = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", null);
                    throw new ProtocolException(status);
            }

            // A single 16-byte random IV is both stored under ivKey and used below to wrap or
            // derive the table secret, so the two stay paired.
            byte[] ivData = CryptoEngine.randomBytes(16);
            try {
                // push new iv
                PlainRecord ivEntry = secureStorage.codec.wrapKey(ivKey, ivData);
                // Key entries are saved with false as the last saveTable argument, while the
                // store* setting writers further down pass true.
                secureStorage.saveTable(TableName.TABLE_SDK_CONFIG, ivEntry, false);
            } catch (Exception iEx) {
                err = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", iEx);
                throw new StorageException(err);
            }

            CryptoEngine keyStore = this.keyStore;
            // When the engine does not manage keys, the SDK generates the data key itself, stores
            // it together with a key version, and optionally wraps a table secret. A key-managing
            // engine only receives the IV and returns the secret.
            if (!keyStore.managesKeys()) {
                byte[] key = keyStore.generateKey();

                try {
                    secureStorage.saveTable(TableName.TABLE_SDK_CONFIG, secureStorage.codec.wrapKey(dataKey, key), false);
                } catch (Exception iEx) {
                    err = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", iEx);
                    throw new StorageException(err);
                }
                try {
                    // The data key version always starts at 1; writeTableKeys never reads it back.
                    byte[] version = ByteCodec.encodeInt(1);
                    secureStorage.saveTable(TableName.TABLE_SDK_CONFIG, secureStorage.codec.wrapKey(dataKeyVersion, version), false);
                } catch (Exception iEx) {
                    err = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", iEx);
                    throw new StorageException(err);
                }
                // Pass-through engines store no table secret. writeTableKeys substitutes an empty
                // array for them and never reads tableSecrets, so the two methods must agree on
                // isPassThrough.
                if (!keyStore.isPassThrough()) {
                    byte[] tableData = keyStore.wrapTableSecret(ivData, keyIdx, key);
                    secureStorage.setRawConfig(tableSecrets, tableData);
                }

            } else {
                // the key store creates the table secret from the iv
                byte[] tableData = keyStore.createTableSecret(keyIdx, ivData);
                secureStorage.setRawConfig(tableSecrets, tableData);
            }

        } catch (Exception ex) {
            SdkStatus2 status = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", ex);
            throw new ProtocolException(status, ex);
        }
    }

    /**
     * Loads a table's stored IV, table secret and, when the SDK manages keys, its data key from
     * TABLE_SDK_CONFIG, and hands them to the engine. It accepts eight tables, three more than
     * initTableKeys does. For those three, the material has to exist already, otherwise a load
     * fails and the call ends in a ProtocolException. It writes nothing, so calling it again for
     * the same table only re-registers the same keys.
     */
    public final void writeTableKeys(TableName table) throws ProtocolException {
        SdkStatus2 err;
        int keyIdx;
        StoreKey ivKey, dataKey, tableSecrets;
        try {
            switch (table) {
                case TABLE_SDK_CONFIG:
                    keyIdx = 1;
                    ivKey = StoreKey.kSdkConfigDataIv;
                    dataKey = StoreKey.kSdkConfigDataKey;
                    tableSecrets = StoreKey.kSdkConfigDataTableSecret;
                    break;
                case TABLE_FILES:
                    keyIdx = 3;
                    ivKey = StoreKey.kFileDataIv;
                    dataKey = StoreKey.kFileDataKey;
                    tableSecrets = StoreKey.kFileDataTableSecret;
                    break;
                case TABLE_PROCESSED_LC_MESSAGES:
                    keyIdx = 8;
                    ivKey = StoreKey.kProcessedLcMessageDataIv;
                    dataKey = StoreKey.kProcessedLcMessageDataKey;
                    tableSecrets = StoreKey.kProcessedLcMessageDataTableSecret;
                    break;
                case TABLE_REGISTRATION:
                    keyIdx = 2;
                    ivKey = StoreKey.kRegistrationDataIv;
                    dataKey = StoreKey.kRegistrationDataKey;
                    tableSecrets = StoreKey.kRegistrationDataTableSecret;
                    break;
                case TABLE_LC_MESSAGES:
                    keyIdx = 7;
                    ivKey = StoreKey.kLcMessageDataIv;
                    dataKey = StoreKey.kLcMessageDataKey;
                    tableSecrets = StoreKey.kLcMessageDataTableSecret;
                    break;
                case TABLE_BLE_CONFIG:
                    keyIdx = 5;
                    ivKey = StoreKey.kBleConfigDataIv;
                    dataKey = StoreKey.kBleConfigDataKey;
                    tableSecrets = StoreKey.kBleConfigDataTableSecret;
                    break;
                case TABLE_DEVICE_INFO:
                    keyIdx = 6;
                    ivKey = StoreKey.kDeviceInfoDataIv;
                    dataKey = StoreKey.kDeviceInfoDataKey;
                    tableSecrets = StoreKey.kDeviceInfoDataTableSecret;
                    break;
                case TABLE_CERT_DATA:
                    keyIdx = 4;
                    ivKey = StoreKey.kCertDataIv;
                    dataKey = StoreKey.kCertDataKey;
                    tableSecrets = StoreKey.kCertDataTableSecret;
                    break;
                default:
                    SdkStatus2 status = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", null);
                    throw new ProtocolException(status);
            }

            CryptoEngine keyStore = this.keyStore;
            // Unlike the later loads, the IV load has no inner try; its failure goes straight to
            // the outer catch.
            byte[] iv = secureStorage.loadBytes(TableName.TABLE_SDK_CONFIG, ivKey, false);
            byte[] tableSecret;
            // Matches initTableKeys, which stores no table secret for pass-through engines.
            if (keyStore.isPassThrough()) {
                tableSecret = new byte[0];
            } else {
                try {
                    tableSecret = secureStorage.loadBytes(TableName.TABLE_SDK_CONFIG, tableSecrets, false);
                } catch (Exception iEx) {
                    err = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", iEx);
                    throw new StorageException(err);
                }
            }

            // The same managesKeys check as in initTableKeys decides whether a data key was stored
            // at all, so reading dataKey for a managing engine would fail.
            if (!keyStore.managesKeys()) {

                byte[] key;
                try {
                    key = secureStorage.loadBytes(TableName.TABLE_SDK_CONFIG, dataKey, false);
                } catch (Exception iEx) {
                    err = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", iEx);
                    throw new StorageException(err);
                }

                // The argument order differs from setupManagedTable below: here the index comes
                // first, followed by the secret, the IV and the key.
                keyStore.setupTable(keyIdx, tableSecret, iv, key);

            } else {
                keyStore.setupManagedTable(tableSecret, keyIdx, iv);
            }
        } catch (Exception ex) {
            SdkStatus2 status = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", ex);
            throw new ProtocolException(status, ex);
        }
    }

    /**
     * Writes a fresh table's first content on the NONE path that isRegistrationValid uses. Every
     * case stores the magic word and a version, and some add placeholder values. Because the
     * values are written through secureStorage, this table's keys have to be loaded by
     * writeTableKeys first. Any exception, including the ProtocolException raised when device
     * infos cannot be fetched, ends in a new ProtocolException with the message "Unable to set
     * default values" and no cause.
     */
    public final void setTableDefaults(TableName table) throws ProtocolException {
        SdkStatus2 err;
        try {
            StoreKey magicKey;
            StoreKey storeKey;
            DeviceInfo deviceInfos;
            switch (table) {
                case TABLE_SDK_CONFIG:
                    // set version information
                    magicKey = StoreKey.kSdkConfigDataMagicWord;
                    // The magic word stored is the setting's own name. The validators later
                    // compare getStringConfig with getSettingName for the same key, so the two
                    // sides match only when this write has gone through.
                    secureStorage.setStringConfig(magicKey, secureStorage.getSettingName(magicKey));
                    secureStorage.setIntConfig(StoreKey.kSdkConfigDataVersion, 1);

                    // Persists this.protection, so initialize sets that field before calling
                    // ensureDatabase.
                    secureStorage.setSdkConfig(this.protection);
                    break;
                case TABLE_FILES:
                    // set version information
                    magicKey = StoreKey.kFileDataMagicWord;
                    secureStorage.setStringConfig(magicKey, secureStorage.getSettingName(magicKey));
                    secureStorage.setIntConfig(StoreKey.kFileDataVersion, 1);
                    break;
                case TABLE_LC_MESSAGES:
                    // set version information
                    magicKey = StoreKey.kLcMessageDataMagicWord;
                    secureStorage.setStringConfig(magicKey, secureStorage.getSettingName(magicKey));
                    secureStorage.setIntConfig(StoreKey.kLcMessageDataVersion, 1);
                    break;
                case TABLE_PROCESSED_LC_MESSAGES:
                    // set version information
                    magicKey = StoreKey.kProcessedLcMessageDataMagicWord;
                    secureStorage.setStringConfig(magicKey, secureStorage.getSettingName(magicKey));
                    secureStorage.setIntConfig(StoreKey.kProcessedLcMessageDataVersion, 1);
                    break;
                case TABLE_REGISTRATION:
                    // set version information
                    magicKey = StoreKey.kRegistrationDataMagicWord;
                    secureStorage.setStringConfig(magicKey, secureStorage.getSettingName(magicKey));
                    secureStorage.setIntConfig(StoreKey.kRegistrationDataVersion, 1);

                    // placeholder registration values
                    storeRegistered(false);
                    storeInstanceId("NOT SET");
                    storeMobileAppId(-1L);
                    storeDeviceId("AAAAAAAAAAA=");

                    // A freshly defaulted store holds metadata version 0; initDatabase writes 1
                    // only when reading the value fails.
                    secureStorage.setMetadataVersion(0L);
                    break;
                case TABLE_BLE_CONFIG:
                    // set version information
                    magicKey = StoreKey.kBleConfigDataMagicWord;
                    secureStorage.setStringConfig(magicKey, secureStorage.getSettingName(magicKey));
                    secureStorage.setIntConfig(StoreKey.kBleConfigDataVersion, 1);

                    break;
                case TABLE_DEVICE_INFO:
                    // set version information
                    magicKey = StoreKey.kDeviceInfoDataMagicWord;
                    secureStorage.setStringConfig(magicKey, secureStorage.getSettingName(magicKey));
                    // New device info tables start at version 2, so the version-1 upgrade in
                    // isRegistrationValid never runs for them.
                    secureStorage.setIntConfig(StoreKey.kDeviceInfoDataVersion, 2);

                    // no push provider yet
                    storePushType(PushProvider.UNKNOWN);
                    // An empty token and PushProvider.UNKNOWN mark that no push registration has
                    // happened.
                    storePushToken("");

                    // default value for osType is unknown
                    storeOsType(Platform.UNKNOWN);

                    // device infos
                    try {
                        // A fetch failure is rethrown here but then replaced by the outer catch,
                        // so only its generic message reaches the caller.
                        deviceInfos = config.getDeviceInfos();
                    } catch (DescriptiveSdkException dsdkEx) {
                        err = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error fetching device infos", dsdkEx);
                        throw new ProtocolException(err);
                    }

                    storePhoneVendor(deviceInfos.phoneVendor);
                    storePhoneModel(deviceInfos.phoneModel);
                    storeOsVersion(deviceInfos.osVersion);
                    storeSdkVersion(deviceInfos.sdkVersion);
                    // Only the BLE and HCE flags of the interfaces are persisted;
                    // getDeviceCapabilities rebuilds the rest from them.
                    storeCapabilities(deviceInfos.interfaces);

                    break;
                case TABLE_CERT_DATA:
                    // set version information
                    magicKey = StoreKey.kCertDataMagicWord;
                    secureStorage.setStringConfig(magicKey, secureStorage.getSettingName(magicKey));
                    secureStorage.setIntConfig(StoreKey.kCertDataVersion, 1);

                    // Each of the seven slots is seeded with the label the storage returns for
                    // that slot's key. initialize compares the same pair on every start and
                    // rewrites any slot that differs.
                    storeKey = StoreKey.kCertSlot1;
                    secureStorage.setCertData(storeKey, secureStorage.getSettingLabel(storeKey));

                    storeKey = StoreKey.kCertSlot2;
                    secureStorage.setCertData(storeKey, secureStorage.getSettingLabel(storeKey));

                    storeKey = StoreKey.kCertSlot3;
                    secureStorage.setCertData(storeKey, secureStorage.getSettingLabel(storeKey));

                    storeKey = StoreKey.kCertSlot4;
                    secureStorage.setCertData(storeKey, secureStorage.getSettingLabel(storeKey));

                    storeKey = StoreKey.kCertSlot5;
                    secureStorage.setCertData(storeKey, secureStorage.getSettingLabel(storeKey));

                    storeKey = StoreKey.kCertSlot6;
                    secureStorage.setCertData(storeKey, secureStorage.getSettingLabel(storeKey));

                    storeKey = StoreKey.kCertSlot7;
                    secureStorage.setCertData(storeKey, secureStorage.getSettingLabel(storeKey));

                    break;
                default:
                    err = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", null);
                    throw new ProtocolException(err);
            }
        } catch (Exception ex) {
            err = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Unable to set default values", null);
            throw new ProtocolException(err);
        }
    }

    /**
     * Writes a fresh table's first content on the path isDatabaseValid uses for every category
     * except NONE. It accepts only four tables. The SDK config case writes, in one go, everything
     * that setTableDefaults spreads over the registration, device info and cert tables:
     * registration placeholders, push and OS defaults, device infos and the seven certificate
     * slots. The store* helpers it calls still name their own target tables. Failures are
     * rewrapped the same way as in setTableDefaults.
     */
    public final void setDatabaseDefaults(TableName table) throws ProtocolException {
        SdkStatus2 err;
        try {
            StoreKey magicKey;
            switch (table) {
                case TABLE_SDK_CONFIG:
                    // set version information
                    magicKey = StoreKey.kSdkConfigDataMagicWord;
                    secureStorage.setStringConfig(magicKey, secureStorage.getSettingName(magicKey));
                    secureStorage.setIntConfig(StoreKey.kSdkConfigDataVersion, 1);

                    // this.protection is persisted here before any placeholder, so a failure
                    // further down still rolls back with it when initDatabase aborts the
                    // transaction.
                    secureStorage.setSdkConfig(this.protection);

                    // placeholder registration values
                    storeRegistered(false);
                    storeInstanceId("NOT SET");
                    storeMobileAppId(-1L);
                    storeDeviceId("AAAAAAAAAAA=");

                    secureStorage.setMetadataVersion(0L);

                    // no push provider yet
                    storePushType(PushProvider.UNKNOWN);
                    storePushToken("");

                    // default value for osType is unknown
                    storeOsType(Platform.UNKNOWN);

                    // device infos
                    DeviceInfo deviceInfos;
                    try {
                        // As in setTableDefaults, this error is replaced by the outer catch and
                        // its cause is not kept.
                        deviceInfos = config.getDeviceInfos();
                    } catch (DescriptiveSdkException dsdkEx) {
                        err = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error fetching device infos", dsdkEx);
                        throw new ProtocolException(err);
                    }

                    storePhoneVendor(deviceInfos.phoneVendor);
                    storePhoneModel(deviceInfos.phoneModel);
                    storeOsVersion(deviceInfos.osVersion);
                    storeSdkVersion(deviceInfos.sdkVersion);
                    storeCapabilities(deviceInfos.interfaces);

                    StoreKey storeKey = StoreKey.kCertSlot1;
                    secureStorage.setCertData(storeKey, secureStorage.getSettingLabel(storeKey));

                    storeKey = StoreKey.kCertSlot2;
                    secureStorage.setCertData(storeKey, secureStorage.getSettingLabel(storeKey));

                    storeKey = StoreKey.kCertSlot3;
                    secureStorage.setCertData(storeKey, secureStorage.getSettingLabel(storeKey));

                    storeKey = StoreKey.kCertSlot4;
                    secureStorage.setCertData(storeKey, secureStorage.getSettingLabel(storeKey));

                    storeKey = StoreKey.kCertSlot5;
                    secureStorage.setCertData(storeKey, secureStorage.getSettingLabel(storeKey));

                    storeKey = StoreKey.kCertSlot6;
                    secureStorage.setCertData(storeKey, secureStorage.getSettingLabel(storeKey));

                    storeKey = StoreKey.kCertSlot7;
                    secureStorage.setCertData(storeKey, secureStorage.getSettingLabel(storeKey));

                    break;
                // The other three tables get only their magic word and a version of 1.
                case TABLE_FILES:
                    // set version information
                    magicKey = StoreKey.kFileDataMagicWord;
                    secureStorage.setStringConfig(magicKey, secureStorage.getSettingName(magicKey));
                    secureStorage.setIntConfig(StoreKey.kFileDataVersion, 1);
                    break;
                case TABLE_LC_MESSAGES:
                    // set version information
                    magicKey = StoreKey.kLcMessageDataMagicWord;
                    secureStorage.setStringConfig(magicKey, secureStorage.getSettingName(magicKey));
                    secureStorage.setIntConfig(StoreKey.kLcMessageDataVersion, 1);
                    break;
                case TABLE_PROCESSED_LC_MESSAGES:
                    // set version information
                    magicKey = StoreKey.kProcessedLcMessageDataMagicWord;
                    secureStorage.setStringConfig(magicKey, secureStorage.getSettingName(magicKey));
                    secureStorage.setIntConfig(StoreKey.kProcessedLcMessageDataVersion, 1);
                    break;
                default:
                    err = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", null);
                    throw new ProtocolException(err);
            }
        } catch (Exception ex) {
            err = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Unable to set default values", null);
            throw new ProtocolException(err);
        }
    }

    /**
     * Drops the files, registration, LC message and processed LC message tables, and leaves SDK
     * config, BLE config, device info and cert data in place. Each drop has its own try, so a
     * failing drop does not stop the ones after it, and every error is discarded.
     */
    public final void clearTables() {
        String tableName;
        try {
            // Table names come from whichever codec initialize selected, so the same TableName
            // resolves differently for named-key and indexed stores.
            tableName = secureStorage.codec.getTableName(TableName.TABLE_FILES);
            secureStorage.keyValueStore.dropTable(tableName);
        } catch (Exception e) {
        }
        try {
            tableName = secureStorage.codec.getTableName(TableName.TABLE_REGISTRATION);
            secureStorage.keyValueStore.dropTable(tableName);
        } catch (Exception e) {
        }
        try {
            tableName = secureStorage.codec.getTableName(TableName.TABLE_LC_MESSAGES);
            // Both LC message tables live in lcMessageStore; the other tables live in
            // keyValueStore.
            secureStorage.lcMessageStore.dropTable(tableName);
        } catch (Exception e) {
        }
        try {
            tableName = secureStorage.codec.getTableName(TableName.TABLE_PROCESSED_LC_MESSAGES);
            secureStorage.lcMessageStore.dropTable(tableName);
        } catch (Exception e) {
        }
    }

    /**
     * Drops the SDK config, registration, files, BLE config, device info, cert data and LC message
     * tables, each in its own try with errors discarded. ensureDatabase calls it before its single
     * retry, and initialize calls it before its second key store attempt, so in both cases the
     * following validation finds empty tables and rebuilds them.
     */
    public final void clearDatabases() {
        String tableName;
        try {
            tableName = secureStorage.codec.getTableName(TableName.TABLE_SDK_CONFIG);
            secureStorage.keyValueStore.dropTable(tableName);
        } catch (Exception e) {
        }
        try {
            tableName = secureStorage.codec.getTableName(TableName.TABLE_REGISTRATION);
            secureStorage.keyValueStore.dropTable(tableName);
        } catch (Exception e) {
        }
        try {
            tableName = secureStorage.codec.getTableName(TableName.TABLE_FILES);
            secureStorage.keyValueStore.dropTable(tableName);
        } catch (Exception e) {
        }
        try {
            tableName = secureStorage.codec.getTableName(TableName.TABLE_BLE_CONFIG);
            secureStorage.keyValueStore.dropTable(tableName);
        } catch (Exception e) {
        }
        try {
            tableName = secureStorage.codec.getTableName(TableName.TABLE_DEVICE_INFO);
            secureStorage.keyValueStore.dropTable(tableName);
        } catch (Exception e) {
        }
        try {
            tableName = secureStorage.codec.getTableName(TableName.TABLE_CERT_DATA);
            secureStorage.keyValueStore.dropTable(tableName);
        } catch (Exception e) {
        }
        try {
            tableName = secureStorage.codec.getTableName(TableName.TABLE_LC_MESSAGES);
            secureStorage.lcMessageStore.dropTable(tableName);
        } catch (Exception e) {
        }
    }

    /**
     * Validates or creates the four tables used when the category is not NONE. Each table without
     * data is emptied, keyed with initTableKeys, has those keys loaded with writeTableKeys and
     * receives defaults; a table with data only has its keys loaded. SDK config comes first
     * because every table's key material is stored in it. Afterwards the four magic words are
     * compared, and any mismatch returns false. Exceptions from the steps propagate to
     * initDatabase, which treats them like false.
     */
    public final boolean isDatabaseValid() throws ProtocolException {
        SdkStatus2 err;
        TableName table = TableName.TABLE_SDK_CONFIG;
        if (!this.secureStorage.hasTableData(table)) {
            // The table is emptied before its keys are generated, so defaults are written into a
            // table that holds nothing else.
            this.secureStorage.clearTable(table);
            initTableKeys(table);
            writeTableKeys(table);
            setDatabaseDefaults(table);
        } else {
            // An existing table keeps its stored values; only its keys are loaded again.
            writeTableKeys(table);
        }

        table = TableName.TABLE_FILES;
        if (!this.secureStorage.hasTableData(table)) {
            this.secureStorage.clearTable(table);
            initTableKeys(table);
            writeTableKeys(table);
            setDatabaseDefaults(table);
        } else {
            writeTableKeys(table);
        }

        table = TableName.TABLE_LC_MESSAGES;
        if (!this.secureStorage.hasTableData(table)) {
            try {
                // A failing reset aborts validation with a StorageException, while a failing
                // initLcMessages is ignored and setup continues. Here initLcMessages runs before
                // the table is keyed; isRegistrationValid runs it after writeTableKeys.
                this.secureStorage.lcMessageStore.reset();
            } catch (Exception e) {
                err = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "error", e);
                throw new StorageException(err);
            }
            this.secureStorage.clearLcMessages();
            try {
                this.secureStorage.initLcMessages();
            } catch (Exception e) {
                // ignored
            }
            initTableKeys(table);
            writeTableKeys(table);
            setDatabaseDefaults(table);
        } else {
            writeTableKeys(table);
        }

        table = TableName.TABLE_PROCESSED_LC_MESSAGES;
        if (!this.secureStorage.hasTableData(table)) {
            this.secureStorage.clearProcessedLcMessages();
            initTableKeys(table);
            writeTableKeys(table);
            setDatabaseDefaults(table);
        } else {
            writeTableKeys(table);
        }

        // check magic words
        StoreKey magicKey = StoreKey.kSdkConfigDataMagicWord;
        // Each check reads the stored magic word and compares it with the setting name that the
        // defaults wrote. The first mismatch returns false, which makes initDatabase roll back.
        if (!this.secureStorage.getStringConfig(magicKey).equals(this.secureStorage.getSettingName(magicKey))) {
            return false;
        }

        magicKey = StoreKey.kFileDataMagicWord;
        if (!this.secureStorage.getStringConfig(magicKey).equals(this.secureStorage.getSettingName(magicKey))) {
            return false;
        }

        magicKey = StoreKey.kLcMessageDataMagicWord;
        if (!this.secureStorage.getStringConfig(magicKey).equals(this.secureStorage.getSettingName(magicKey))) {
            return false;
        }

        magicKey = StoreKey.kProcessedLcMessageDataMagicWord;
        if (!this.secureStorage.getStringConfig(magicKey).equals(this.secureStorage.getSettingName(magicKey))) {
            return false;
        }

        return true;
    }

    /**
     * Used when the category is NONE. As in isDatabaseValid, writeTableKeys runs again right
     * after initTableKeys so the new keys are active before setTableDefaults writes into the
     * table. TABLE_BLE_CONFIG, TABLE_DEVICE_INFO and TABLE_CERT_DATA are only loaded, never
     * created, so a missing one ends in a ProtocolException.
     */
    public final boolean isRegistrationValid() throws ProtocolException {
        SdkStatus2 err;
        TableName table = TableName.TABLE_SDK_CONFIG;
        // SDK config is only loaded here, never created. If it holds no key material the load
        // throws, and initDatabase reports failure.
        writeTableKeys(table);

        table = TableName.TABLE_REGISTRATION;
        if (!this.secureStorage.hasTableData(table)) {
            this.secureStorage.clearTable(table);
            initTableKeys(table);
            writeTableKeys(table);
            setTableDefaults(table);
        } else {
            writeTableKeys(table);
        }

        table = TableName.TABLE_FILES;
        if (!this.secureStorage.hasTableData(table)) {
            this.secureStorage.clearTable(table);
            initTableKeys(table);
            writeTableKeys(table);
            setTableDefaults(table);
        } else {
            writeTableKeys(table);
        }

        table = TableName.TABLE_BLE_CONFIG;
        writeTableKeys(table);
        table = TableName.TABLE_DEVICE_INFO;
        writeTableKeys(table);
        table = TableName.TABLE_CERT_DATA;
        writeTableKeys(table);

        table = TableName.TABLE_LC_MESSAGES;
        if (!this.secureStorage.hasTableData(table)) {
            try {
                this.secureStorage.lcMessageStore.reset();
            } catch (Exception e) {
                err = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "error", e);
                throw new StorageException(err);
            }
            this.secureStorage.clearLcMessages();
            initTableKeys(table);
            writeTableKeys(table);
            // In this path initLcMessages runs after the new keys are loaded; its failure is
            // ignored as in isDatabaseValid.
            try {
                this.secureStorage.initLcMessages();
            } catch (Exception e) {
                // ignored
            }
            setTableDefaults(table);
        } else {
            writeTableKeys(table);
        }

        table = TableName.TABLE_PROCESSED_LC_MESSAGES;
        if (!this.secureStorage.hasTableData(table)) {
            this.secureStorage.clearProcessedLcMessages();
            initTableKeys(table);
            writeTableKeys(table);
            setTableDefaults(table);
        } else {
            writeTableKeys(table);
        }

        // check magic words
        StoreKey magicKey = StoreKey.kSdkConfigDataMagicWord;
        // All eight magic words are compared in order; the first one that does not match its
        // setting name returns false.
        if (!this.secureStorage.getStringConfig(magicKey).equals(this.secureStorage.getSettingName(magicKey))) {
            return false;
        }

        magicKey = StoreKey.kRegistrationDataMagicWord;
        if (!this.secureStorage.getStringConfig(magicKey).equals(this.secureStorage.getSettingName(magicKey))) {
            return false;
        }

        magicKey = StoreKey.kFileDataMagicWord;
        if (!this.secureStorage.getStringConfig(magicKey).equals(this.secureStorage.getSettingName(magicKey))) {
            return false;
        }

        magicKey = StoreKey.kBleConfigDataMagicWord;
        if (!this.secureStorage.getStringConfig(magicKey).equals(this.secureStorage.getSettingName(magicKey))) {
            return false;
        }

        magicKey = StoreKey.kDeviceInfoDataMagicWord;
        if (!this.secureStorage.getStringConfig(magicKey).equals(this.secureStorage.getSettingName(magicKey))) {
            return false;
        }

        magicKey = StoreKey.kCertDataMagicWord;
        if (!this.secureStorage.getStringConfig(magicKey).equals(this.secureStorage.getSettingName(magicKey))) {
            return false;
        }

        magicKey = StoreKey.kLcMessageDataMagicWord;
        if (!this.secureStorage.getStringConfig(magicKey).equals(this.secureStorage.getSettingName(magicKey))) {
            return false;
        }

        magicKey = StoreKey.kProcessedLcMessageDataMagicWord;
        if (!this.secureStorage.getStringConfig(magicKey).equals(this.secureStorage.getSettingName(magicKey))) {
            return false;
        }

        // check/upgrade data version
        StoreKey dataVersionKey = StoreKey.kCertDataVersion;

        // A cert data version that cannot be read is replaced by 1, so stores created before the
        // value existed pass without a rebuild.
        try {
            this.secureStorage.getIntConfig(dataVersionKey);
        } catch (Exception ex) {
            //ignored exception
            this.secureStorage.setIntConfig(dataVersionKey, 1);
        }

        // Device info gets the same fallback to 1, and the check below then upgrades any version-1
        // store. Example: a store without kDeviceInfoDataVersion has 1 written in the catch, the
        // comparison then sees 1, the OS type is reset to UNKNOWN, and the version becomes 2. A
        // store already at 2 is left as it is.
        dataVersionKey = StoreKey.kDeviceInfoDataVersion;
        try {
            this.secureStorage.getIntConfig(dataVersionKey);

        } catch (Exception ex) {
            //ignored exception
            this.secureStorage.setIntConfig(dataVersionKey, 1);
        }

        // upgrade device info data from version 1
        if (this.secureStorage.getIntConfig(dataVersionKey) == 1) {
            //rewrite value!
            this.storeOsType(Platform.UNKNOWN);

            //and update version!
            this.secureStorage.setIntConfig(dataVersionKey, 2);
        }

        // True is reached only after every magic word matched and both versions were settled.
        return true;
    }

    /**
     * Runs one validation attempt inside a keyValueStore transaction and never throws. NONE uses
     * isRegistrationValid; every other category uses isDatabaseValid. On success, device info and
     * metadata version are backfilled when unreadable, the transaction is committed, and true is
     * returned. A false result, an exception in any step, or a failed commit rolls back and
     * returns false.
     */
    public final boolean initDatabase(SecurityCategory protection) {
        SdkStatus2 err;

        try {
            // begin transaction
            try {
                // A failure to begin is thrown into the outer catch, which attempts a rollback
                // even though no transaction has started.
                this.secureStorage.keyValueStore.beginTransaction();
            } catch (Exception iEx) {
                err = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "error", iEx);
                throw new StorageException(err);
            }

            // check if database is valid (check all tables, magic numbers and versions)
            boolean dbIsValid;
            if (protection == SecurityCategory.NONE) {
                dbIsValid = this.isRegistrationValid();
            } else {
                // handle all other basic security categories
                dbIsValid = this.isDatabaseValid();
            }

            if (dbIsValid) {
                try {
                    // A device info value that cannot be read is replaced with
                    // SecurityCategory.UNKNOWN.
                    this.secureStorage.getDeviceInfo();
                } catch (Exception ex) {
                    //ignored exception
                    this.secureStorage.setDeviceInfo(SecurityCategory.UNKNOWN);
                }
                try {
                    // Freshly defaulted stores already hold 0 here, so only stores that lack the
                    // value receive 1.
                    this.secureStorage.getMetadataVersion();
                } catch (Exception ex) {
                    //ignored exception
                    this.secureStorage.setMetadataVersion(1L);
                }

                // database is valid! so we can commit all changes!
                try {
                    this.secureStorage.keyValueStore.commitTransaction();
                    return true;
                } catch (Exception iEx) {
                    err = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "error", iEx);
                    throw new StorageException(err);
                }
            }
            // This line is reached only when validation returned false. Throwing sends that case
            // through the same rollback as an exception.
            err = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "error", null);
            throw new StorageException(err);
        } catch (Exception ex) {
            // something failed, roll back the changes
            try {
                // The rollback failure is wrapped and then dropped by the catch around it, so the
                // method returns false either way.
                try {
                    this.secureStorage.keyValueStore.rollbackTransaction();
                } catch (Exception iEx) {
                    err = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "error", iEx);
                    throw new StorageException(err);
                }
            } catch (Exception ignore) {
                //ignored exception
            }
        }

        return false;
    }

    /**
     * Gives initialization one retry. If the first initDatabase fails, the tables dropped by
     * clearDatabases are rebuilt from defaults on the second attempt. Example: a magic word
     * mismatch returns false and is rolled back; clearDatabases drops the tables; the retry finds
     * no table data, recreates keys and defaults, and returns true. Only a second failure throws.
     */
    public final void ensureDatabase(SecurityCategory protection) throws ProtocolException {
        SdkStatus2 err;
        boolean success = this.initDatabase(protection);

        if (!success) {
            // clear database and re-init with defaults
            clearDatabases();

            success = this.initDatabase(protection);
            if (!success) {
                err = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Unable to init database", null);
                throw new ProtocolException(err);
            }
        }
    }

    public final void initialize() throws ProtocolException {
        TableName table;
        // The order below matters. Storage and codec come first, then the category, then the key
        // store, and only then the database, because every table read or write goes through the
        // engine and the codec chosen here.
        SdkStatus2 err;

        // a table name to perform database access with
        table = TableName.TABLE_SDK_CONFIG;

        // the desired security category
        SecurityCategory protection = SecurityCategory.NONE;

        // A new SecureStorage with its own lock objects replaces any earlier one, so calling
        // initialize again discards the previous storage state.
        SecureStorage storage = new SecureStorage();
        storage.context = this.context;
        storage.tableLock = new Object();
        storage.messageLock = new Object();
        this.secureStorage = storage;

        // initStorages has to run first, because the probe below reads keyValueStore.
        storage.initStorages();

        // check if key value store uses named keys
        boolean useNamedKeys;
        try {
            // The plain codec names the table for this probe because secureStorage.codec has not
            // been chosen yet.
            String tableName = secureStorage.plainCodec.getTableName(table);
            useNamedKeys = secureStorage.keyValueStore.hasNamedKeys(tableName);
        } catch (Exception ex) {
            err = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "error", ex);
            throw new StorageException(err);
        }

        this.secureStorage.useNamedKeys = useNamedKeys;

        // Named-key stores pair with the plain codec and indexed tables with the default codec.
        // Every later getTableName call and storeFile's choice of key depend on this switch.
        if (useNamedKeys) {
            // the store uses named keys
            this.secureStorage.keyValueStore = this.secureStorage.primaryStorage;
            this.secureStorage.lcMessageStore = this.secureStorage.secondaryStorage;
            // = plain codec
            this.secureStorage.codec = this.secureStorage.plainCodec;
        } else {
            // the store uses indexes
            this.secureStorage.keyValueStore = this.secureStorage.primaryTable;
            this.secureStorage.lcMessageStore = this.secureStorage.secondaryTable;
            // = default codec
            this.secureStorage.codec = this.secureStorage.defaultCodec;
        }

        boolean configExists = true;
        // The stored category is read as an int and mapped through SecurityCategory.fromValue. If
        // the read or the decoding fails, the catch below takes over.
        byte[] configData;
        try {
            // try to read the 'real' configuration data
            configData = this.secureStorage.loadBytes(table, StoreKey.kCurrentSecurityCategory, false);
            //map received value to a valid SecurityCategory
            protection = SecurityCategory.fromValue(ByteCodec.decodeInt(configData));
        } catch (Exception ex) {
            //ignored exception
            try {
                // config data does not exist yet - create
                err = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", ex);
                // This throw is caught at once by the inner catch, so any read failure only clears
                // configExists. With named keys the category then stays NONE; otherwise it is
                // detected from the device.
                throw new StorageException(err);
            } catch (Exception iEx) {
                configExists = false;

                // fallback if not named keys: auto detect security category
                if (!useNamedKeys) {
                    protection = SdkSetup.detectProtection();
                }
            }
        }

        // configStored becomes true only when the category was read from storage and the first key
        // store attempt succeeded. In every other case the category is written again after
        // ensureDatabase.
        boolean configStored = false;
        Exception thrown;
        try {
            // try to create a suitable keystore
            this.initKeyStore(protection);
            configStored = configExists;
            thrown = null;
        } catch (Exception ex) {
            thrown = ex;
        }

        // Fallback when the first key store cannot be created. The tables are dropped, the BLE
        // binding is released with every error ignored, the category is chosen afresh, and the
        // second initKeyStore call lets its ProtocolException reach the caller.
        if (thrown != null) {
            // handle keystore creation failure
            // = no keystore available, clear db and try again

            // clear databases and re-init with defaults
            clearDatabases();

            // try to unbind from ble api
            SdkCore core = this.config;
            try {
                PluginManager pluginManager = core.pluginManager;
                try {
                    pluginManager.bleApi.unbind();
                } catch (Exception iEx) {
                    err = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", iEx);
                    throw new SdkException2(err);
                }
            } catch (Exception iEx) {
                /* Ignoring any inconsistencies of plugins */
            }

            // fallback: no category for named keys, otherwise auto detect
            if (useNamedKeys) {
                protection = SecurityCategory.NONE;
            } else {
                // Detection runs again even if it already chose the failed category above, so the
                // second attempt may repeat it.
                protection = detectProtection();
            }

            // init keystore and throw any errors!
            this.initKeyStore(protection);
        }

        // without a security category, load the keys of the configuration and registration data
        if (protection == SecurityCategory.NONE) {
            // For NONE, the keys of SDK config and registration are loaded before ensureDatabase.
            // isRegistrationValid loads the SDK config keys again itself.
            this.writeTableKeys(TableName.TABLE_SDK_CONFIG);
            this.writeTableKeys(TableName.TABLE_REGISTRATION);
        }

        // Stored in the field before ensureDatabase, because the default writers persist
        // this.protection.
        this.protection = protection;

        // init and upgrade DB
        this.ensureDatabase(protection);

        // When storage held no category, or the first key store attempt failed, the active
        // category is persisted after the database is valid.
        if (!configStored) {
            // store config data
            // data is protected by SecureStorage
            this.secureStorage.setSdkConfig(protection);
        }

        // refresh the stored certificates with the built-in ones
        StoreKey storeKey1;
        StoreKey storeKey2;
        StoreKey storeKey3;
        StoreKey storeKey4;
        StoreKey storeKey5;
        StoreKey storeKey6;
        StoreKey storeKey7;

        // The seven certificate slots are handled one by one below: the stored value is read,
        // compared with the slot's setting label, and rewritten when they differ.
        storeKey1 = StoreKey.kCertSlot1;
        storeKey2 = StoreKey.kCertSlot2;
        storeKey3 = StoreKey.kCertSlot3;
        storeKey4 = StoreKey.kCertSlot4;
        storeKey5 = StoreKey.kCertSlot5;
        storeKey6 = StoreKey.kCertSlot6;
        storeKey7 = StoreKey.kCertSlot7;

        // Each slot's stored value defaults to "", so an unreadable slot compares unequal to a
        // non-empty label and gets rewritten.
        String hex1 = "";
        try {
            hex1 = this.secureStorage.getCertData(storeKey1);
        } catch (Exception ex) {
            // ignored exception
        }

        String hex2 = "";
        try {
            hex2 = this.secureStorage.getCertData(storeKey2);
        } catch (Exception ex) {
            // ignored exception
        }

        String hex3 = "";
        try {
            hex3 = this.secureStorage.getCertData(storeKey3);
        } catch (Exception ex) {
            // ignored exception
        }

        String hex4 = "";
        try {
            hex4 = this.secureStorage.getCertData(storeKey4);
        } catch (Exception ex) {
            // ignored exception
        }

        String hex5 = "";
        try {
            hex5 = this.secureStorage.getCertData(storeKey5);
        } catch (Exception ex) {
            // ignored exception
        }

        String hex6 = "";
        try {
            hex6 = this.secureStorage.getCertData(storeKey6);
        } catch (Exception ex) {
            // ignored exception
        }

        String hex7 = "";
        try {
            hex7 = this.secureStorage.getCertData(storeKey7);
        } catch (Exception ex) {
            // ignored exception
        }

        // The slot is rewritten only when its stored value differs from the label. Example: stored
        // "" against a label "ab" is rewritten, while stored "ab" is left alone. A failure in one
        // slot is ignored and does not stop the others.
        try {
            String hex = this.secureStorage.getSettingLabel(storeKey1);
            if (!hex1.equals(hex)) {
                this.secureStorage.setCertData(storeKey1, hex);
            }
        } catch (Exception e) {
            // ignored exception
        }

        try {
            String hex = this.secureStorage.getSettingLabel(storeKey2);
            if (!hex2.equals(hex)) {
                this.secureStorage.setCertData(storeKey2, hex);
            }
        } catch (Exception e) {
            // ignored exception
        }

        try {
            String hex = this.secureStorage.getSettingLabel(storeKey3);
            if (!hex3.equals(hex)) {
                this.secureStorage.setCertData(storeKey3, hex);
            }
        } catch (Exception e) {
            // ignored exception
        }

        try {
            String hex = this.secureStorage.getSettingLabel(storeKey4);
            if (!hex4.equals(hex)) {
                this.secureStorage.setCertData(storeKey4, hex);
            }
        } catch (Exception e) {
            // ignored exception
        }

        try {
            String hex = this.secureStorage.getSettingLabel(storeKey5);
            if (!hex5.equals(hex)) {
                this.secureStorage.setCertData(storeKey5, hex);
            }
        } catch (Exception e) {
            // ignored exception
        }

        try {
            String hex = this.secureStorage.getSettingLabel(storeKey6);
            if (!hex6.equals(hex)) {
                this.secureStorage.setCertData(storeKey6, hex);
            }
        } catch (Exception e) {
            // ignored exception
        }

        try {
            String hex = this.secureStorage.getSettingLabel(storeKey7);
            if (!hex7.equals(hex)) {
                this.secureStorage.setCertData(storeKey7, hex);
            }
        } catch (Exception e) {
            // ignored exception
        }
    }

    /**
     * Converts the file with codec.openSession and saves it through saveFiles inside a
     * keyValueStore transaction. Any failure rolls back, ignoring a DataStoreException from the
     * rollback, and throws INVALID_STORAGE_DATA with the original cause attached.
     */
    public final void replaceFileRecord(SdkFile file) throws StorageException {
        SdkStatus2 err;
        try {
            // begin transaction
            this.secureStorage.keyValueStore.beginTransaction();

            this.secureStorage.saveFiles(this.secureStorage.codec.openSession(file));

            // end transaction successfully
            this.secureStorage.keyValueStore.commitTransaction();
        } catch (Exception ex) {
            try {
                // rollback transaction
                this.secureStorage.keyValueStore.rollbackTransaction();
            } catch (DataStoreException iEx) {
                /* Ignoring inner exception */
            }
            err = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", ex);
            throw new StorageException(err);
        }
    }

    /**
     * Persists one LC message in lcMessageStore. The message becomes a record through the codec,
     * secureStorage.decrypt runs on it with index 7 (the same index initTableKeys assigns to this
     * table), and the record is inserted and committed. Any failure, including one before the
     * transaction began, triggers a rollback and a GENERAL_ERROR StorageException that keeps the
     * cause.
     */
    public final void storeLcMessage(LcMessage lcMessage) throws StorageException {
        SdkStatus2 err;
        Exception thrown;
        try {
            int msgVersion = 7;

            String tableName = secureStorage.codec.getTableName(TableName.TABLE_LC_MESSAGES);

            // begin transaction
            secureStorage.lcMessageStore.beginTransaction();
            // convert the message to the store record
            DualIdRecord re = secureStorage.codec.readRecord(lcMessage);

            secureStorage.decrypt(msgVersion, re);

            // persist record
            secureStorage.lcMessageStore.insertLcMessage(tableName, re);

            // end transaction successfully
            secureStorage.lcMessageStore.commitTransaction();

            thrown = null;

        } catch (Exception ex) {
            thrown = ex;
        }

        if (thrown != null) {
            try {
                // rollback transaction
                secureStorage.lcMessageStore.rollbackTransaction();
            } catch (DataStoreException ignored) {
                //ignoring exception
            }
            err = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", thrown);
            throw new StorageException(err);
        }
    }

    /**
     * Same flow as storeLcMessage for processed messages, with index 8, codec.readFile and
     * insertProcessedLcMessage.
     */
    public final void storeProcessedLcMessage(ProcessedLcMessage processedLcMessage) throws StorageException {
        SdkStatus2 err;
        Exception thrown;
        try {
            int msgVersion = 8;

            String tableName = secureStorage.codec.getTableName(TableName.TABLE_PROCESSED_LC_MESSAGES);

            // begin transaction
            secureStorage.lcMessageStore.beginTransaction();
            // convert the message to the store record
            NamedRecord re = secureStorage.codec.readFile(processedLcMessage);

            secureStorage.decrypt(msgVersion, re);

            // persist record
            secureStorage.lcMessageStore.insertProcessedLcMessage(tableName, re);

            // end transaction successfully
            secureStorage.lcMessageStore.commitTransaction();
            thrown = null;

        } catch (Exception ex) {
            thrown = ex;
        }

        if (thrown != null) {
            try {
                // rollback transaction
                secureStorage.lcMessageStore.rollbackTransaction();
            } catch (DataStoreException ignored) {
                //ignoring exception
            }
            err = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", thrown);
            throw new StorageException(err);
        }
    }

    /**
     * Stores the file's entry key in the files table without a transaction. Named-key stores use
     * the file's cache key and indexed stores its local id, following the choice made in
     * initialize. A DataStoreException keeps its own status; any other error becomes
     * GENERAL_ERROR.
     */
    public final void storeFile(SdkFile file) throws StorageException {
        SdkStatus2 err;
        try {
            // get local table name
            String tableName = this.secureStorage.codec.getTableName(TableName.TABLE_FILES);

            if (this.secureStorage.useNamedKeys) {

                // named key stores use the cache key
                this.secureStorage.keyValueStore.storeEntry(tableName, file.cacheKey);

            } else {
                // indexed stores use the local id
                this.secureStorage.keyValueStore.storeEntry(tableName, file.localId);
            }

        } catch (DataStoreException ex) {
            throw new StorageException(ex.getStatus());
        } catch (Exception ex) {
            // database operation failed.
            err = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", ex);
            throw new StorageException(err);
        }
    }

    /**
     * A null token is stored as an empty string, the same value the defaults write. The value is
     * string-encoded, wrapped with kPushToken, and saved in the device info table.
     */
    public final void storePushToken(String token) throws StorageException {
        SdkStatus2 err;
        try {
            // use empty string as token if null is passed
            if (token == null) {
                token = "";
            }

            // get the key value entry identifier for this element
            StoreKey storeKey = StoreKey.kPushToken;

            // get the binary representation of the this storage setting
            byte[] data = ByteCodec.encodeString(token);

            // get the storage table entry for this element
            PlainRecord entry = this.secureStorage.codec.wrapKey(storeKey, data);

            // persist the entry
            this.secureStorage.saveTable(TableName.TABLE_DEVICE_INFO, entry, true);

        } catch (Exception ex) {
            err = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", ex);
            throw new StorageException(err);
        }
    }

    /**
     * Stores the provider's integer code. A null type throws a NullPointerException at getCode,
     * which the catch turns into INVALID_STORAGE_DATA.
     */
    public final void storePushType(PushProvider type) throws StorageException {
        SdkStatus2 err;
        try {
            // get the key value entry identifier for this element
            StoreKey storeKey = StoreKey.kPushType;

            // get the binary representation of the this storage setting
            byte[] data = ByteCodec.encodeInt(type.getCode());

            // get the storage table entry for this element
            PlainRecord entry = this.secureStorage.codec.wrapKey(storeKey, data);

            // persist the entry
            this.secureStorage.saveTable(TableName.TABLE_DEVICE_INFO, entry, true);

        } catch (Exception ex) {
            err = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", ex);
            throw new StorageException(err);
        }
    }

    /**
     * Stores the platform's integer code. getOsType reads it back and maps 1 and 2 to named
     * platforms and every other code to UNKNOWN.
     */
    public final void storeOsType(Platform type) throws StorageException {
        SdkStatus2 err;
        try {
            // get the key value entry identifier for this element
            StoreKey storeKey = StoreKey.kOsType;

            // get the binary representation of the this storage setting
            byte[] data = ByteCodec.encodeInt(type.getCode());

            // get the storage table entry for this element
            PlainRecord entry = this.secureStorage.codec.wrapKey(storeKey, data);

            // persist the entry
            this.secureStorage.saveTable(TableName.TABLE_DEVICE_INFO, entry, true);

        } catch (Exception ex) {
            err = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", ex);
            throw new StorageException(err);
        }
    }

    /**
     * Writes only the BLE and HCE flags, as two separate saves with no transaction, so a failure
     * on the second leaves the first one written. A null argument fails before any write.
     */
    public final void storeCapabilities(RfInterfaces rfInterfaces) throws StorageException {
        SdkStatus2 err;
        try {

            boolean bleSupported = rfInterfaces.ble;
            boolean hceSupported = rfInterfaces.hce;

            TableName table = TableName.TABLE_DEVICE_INFO;

            StoreKey storeKey;
            byte[] data;
            PlainRecord entry;

            // store BLE enabled
            storeKey = StoreKey.kBleSupported;
            data = ByteCodec.encodeBoolean(bleSupported);
            entry = this.secureStorage.codec.wrapKey(storeKey, data);
            this.secureStorage.saveTable(table, entry, true);

            // store HCE enabled
            storeKey = StoreKey.kHceSupported;
            data = ByteCodec.encodeBoolean(hceSupported);
            entry = this.secureStorage.codec.wrapKey(storeKey, data);
            this.secureStorage.saveTable(table, entry, true);

        } catch (Exception ex) {
            err = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", ex);
            throw new StorageException(err);
        }
    }

    /**
     * The registered flag is encoded as a boolean in the registration table; the defaults write
     * false.
     */
    public final void storeRegistered(boolean registered) throws StorageException {
        SdkStatus2 err;
        try {
            // get the key value entry identifier for this element
            StoreKey storeKey = StoreKey.kIsRegistered;

            // get the binary representation of the this storage setting
            byte[] data = ByteCodec.encodeBoolean(registered);

            // get the storage table entry for this element
            PlainRecord entry = this.secureStorage.codec.wrapKey(storeKey, data);

            // persist the entry
            this.secureStorage.saveTable(TableName.TABLE_REGISTRATION, entry, true);

        } catch (Exception ex) {
            err = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", ex);
            throw new StorageException(err);
        }
    }

    /**
     * The id is encoded as eight bytes. A serialization failure is thrown as
     * SerializationException and then rewrapped by the outer catch, so callers always receive a
     * StorageException with INVALID_STORAGE_DATA.
     */
    public final void storeMobileAppId(long mobileAppId) throws StorageException {
        SdkStatus2 err;
        try {
            byte[] data;
            try {
                // get the binary representation of the this storage setting
                data = SdkUtils.longToEightBytes(mobileAppId);
            } catch (Exception ex) {
                err = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Serialization error", ex);
                throw new SerializationException(err);
            }

            // get the key value entry identifier for this element
            StoreKey storeKey = StoreKey.kMobileAppId;

            // get the storage table entry for this element
            PlainRecord entry = this.secureStorage.codec.wrapKey(storeKey, data);

            // persist the entry
            this.secureStorage.saveTable(TableName.TABLE_REGISTRATION, entry, true);

        } catch (Exception ex) {
            err = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", ex);
            throw new StorageException(err);
        }
    }

    /**
     * Unlike storePushToken, this passes the value to encodeString without replacing null.
     */
    public final void storeInstanceId(String instanceId) throws StorageException {
        SdkStatus2 err;
        try {
            // get the key value entry identifier for this element
            StoreKey storeKey = StoreKey.kMobileInstanceId;

            // get the binary representation of the this storage setting
            byte[] data = ByteCodec.encodeString(instanceId);

            // get the storage table entry for this element
            PlainRecord entry = this.secureStorage.codec.wrapKey(storeKey, data);

            // persist the entry
            this.secureStorage.saveTable(TableName.TABLE_REGISTRATION, entry, true);

        } catch (Exception ex) {
            err = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", ex);
            throw new StorageException(err);
        }
    }

    /**
     * Stores the SDK version string in the device info table; the defaults take it from the device
     * infos.
     */
    public final void storeSdkVersion(String sdkVersion) throws StorageException {
        SdkStatus2 err;
        try {
            // get the key value entry identifier for this element
            StoreKey storeKey = StoreKey.kSdkVersion;

            // get the binary representation of the this storage setting
            byte[] data = ByteCodec.encodeString(sdkVersion);

            // get the storage table entry for this element
            PlainRecord entry = this.secureStorage.codec.wrapKey(storeKey, data);

            // persist the entry
            this.secureStorage.saveTable(TableName.TABLE_DEVICE_INFO, entry, true);

        } catch (Exception ex) {
            err = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", ex);
            throw new StorageException(err);
        }
    }

    /**
     * Stores the device id in the registration table; the defaults write a fixed placeholder
     * string.
     */
    public final void storeDeviceId(String deviceId) throws StorageException {
        SdkStatus2 err;
        try {
            // get the key value entry identifier for this element
            StoreKey storeKey = StoreKey.kDeviceId;

            // get the binary representation of the this storage setting
            byte[] data = ByteCodec.encodeString(deviceId);

            // get the storage table entry for this element
            PlainRecord entry = this.secureStorage.codec.wrapKey(storeKey, data);

            // persist the entry
            this.secureStorage.saveTable(TableName.TABLE_REGISTRATION, entry, true);

        } catch (Exception ex) {
            err = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", ex);
            throw new StorageException(err);
        }
    }

    /**
     * Stores the OS version string in the device info table.
     */
    public final void storeOsVersion(String osVersion) throws StorageException {
        SdkStatus2 err;
        try {
            // get the key value entry identifier for this element
            StoreKey storeKey = StoreKey.kOsVersion;

            // get the binary representation of the this storage setting
            byte[] data = ByteCodec.encodeString(osVersion);

            // get the storage table entry for this element
            PlainRecord entry = this.secureStorage.codec.wrapKey(storeKey, data);

            // persist the entry
            this.secureStorage.saveTable(TableName.TABLE_DEVICE_INFO, entry, true);

        } catch (Exception ex) {
            err = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", ex);
            throw new StorageException(err);
        }
    }

    /**
     * Stores the phone model string in the device info table.
     */
    public final void storePhoneModel(String phoneModel) throws StorageException {
        SdkStatus2 err;
        try {
            // get the key value entry identifier for this element
            StoreKey storeKey = StoreKey.kPhoneModel;

            // get the binary representation of the this storage setting
            byte[] data = ByteCodec.encodeString(phoneModel);

            // get the storage table entry for this element
            PlainRecord entry = this.secureStorage.codec.wrapKey(storeKey, data);

            // persist the entry
            this.secureStorage.saveTable(TableName.TABLE_DEVICE_INFO, entry, true);

        } catch (Exception ex) {
            err = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", ex);
            throw new StorageException(err);
        }
    }

    /**
     * Stores the phone vendor string in the device info table.
     */
    public final void storePhoneVendor(String phoneVendor) throws StorageException {
        SdkStatus2 err;
        try {
            // get the key value entry identifier for this element
            StoreKey storeKey = StoreKey.kPhoneVendor;

            // get the binary representation of the this storage setting
            byte[] data = ByteCodec.encodeString(phoneVendor);

            // get the storage table entry for this element
            PlainRecord entry = this.secureStorage.codec.wrapKey(storeKey, data);

            // persist the entry
            this.secureStorage.saveTable(TableName.TABLE_DEVICE_INFO, entry, true);

        } catch (Exception ex) {
            err = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", ex);
            throw new StorageException(err);
        }
    }

    /**
     * Reads every file record with index 3, decodes it to a JSON string, and builds an SdkFile
     * from the record's id, its version and that JSON. A record that fails at any of these steps
     * is skipped silently, so the list can be shorter than the table. An empty table gives an
     * empty list.
     */
    public final ArrayList<SdkFile> getFiles() throws StorageException {
        SdkStatus2 err;
        try {
            String tableName = this.secureStorage.codec.getTableName(TableName.TABLE_FILES);
            ArrayList<SdkFile> files = new ArrayList<>();
            Iterator iterator = this.secureStorage.keyValueStore.getFileRecords(tableName).iterator();
            while (iterator.hasNext()) {
                FileRecord record = (FileRecord) iterator.next();
                try {
                    String json = ByteCodec.decodeString(this.secureStorage.readRecordData(3, record));
                    JSONObject object = new JSONObject(json);
                    files.add(SdkFile.create(record.id, record.version, object));
                } catch (Exception ignored) {
                    // skip entries that cannot be read
                }
            }
            return files;
        } catch (DataStoreException ex) {
            throw new StorageException(ex.getStatus());
        } catch (Exception ex) {
            err = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", ex);
            throw new StorageException(err);
        }
    }

    /**
     * Reads every LC message record with index 7, parses it as UTF-8 JSON, and adds the
     * MessageEnvelope.translate result to the array. Unreadable records are skipped without error.
     */
    public final JSONArray getLcMessages() throws StorageException {
        SdkStatus2 err;
        JSONArray array = new JSONArray();
        try {
            String tableName = this.secureStorage.codec.getTableName(TableName.TABLE_LC_MESSAGES);
            Iterator iterator = this.secureStorage.lcMessageStore.getLcMessageRecords(tableName).iterator();
            while (iterator.hasNext()) {
                DualIdRecord record = (DualIdRecord) iterator.next();
                try {
                    byte[] data = this.secureStorage.readRecordData(7, record);
                    array.put(MessageEnvelope.translate(new JSONObject(new String(data, "UTF-8"))));
                } catch (Exception ignored) {
                    // skip entries that cannot be read
                }
            }
            return array;
        } catch (DataStoreException ex) {
            throw new StorageException(ex.getStatus());
        } catch (Exception ex) {
            err = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", ex);
            throw new StorageException(err);
        }
    }

    /**
     * Same as getLcMessages, for the processed table with index 8 and ProcessedMessage.translate.
     */
    public final JSONArray getProcessedLcMessages() throws StorageException {
        SdkStatus2 err;
        JSONArray array = new JSONArray();
        try {
            String tableName = this.secureStorage.codec.getTableName(TableName.TABLE_PROCESSED_LC_MESSAGES);
            Iterator iterator = this.secureStorage.lcMessageStore.getProcessedRecords(tableName).iterator();
            while (iterator.hasNext()) {
                NamedRecord record = (NamedRecord) iterator.next();
                try {
                    byte[] data = this.secureStorage.readRecordData(8, record);
                    array.put(ProcessedMessage.translate(new JSONObject(new String(data, "UTF-8"))));
                } catch (Exception ignored) {
                    // skip entries that cannot be read
                }
            }
            return array;
        } catch (DataStoreException ex) {
            throw new StorageException(ex.getStatus());
        } catch (Exception ex) {
            err = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", ex);
            throw new StorageException(err);
        }
    }

    /**
     * Uses lcMessageStore.countRecords, while getLcMessageCount below calls getRecordCount on the
     * same table.
     */
    public final int countLcMessages() throws StorageException {
        SdkStatus2 err;
        try {
            String tableName = this.secureStorage.codec.getTableName(TableName.TABLE_LC_MESSAGES);
            return this.secureStorage.lcMessageStore.countRecords(tableName);
        } catch (DataStoreException ex) {
            throw new StorageException(ex.getStatus());
        } catch (Exception ex) {
            err = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", ex);
            throw new StorageException(err);
        }
    }

    /**
     * Deletes every record in the processed table through deleteAll; the table itself is not
     * dropped.
     */
    public final void clearProcessedLcMessages() throws StorageException {
        SdkStatus2 err;
        try {
            String tableName = this.secureStorage.codec.getTableName(TableName.TABLE_PROCESSED_LC_MESSAGES);
            this.secureStorage.lcMessageStore.deleteAll(tableName);
        } catch (DataStoreException ex) {
            throw new StorageException(ex.getStatus());
        } catch (Exception ex) {
            err = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", ex);
            throw new StorageException(err);
        }
    }

    /**
     * Returns the store's record count for the processed table, with the usual mapping of errors
     * to StorageException.
     */
    public final int getProcessedLcMessageCount() throws StorageException {
        SdkStatus2 err;
        try {
            String tableName = this.secureStorage.codec.getTableName(TableName.TABLE_PROCESSED_LC_MESSAGES);
            return this.secureStorage.lcMessageStore.getRecordCount(tableName);
        } catch (DataStoreException ex) {
            throw new StorageException(ex.getStatus());
        } catch (Exception ex) {
            err = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", ex);
            throw new StorageException(err);
        }
    }

    /**
     * Returns the store's record count for the LC message table through getRecordCount.
     */
    public final int getLcMessageCount() throws StorageException {
        SdkStatus2 err;
        try {
            String tableName = this.secureStorage.codec.getTableName(TableName.TABLE_LC_MESSAGES);
            return this.secureStorage.lcMessageStore.getRecordCount(tableName);
        } catch (DataStoreException ex) {
            throw new StorageException(ex.getStatus());
        } catch (Exception ex) {
            err = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", ex);
            throw new StorageException(err);
        }
    }

    /**
     * Sums record sizes in the order the store returns them and stops before the total would pass
     * 819200 (800 × 1024). It then passes the count to deleteOldest and returns that call's
     * result. Example: sizes 500000, 300000 and 100000 give totals of 500000, then 800000, and the
     * third would reach 900000, so the count is 2. If the first record alone exceeds the limit,
     * the count stays 0, deleteOldest is not called, and 0 is returned.
     */
    public final int getLcMessageBatchSize() throws StorageException {
        SdkStatus2 err;
        try {
            String tableName = this.secureStorage.codec.getTableName(TableName.TABLE_LC_MESSAGES);
            Iterator iterator = this.secureStorage.lcMessageStore.getRecordSizes(tableName).iterator();
            long totalSize = 0L;
            int count = 0;
            // take the oldest messages up to a total of 800 KiB
            while (iterator.hasNext()) {
                Integer size = (Integer) iterator.next();
                if (size.intValue() + totalSize > 819200) {
                    break;
                }
                totalSize += (long) size.intValue();
                count++;
            }
            if (count > 0) {
                return this.secureStorage.lcMessageStore.deleteOldest(count, tableName);
            }
            return 0;
        } catch (DataStoreException ex) {
            throw new StorageException(ex.getStatus());
        } catch (Exception ex) {
            err = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", ex);
            throw new StorageException(err);
        }
    }

    /**
     * Parses the seven certificate slots in order. Any error from reading or parsing a slot
     * propagates, so either all seven entries are returned or none.
     */
    public final Certificate[] getCertificates() throws StorageException {
        ArrayList<Certificate> certificates = new ArrayList<Certificate>();

        Certificate cert1 = SdkUtils.parseCertificate(this.secureStorage.getCertData(StoreKey.kCertSlot1));
        certificates.add(cert1);

        Certificate cert2 = SdkUtils.parseCertificate(this.secureStorage.getCertData(StoreKey.kCertSlot2));
        certificates.add(cert2);

        Certificate cert3 = SdkUtils.parseCertificate(this.secureStorage.getCertData(StoreKey.kCertSlot3));
        certificates.add(cert3);

        Certificate cert4 = SdkUtils.parseCertificate(this.secureStorage.getCertData(StoreKey.kCertSlot4));
        certificates.add(cert4);

        Certificate cert5 = SdkUtils.parseCertificate(this.secureStorage.getCertData(StoreKey.kCertSlot5));
        certificates.add(cert5);

        Certificate cert6 = SdkUtils.parseCertificate(this.secureStorage.getCertData(StoreKey.kCertSlot6));
        certificates.add(cert6);

        Certificate cert7 = SdkUtils.parseCertificate(this.secureStorage.getCertData(StoreKey.kCertSlot7));
        certificates.add(cert7);

        return certificates.toArray(new Certificate[0]);
    }

    /**
     * Decodes the stored OS type code: 1 is ANDROID, 2 is IOS, and 0 or any other code, such as 5,
     * is UNKNOWN. Errors from reading or decoding become INVALID_STORAGE_DATA.
     */
    public final Platform getOsType() throws StorageException {
        SdkStatus2 err;
        try {
            byte[] bytes = this.secureStorage.loadBytes(TableName.TABLE_DEVICE_INFO, StoreKey.kOsType, true);
            int osTypeCode = ByteCodec.decodeInt(bytes);
            Platform osType = Platform.UNKNOWN;
            switch (osTypeCode) {
                case 1:
                    osType = Platform.ANDROID;
                    break;
                case 2:
                    osType = Platform.IOS;
                    break;
                case 0:
                default:
                    break;
            }
            return osType;

        } catch (Exception ex) {
            err = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", ex);
            throw new StorageException(err);
        }
    }

    /**
     * Only the BLE and HCE flags are stored. The first and third constructor arguments both
     * receive the BLE flag, and wifiSupported copies it as well. Example: stored BLE true and HCE
     * false give (true, true, true, false).
     */
    public final RfInterfaces getDeviceCapabilities() throws StorageException {
        SdkStatus2 err;
        try {

            boolean bleSupported;
            boolean hceSupported;
            boolean wifiSupported;

            TableName table = TableName.TABLE_DEVICE_INFO;
            StoreKey storeKey;
            byte[] data;

            // BLE
            storeKey = StoreKey.kBleSupported;
            data = this.secureStorage.loadBytes(table, storeKey, true);
            bleSupported = ByteCodec.decodeBoolean(data);

            // HCE
            storeKey = StoreKey.kHceSupported;
            data = this.secureStorage.loadBytes(table, storeKey, true);
            hceSupported = ByteCodec.decodeBoolean(data);

            // WiFi
            wifiSupported = bleSupported;

            RfInterfaces interfaces = new RfInterfaces(bleSupported, wifiSupported, bleSupported, hceSupported);
            return interfaces;

        } catch (Exception ex) {
            err = SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "error", ex);
            throw new StorageException(err);
        }
    }
}
