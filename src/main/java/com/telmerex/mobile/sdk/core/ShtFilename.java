/*
 * A file name made of a 32-bit project id and a 12-byte file id, convertible to a 16-byte form,
 * Base64 text and JSON. The byte form holds the project id big-endian in bytes 0 to 3 and the file
 * id in bytes 4 to 15. Constructors validate and copy the file id, then build encodedName from
 * toBytes, so encodedName is fixed at construction. fromBase64 and the byte constructor parse that
 * form back, while fromJson and toJson use separate projectId and fileId fields.
 */
package com.telmerex.mobile.sdk.core;

import android.util.Base64;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShtFilename {
  public final long projectId;
  /**
   * The constructor replaces this initial empty array with a clone of the caller's file id.
   */
  public byte[] fileId = new byte[0];

  /**
   * Base64 text, without line wraps, of the 16-byte form; it is computed once in the constructor.
   */
  public final String encodedName;

  /**
   * Reads the first four bytes big-endian as an unsigned value; for example, bytes 00 00 01 02
   * give 258. Masking with 0xFF keeps negative bytes from sign-extending.
   */
  private static long projectIdOf(byte[] data) throws FileNameException {
    long pId = 0;

    if (data.length < 4) {
      throw new FileNameException("byte data must be >=4 not " + data.length);
    }

    for(int i = 0; i < 4; i++) {
      pId =  pId << 8 | (data[i] & 0xFF);
    }

    return pId;
  }

  /**
   * copyOfRange pads with zeros when data is shorter than 16 bytes. For example, a 10-byte input
   * yields its 6 bytes from index 4 onward, followed by 6 zeros.
   */
  private static byte[] fileIdOf(byte[] data) throws FileNameException {
      try {
          return Arrays.copyOfRange(data,4,16);
      } catch (Exception e) {
          throw new FileNameException(e);
      }
  }

    /**
     * projectIdOf runs first, so inputs shorter than 4 bytes fail with the length message. Bytes
     * beyond index 15 are ignored.
     */
    public ShtFilename(byte[] bytesData) throws FileNameException {
      this(ShtFilename.projectIdOf(bytesData), ShtFilename.fileIdOf(bytesData));
    }

    /**
     * A null file id or one shorter than 12 bytes throws. The project id is not range-checked
     * here; toBytes keeps only its low 32 bits.
     */
    public ShtFilename(long projectId, byte[] fileId) throws FileNameException {
        this.projectId = projectId;
        if (fileId == null) {
            throw new FileNameException("FileId is not valid (null)");
        }
        if (fileId.length < 12) {
            throw new FileNameException("File ID is expected to be 12 bytes long, not " + fileId.length);
        }
        // The clone keeps later changes to the caller's array out of this object. It must come
        // before toBytes, which reads this.fileId.
        this.fileId = fileId.clone();
        byte[] data = toBytes();
        try {
            encodedName = Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new FileNameException("Error while generating ShtFilename object",e);
        }
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        ShtFilename that = (ShtFilename)o;
        return this.projectId == that.projectId && java.util.Arrays.equals(this.fileId, that.fileId);
    }

    public final int hashCode() {
        // The file id hash plus 817 is combined with the project id hash; hash*23 + hash equals
        // hash*24. For example, a part of 1000 and projectId 5 give 5 + 24000 = 24005.
        int hash = (this.fileId != null ? java.util.Arrays.hashCode(this.fileId) : 474747) + 817;
        return Long.valueOf(this.projectId).hashCode() + hash * 23 + hash;
    }

  /**
   * Any failure, including bad Base64 or a decoded array that is too short, is rethrown as
   * FileNameException carrying the original message text.
   */
  public static final ShtFilename fromBase64(String data) throws FileNameException {
      try {
          byte[] name = Base64.decode(data, Base64.NO_WRAP);
          return new ShtFilename(name);
      } catch (Exception e) {
          throw new FileNameException("Error while converting filename to bytes " + e.getLocalizedMessage());
      }
  }

  /**
   * Returns a copy, so callers cannot change the stored id through it.
   */
  public final byte[] getFileId() {
        return fileId.clone();
  }

  /**
   * Accepts projectId from 0 to 4294967295 and a Base64 fileId of exactly 12 bytes. Each
   * FileNameException inside is turned into a JSONException with the same message, so callers
   * handle one exception type.
   */
  public static final ShtFilename fromJson(JSONObject fileNameData) throws JSONException {
      try {
          long projectId = fileNameData.getLong("projectId");
          if (projectId < 0 || projectId > 0xFFFFFFFFL){
              throw new FileNameException("Project ID to big > 4294967295");
          }
          byte[] fileId = null;

          try {
              fileId = Base64.decode(fileNameData.getString("fileId"), Base64.NO_WRAP );
          } catch (Exception e) {
              throw new FileNameException("Error while decoding FileId: " + e.getLocalizedMessage());
          }

          // This is stricter than the constructor, which accepts 12 or more bytes.
          if (fileId != null && fileId.length == 12) {
              return new ShtFilename(projectId,fileId);
          } else {
              throw new FileNameException("File Id not valid");
          }

      } catch (FileNameException e) {
          throw new JSONException(e.getLocalizedMessage());
      }

  }

  /**
   * Writes projectId as a number and fileId as Base64, the inverse of fromJson.
   */
  public static JSONObject toJson(ShtFilename filename) throws FileNameException {
      JSONObject rootObject = new JSONObject();

      try {
          rootObject.put("projectId", filename.projectId);
          rootObject.put("fileId", Base64.encodeToString(filename.getFileId(),Base64.NO_WRAP));
      } catch (Exception e) {
          throw new FileNameException("Error while encoding FileId: " + e.getLocalizedMessage());
      }

      return rootObject;
  }

  /**
   * Example: projectId 0x01020304 gives bytes 01 02 03 04, followed by the 12 file id bytes. Bits
   * above 32 are dropped by the shifts and masks.
   */
  public final byte[] toBytes() throws FileNameException {
      byte[] data = new byte[16];

      try {
          data[0] = (byte)(this.projectId >> 24 & 0xFF);
          data[1] = (byte)(this.projectId >> 16 & 0xFF);
          data[2] = (byte)(this.projectId >> 8 & 0xFF);
          data[3] = (byte)(this.projectId & 0xFF);
          // Copies exactly 12 bytes; constructors ensure at least that many, and a shorter array
          // would land in the catch below.
          System.arraycopy(this.fileId, 0, data, 4, 12);
          return data;
      } catch (ArrayIndexOutOfBoundsException e) {
          throw new FileNameException("Error while generating filename",e);
      }
   }

  public final String toString() {
      StringBuilder builder = new StringBuilder("Project Id: ");
         builder.append(this.projectId);
         builder.append(" FileId: ");
         builder.append(this.fileId == null ? "" : bytesToHexFormatted(this.fileId));
      return builder.toString();
   }

  /**
   * Upper-case hex with two digits per byte and no separators; for example, bytes 0A FF give 0AFF.
   */
  private String bytesToHexFormatted(byte[] data) {
      StringBuffer sb = new StringBuffer();
      int length = data.length;

      for(int i = 0; i < length; ++i) {
          sb.append(String.format("%02X", data[i]));
      }

      return sb.toString();
  }
}
