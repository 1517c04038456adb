/*
 * Converts between strings, numbers and uppercase hexadecimal text, padding with leading zeros
 * where needed.
 */
package com.brivono.fs.trframework;

import java.util.UUID;

/** package-private */ abstract class HexUtils2 {

    public static String randomUuid() {
        return UUID.randomUUID().toString().toUpperCase();
    }

    public static String padIntLeft(int value, int length) {
        return padLeft(length, String.valueOf(value));
    }

    /**
     * Prepends '0' until the text reaches length, and longer text is returned unchanged; for
     * example, padLeft(4, "A") gives "000A".
     */
    public static String padLeft(int length, String value) {
        StringBuilder sb = unnamed.ComposeAndStringHelpers.newBuilderWith(value);
        while (sb.length() < length) {
            sb.insert(0, '0');
        }
        return sb.toString();
    }

    /**
     * Pads to at least four hex digits and keeps only the last eight. For example, 0x1A gives
     * "001A", 0x1234567890 gives "34567890", and -1 gives "FFFFFFFF". A null value returns null.
     */
    public static String toTruncatedHex(Long val) {
        if (val != null) {
            String hexCode = padLeft(4, Long.toHexString(val).toUpperCase());
            if (hexCode.length() > 8) {
                hexCode = hexCode.substring(hexCode.length() - 8, hexCode.length());
            }
            return hexCode;
        }
        return null;
    }

    public static String toHexString(byte[] data) {
        return data == null ? "" : bytesToHex(data);
    }

    public static void iterateStrings(String[] params) {
        for (String value: params) {
        }
    }

    /**
     * Parses two hex digits per byte and adds a leading zero for odd length, so "ABC" becomes
     * {0x0A, 0xBC}. Any pair that Integer.parseInt rejects makes the whole result null, and a null
     * string also gives null.
     */
    public static byte[] hexToBytes(String hexString) {
        byte[] bytes = null;
        if (hexString != null) {
            try {
                if (hexString.length() % 2 != 0) {
                    hexString = "0" + hexString;
                }
                bytes = new byte[hexString.length() / 2];
                for (int byteNumber = 0, hexPos = 0; byteNumber < bytes.length; byteNumber++) {
                    String hexByte = hexString.substring(hexPos, hexPos += 2);
                    bytes[byteNumber] = (byte) Integer.parseInt(hexByte, 16);
                }
            } catch (NumberFormatException e) {
                bytes = null;
            }
        }
        return bytes;
    }

    /**
     * Masks each byte to 0..255 and pads single digits, so byte -1 becomes "FF" and byte 5 becomes
     * "05".
     */
    private static String bytesToHex(byte[] bytes) {
        int length = bytes.length;
        StringBuilder hexBytes = new StringBuilder();
        for (int byteNumber = 0; byteNumber < length; ++byteNumber) {
            int unsignedInt = bytes[byteNumber] & 0xFF;
            String hex = Integer.toHexString(unsignedInt);
            if (hex.length() < 2) hex = "0" + hex;
            hexBytes.append(hex);
        }
        return hexBytes.toString().toUpperCase();
    }

}
