/*
 * Converts raw elliptic-curve material on the secp256r1 curve into Java key objects, and reshapes
 * a raw 64-byte signature into DER form. The key builders read big-endian unsigned integers (a
 * private scalar, or the X and Y halves of a public point) and turn every exception into a null
 * result. toDerSignature splits the signature into r and s and passes each through
 * toMinimalInteger to get DER's two's-complement integer encoding. It then writes a SEQUENCE
 * holding the two INTEGERs.
 */
package com.brivono.fs.trframework;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;

abstract class EcKeys {
    public static PrivateKey toPrivateKey(byte[] keyBytes) {
        if (keyBytes == null) return null;

        try {
            // Get keyFactory for ECC
            KeyFactory keyFactory = KeyFactory.getInstance ("EC");

            if(keyFactory == null) return null;

            AlgorithmParameters algorithmParameters = AlgorithmParameters.getInstance ("EC");

            algorithmParameters.init (new ECGenParameterSpec ("secp256r1"));

            ECParameterSpec ecParameterSpec = algorithmParameters.getParameterSpec (ECParameterSpec.class);

            // Reconstruct PrivateKey object
            BigInteger big = new BigInteger(1, keyBytes);

            ECPrivateKeySpec privateKeySpec = new ECPrivateKeySpec (big, ecParameterSpec);

            return keyFactory.generatePrivate (privateKeySpec);
        }
        catch(Exception razz) {
            return null;
        }
    }

    public static PublicKey toPublicKey(byte[] keyBytes) {
        if (keyBytes == null) return null;

        try {
            KeyFactory keyFactory = KeyFactory.getInstance("EC");

            if(keyFactory == null) return null;

            // The key is the bare X coordinate followed by Y, with no leading format byte. A
            // 64-byte key splits into a 32-byte X and a 32-byte Y; an odd length cannot be split
            // and yields null.
            if ((keyBytes.length % 2) != 0) return null;

            int halfLength = keyBytes.length / 2;

            byte[] xBytes = new byte[halfLength];
            byte[] yBytes = new byte[halfLength];

            System.arraycopy(keyBytes, 0, xBytes, 0, halfLength);
            System.arraycopy(keyBytes, halfLength, yBytes, 0, halfLength);

            ECPoint ecPoint = new ECPoint(new BigInteger(1, xBytes), new BigInteger(1, yBytes));

            AlgorithmParameters algorithmParameters = AlgorithmParameters.getInstance("EC");
            algorithmParameters.init(new ECGenParameterSpec("secp256r1"));

            ECParameterSpec ecParameterSpec = algorithmParameters.getParameterSpec(ECParameterSpec.class);
            ECPublicKeySpec publicKeySpec = new ECPublicKeySpec (ecPoint, ecParameterSpec);

            return keyFactory.generatePublic(publicKeySpec);
        }
        catch (Exception e) {
            return null;
        }
    }

    @SuppressWarnings("ForLoopReplaceableByForEach")
    public static byte[] toMinimalInteger(byte[] bytes) {
        // trimFront first serves as a scan index to find the first nonzero byte. negv records
        // whether that byte has its top bit (128) set, which DER would read as a negative sign.
        int trimFront;

        boolean negv = false;

        for (trimFront = 0; trimFront < bytes.length; ++trimFront) {
            if (bytes[trimFront] != 0) {
                negv = ByteUtils2.hasFlag(bytes[trimFront], 128);
                break;
            }
        }

        // A leading zero is prepended only when the very first byte is nonzero with its top bit
        // set, e.g. {0x80, 0x01} becomes {0x00, 0x80, 0x01}. If the first byte is 0 and the first
        // nonzero byte has its top bit set, neither branch matches and the input is returned
        // unchanged.
        if (negv && bytes[0] != 0) {
            byte[] padded = new byte[bytes.length + 1];
            padded[0] = 0;
            System.arraycopy(bytes, 0, padded, 1, bytes.length);
            return padded;
        } else if (!negv && bytes[0] == 0) {
            // Leading zeros are stripped when the first nonzero byte is below 0x80, e.g. {0x00,
            // 0x00, 0x7F} becomes {0x7F}.
            for (trimFront = 0; trimFront < bytes.length; ++trimFront) {
                if (bytes[trimFront] != 0) {
                    break;
                }
            }
            // all zero bytes: keep the whole array
            if (trimFront >= bytes.length) {
                trimFront = 0;
            }
            byte[] trimmed = new byte[bytes.length - trimFront];
            System.arraycopy(bytes, trimFront, trimmed, 0, trimmed.length);
            return trimmed;
        } else {
            return bytes;
        }
    }

    //don't mess with legibility
    //@formatter:off
    public static byte[] toDerSignature(byte[] signature) {
        try {
            if (signature == null || signature.length != 64) return null;

            byte[] r = new byte[32]; System.arraycopy(signature, 0, r, 0, 32);
            byte[] s = new byte[32]; System.arraycopy(signature, 32, s, 0, 32);

            r = toMinimalInteger(r);
            s = toMinimalInteger(s);

            byte sequenceIdentifier = 0x30;
            byte integerIdentifier  = 0x02;
            byte lenR               = (byte)r.length;
            byte lenS               = (byte)s.length;
            // r and s each end up at most 33 bytes, so the sequence body is at most 4 + 33 + 33 =
            // 70 and fits in a single length byte. Example: a 32-byte r with a clear top bit and
            // an s padded to 33 bytes give lenSeq 69 and a 71-byte result.
            byte lenSeq             = (byte)(4 + lenR + lenS);

            // The layout is 0x30, lenSeq, 0x02, lenR, r, 0x02, lenS, s; the two leading bytes are
            // not counted in lenSeq.
            byte[] result = new byte[2 + lenSeq];
            ByteUtils2.writeUInt8(result, 0, sequenceIdentifier);
            ByteUtils2.writeUInt8(result, 1, lenSeq);
            ByteUtils2.writeUInt8(result, 2, integerIdentifier);
            ByteUtils2.writeUInt8(result, 3, lenR);
            System.arraycopy(r, 0, result, 4, r.length);
            ByteUtils2.writeUInt8(result, 4 + r.length, integerIdentifier);
            ByteUtils2.writeUInt8(result, 5 + r.length, lenS);
            System.arraycopy(s, 0, result, 6 + r.length, s.length);
            return result;
        }
        catch (Exception razz) {
            return null;
        }
    }
    //@formatter:on
}
