/*
 * Maps table and key enum ordinals to fixed short names, versions, types, lengths and numeric
 * record indices, and turns messages, files and raw key data into record objects. Each record
 * builder serializes its input to JSON bytes, takes a counter, size or inserted id from one of the
 * two data stores, and attaches a fresh 16-byte random nonce. A channel IV is sealed by appending
 * its digest, and the reverse path splits off the trailing 32 bytes and checks them against a
 * recomputed digest. The crypto provider and both stores are shared fields set only in onUpgrade,
 * which must run before any record, nonce or digest method, since those dereference them.
 */
package com.telmerex.mobile.sdk.storage2;

import com.telmerex.mobile.sdk.file2.LcMessage;
import com.telmerex.mobile.sdk.file2.ProcessedLcMessage;
import com.telmerex.mobile.sdk.file2.SdkFile;
import com.telmerex.mobile.sdk.registration.ErrorCode2;
import com.telmerex.mobile.sdk.registration.SdkUtils;
import com.telmerex.mobile.sdk.securechannelimpl.CryptoEngine;
import com.telmerex.mobile.sdk.setup.ByteCodec;
import com.telmerex.mobile.sdk.setup.DualIdRecord;
import com.telmerex.mobile.sdk.setup.NamedRecord;
import com.telmerex.mobile.sdk.setup.PlainRecord;
import com.telmerex.mobile.sdk.setup.ProtocolException;
import com.telmerex.mobile.sdk.setup.ReaderRecord;
import com.telmerex.mobile.sdk.core.SecureChannel;
import com.telmerex.mobile.sdk.storage3.DataStore;

import java.util.Arrays;

// Builds storage records, appends and verifies integrity hashes, and defines table/key layouts.
final class RecordCodec extends TableStore {

    /**
     * Supplies the digest used to seal and check channel data and the random bytes for every
     * nonce; null until onUpgrade runs.
     */
    public CryptoEngine cryptoProvider;
    /**
     * Read by readFile for its counter and by readRecord for its size value.
     */
    public DataStore clock;
    /**
     * Used only by openSession, whose insertEntry result becomes the record's local id.
     */
    public DataStore timer;

    @Override
    public final void onUpgrade(final CryptoEngine cryptoProvider, final DataStore timer, final DataStore clock) {
        // The parameters arrive as provider, timer, clock, which is not the field declaration
        // order; each is stored in the field of the same name.
        this.cryptoProvider = cryptoProvider;
        this.timer = timer;
        this.clock = clock;
    }

    // cases are TableName ordinals
    @Override
    public final String getTableName(TableName tableName) throws StorageException {
        // Ordinals 0, 1, 3, 4 and 5 share one table name, so ordinal 4 returns the same string as
        // ordinal 0; ordinal 2 gives its own name and any ordinal above 7 throws.
        switch (tableName.ordinal()) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 5: return "AFSPV";
            case 2: return "NRIVT";
            case 6: return "WZBXN";
            case 7: return "UMIUG";
            default: throw new StorageException(SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "table not found", null));
        }
    }

    // cases are StoreKey ordinals
    @Override
    public final String getKeyName(StoreKey storeKey) throws StorageException {
        // Only ordinals 32, 34, 38 and 39 have names; ordinal 33, for instance, falls to the
        // default and throws.
        switch (storeKey.ordinal()) {
            case 32: return "WMJYL";
            case 34: return "HHPHM";
            case 38: return "FJEAI";
            case 39: return "KTGXR";
            default: throw new StorageException(SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "error", null));
        }
    }

    @Override
    public final String getKeyValue(StoreKey storeKey) throws StorageException {
        // Always throws, so no key value can be read through this codec.
        throw new StorageException(SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Not implemented in V2.4", null));
    }

    // cases are TableName ordinals
    @Override
    public final int getTableVersion(TableName tableName) {
        // Uses the same ordinal grouping as getTableName, but an unmapped ordinal returns 10000
        // instead of throwing.
        switch (tableName.ordinal()) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 5: return 1;
            case 2: return 3;
            case 6: return 7;
            case 7: return 8;
            default: return 10000;
        }
    }

    // cases are StoreKey ordinals
    @Override
    public final int getKeyType(StoreKey storeKey) {
        // Ordinals 32 to 39 are grouped like the table ordinals 0 to 7, with 33, 35, 36 and 37
        // sharing 32's type; anything else returns 10000.
        switch (storeKey.ordinal()) {
            case 32:
            case 33:
            case 35:
            case 36:
            case 37: return 1;
            case 34: return 3;
            case 38: return 7;
            case 39: return 8;
            default: return 10000;
        }
    }

    // cases are StoreKey ordinals
    @Override
    public final int getKeyLength(StoreKey storeKey) {
        // Ordinals 24 to 31 follow the same grouping, for example 26 gives 3 and 31 gives 8; other
        // ordinals return 10000.
        switch (storeKey.ordinal()) {
            case 24:
            case 25:
            case 27:
            case 28:
            case 29: return 1;
            case 26: return 3;
            case 30: return 7;
            case 31: return 8;
            default: return 10000;
        }
    }

    // cases are StoreKey ordinals
    @Override
    public final int getRecordCount(StoreKey storeKey) throws StorageException {
        // Each ordinal from 0 to 75 maps to a distinct index, for example ordinal 9 gives 107 and
        // ordinal 40 gives 500; ordinals above 75 throw, which wrapKey relies on to reject unknown
        // keys.
        switch (storeKey.ordinal()) {
            case 0: return 100;
            case 1: return 105;
            case 2: return 110;
            case 3: return 115;
            case 4: return 120;
            case 5: return 125;
            case 6: return 130;
            case 7: return 150;

            case 8: return 102;
            case 9: return 107;
            case 10: return 112;
            case 11: return 117;
            case 12: return 122;
            case 13: return 127;
            case 14: return 132;
            case 15: return 152;

            case 16: return 104;
            case 17: return 109;
            case 18: return 114;
            case 19: return 119;
            case 20: return 124;
            case 21: return 129;
            case 22: return 134;
            case 23: return 154;

            case 24: return 101;
            case 25: return 106;
            case 26: return 111;
            case 27: return 116;
            case 28: return 121;
            case 29: return 126;
            case 30: return 131;
            case 31: return 151;

            case 32: return 103;
            case 33: return 108;
            case 34: return 113;
            case 35: return 118;
            case 36: return 123;
            case 37: return 128;
            case 38: return 133;
            case 39: return 153;

            case 40: return 500;
            case 41: return 501;
            case 42: return 502;
            case 43: return 503;
            case 44: return 504;
            case 45: return 505;
            case 46: return 506;

            case 47: return 200;
            case 48: return 201;
            case 49: return 202;
            case 50: return 203;
            case 51: return 204;
            case 52: return 205;
            case 53: return 206;

            case 54: return 300;
            case 55: return 301;
            case 56: return 302;

            case 57: return 400;
            case 58: return 401;
            case 59: return 402;
            case 60: return 403;
            case 61: return 404;
            case 62: return 405;
            case 63: return 406;
            case 64: return 407;
            case 65: return 408;
            case 66: return 409;

            case 67: return 135;
            case 68: return 137;
            case 69: return 138;
            case 70: return 139;
            case 71: return 140;
            case 72: return 141;
            case 73: return 142;
            case 74: return 143;
            case 75: return 144;
            default: throw new StorageException(SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "error", null));
        }
    }

    @Override
    public final void writeRecord(SecureChannel secureChannel) throws StorageException {
        try {
            // The sealed secret is the IV followed by its digest, for example a 16-byte IV and a
            // 32-byte digest give 48 bytes; deleteRecord expects that trailing part to be exactly
            // 32 bytes.
            final byte[] generatedUuid = secureChannel.getIv();
            final byte[] newIv = this.cryptoProvider.digest(generatedUuid);
            final byte[] secret = new byte[generatedUuid.length + newIv.length];
            System.arraycopy(generatedUuid, 0, secret, 0, generatedUuid.length);
            System.arraycopy(newIv, 0, secret, generatedUuid.length, newIv.length);
            secureChannel.setSecret(secret);
        } catch (Exception exception) {
            // Any failure, including a null channel or a digest error, surfaces as a GENERAL_ERROR
            // StorageException with the cause attached.
            throw new StorageException(SdkUtils.createError(ErrorCode2.GENERAL_ERROR,"Error",null), exception);
        }
    }

    @Override
    public final NamedRecord readFile(ProcessedLcMessage processedLcMessage) throws StorageException {
        try {
            // The processed message is turned into JSON text and then into bytes, which become the
            // record's payload.
            final byte[] file = ByteCodec.encodeString(ProcessedLcMessage.toJson(processedLcMessage).toString());
            // The record's counter comes from the clock store at build time, so two records built
            // in a row can differ only if the store's counter changes.
            final long timerValue = this.clock.getCounter();
            final byte[] nonce = this.generateNonce();
            return new NamedRecord(timerValue, processedLcMessage.processedLcMessageId, file, nonce);
        } catch (Exception ex) {
            throw new StorageException(SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", ex), ex);
        }
    }

    @Override
    public final DualIdRecord readRecord(LcMessage lcMessage) throws StorageException {
        try {
            final byte[] data = ByteCodec.encodeString(LcMessage.toJson(lcMessage).toString());
            //space needed for json file
            long size = data.length;
            // The size passed on is the byte length of the JSON payload, while the counter is
            // whatever the clock store reports as its size.
            final long counter = this.clock.getSize();
            final byte[] nonce = this.generateNonce();
            return new DualIdRecord(counter, size, data, nonce);
        } catch (Exception ex) {
            throw new StorageException(SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", ex), ex);
        }
    }

    @Override
    public final ReaderRecord openSession(SdkFile response) throws StorageException {
        try {
            final byte[] file = ByteCodec.encodeString(SdkFile.toJson(response).toString());
            // Inserting into the timer store happens before the record is built, so a failed
            // insert aborts the whole call with no record returned.
            final long localId = this.timer.insertEntry(response);

            final byte[] iv = this.generateNonce();

            // The payload bytes were encoded before this assignment, so any localId field they
            // carry holds the value from before the insert.
            response.localId = localId;

            // name and type come from the file id if present, else from the def id
            String name;
            String type;
            // A file identifier takes precedence; if both identifiers are null the dereference
            // fails and is wrapped as a StorageException.
            if (response.fileIdentifier != null) {
                name = response.fileIdentifier.getFileName();
                type = "FILE";
            } else {
                name = response.fileDefinitionIdentifier.getDefinitionName();
                type = "DEF";
            }
            return new ReaderRecord(localId, file, type, name, iv);
        } catch (Exception ex) {
            throw new StorageException(SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", ex), ex);
        }
    }

    @Override
    public final void deleteRecord(SecureChannel secureChannel) throws StorageException {
        try {
            /*
                The data is followed by a 32-byte hash of itself
             */
            final byte[] iv = secureChannel.getIv();
            // An input of 48 bytes splits into a 16-byte leading part and a 32-byte hash; an input
            // shorter than 32 bytes makes the array size negative, and that exception is wrapped
            // below.
            final byte[] hash = new byte[32];
            final byte[] uuid = new byte[iv.length - 32];

            System.arraycopy(iv, 0, uuid, 0, iv.length - 32);
            System.arraycopy(iv, uuid.length, hash, 0, 32);

            // Recomputing the digest over the leading part reverses writeRecord, which digested
            // the bare IV before appending.
            final byte[] newDigest = this.cryptoProvider.digest(uuid);

            // Compare the computed digest with the stored hash
            if (!Arrays.equals(newDigest, hash)) {
                throw new ProtocolException(SdkUtils.createError(ErrorCode2.INVALID_STORAGE_DATA, "Error", null));
            }

            // The channel secret is replaced with the stripped data only after the hash matched.
            secureChannel.setSecret(uuid);
        } catch (Exception ex) {
            throw new StorageException(SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", null), ex);
        }
    }

    @Override
    public final PlainRecord wrapKey(StoreKey storeKey, byte[] data) throws StorageException {
        try {
            // The record index comes from getRecordCount, so a key ordinal outside 0 to 75 ends
            // here with a wrapped StorageException.
            final int index = getRecordCount(storeKey);
            // Draws 16 random bytes directly from the provider, the same length generateNonce
            // produces.
            final byte[] nonce = this.cryptoProvider.getRandomBytes(16);
            return new PlainRecord(index, data, nonce);
        } catch (Exception ex) {
            throw new StorageException(SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", ex), ex);
        }
    }

    /**
     * Each call asks the provider for 16 new random bytes, so records built back to back get
     * independent nonces; provider failures are wrapped as StorageException.
     */
    public final byte[] generateNonce() throws StorageException {
        try {
            return this.cryptoProvider.getRandomBytes(16);
        } catch (Exception ex) {
            throw new StorageException(SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", ex), ex);
        }
    }
}
