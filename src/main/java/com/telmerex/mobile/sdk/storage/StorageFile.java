/*
 * Holds one stored file record and converts it between a JSON object, a fixed binary layout and
 * back. The record covers id, size, access bytes, key hashes, keys, 16-byte-aligned data and a
 * precondition. fromJson and parse each set valid only after every check passes. serialize refuses
 * objects whose valid flag is false and writes the layout parse reads, with data starting at byte
 * 154. A writeData call that changes bytes also calls digestData, so the precondition becomes the
 * SHA-256 of the current data.
 */
package com.telmerex.mobile.sdk.storage;

import com.telmerex.mobile.sdk.core.ShtFilename;
import com.telmerex.mobile.sdk.M.ByteUtil;
import com.telmerex.mobile.sdk.M.SdkException2;
import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ComposeAndStringHelpers;

public class StorageFile {
    /**
     * Fixed header: fields fill bytes 0 to 145, then the precondition size sits at 146 and the
     * physical size at 150, four bytes each, so data begins at 154.
     */
    private static final int OFFSET_DATA = 154;
    public short accessKey = 0;
    public short accessRo = 0;
    public short accessRw = 0;
    public short accessWo = 0;
    /**
     * Set only by parse, from the physical size clamped to Integer.MAX_VALUE; fromJson leaves it
     * 0.
     */
    public int dataLength;
    public ShtFilename expectedFileId = null;
    public long fileSize = 0L;
    public boolean hasPrecondition = false;
    public boolean idMatches = false;
    public long physicalSize = 0L;
    public int preconditionSize = 0;
    public long rowId = 0L;
    public boolean smallFile = false;
    public boolean valid = false;
    /**
     * Stays -1 until fromJson sets 3 or parse sets 1 to 3; only version 1 carries a trailing
     * checksum.
     */
    public int version = -1;
    public byte fileType = -1;
    public byte accessFlags = 0;
    public ShtFilename fileId = null;
    /**
     * Each hash and key is 16 bytes and keyDeriveInfo is 4, matching both the length checks in
     * fromJson and the slices in parse.
     */
    public byte[] keyHashK2ARO = new byte[16];
    public byte[] keyHashK2ARW = new byte[16];
    public byte[] keyHashK2AWO = new byte[16];
    public byte[] keyHashK2E = new byte[16];
    public byte[] keyDeriveInfo = new byte[4];
    public byte[] keyRo = new byte[16];
    public byte[] keyRw = new byte[16];
    public byte[] keyWo = new byte[16];
    public byte[] data = new byte[0];
    public byte[] precondition = new byte[0];
    /**
     * fromJson sets bit 0 for the first interface flag and bit 1 for the second; parse and
     * serialize store it as a big-endian 16-bit field.
     */
    public int rfInterfaces = 0;

    /**
     * Throws StorageException at the first field out of range. idMatches turns false only when
     * expectedFileId is given and differs from the decoded name. rowId, the access bytes and
     * dataLength keep their defaults.
     */
    public static StorageFile fromJson(JSONObject file, ShtFilename expectedFileId) throws SdkException2, StorageException, JSONException {
        StorageFile result = new StorageFile();
        result.version = 3;
        ShtFilename fileName = ShtFilename.fromJson(file.getJSONObject("fileName"));
        result.fileId = fileName;
        result.expectedFileId = expectedFileId;
        result.idMatches = true;
        if (expectedFileId != null && !expectedFileId.equals(fileName)) {
            result.idMatches = false;
        }
        long size = file.getLong("fileSize");
        result.fileSize = size;
        // The largest value serialize's 4-byte unsigned size field can hold.
        if (size > 4294967295L) {
            throw new StorageException("File size too large.");
        }
        int fileTypeValue = file.getInt("fileType");
        if (fileTypeValue > 255) {
            throw new StorageException("File type too large.");
        }
        result.fileType = (byte) (fileTypeValue & 255);
        JSONObject rfInterfaces = file.getJSONObject("rfInterfaces");
        boolean firstInterface = rfInterfaces.getBoolean("");
        boolean secondInterface = rfInterfaces.getBoolean("");
        result.rfInterfaces = 0;
        if (firstInterface) {
            result.rfInterfaces = 1;
        }
        if (secondInterface) {
            result.rfInterfaces |= 2;
        }
        // Each key hash must decode to exactly 16 bytes; a null result from hexToBytes fails the
        // same check.
        byte[] hashRo = ByteUtil.hexToBytes(file.getString(""));
        result.keyHashK2ARO = hashRo;
        if (hashRo == null || hashRo.length != 16) {
            throw new StorageException("Key Hash K2ARO not valid");
        }
        byte[] hashRw = ByteUtil.hexToBytes(file.getString(""));
        result.keyHashK2ARW = hashRw;
        if (hashRw == null || hashRw.length != 16) {
            throw new StorageException("Key Hash K2ARW not valid");
        }
        byte[] hashWo = ByteUtil.hexToBytes(file.getString(""));
        result.keyHashK2AWO = hashWo;
        if (hashWo == null || hashWo.length != 16) {
            throw new StorageException("Key Hash K2AWO not valid");
        }
        byte[] hashE = ByteUtil.hexToBytes(file.getString(""));
        result.keyHashK2E = hashE;
        if (hashE == null || hashE.length != 16) {
            throw new StorageException("Key Hash K2E not valid");
        }
        byte[] deriveInfo = ByteUtil.hexToBytes(file.getString("keyDeriveInfo"));
        result.keyDeriveInfo = deriveInfo;
        if (deriveInfo == null || deriveInfo.length != 4) {
            throw new StorageException("KDF not valid");
        }
        byte[] keyRo = ByteUtil.hexToBytes(file.getString("keyRO"));
        result.keyRo = keyRo;
        if (keyRo == null || keyRo.length != 16) {
            throw new StorageException("Key RO not valid");
        }
        byte[] keyRw = ByteUtil.hexToBytes(file.getString("keyRW"));
        result.keyRw = keyRw;
        if (keyRw == null || keyRw.length != 16) {
            throw new StorageException("Key RW not valid");
        }
        byte[] keyWo = ByteUtil.hexToBytes(file.getString("keyWO"));
        result.keyWo = keyWo;
        if (keyWo == null || keyWo.length != 16) {
            throw new StorageException("Key WO not valid");
        }
        byte[] fileData = ByteUtil.hexToBytes(file.getString("data"));
        result.data = fileData;
        if (fileData == null) {
            throw new StorageException("data not valid");
        }
        long length = fileData.length;
        result.physicalSize = length;
        // Data must fill whole 16-byte pages and cover the declared size: with fileSize 40, 40
        // bytes fail alignment while 48 bytes pass.
        if (length % 16 != 0) {
            throw new StorageException("The physical date size not page aligned.");
        }
        if (length < result.fileSize) {
            throw new StorageException("The physical data size is smaller than the file size.");
        }
        // The precondition is optional; when absent it is an empty array, so preconditionSize
        // becomes 0.
        if (file.has("precondition")) {
            result.hasPrecondition = true;
            byte[] preconditionData = ByteUtil.hexToBytes(file.getString("precondition"));
            result.precondition = preconditionData;
            if (preconditionData == null) {
                throw new StorageException("Precondition is found but not valid");
            }
        } else {
            result.hasPrecondition = false;
            result.precondition = new byte[0];
        }
        result.preconditionSize = result.precondition.length;
        long currentSize = result.fileSize;
        // Sizes that fit in 16 bits count as small: 65535 is small, 65536 is not.
        result.smallFile = currentSize <= 65535;
        result.valid = true;
        return result;
    }

    /**
     * Decodes the layout written by serialize, storing rowId and filter as given. The outer catch
     * wraps every failure, including the StorageExceptions thrown inside, as the cause of a new
     * StorageException.
     */
    public static StorageFile parse(long rowId, byte[] data, ShtFilename filter) throws StorageException {
        StorageFile result = new StorageFile();
        try {
            int version;
            try {
                byte[] verbuffer = Arrays.copyOfRange(data, 0, 2);
                version = verbuffer[1] + ((verbuffer[0] << 8) & 255);
            } catch (ArrayIndexOutOfBoundsException | IllegalArgumentException iae) {
                throw new StorageException(iae);
            }
            byte type = data[2];
            // version 1 files end with a 4 byte checksum over the preceding bytes
            if (version == 1) {
                int crc = ByteUtil.checksum(Arrays.copyOfRange(data, 0, data.length - 4));
                int crcTarget = ByteUtil.bytesToInt(Arrays.copyOfRange(data, data.length - 4, data.length));
                // A mismatch rejects the whole buffer before any field is read; versions 2 and 3
                // carry no checksum.
                if (crc != crcTarget) {
                    throw new StorageException(ComposeAndStringHelpers.concatIntString(crc, "wrong crc value "));
                }
            }
            if (version == 1 || version == 2 || version == 3) {
                result.rowId = rowId;
                result.version = version;
                result.fileType = type;
                result.accessFlags = data[3];
                result.accessRo = (short) data[4];
                result.accessRw = (short) data[5];
                result.accessWo = (short) data[6];
                result.accessKey = (short) data[7];
                // Arrays.copyOfRange pads with zeros when a slice runs past the end, so a short
                // buffer yields zero-filled fields unless a slice starts beyond the end.
                byte[] uid = Arrays.copyOfRange(data, 8, 24);
                result.fileId = new ShtFilename(uid);
                result.fileSize = ByteUtil.bytesToUInt32(Arrays.copyOfRange(data, 24, 28));
                byte[] rfBytes = Arrays.copyOfRange(data, 28, 30);
                // Big-endian: bytes 0x00 and 0x03 give 3, both interface bits set.
                result.rfInterfaces = ((rfBytes[0] & 255) << 8) | (rfBytes[1] & 255);
                result.keyHashK2ARO = Arrays.copyOfRange(data, 30, 46);
                result.keyHashK2ARW = Arrays.copyOfRange(data, 46, 62);
                result.keyHashK2AWO = Arrays.copyOfRange(data, 62, 78);
                result.keyHashK2E = Arrays.copyOfRange(data, 78, 94);
                result.keyDeriveInfo = Arrays.copyOfRange(data, 94, 98);
                result.keyRo = Arrays.copyOfRange(data, 98, 114);
                result.keyRw = Arrays.copyOfRange(data, 114, 130);
                result.keyWo = Arrays.copyOfRange(data, 130, 146);
                result.preconditionSize = ByteUtil.bytesToInt(Arrays.copyOfRange(data, 146, 150));
                long u32Size = ByteUtil.bytesToUInt32(Arrays.copyOfRange(data, 150, OFFSET_DATA));
                result.physicalSize = u32Size;
                result.expectedFileId = filter;
                result.idMatches = true;
                if (filter != null && !filter.equals(result.fileId)) {
                    result.idMatches = false;
                }
                // Sizes beyond the int range are clamped so the cast cannot turn negative.
                if (u32Size > 2147483647L) {
                    result.dataLength = Integer.MAX_VALUE;
                } else {
                    result.dataLength = (int) u32Size;
                }
                // Data and precondition follow each other: with physical size 32 and precondition
                // size 32, data spans bytes 154 to 185 and precondition 186 to 217.
                int precondStart = OFFSET_DATA + result.dataLength;
                int dataEnd = result.preconditionSize + precondStart;
                result.data = Arrays.copyOfRange(data, OFFSET_DATA, precondStart);
                result.precondition = Arrays.copyOfRange(data, precondStart, dataEnd);
                result.smallFile = result.fileSize <= 65535;
                result.valid = true;
                return result;
            }
            throw new StorageException("Unknown Storage version " + version);
        } catch (Exception e) {
            throw new StorageException(e);
        }
    }

    /**
     * Uses the stored preconditionSize and physicalSize rather than the array lengths. Those
     * counts must match data and precondition for parse to slice the output back correctly.
     */
    public static byte[] serialize(StorageFile obj) throws StorageException {
        if (!obj.valid) {
            throw new StorageException("Object not valid");
        }
        ByteArrayOutputStream target = new ByteArrayOutputStream();
        try {
            int version = obj.version;
            target.write(new byte[]{(byte) (version >> 8), (byte) version});
            target.write(obj.fileType);
            target.write(obj.accessFlags);
            // ByteArrayOutputStream.write(int) keeps only the low byte, giving the one byte per
            // access field that parse reads.
            target.write(obj.accessRo);
            target.write(obj.accessRw);
            target.write(obj.accessWo);
            target.write(obj.accessKey);
            // parse reads the id back from exactly 16 bytes at offset 8.
            target.write(obj.fileId.toBytes());
            target.write(ByteUtil.uint32ToBytes(obj.fileSize));
            int rfInterfaces = obj.rfInterfaces;
            target.write(new byte[]{(byte) (rfInterfaces >> 8), (byte) rfInterfaces});
            target.write(obj.keyHashK2ARO);
            target.write(obj.keyHashK2ARW);
            target.write(obj.keyHashK2AWO);
            target.write(obj.keyHashK2E);
            target.write(obj.keyDeriveInfo);
            target.write(obj.keyRo);
            target.write(obj.keyRw);
            target.write(obj.keyWo);
            target.write(ByteUtil.intToBytes(obj.preconditionSize));
            target.write(ByteUtil.uint32ToBytes(obj.physicalSize));
            target.write(obj.data);
            target.write(obj.precondition);
            // The checksum covers every byte written so far and goes last, where parse looks for
            // it.
            if (obj.version == 1) {
                byte[] tmpBytes = target.toByteArray();
                target.write(ByteUtil.intToBytes(ByteUtil.checksum(tmpBytes)));
            }
            return target.toByteArray();
        } catch (Exception e) {
            throw new StorageException(e);
        }
    }

    /**
     * Overwrites data from offset with whole 16-byte pages, then recomputes the digest. Nothing
     * happens when data equals the stored bytes from offset up to dataLength. System.arraycopy
     * throws IndexOutOfBoundsException if offset plus data.length passes the stored array's end.
     */
    public final void writeData(long offset, byte[] data) throws StorageException {
        int position = (int) offset;
        if (data == null) {
            throw new StorageException("Data is null..no valid object");
        } else if (position < 0) {
            throw new StorageException("offset out of range");
        } else if (position % 16 != 0) {
            throw new StorageException("offset not page aligned");
        } else if (data.length % 16 != 0) {
            throw new StorageException("data is not page aligend");
        } else if (Arrays.equals(data, Arrays.copyOfRange(this.data, position, this.dataLength))) {
        } else {
            // Copy and digest share one lock, so two writeData calls on this object cannot
            // interleave one's copy with the other's digest.
            synchronized (this) {
                System.arraycopy(data, 0, this.data, position, data.length);
                digestData();
            }
        }
    }

    /**
     * Offset and length must be non-negative multiples of 16, and length may not exceed
     * physicalSize: length 48 with physicalSize 32 is rejected. A range running past the array
     * makes System.arraycopy throw IndexOutOfBoundsException.
     */
    public final byte[] readData(long offset, long length) throws StorageException {
        if (this.data == null) {
            throw new StorageException("Data is null..no valid object");
        }
        int start = (int) offset;
        int size = (int) length;
        if (start < 0) {
            throw new StorageException("offset out of range");
        } else if (size < 0) {
            throw new StorageException("length out of range");
        } else if (start % 16 != 0) {
            throw new StorageException("offset not page aligned");
        } else if (size % 16 != 0) {
            throw new StorageException("Length not page aligned");
        } else if (size <= this.physicalSize) {
            byte[] buffer = new byte[size];
            System.arraycopy(this.data, start, buffer, 0, size);
            return buffer;
        } else {
            StringBuilder message = ComposeAndStringHelpers.buildIntStrings(size, "expected length (", ") > file length (");
            throw new StorageException(ComposeAndStringHelpers.appendLongString(this.physicalSize, ")", message));
        }
    }

    /**
     * Files are equal when their fileIds are equal, whatever their data or keys; hashCode uses the
     * same field.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.fileId.equals(((StorageFile) obj).fileId);
    }

    public final byte[] getPrecondition() {
        // Returns a copy so callers cannot change the stored precondition.
        return (byte[]) this.precondition.clone();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        ShtFilename shtFilename = this.fileId;
        return shtFilename == null ? 0 : shtFilename.hashCode();
    }

    /**
     * Replaces precondition with the 32-byte SHA-256 of data and sets preconditionSize to match,
     * so the next serialize writes the digest after the data.
     */
    public final void digestData() throws StorageException {
        byte[] hash;
        try {
            hash = this.data;
            try {
                MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                sha256.update(hash);
                hash = sha256.digest();
            } catch (NoSuchAlgorithmException e) {
                // without SHA-256 the raw data is kept as precondition
            }
            this.precondition = hash;
        } catch (Exception iae) {
            throw new StorageException(iae);
        }
        this.preconditionSize = hash.length;
        this.hasPrecondition = true;
    }
}
