/*
 * Static helpers for hex formatting and parsing, big-endian integer reading and writing, and a
 * one-shot AES-CBC encrypt or decrypt that returns an empty array on empty input or on any
 * exception.
 */
package com.zallania.alv2core.ble;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class Utility {
    /**
     * Formats only the first number bytes as uppercase two-digit hex; a number larger than
     * arr.length throws ArrayIndexOutOfBoundsException. Example: number 1 on {0x0A, 0xFF} gives
     * "0A".
     */
    public static String toHexPrefix(int number, byte[] arr) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < number; i++) {
            sb.append(String.format("%02X", arr[i]));
        }
        return sb.toString();
    }

    public static String toHex(byte[] arr) {
        // A null array yields the text "null" instead of an exception.
        if (arr == null) {
            return "null";
        } else {
            StringBuilder sb = new StringBuilder();
            for (byte b : arr) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        }
    }

    /**
     * Reads four bytes big-endian from offset. Masking with 0xff stops sign extension, so bytes 80
     * 00 00 01 give 0x80000001, which is a negative int.
     */
    public static int readInt(int offset, byte[] buffer) {
        return (buffer[offset] & 0xff) << 24 | (buffer[offset + 1] & 0xff) << 16 |
                (buffer[offset + 2] & 0xff) << 8 | buffer[offset + 3] & 0xff;
    }

    /**
     * Only lengths 4 and 2 are decoded, both big-endian; any other length returns 0. Length 2 on
     * bytes FF 01 gives 65281, while length 4 can still return a negative int.
     */
    public static int readUnsigned(byte[] data, int offset, int length) {
        if (length == 4) {
            return (data[offset] & 0xff) << 24 | (data[offset + 1] & 0xff) << 16 |
                    (data[offset + 2] & 0xff) << 8 | data[offset + 3] & 0xff;
        } else if (length != 2) {
            return 0;
        } else {
            return (data[offset] & 0xff) << 8 | data[offset + 1] & 0xff;
        }
    }

    /**
     * Returns an empty array for null or empty data or key, and for any exception during setup or
     * processing, so callers cannot tell a failure from empty output.
     */
    public static byte[] aesCrypt(CipherMode mode, byte[] key, byte[] iv, byte[] data) {
        if (data == null || data.length < 1) {
            return new byte[0];
        } else if (key == null || key.length < 1) {
            return new byte[0];
        } else if (key.length < 1) {
            return new byte[0];
        } else {
            try {
                // A new Cipher is created on each call, so calls share no cipher state.
                Cipher cipher = Cipher.getInstance("AES/CBC/pkcs7padding");
                SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
                IvParameterSpec ivSpec = new IvParameterSpec(iv);
                if (mode == CipherMode.Encrypt) {
                    cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);
                    return cipher.doFinal(data);
                } else {
                    cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);
                    return cipher.doFinal(data);
                }
            } catch (Exception e) {
                e.getLocalizedMessage();
                return new byte[0];
            }
        }
    }

    public static byte[] hexToBytes(String hexStr) {
        // Every "0x" is removed, then every non-hex character, so separators are ignored. An odd
        // number of digits gets a leading zero: "ABC" becomes {0x0A, 0xBC}. A null input throws
        // NullPointerException.
        String cleanHex = hexStr.replace("0x", "").replaceAll("[^0-9a-fA-F]", "");
        if (cleanHex.length() % 2 != 0) {
            cleanHex = "0" + cleanHex;
        }

        byte[] bytes = new byte[cleanHex.length() / 2];

        for (int i = 0; i < bytes.length; i++) {
            String byteStr = cleanHex.substring(i * 2, i * 2 + 2);
            bytes[i] = (byte) Integer.parseInt(byteStr, 16);
        }

        return bytes;
    }

    /**
     * Writes the low 16 bits big-endian and drops the rest: value 0x12345 stores 0x23 and then
     * 0x45.
     */
    public static void writeShort(byte[] buff, int offset, long value) {
        buff[offset] = (byte) (value >> 8);
        buff[offset + 1] = (byte) value;
    }

    public enum CipherMode {Encrypt, Decrypt}
}
