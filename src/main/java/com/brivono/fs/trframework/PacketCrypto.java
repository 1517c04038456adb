/*
 * Static helpers for packet and storage cryptography built on javax.crypto AES. encodePacket and
 * decodePacket frame a payload as a 2-byte counter, the AES/CFB ciphertext and a 2-byte check
 * value taken from an AES/CBC pass over counter plus ciphertext. Both derive working keys by
 * XORing the session key with fixed constants chosen by key length, and tweak the session IV with
 * the counter through appendCounterTag. They share SessionData counters: encodePacket advances
 * session.counter, and decodePacket rejects any counter not above session.lastCounter, so packets
 * must arrive in order. Other helpers derive a per-install device key, decode Base32, run an
 * AES-based XOR stream, and gzip-and-encrypt text.
 */
package com.brivono.fs.trframework;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base32;

import unnamed.ComposeAndStringHelpers;

abstract class PacketCrypto {

    /**
     * A new SecureRandom is made on each call; a negative size throws when the array is created.
     */
    public static byte[] randomBytes(int size) {
        java.security.SecureRandom r = new java.security.SecureRandom();
        byte[] b = new byte[size];
        r.nextBytes(b);
        return b;
    }

    /**
     * Returns a new array equal to iv except that its last two bytes are XORed with counter
     * written as a 16-bit value, so each counter yields a different IV. iv needs at least two
     * bytes. Counter 0 leaves the IV unchanged, since both counter bytes are zero.
     */
    public static byte[] appendCounterTag(int counter, byte[] iv) {
        int ivLength = iv.length;
        byte[] noise = new byte[2];
        byte[] tag = new byte[2];
        byte[] res = new byte[ivLength];

        ByteUtils2.writeUInt16(1, noise, 0, counter);

        System.arraycopy(iv, ivLength - 2, tag, 0, noise.length);

        System.arraycopy(iv, 0, res, 0, ivLength); // copy the whole iv
        System.arraycopy(ByteUtils2.xorBytes(tag, noise), 0, res, ivLength - 2, 2); // replace the last 2 bytes with the tagged counter

        return res;
    }

    /**
     * Builds a 16-byte key by AES-CBC encrypting the product name plus the Android ID, using 16
     * bytes of a fixed GUID string as key and 16 bytes of a per-install random UUID as IV, and
     * keeping the final ciphertext block. Returns null when either GUID part cannot be produced.
     */
    public static byte[] deriveDeviceKey(Context context, String product) {
        byte[] guidBytes16 = null;
        byte[] androidIdBytes16 = null;
        byte[] result = null;

        // mandatory component 1: a random value preset by the framework (treat as a guid)
        try {
            String guidStr = "AC44F0A1-1B35-455F-8141-123785934C69";

            byte[] guidBytes = null;
            try {
                guidBytes = guidStr.getBytes("UTF-8");
            } catch (Exception ex) {
            }

            // Only the first 16 bytes of the string's UTF-8 form are kept, giving an AES-128 key.
            if (guidBytes != null && guidBytes.length > 16) {
                guidBytes16 = new byte[16];
                System.arraycopy(guidBytes, 0, guidBytes16, 0, 16);
            }
        } catch (Exception ex) {
        }

        if (guidBytes16 == null) {
            return null;
        }

        // mandatory component 2: an internal guid value stored in the app preferences
        String internalGuid = null;

        try {
            SharedPreferences prefs = context.getSharedPreferences("TRFrameworkInternalPrefs", Context.MODE_PRIVATE);
            // A UUID is generated only when none is stored, then saved with commit, so later calls
            // reuse it and get the same key.
            if (prefs.contains("TRFrameworkInstallationGuid")) {
                internalGuid = prefs.getString("TRFrameworkInstallationGuid", null);
            }

            if (internalGuid == null) {
                internalGuid = UUID.randomUUID().toString();
                SharedPreferences.Editor edit = prefs.edit();
                edit.putString("TRFrameworkInstallationGuid", internalGuid);
                edit.commit();
            }
        } catch (Exception ex) {
            // A null guid makes getBytes below throw; that is caught, appGuidBytes16 stays null
            // and the method returns null.
            internalGuid = null;
        }

        byte[] appGuidBytes16 = null;
        byte[] guidBytes = null;

        try {
            guidBytes = internalGuid.getBytes("UTF-8");
        } catch (Exception ex) {
        }

        // The stored UUID string likewise supplies 16 bytes, used as the CBC IV.
        if (guidBytes != null && guidBytes.length > 16) {
            appGuidBytes16 = new byte[16];
            System.arraycopy(guidBytes, 0, appGuidBytes16, 0, 16);
        }

        if (appGuidBytes16 == null) {
            return null;
        }

        // component 3: product prefix followed by the Android Id
        String androidId = ComposeAndStringHelpers.newBuilderWith(product).append(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)).toString();
        byte[] androidIdBytes = null;

        try {
            androidIdBytes = androidId.getBytes("UTF-8");
        } catch (Exception ex) {
        }

        if (androidIdBytes != null) {
            // With the preset GUID always 16 bytes, the test below reduces to the padded plaintext
            // being empty or a whole number of 16-byte blocks; otherwise result stays null.
            androidIdBytes16 = ByteUtils2.padToMultiple(androidIdBytes, guidBytes16);
            int blockLength = guidBytes16.length;

            // if we have a random guid and app guid, we can create the key
            if ((blockLength <= 0 || androidIdBytes16.length <= 0 || androidIdBytes16.length % blockLength == 0) && blockLength == appGuidBytes16.length) {
                // encrypt with the preset guid as key and the internal guid as iv using CBC with zero padding,
                // then use the last/final block as the derived key
                byte[] retVal = encryptCbcZeroPad(guidBytes16, appGuidBytes16, androidIdBytes16);
                result = new byte[blockLength];
                // Only the last 16 bytes are kept; in CBC that block depends on every plaintext
                // block, the key and the IV.
                System.arraycopy(retVal, retVal.length - blockLength, result, 0, result.length);
            }
        }

        return result;
    }

    /**
     * Returns null for null, empty, or any input holding a character outside the Base32 alphabet,
     * '=', tab, newline, carriage return or space; otherwise Apache Commons Base32 decodes it.
     */
    public static byte[] decodeBase32(String value) {
        byte[] result = null;

        try {
            // The do/while(false) serves as a block that each break leaves early with result still
            // null.
            do {
                if (value == null || value.isEmpty()) {
                    break;
                }

                Base32 codec = new Base32();

                boolean isValid = true;
                for (char ch : value.toCharArray()) {
                    // Each char is checked through its UTF-8 bytes, so any non-ASCII char fails,
                    // because its bytes are negative.
                    byte[] bytes = String.valueOf(ch).getBytes(StandardCharsets.UTF_8);
                    for (byte octet : bytes) {
                        if (!((octet >= 0 && octet < codec.decodeTable.length && codec.decodeTable[(int) octet] != -1) || octet == '=' || octet == 0x09 || octet == 0x0a || octet == 0x0d || octet == 0x20)) {
                            isValid = false;
                            break;
                        }
                    }

                    if (!isValid) {
                        break;
                    }
                }

                if (!isValid) {
                    break;
                }

                result = new Base32().decode(value);
            } while (false);
        } catch (Exception ex) {
            result = null;
        }

        return result;
    }

    /**
     * Checks and decrypts one packet, returning data with code 0 on success, or null data with a
     * nonzero code for input under four bytes, a check-value mismatch, or a replayed counter.
     */
    public static PacketCrypto.DecodeResult decodePacket(SessionData session, byte[] payload) {
        // Packet Counter (2 Bytes) + Payload + Checksum Bytes (2 Bytes)

        if (payload.length < 4) {
            return new PacketCrypto.DecodeResult(null, 39426);
        }

        // Bytes 0-1 hold the counter and the last two the check value; for a 10-byte packet, bytes
        // 2-7 are the ciphertext and the check covers bytes 0-7.
        int counter = ByteUtils2.readUInt16(payload, 1, 0);
        byte[] keyBytes = session.key;
        byte[] ivBytes = session.ivSeed;
        Integer lastCounter = session.lastCounter;

        // copy the iv bytes first
        byte[] ivCopy = new byte[ivBytes.length];
        System.arraycopy(ivBytes, 0, ivCopy, 0, ivCopy.length);
        ivCopy = appendCounterTag(counter, ivCopy);

        int checksumCounter = ByteUtils2.readUInt16(payload, 1, payload.length - 2);

        byte[] contentBytes = new byte[payload.length - 4];
        System.arraycopy(payload, 2, contentBytes, 0, contentBytes.length);

        byte[] headerBytes = new byte[payload.length - 2];
        System.arraycopy(payload, 0, headerBytes, 0, headerBytes.length);

        // Counter 0 with a 32-byte session key switches both the check and the decryption to an
        // all-0xFF key and IV.
        if (counter == 0 && keyBytes.length == 32) {
            ivCopy = new byte[16];
            ByteUtils2.fillBytes(ivCopy, (byte)0xff, 0, ivCopy.length);

            byte[] newKey = new byte[32];
            ByteUtils2.fillBytes(newKey, (byte)0xff, 0, newKey.length);
            keyBytes = newKey;
        }

        // The check key is the session key XORed with a fixed constant picked by key length, 16
        // bytes for a 16-byte key and 32 otherwise, as in encodePacket.
        byte[] checksumKey = keyBytes.length == 16
                ? HexUtils2.hexToBytes("4D4143204B4559314D4143204B455932")
                : HexUtils2.hexToBytes("D63EA69A3721409980EE5ACD5D564F8907A18175C19A4F3797DBD8D2EECF2BC5");

        checksumKey = ByteUtils2.xorBytes(keyBytes, checksumKey);

        byte[] paddedHeaderBytes = ByteUtils2.padToMultiple(headerBytes, ivCopy);
        // Opmode 1 is Cipher.ENCRYPT_MODE; the check value is the first two bytes of the last
        // 16-byte CBC block, or 0 if the cipher fails.
        byte[] hmac = aesCipher(checksumKey, ivCopy, paddedHeaderBytes, 1, "AES/CBC/NoPadding");

        int computedCounter = 0;

        if (hmac != null) {
            computedCounter = ByteUtils2.readUInt16(hmac, 1, hmac.length - 16);
        }

        // The check runs before the replay test, so a corrupt packet is refused without touching
        // lastCounter.
        if (checksumCounter != computedCounter) {
            return new PacketCrypto.DecodeResult(null, 39474);
        }

        // With lastCounter 5, counters 3 and 5 are rejected and 6 is accepted.
        if (lastCounter != null && counter <= lastCounter) {
            return new PacketCrypto.DecodeResult(null, 39475);
        }

        byte[] decryptionKey = PacketCrypto.getDefaultKey(keyBytes);
        decryptionKey = ByteUtils2.xorBytes(keyBytes, decryptionKey);
        // Opmode 2 is Cipher.DECRYPT_MODE; if the cipher fails, data is null while the code is
        // still 0.
        byte[] decrypted = aesCipher(decryptionKey, ivCopy, contentBytes, 2, "AES/CFB/NoPadding");

        // Storing 0xFFFF as 0 lets the sender's wrap to counter 1 pass the replay test on the next
        // packet.
        session.lastCounter = counter == 0xFFFF ? 0 : counter; // set the counter once successfully decoded

        return new PacketCrypto.DecodeResult(decrypted, 0);
    }

    /**
     * Encrypts payload with AES/CFB under the session key XORed with the default constant and the
     * counter-tweaked IV, then frames it as counter, ciphertext and check value, so the output is
     * four bytes longer than payload. session.counter is advanced after each call.
     */
    public static byte[] encodePacket(SessionData session, byte[] payload) {
        byte[] key = session.key;
        byte[] iv = session.ivSeed;
        int counter = session.counter;

        int ivLen = iv.length;

        byte[] defKey = getDefaultKey(key);
        byte[] aesKey = ByteUtils2.xorBytes(key, defKey);

        byte[] ivCopy = new byte[ivLen];
        System.arraycopy(iv, 0, ivCopy, 0, ivLen);

        ivCopy = appendCounterTag(counter, ivCopy);

        byte[] encryptedPayload = aesCipher(aesKey, ivCopy, payload, 1, "AES/CFB/NoPadding");

        byte[] preChecksumPayload = new byte[2 + encryptedPayload.length];
        ByteUtils2.writeUInt16(1, preChecksumPayload, 0, counter);
        System.arraycopy(encryptedPayload, 0, preChecksumPayload, 2, encryptedPayload.length);

        byte[] checksumKey = key.length == 16
                ? HexUtils2.hexToBytes("4D4143204B4559314D4143204B455932")
                : HexUtils2.hexToBytes("D63EA69A3721409980EE5ACD5D564F8907A18175C19A4F3797DBD8D2EECF2BC5");

        checksumKey = ByteUtils2.xorBytes(key, checksumKey);

        // Same check construction as decodePacket, over counter plus ciphertext; the result is
        // written as the final two bytes.
        byte[] hmac = aesCipher(checksumKey, ivCopy, ByteUtils2.padToMultiple(preChecksumPayload, ivCopy), 1, "AES/CBC/NoPadding");

        int computedCounter = 0;

        if (hmac != null) {
            computedCounter = ByteUtils2.readUInt16(hmac, 1, hmac.length - 16);
        }

        byte[] buffer = new byte[2 + preChecksumPayload.length];
        System.arraycopy(preChecksumPayload, 0, buffer, 0, preChecksumPayload.length);
        ByteUtils2.writeUInt16(1, buffer, preChecksumPayload.length, computedCounter);

        // A configured starting_packet_counter from 1 to 65535 applies only while session.counter
        // is 0: storing value - 1 makes the increment below land on it, so 100 gives counter 100
        // for the next packet, while the packet just built still carries 0.
        Integer startingCounter = DKFrameworkConfig.getIntValue("starting_packet_counter");

        // Force the starting packet counter?
        if (startingCounter != null && session.counter == 0 && startingCounter > 0 && startingCounter <= 65535) {
            session.counter = startingCounter - 1;
        }

        // The counter wraps from 65535 to 1 rather than to 0.
        if (++session.counter > 65535) {
            session.counter = 1;
        }

        return buffer;
    }

    /**
     * Rotates keyBytes left by a bit count taken from the byte sum of key and message masked to
     * 0-127, then XORs each byte with messageBytes and with a 16-byte block of a zero byte, the
     * name length and up to 14 ISO-8859-1 name bytes. keyBytes must be 16 bytes and messageBytes
     * at least as long, since the loops index by key length and 16 bytes are copied out.
     */
    public static byte[] deriveChecksumKey(byte[] messageBytes, byte[] keyBytes, String name) {
        int sum = 0;

        for (int i = 0; i < keyBytes.length; i++)
            sum += keyBytes[i];

        for (int i = 0; i < messageBytes.length; i++)
            sum += messageBytes[i];

        sum &= 0x7f;

        byte[] result = new byte[keyBytes.length];
        // A sum of 42 gives a 5-byte rotation here and a 2-bit rotation below; a sum of 3 gives no
        // byte rotation and 3 bits.
        int byteNum = sum / 8;

        if (byteNum > 0) {
            System.arraycopy(keyBytes, byteNum, result, 0, keyBytes.length - byteNum);
            System.arraycopy(keyBytes, 0, result, keyBytes.length - byteNum, byteNum);
        } else {
            System.arraycopy(keyBytes, 0, result, 0, keyBytes.length);
        }

        byteNum = sum % 8;
        final int bit2 = 8 - byteNum;

        // temp keeps the first byte so its high bits wrap into the last byte; with a 0-bit shift,
        // bit2 is 8 and the right shift adds nothing.
        int temp = result[0];

        for (int i = 0; i < result.length - 1; i++)
            result[i] = (byte) (((((short) result[i] & 0xff) << byteNum) | (((short) result[i + 1] & 0xff) >> bit2)) & 0xff);

        result[result.length - 1] = (byte) (((((short) result[result.length - 1] & 0xff) << byteNum) | (((short) temp & 0xff) >> bit2)) & 0xff);

        byte[] cnstKey = new byte[16];

        ByteUtils2.writeUInt8(cnstKey, 0, 0);
        ByteUtils2.writeUInt8(cnstKey, 1, name.length());
        ByteUtils2.fillBytes(cnstKey, (byte) 0, 2, 14);

        byte[] nameBytes = null;
        try {
            nameBytes = name.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException ex) {
        }

        if (nameBytes != null) {
            System.arraycopy(nameBytes, 0, cnstKey, 2, nameBytes.length <= 14 ? nameBytes.length : 14);
        }

        for (int i = 0; i < keyBytes.length; i++) {
            result[i] ^= messageBytes[i];     // xor with the message bytes

            result[i] ^= cnstKey[i];         // xor with the constant
        }

        byte[] retVal = new byte[16];
        System.arraycopy(result, 0, retVal, 0, retVal.length);

        return retVal;
    }

    /**
     * Returns a fixed 16-byte constant for 16-byte keys and a fixed 32-byte constant for any other
     * length; callers XOR it with the key to get the working key.
     */
    public static byte[] getDefaultKey(byte[] key) {
        if (key.length == 16) {
            return HexUtils2.hexToBytes("456E63204B657931456E63204B657932");
        }

        return HexUtils2.hexToBytes("52A05CEC7EE64568B2BB3B58303AE7E869D2089825BB426FA47FA83251B48711");
    }

    /**
     * Null input or a missing algorithm yields null.
     */
    public static byte[] sha256(byte[] input) {
        byte[] output = null;
        try {
            if (input != null) {
                MessageDigest hash = MessageDigest.getInstance("SHA-256");
                output = hash.digest(input);
            }
        } catch (Exception ex) {
        }

        return output;
    }

    // additionalSerialBytes serves as the feedback register and is updated in place
    public static byte[] xorStream(boolean skipFirstByte, byte[] accumulatedKey, byte[] additionalSerialBytes, byte[] rawData) {
        // With skipFirstByte, input of one byte or less is returned as the same array.
        if (skipFirstByte && rawData.length <= 1) {
            return rawData;
        }

        int offset = skipFirstByte ? 1 : 0;

        byte[] inputData = new byte[rawData.length];
        if (skipFirstByte) {
            inputData[0] = rawData[0];
        }

        byte[] masterKey = getDefaultKey(accumulatedKey);

        masterKey = ByteUtils2.xorBytes(accumulatedKey, masterKey);

        byte[] payloadData = skipFirstByte ? new byte[rawData.length - 1] : new byte[rawData.length];
        System.arraycopy(rawData, offset, payloadData, 0, payloadData.length);

        HexUtils2.bytesToHex(additionalSerialBytes);

        byte[] buffer = new byte[payloadData.length];

        int lastBlockSize = 8;
        // numBlocks is the index of the last 8-byte round: 20 bytes gives 2 (three rounds), 16
        // gives 1 (two rounds), and an empty payload gives -1, with no rounds and the register
        // unchanged.
        int numBlocks = payloadData.length / lastBlockSize;

        if (payloadData.length % 8 == 0) {
            numBlocks -= 1;
        }

        byte[] xorValue;
        int ptr = 0;

        for (int i = 0; i <= numBlocks; i++) {
            byte[] inData = new byte[additionalSerialBytes.length];
            System.arraycopy(additionalSerialBytes, 0, inData, 0, inData.length);

            xorValue = encryptAesBlock(masterKey, inData);

            for (int j = 0; j < 8; j++) {
                additionalSerialBytes[j] = xorValue[j + 8];

                ptr = (i * 8) + j;
                if (ptr < payloadData.length)
                    buffer[ptr] = additionalSerialBytes[j + 8] = (byte) (payloadData[ptr] ^ xorValue[j]);
                else
                    additionalSerialBytes[j + 8] = 0;

            }
        }

        System.arraycopy(buffer, 0, inputData, offset, payloadData.length);

        return inputData;
    }

    /**
     * Encrypts with the provider's default "AES" transformation and no IV, keeping only the first
     * data.length bytes of the output; any failure gives null.
     */
    public static byte[] encryptAesBlock(byte[] keyBytes, byte[] data) {
        byte[] encData = null;

        try {
            SecretKeySpec key = new SecretKeySpec(keyBytes, 0, keyBytes.length, "AES");
            Cipher cipher = Cipher.getInstance("AES");

            cipher.init(1, key);

            byte[] result = cipher.doFinal(data);

            encData = new byte[data.length];
            System.arraycopy(result, 0, encData, 0, encData.length);
        } catch (Exception ex) {
            encData = null;
        }

        return encData;
    }

    public static byte[] encryptCbcZeroPad(byte[] keyBytes, byte[] iv, byte[] data) {
        return aesCipher(keyBytes, iv, data, 1, "AES/CBC/ZeroBytePadding");
    }

    /**
     * opmode is a Cipher mode constant and instance a full transformation string; any exception,
     * such as a bad key length or NoPadding input that is not a whole number of blocks, gives
     * null.
     */
    public static byte[] aesCipher(byte[] keyBytes, byte[] initializationVector, byte[] payloadData, int opmode, String instance) {
        byte[] output = null;

        try {
            SecretKeySpec key = new SecretKeySpec(keyBytes, 0, keyBytes.length, "AES");
            IvParameterSpec iv = new IvParameterSpec(initializationVector, 0, initializationVector.length);

            Cipher cipher = Cipher.getInstance(instance);
            cipher.init(opmode, key, iv);

            output = cipher.doFinal(payloadData);

        } catch (Exception ex) {
            output = null;
        }

        return output;
    }

    /**
     * No padding is removed, so data must be a whole number of 16-byte blocks; failures give null.
     */
    public static byte[] aesEcbDecrypt(byte[] keyBytes, byte[] data) {
        byte[] output = null;

        try {
            SecretKeySpec key = new SecretKeySpec(keyBytes, 0, keyBytes.length, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(2, key);
            output = cipher.doFinal(data);
        } catch (Exception ex) {
            output = null;
        }

        return output;
    }

    /**
     * Gzips the UTF-8 text, encrypts it with AES-CBC and zero-byte padding, and returns Base64
     * without line breaks.
     */
    public static String compressAndEncrypt(byte[] keyBytes, byte[] iv, String data) {
        byte[] buffer = null;
        GZIPOutputStream gzipStream = null;
        ByteArrayOutputStream outStream = null;

        byte[] payload = null;
        try {
            payload = data != null ? data.getBytes("UTF-8") : null;
        } catch (Exception ex) {
        }

        try {
            outStream = new ByteArrayOutputStream();
            gzipStream = new GZIPOutputStream(new BufferedOutputStream(outStream));

            gzipStream.write(payload);
            // Closing the gzip stream writes its trailer and flushes the buffered stream, so the
            // bytes must be read only after this.
            IoUtils.closeQuietly(gzipStream);

            buffer = outStream.toByteArray();

        } catch (Exception ex) {
            SafeLog.lockForErrorLog();
        } finally {
            IoUtils.closeQuietly(gzipStream);
            IoUtils.closeQuietly(outStream);
        }

        buffer = encryptCbcZeroPad(keyBytes, iv, buffer);

        return android.util.Base64.encodeToString(buffer, android.util.Base64.NO_WRAP);
    }

    /**
     * Reverses compressAndEncrypt on raw ciphertext bytes: AES-CBC decrypt with no padding
     * removal, gunzip, then UTF-8 text. A decrypt or decompress failure leaves buffer null and
     * returns null.
     */
    public static String decryptAndDecompress(byte[] keyBytes, byte[] iv, byte[] data) {
        byte[] output = aesCipher(keyBytes, iv, data, 2, "AES/CBC/NoPadding");

        GZIPInputStream gzipStream = null;
        ByteArrayOutputStream outStream = null;
        ByteArrayInputStream inStream = null;

        byte[] buffer = null;
        try {
            outStream = new ByteArrayOutputStream();
            inStream = new ByteArrayInputStream(output);
            gzipStream = new GZIPInputStream(new BufferedInputStream(inStream));

            byte[] tmpBuffer = new byte[1024];
            int nRead = 0;

            // Reads in 1024-byte chunks until read returns -1; a zero-byte read simply loops
            // again.
            do {
                nRead = gzipStream.read(tmpBuffer, 0, tmpBuffer.length);

                if (nRead > 0) {
                    outStream.write(tmpBuffer, 0, nRead);
                }
            } while (nRead != -1);

            buffer = outStream.toByteArray();

        } catch (Exception ex) {
            SafeLog.lockForErrorLog();
        } finally {
            IoUtils.closeQuietly(gzipStream);
            IoUtils.closeQuietly(inStream);
            IoUtils.closeQuietly(outStream);
        }

        String dataStr = null;

        if (buffer != null) {

            Charset charset = StandardCharsets.UTF_8;
            int sz = buffer.length;

            ByteBuffer tmp = ByteBuffer.allocate(sz);
            for (int i = 0; i < sz; i++) {
                if (i < buffer.length && buffer[i] != 0) {
                    tmp.put(buffer[i]);
                } else {
                    break;
                }
            }

            dataStr = new String(tmp.array(), charset);
        }

        return dataStr;
    }

    /**
     * Pairs decoded bytes with a status code: decodePacket uses code 0 on success and null data
     * with a nonzero code on rejection.
     */
    public static final class DecodeResult {
        public final byte[] data;
        public final int code;

        public DecodeResult(byte[] data, int code) {
            this.data = data;
            this.code = code;
        }
    }
}
