/*
 * Static string helpers: fixed-width hex formatting of an Integer, null-to-empty conversion,
 * joining with a delimiter, and conversion between byte arrays and uppercase hex text.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;
import java.util.Locale;

abstract class HexUtils3 {

    public static String formatHex4(Integer value) {
        // A null value prints as 0000 and 255 as 00FF; values above 0xFFFF print in full, so
        // 0x12345 gives 12345.
        return String.format(Locale.US, "%04X", value != null ? value : 0);
    }

    public static String toStringOrEmpty(Object value) {
        String val = value != null ? value.toString() : null;
        return val != null ? val : "";
    }

    /**
     * The delimiter goes only between items, so [a, b] with "," gives "a,b"; an empty list gives
     * an empty string.
     */
    public static String join(String delimiter, ArrayList<String> list) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); ++i) {
            if (i > 0) {
                builder.append(delimiter);
            }
            builder.append(list.get(i));
        }
        return builder.toString();
    }

    public static String bytesToHexOrEmpty(byte[] bytes) {
        if (bytes == null) {
            return "";
        }

        return bytesToHex(bytes, 0, bytes.length);
    }

    /**
     * Reads bytes[offset] through bytes[offset + length - 1]; a null array gives an empty string.
     */
    public static String bytesToHex(byte[] bytes, int offset, int length) {
        final StringBuilder hexString = new StringBuilder();
        if (bytes != null) {
            for (int i = offset; i < offset + length; ++i) {
                // Masking with 0xFF maps a signed byte to 0 to 255, so -1 becomes "ff" instead of
                // "ffffffff"; a single digit such as "a" is padded to "0a".
                String byteHex = Integer.toHexString(0xFF & bytes[i]);
                if (byteHex.length() < 2) {
                    byteHex = "0" + byteHex;
                }

                hexString.append(byteHex);
            }
        }

        return hexString.toString().toUpperCase();
    }

    public static byte[] hexToBytes(String hexString) {
        final byte[] bytes;
        try {
            if (hexString != null) {
                // An odd-length string gets a leading zero, so "ABC" becomes "0ABC" and decodes to
                // 0x0A, 0xBC.
                if (hexString.length() % 2 != 0) {
                    hexString = "0" + hexString;
                }

                final int len = hexString.length() / 2;
                bytes = new byte[len];
                for (int i = 0; i < len; ++i) {
                    final int ofs = 2 * i;
                    final String value = hexString.substring(ofs, ofs + 2);
                    bytes[i] = (byte) Integer.parseInt(value, 16);
                }

                return bytes;
            }
        } catch (NumberFormatException ignored) {
        }
        // Reached for null input or when a pair is not hex, such as "0G", where parseInt throws
        // and the partly filled array is dropped.
        return null;
    }

    public static boolean isNotEmpty(String str) {
        return str != null && str.length() > 0;
    }
}
