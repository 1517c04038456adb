/*
 * Converts ints, longs, strings and booleans to and from byte arrays, with big-endian order for
 * numbers and UTF-8 for text. Each method turns a runtime failure, such as a short or null array,
 * into a SerializationException built from a GENERAL_ERROR status.
 */
package com.telmerex.mobile.sdk.setup;

import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.registration.ErrorCode2;
import com.telmerex.mobile.sdk.registration.SdkUtils;

public abstract class ByteCodec {
  // Big-endian, four bytes
  public static int decodeInt(final byte[] data) throws SerializationException {
    int result;

    try {
      // Masking with 0xFF stops sign extension: without it a byte 0xFF would become -1 and set
      // every higher bit. Example: {0x00, 0x00, 0x01, 0x02} gives 258, and bytes past index 3 are
      // ignored.
      result = (data[3] & 0xFF) | ((data[2] & 0xFF) << 8) | ((data[1] & 0xFF) << 16) | ((data[0] & 0xFF) << 24);
    } catch (Exception ex) {
      SdkStatus2 error = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Serialization error", ex);
      throw new SerializationException(error);
    }

    return result;
  }

  // Big-endian, eight bytes
  public static long decodeLong(final byte[] data) throws SerializationException {
    long result = 0;

    try {
      for (int i = 0; i < 8; i++) {
        // Each pass shifts the earlier bytes up eight bits and appends the next, so the first byte
        // ends up most significant; fewer than eight bytes throw.
        result = result << 8 | (data[i] & 0xFF);
      }
    } catch (Exception ex) {
      SdkStatus2 error = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Serialization error", ex);
      throw new SerializationException(error);
    }

    return result;
  }

  public static String decodeString(final byte[] data) throws SerializationException {
    String result;

    try {
      // Malformed UTF-8 sequences are replaced rather than rejected, so a null array is what
      // reaches the catch.
      result = new String(data, "UTF-8");
    } catch (Exception ex) {
      SdkStatus2 error = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Serialization error", ex);
      throw new SerializationException(error);
    }

    return result;
  }

  public static byte[] encodeInt(final int value) throws SerializationException {
    byte[] result;

    // Most significant byte first, the inverse of decodeInt: 258 encodes to {0x00, 0x00, 0x01,
    // 0x02}.
    byte three = (byte) ((value >> 24) & 0xFF);
    byte two = (byte) ((value >> 16) & 0xFF);
    byte one = (byte) ((value >> 8) & 0xFF);
    byte zero = (byte) ((value >> 0) & 0xFF);

    try {
      result = new byte[] { three, two, one, zero };
    } catch (Exception ex) {
      SdkStatus2 error = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Serialization error", ex);
      throw new SerializationException(error);
    }

    return result;
  }

  public static byte[] encodeString(final String value) throws SerializationException {
    byte[] result;

    try {
      result = value.getBytes("UTF-8");
    } catch (Exception ex) {
      SdkStatus2 error = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Serialization error", ex);
      throw new SerializationException(error);
    }

    return result;
  }

  public static byte[] encodeBoolean(final boolean value) throws SerializationException {
    byte[] result;

    try {
      if (value) {
        result = new byte[] { 1 };
      } else {
        result = new byte[] { 0 };
      }
    } catch (Exception ex) {
      SdkStatus2 error = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Serialization error", ex);
      throw new SerializationException(error);
    }

    return result;
  }

  public static boolean decodeBoolean(final byte[] data) throws SerializationException {
    boolean result = false;

    // Null decodes to false without an error, but an empty array throws. Only a first byte of
    // exactly 1 is true, so 2 decodes to false.
    if (data != null) {
      try {
        if (data[0] == 1) {
          result = true;
        }
      } catch (Exception ex) {
        SdkStatus2 error = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Serialization error", ex);
        throw new SerializationException(error);
      }
    }

    return result;
  }
}
