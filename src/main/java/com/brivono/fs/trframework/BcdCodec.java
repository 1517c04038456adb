/*
 * Packs a seven-digit decimal string into four bytes of binary-coded decimal, two digits per byte
 * with the earlier digit in the high nibble. Null input, a length other than seven, or any
 * non-digit character yields four zero bytes.
 */
package com.brivono.fs.trframework;

abstract class BcdCodec {

    static public byte[] packDigits (String digits) {
        byte[] bcdSerialNum = new byte[4];
        ByteUtils2.fillBytes(bcdSerialNum, (byte)0, 0, bcdSerialNum.length);

        if (digits == null || digits.length() != 7) {
            // Return a zero-filled set of bytes
            return bcdSerialNum;
        }

        byte[] tempSerialNum = new byte[digits.length()];

        for (int i = 0; i < tempSerialNum.length; i++) {
            int digit = digits.charAt(i);

            if (digit >= '0' && digit <= '9') {
                digit -= '0';
                tempSerialNum[i] = (byte)digit;
            } else {
                // A non-digit clears the buffer, so the packing step below is skipped.
                tempSerialNum = null;
                break;
            }
        }

        if (tempSerialNum != null) {
            // For "1234567" the bytes become 0x12, 0x34, 0x56 and 0x07.
            bcdSerialNum[0] = (byte)((((tempSerialNum[0] & 0xf) << 4) | (tempSerialNum[1] & 0xf)));
            bcdSerialNum[1] = (byte)(((tempSerialNum[2] & 0xf) << 4) | (tempSerialNum[3] & 0xf));
            bcdSerialNum[2] = (byte)(((tempSerialNum[4] & 0xf) << 4) | (tempSerialNum[5] & 0xf));
            bcdSerialNum[3] = (byte)(tempSerialNum[6] & 0xf);
        }

        return bcdSerialNum;
    }
}
