/*
 * Checks a 112-character hex serial. The first 32 characters are hashed with the "SHA256" digest,
 * and the hash, the remaining 80 characters and a constant hex array are passed to ecc.c, whose
 * result is returned. Any exception yields false.
 */
package com.zallania.alv2core.ble;

import com.uecc.UEccUtility;

import java.security.MessageDigest;

abstract class SerialKeyVerifier {

    public static final UEccUtility ecc = new UEccUtility();

    public static boolean verifySerial(String serial) {
        // Length is checked before hex parsing, and parsing drops non-hex characters, so a serial
        // containing them yields arrays shorter than the 16 and 40 bytes noted below.
        if (serial == null || serial.length() != 112) return false;

        try {
            byte[] pubKey = Utility.hexToBytes("B13A18B99D6464E246638024CC7C023E53B47A06B02F855D21803B435CDF1CFEF9FF1D43DF1608BC");
            byte[] raw = Utility.hexToBytes(serial.substring(0, 32));         // 16 bytes
            byte[] sig = Utility.hexToBytes(serial.substring(32));            // 40 bytes

            MessageDigest digest = MessageDigest.getInstance("SHA256");
            byte[] hash = digest.digest(raw);

            return ecc.c(pubKey, hash, sig);
        } catch (Exception e) {
            return false;
        }
    }
}
