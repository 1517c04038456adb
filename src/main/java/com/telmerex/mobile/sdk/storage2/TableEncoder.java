/*
 * Maps StoreKey and TableName constants to fixed five-letter strings and small integer codes, and
 * turns SDK file and message objects into record objects carrying their UTF-8 JSON text. The
 * integer lookups (getKeyLength, getKeyType, getTableVersion) return 10000 for any constant they
 * do not list, while the string lookups (getKeyValue, getKeyName, getTableName) throw
 * StorageException instead. The three serializing methods build JSON with the matching class's
 * static toJson and wrap any exception in a StorageException with GENERAL_ERROR status. wrapKey
 * depends on getKeyValue, so it fails for exactly the keys that lookup rejects.
 */
package com.telmerex.mobile.sdk.storage2;

import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.core.SecureChannel;
import com.telmerex.mobile.sdk.file2.LcMessage;
import com.telmerex.mobile.sdk.file2.ProcessedLcMessage;
import com.telmerex.mobile.sdk.file2.SdkFile;
import com.telmerex.mobile.sdk.registration.ErrorCode2;
import com.telmerex.mobile.sdk.registration.SdkUtils;
import com.telmerex.mobile.sdk.setup.DualIdRecord;
import com.telmerex.mobile.sdk.setup.NamedRecord;
import com.telmerex.mobile.sdk.setup.PlainRecord;
import com.telmerex.mobile.sdk.setup.ReaderRecord;

/**
 * Package-private and final, so only this package uses it, and only through the TableStore
 * overrides below.
 */
final class TableEncoder extends TableStore {

    /**
     * Only LC62 through LC69 have a length; the codes are not in case order, for example LC65
     * gives 5 and LC67 gives 4.
     */
    @Override
    public final int getKeyLength(StoreKey keyName) {
        switch (keyName) {
            case LC62:
                return 1;
            case LC63:
                return 2;
            case LC64:
                return 3;
            case LC65:
                return 5;
            case LC66:
                return 6;
            case LC67:
                return 4;
            case LC68:
                return 7;
            case LC69:
                return 8;
            // Unlisted keys get 10000 rather than an exception, so callers must treat that value
            // as the no-match result.
            default:
                return 10000;
        }
    }

    /**
     * Covers far more keys than the other lookups, including the STORE_ keys and the LC62 to LC69
     * keys, each with its own five-letter string that differs from its getKeyName string.
     */
    @Override
    public final String getKeyValue(StoreKey keyName) throws StorageException {
        switch (keyName) {
            case MOBILE_KEY_UNIT:
                return "VZZGG";
            case PUBLIC_KEY:
                return "GBDEJ";
            case CHALLENGE:
                return "GNMUQ";
            case CARD_TYPES:
                return "YBHEY";
            case FRESHNESS:
                return "OMXXQ";
            case CRYPTO_OBJECT_ID:
                return "XLMUM";
            case CRYPTO_SERVICE_MESSAGE:
                return "NJSGS";
            case REGISTRATION_IDENTIFIER:
                return "BRXQT";
            case CUSTOM_SALT:
                return "FNCXI";
            case APP_ATTESTATION_TOKEN:
                return "LDDAB";
            case MOBILE_KEY_UNIT_SIGNERS:
                return "HLZGL";
            case LC38:
                return "SSCVY";
            case LC39:
                return "EATIO";
            case LC40:
                return "FILCM";
            case LC41:
                return "MVPPR";
            case LC42:
                return "BPDGS";
            case LC43:
                return "FSKSV";
            case MKU_TRACKING_ID:
                return "FFHBZ";
            case MKUS_NONCE:
                return "OYRDM";
            case LOCK_CHALLENGE:
                return "DBIYD";
            case LC46:
                return "YZIRQ";
            case LC47:
                return "ZZATF";
            case LC48:
                return "ZGUKU";
            case LC49:
                return "FJZSC";
            case LC62:
                return "CDVHX";
            case LC63:
                return "WSMMZ";
            case LC64:
                return "TSRIU";
            case LC65:
                return "YONUT";
            case LC66:
                return "ZNWRW";
            case LC67:
                return "BOFAJ";
            case LC68:
                return "YBTKZ";
            case LC69:
                return "SLHMK";
            case STORE_MOBILE_KEY_UNIT:
                return "TOLYM";
            case STORE_PUBLIC_KEY_UNIT:
                return "NJRLJ";
            case STORE_CHALLENGE:
                return "VVZMW";
            case STORE_CARD_TYPES:
                return "YMKXY";
            case STORE_FRESHNESS:
                return "QTJQP";
            case STORE_CRYPTO_OBJECT_ID:
                return "TYVEI";
            case STORE_CRYPTO_SERVICE_MESSAGE:
                return "ZXTAF";
            case STORE_REGISTRATION_IDENTIFIER:
                return "QZECD";
            case STUDENT_ID:
                return "FEFLA";
            case LC51:
                return "UZWEW";
            case LC52:
                return "AOSMK";
            case LC53:
                return "FCMCZ";
            case LC54:
                return "FIYJZ";
            case LC55:
                return "CEASO";
            case LC56:
                return "KMQUI";
            case LC57:
                return "MDBYT";
            case LC58:
                return "FBOAO";
            case LC59:
                return "HLSJL";
            case LC60:
                return "IKOZH";
            case LC61:
                return "UWXTR";
            case CSM_SESSION_KEY:
                return "TXXGD";
            case CSM_ECC_KEY:
                return "RZCGT";
            case CSM_REGISTRATION_CHALLENGE:
                return "STOCO";
            case CSM_CARD_CHALLENGE:
                return "FHZOD";
            case CSM_READER_CHALLENGE:
                return "CCWFM";
            case CSM_BLE_LINK_QUALITY_CHALLENGE:
                return "CDTRZ";
            case CSM_BLE_LINK_QUALITY_CHALLENGE_RES:
                return "TQSCU";
            case CSM_BLE_LAST_STATUS:
                return "FPUIB";
            case CSM_HOST_BLE_ADV_RESP:
                return "NIAPE";
            case CSM_REPLY:
                return "IGSPQ";
            case CSM_ERROR_COUNTER:
                return "QBQDJ";
            case CSM_LAST_GENERATED_TABLE_FILE:
                return "HUEJX";
            case CSM_LAST_MOBILE_KEY_ID:
                return "UEJZW";
            case CSM_LAST_MOBILE_KEY_INSTALL_DATA:
                return "XXAHE";
            case CSM_SUCCESS_COUNTER:
                return "LXQNF";
            case CSM_LAST_MKU_UNLOCK_PIN:
                return "TQMPA";
            // Any StoreKey constant without a case lands here, and the plain "error" text carries
            // no key name, so the status alone does not show which key failed.
            default:
                SdkStatus2 status = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "error", null);
                throw new StorageException(status);
        }
    }

    /**
     * Only the eight STORE_ keys have a type, for example STORE_CRYPTO_OBJECT_ID gives 4 and
     * STORE_CARD_TYPES gives 5; the codes follow the same sequence as getKeyLength and
     * getTableVersion.
     */
    @Override
    public final int getKeyType(StoreKey keyName) {
        switch (keyName) {
            case STORE_MOBILE_KEY_UNIT:
                return 1;
            case STORE_PUBLIC_KEY_UNIT:
                return 2;
            case STORE_CHALLENGE:
                return 3;
            case STORE_CARD_TYPES:
                return 5;
            case STORE_FRESHNESS:
                return 6;
            case STORE_CRYPTO_OBJECT_ID:
                return 4;
            case STORE_CRYPTO_SERVICE_MESSAGE:
                return 7;
            case STORE_REGISTRATION_IDENTIFIER:
                return 8;
            default:
                return 10000;
        }
    }

    /**
     * Covers the same eight STORE_ keys as getKeyType, but an unlisted key throws here where
     * getKeyType returns 10000.
     */
    @Override
    public final String getKeyName(StoreKey keyName) throws StorageException {
        switch (keyName) {
            case STORE_MOBILE_KEY_UNIT:
                return "WMJYL";
            case STORE_PUBLIC_KEY_UNIT:
                return "RYIBO";
            case STORE_CHALLENGE:
                return "HHPHM";
            case STORE_CARD_TYPES:
                return "YNCRK";
            case STORE_FRESHNESS:
                return "BEXKM";
            case STORE_CRYPTO_OBJECT_ID:
                return "IXPZN";
            case STORE_CRYPTO_SERVICE_MESSAGE:
                return "FJEAI";
            case STORE_REGISTRATION_IDENTIFIER:
                return "MPUZM";
            default:
                SdkStatus2 status = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "error", null);
                throw new StorageException(status);
        }
    }

    /**
     * Each of the eight TableName constants shown maps to one five-letter name; any other constant
     * throws with the message "table not found".
     */
    @Override
    public final String getTableName(TableName table) throws StorageException {
        switch (table) {
            case TABLE_QU_LOCKS:
                return "JDRJK";
            case TABLE_QU_LOCK_CHALLENGES:
                return "LHTEG";
            case TABLE_QU_OPENING_RULES_RELATIONS:
                return "TPBYN";
            case TABLE_QU_MOBILE_KEY_UNITS:
                return "HVGAO";
            case TABLE_QU_MOBILE_KEY_UNIT_SIGNERS:
                return "RUNWC";
            case TABLE_QU_MOBILE_KEYS:
                return "JPXBG";
            case TABLE_QU_BLOBS:
                return "OWPAC";
            case TABLE_QU_INSTALL_STATUS:
                return "CQITY";
            default:
                SdkStatus2 status = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "table not found", null);
                throw new StorageException(status);
        }
    }

    /**
     * Versions reuse the 1, 2, 3, 5, 6, 4, 7, 8 sequence in case order, so TABLE_QU_MOBILE_KEYS
     * gives 4 and TABLE_QU_INSTALL_STATUS gives 8.
     */
    @Override
    public final int getTableVersion(TableName table) {
        switch (table) {
            case TABLE_QU_LOCKS:
                return 1;
            case TABLE_QU_LOCK_CHALLENGES:
                return 2;
            case TABLE_QU_OPENING_RULES_RELATIONS:
                return 3;
            case TABLE_QU_MOBILE_KEY_UNITS:
                return 5;
            case TABLE_QU_MOBILE_KEY_UNIT_SIGNERS:
                return 6;
            case TABLE_QU_MOBILE_KEYS:
                return 4;
            case TABLE_QU_BLOBS:
                return 7;
            case TABLE_QU_INSTALL_STATUS:
                return 8;
            default:
                return 10000;
        }
    }

    @Override
    public final void writeRecord(SecureChannel secureChannel) {

    }

    @Override
    public final void deleteRecord(SecureChannel secureChannel) {

    }

    /**
     * Every call throws a StorageException with GENERAL_ERROR status, whatever the key, so callers
     * must handle that exception and never get a count back.
     */
    @Override
    public final int getRecordCount(StoreKey key) throws StorageException {
        SdkStatus2 status = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Not implemented in V2.3", null);
        throw new StorageException(status);
    }

    /**
     * Packs a file into a ReaderRecord keyed by its cacheKey, with the file's JSON as the payload.
     */
    @Override
    public final ReaderRecord openSession(SdkFile file) throws StorageException {
        try {
            // Runs before toJson, so whatever computeHash sets on the file is already in place
            // when it is serialized.
            file.computeHash();
            String json = SdkFile.toJson(file).toString();
            // getBytes with a charset name declares the checked UnsupportedEncodingException,
            // which the catch below also absorbs.
            byte[] data = json.getBytes("UTF-8");
            return new ReaderRecord(file.cacheKey, data);
        } catch (Exception e) {
            SdkStatus2 status = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", e);
            throw new StorageException(status, e);
        }
    }

    /**
     * Gives the message's JSON bytes in a DualIdRecord whose first id is 0 and whose last array is
     * empty.
     */
    @Override
    public final DualIdRecord readRecord(LcMessage msg) throws StorageException {
        try {
            String json = LcMessage.toJson(msg).toString();
            byte[] data = json.getBytes("UTF-8");
            // The second argument is the byte count, not the string length: JSON holding one "é"
            // has one char but two UTF-8 bytes, so that character counts as 2.
            return new DualIdRecord(0L, data.length, data, new byte[0]);
        } catch (Exception e) {
            SdkStatus2 status = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", e);
            throw new StorageException(status, e);
        }
    }

    /**
     * Like readRecord, but the record takes the message's processedLcMessageId as its second value
     * instead of the data length.
     */
    @Override
    public final NamedRecord readFile(ProcessedLcMessage msg) throws StorageException {
        try {
            String json = ProcessedLcMessage.toJson(msg).toString();
            byte[] data = json.getBytes("UTF-8");
            // msg.processedLcMessageId is read only after toJson succeeds, so a null msg fails
            // inside the try and is wrapped like any other error.
            return new NamedRecord(0L, msg.processedLcMessageId, data, new byte[0]);
        } catch (Exception e) {
            SdkStatus2 status = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", e);
            throw new StorageException(status, e);
        }
    }

    /**
     * The record is named by the getKeyValue string for keyName, so an unlisted key throws
     * StorageException before any record is built, and data goes into the record as passed.
     */
    @Override
    public final PlainRecord wrapKey(StoreKey keyName, byte[] data) throws StorageException {
        String name = getKeyValue(keyName);
        return new PlainRecord(name, data);
    }


}
