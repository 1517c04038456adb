/*
 * Wraps a JCA private key to export its EC scalar, sign data with ECDSA, and derive AES-128 keys
 * from an ECDH exchange. deriveKeys calls computeSharedSecret, hashes the secret together with
 * SALT, and feeds the truncated digest into a NIST SP 800-108 derivation once per requested key
 * id, collecting the results in a map. Algorithm names and error messages come from decodeString,
 * which reads nameTable and stringKey. The static initializer sets both before it calls
 * decodeString, so every later call finds them ready. The static counters such as flowState are
 * shared by all instances; each method steps them and some branches test their parity.
 */
package com.assaabloy.seos.cipher.symmetric.impl;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.assaabloy.mobilekeys.api.analytics.device2.FlushTask;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.crypto.EccPrivateKey;
import com.assaabloy.seos.access.crypto.EcdsaSignature;
import com.assaabloy.seos.access.crypto.EncryptionAlgorithm;
import com.assaabloy.seos.access.crypto.SymmetricKey;
import com.assaabloy.seos.access.internal.channel.CoordinateEncoder;
import com.assaabloy.seos.access.internal.util.HexUtils;
import com.assaabloy.seos.codec.ErrorFactory;
import com.assaabloy.seos.tlv2.TlvBuilder;
import com.c.codec.BitPermuter;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyAgreement;

/**
 * Implementation of EccPrivateKey backed by a JCA {@link PrivateKey}.
 */
public final class EcPrivateKeyWrapper implements EccPrivateKey {

    /**
     * Bytes hashed after the ECDH secret in deriveKeys; filled in the static initializer from a
     * hex string produced by decodeString.
     */
    private static final byte[] SALT;
    /**
     * Throws any Throwable, checked ones included, without declaring it, through an unchecked cast
     * to the inferred T; the RuntimeException return type lets callers write throw rethrow(...) so
     * the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    /**
     * Used as given for key agreement and signing; getBytes can export it only when it is an
     * ECPrivateKey.
     */
    private final PrivateKey privateKey;

    /**
     * Read by buildName during reflective lookups in decodeString; set by initNameTable.
     */
    private static byte[] nameTable;

    private static int nameTableSeed;

    /**
     * Counter pairs kept in 0..127 by % 128; methods step them by fixed amounts, and some branches
     * depend on whether the stepped value is odd or even.
     */
    private static int decodeState;

    private static int decodeStateNext;

    private static int initState;

    private static int initStateNext;

    private static int flowState;

    private static int flowStateNext;

    /**
     * XOR-ed with a fixed constant before BitPermuter.decode, and passed unchanged as the third
     * argument of each per-character reflective call in decodeString.
     */
    private static long stringKey;

    /**
     * Eleven zero bytes written at the front of every per-key derivation input in deriveKeys.
     */
    private static final byte[] ZERO_PADDING;

    /**
     * Read as a big-endian 16-bit value, 0x00 0x80 is 128, the bit length of an AES-128 key.
     */
    private static final byte[] OUTPUT_LENGTH;

    static {
        // nameTable and stringKey must be set before the decodeString call below, which reads
        // both.
        initNameTable();
        decodeState = 0;
        decodeStateNext = 1;
        initState = 0;
        initStateNext = 1;
        flowState = 0;
        flowStateNext = 1;
        initStringKey();
        Process.myPid();
        // An all-zero measure spec is UNSPECIFIED, so resolveSize returns the given size 0 and the
        // offset is 1.
        int offset = View.resolveSize(0, 0) + 1;
        Object[] out = new Object[1];
        decodeString("", offset, out);
        SALT = HexUtils.toBytes(((String) out[0]).intern());
        ZERO_PADDING = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        OUTPUT_LENGTH = new byte[]{0, -128};
        initState = (initStateNext + 53) % 128;
    }

    /**
     * Builds a reflective member name from the name table.
     */
    private static String buildName(short length, int base, short start) {
        // index is incremented before each table read, so the first byte used is at 4 - start * 4.
        int index = 3 - start * 4;
        byte[] table = nameTable;
        int value = 122 - base * 57;
        int last = length * 2;
        // The result holds length * 2 + 1 bytes; length 0 gives a single byte.
        byte[] result = new byte[last + 1];
        int position;
        if (table == null) {
            position = 0;
            value += -last;
        } else {
            position = 0;
        }
        // Writes the running value and stops once position reaches last; otherwise it subtracts
        // the next table byte. Example: length 0, base 1 gives value 122 - 57 = 65, written once,
        // then the method returns.
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor with hibyte 0 turns each byte into a char from its low
                // eight bits, 0..255.
                return new String(result, 0);
            }
            position++;
            value += -table[index];
        }
    }

    public EcPrivateKeyWrapper(PrivateKey privateKey) {
        this.privateKey = privateKey;
    }

    /**
     * Signum 1 reads keyBytes as an unsigned big-endian scalar, so a leading 0x80 byte still gives
     * a positive S; the curve parameters come from EcCurve.
     */
    public EcPrivateKeyWrapper(byte[] keyBytes) {
        try {
            this.privateKey = EcCurve.keyFactory.generatePrivate(new ECPrivateKeySpec(new BigInteger(1, keyBytes), EcCurve.parameterSpec));
        } catch (InvalidKeySpecException exception) {
            // getMinVolume returns 0.0, so the offset passed to decodeString is 1.
            float minVolume = AudioTrack.getMinVolume();
            int offset = 1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            decodeString("", offset, out);
            throw ErrorFactory.securityNotSatisfied(((String) out[0]).intern());
        }
    }

    public static void initNameTable() {
        nameTable = new byte[]{};
        nameTableSeed = 39;
    }

    public static void initStringKey() {
        stringKey = 4876674519684641461L;
    }

    /**
     * Decodes an obfuscated string constant into out[0].
     */
    private static void decodeString(String encoded, int offset, Object[] out) {
        try {
            int state = (decodeState + 111) % 128;
            decodeStateNext = state;
            Object source;
            // A null input is passed on as null rather than converted.
            if (encoded != null) {
                state += 67;
                decodeState = state % 128;
                if (state % 2 != 0) {
                    encoded.toCharArray();
                    throw null;
                }
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            BitPermuter bitPermuter = new BitPermuter();
            // The first four decoded chars act as a header: the loop starts at index 4, and the
            // final string skips them.
            char[] chars = BitPermuter.decode(stringKey ^ 0xda40ad9ce5062414L, input, offset);
            bitPermuter.startIndex = 4;
            while (true) {
                int index = bitPermuter.startIndex;
                if (index >= chars.length) {
                    break;
                }
                decodeState = (decodeStateNext + 103) % 128;
                int position = bitPermuter.endIndex = index - 4;
                // index % 4 cycles through 0..3, so each char is mixed with one of the four header
                // chars in turn.
                long mixed = chars[index] ^ chars[index % 4];
                long positionValue = position;
                long key = stringKey;
                Throwable failure;
                call: {
                    char decoded;
                    try {
                        Object[] arguments = new Object[3];
                        arguments[2] = key;
                        arguments[1] = positionValue;
                        arguments[0] = mixed;
                        // The per-character routine is looked up by id in ReflectionCache. On a
                        // miss it is resolved by a name from buildName and three long parameters,
                        // then invoked statically with (mixed, position, key) to return the
                        // decoded char.
                        Object method = ReflectionCache.get(-452635307);
                        if (method == null) {
                            char seed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int nameOffset = TextUtils.indexOf("", "") + 1869;
                            int nameLength = (ViewConfiguration.getTapTimeout() >> 16) + 20;
                            byte zero = (byte) 0;
                            byte base = (byte) zero;
                            String name = buildName(zero, base, (byte) base);
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = ReflectionCache.resolve(seed, nameOffset, nameLength, -1130366773, false, name, parameterTypes);
                        }
                        decoded = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break call;
                    }
                    chars[index] = decoded;
                    // The loop only moves forward through this call, because nothing else shown
                    // changes bitPermuter.startIndex after it is set to 4.
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = bitPermuter;
                        arguments[0] = bitPermuter;
                        Object method = ReflectionCache.get(-232675929);
                        if (method == null) {
                            char seed = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 17149);
                            int nameOffset = 1179 - Color.argb(0, 0, 0, 0);
                            int nameLength = 19 - KeyEvent.keyCodeFromString("");
                            byte zero = (byte) 0;
                            byte base = (byte) (zero + 1);
                            method = ReflectionCache.resolve(seed, nameOffset, nameLength, -1413806023, false, buildName(zero, base, (byte) (base - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, arguments);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // Reflective failures usually wrap the real exception, so the cause is thrown when
                // there is one and the failure itself otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // Lets checked exceptions from the reflective path leave decodeString, which declares
            // none.
            throw rethrow(thrown);
        }
    }

    private byte[] computeSharedSecret(byte[] publicKeyBytes) {
        flowState = (flowStateNext + 23) % 128;
        // The encoded point is parsed before any agreement work starts, so a malformed key fails
        // there.
        ECPublicKey parsePublicKey = EcPublicKeyImpl.parsePublicKey(publicKeyBytes);
        byte[] generateSecret;
        try {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // Time since boot is positive on a running device, giving offset 1.
            int offset = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
            Object[] out = new Object[1];
            decodeString("", offset, out);
            KeyAgreement instance = KeyAgreement.getInstance(((String) out[0]).intern());
            // init must come before doPhase. Two-party ECDH has one phase, so lastPhase is true
            // and generateSecret can follow directly.
            instance.init(this.privateKey);
            instance.doPhase(parsePublicKey, true);
            generateSecret = instance.generateSecret();
        } catch (NoSuchAlgorithmException e) {
            StringBuilder sb = new StringBuilder();
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1;
            Object[] out = new Object[1];
            decodeString("", offset, out);
            sb.append(((String) out[0]).intern());
            sb.append(e.getMessage());
            throw new UnsupportedOperationException(sb.toString());
        } catch (InvalidKeyException exception) {
            int offset = -TextUtils.lastIndexOf("", '0');
            Object[] out = new Object[1];
            decodeString("", offset, out);
            throw ErrorFactory.securityNotSatisfied(((String) out[0]).intern());
        }
        int next = flowState + 41;
        flowStateNext = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return generateSecret;
    }

    @Override
    public final byte[] getBytes() {
        int state = flowStateNext;
        int next = state + 55;
        flowState = next % 128;
        ecKey: {
            if (next % 2 != 0) {
                boolean isEcKey = this.privateKey instanceof ECPrivateKey;
                int trap = 95 / 0;
                if (!isEcKey) {
                    break ecKey;
                }
            } else if (!(this.privateKey instanceof ECPrivateKey)) {
                break ecKey;
            }
            state += 73;
            flowState = state % 128;
            if (state % 2 != 0) {
                // The exported value is the private scalar S, encoded by CoordinateEncoder.
                CoordinateEncoder.encode(((ECPrivateKey) this.privateKey).getS());
                throw null;
            }
            return CoordinateEncoder.encode(((ECPrivateKey) this.privateKey).getS());
        }
        // Reached when the wrapped key is not an ECPrivateKey, so no scalar can be read.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int offset = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
        Object[] out = new Object[1];
        decodeString("", offset, out);
        throw new IllegalStateException(((String) out[0]).intern());
    }

    @Override
    public final Map<Byte, SymmetricKey> deriveKeys(byte[] publicKey, byte[] derivationData, byte... keyIds) {
        try {
            // ECDH runs first; any failure from computeSharedSecret reaches the caller unchanged.
            byte[] sharedSecret = computeSharedSecret(publicKey);
            int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
            Object[] out = new Object[1];
            decodeString("", offset, out);
            MessageDigest instance = MessageDigest.getInstance(((String) out[0]).intern());
            // The digest covers the shared secret followed by SALT; swapping the two updates would
            // change every derived key.
            instance.update(sharedSecret);
            instance.update(SALT);
            // Arrays.copyOf truncates the digest, or zero-pads it if shorter, to AES_128.keySize()
            // bytes to form the master key used by the derivation.
            SymmetricKeyCipher symmetricKeyCipher = new SymmetricKeyCipher(EncryptionAlgorithm.AES_128, Arrays.copyOf(instance.digest(), EncryptionAlgorithm.AES_128.keySize()));
            // Empty keyIds yields an empty map after the ECDH and hash work; a repeated id
            // replaces the earlier entry.
            HashMap hashMap = new HashMap();
            flowStateNext = (flowState + 59) % 128;
            for (byte keyId : keyIds) {
                flowStateNext = (flowState + 21) % 128;
                Object[] dataArgs = new Object[2];
                // headerArgs pairs a new builder with ZERO_PADDING. The builder returned by invoke
                // then gets keyId and a zero byte, and is paired with OUTPUT_LENGTH for the second
                // invoke.
                Object[] headerArgs = {TlvBuilder.newBuilder(), ZERO_PADDING};
                int first = FlushTask.Counter.value();
                int second = FlushTask.Counter.value();
                int third = FlushTask.Counter.value();
                dataArgs[0] = ((TlvBuilder) TlvBuilder.invoke(1237765998, FlushTask.Counter.value(), second, headerArgs, first,
                        -1237765996, third)).writeByte(keyId).writeByte((byte) 0);
                dataArgs[1] = OUTPUT_LENGTH;
                int dataFirst = FlushTask.Counter.value();
                int dataSecond = FlushTask.Counter.value();
                int dataThird = FlushTask.Counter.value();
                // Each key uses the assembled bytes, the fixed value 1 and the caller's
                // derivationData, so only keyId varies between keys.
                SymmetricKey deriveNIST_800_108 = symmetricKeyCipher.deriveNIST_800_108(((TlvBuilder) TlvBuilder.invoke(1237765998,
                        FlushTask.Counter.value(), dataSecond, dataArgs, dataFirst, -1237765996, dataThird)).toByteArray(), 1, derivationData);
                hashMap.put(keyId, deriveNIST_800_108);
            }
            return hashMap;
        } catch (NoSuchAlgorithmException e) {
            StringBuilder sb = new StringBuilder();
            // Color.red(0) is 0, so the offset is 1.
            int offset = Color.red(0) + 1;
            Object[] out = new Object[1];
            decodeString("", offset, out);
            sb.append(((String) out[0]).intern());
            sb.append(e.getMessage());
            throw new UnsupportedOperationException(sb.toString());
        }
    }

    @Override
    public final EcdsaSignature sign(byte[] data) {
        int next = flowState + 91;
        flowStateNext = next % 128;
        int branch = next % 2;
        try {
            // Both branches run the same sequence: get the Signature, initSign with the wrapped
            // key, update with all of data, then sign.
            if (branch == 0) {
                // For an int, >>> 67 shifts by 67 & 31 = 3 bits.
                int offset = (ViewConfiguration.getDoubleTapTimeout() >>> 67) + 1;
                Object[] out = new Object[1];
                decodeString("", offset, out);
                Signature instance = Signature.getInstance(((String) out[0]).intern());
                instance.initSign(this.privateKey);
                instance.update(data);
                // The provider returns a DER-encoded ASN.1 signature, which decodeAsn1 turns into
                // an EcdsaSignature.
                return EcdsaSignature.decodeAsn1(instance.sign());
            }
            int doubleTapTimeout = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
            Object[] out = new Object[1];
            decodeString("", doubleTapTimeout, out);
            Signature instance = Signature.getInstance(((String) out[0]).intern());
            instance.initSign(this.privateKey);
            instance.update(data);
            return EcdsaSignature.decodeAsn1(instance.sign());
        } catch (NoSuchAlgorithmException exception) {
            // Process ids stay below 2^22, so the shift gives 0 and the offset is 1.
            int pid = 1 - (Process.myPid() >> 22);
            Object[] out = new Object[1];
            decodeString("", pid, out);
            throw new UnsupportedOperationException(((String) out[0]).intern());
        } catch (InvalidKeyException exception) {
            int fadingEdgeLength = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] out = new Object[1];
            decodeString("", fadingEdgeLength, out);
            throw ErrorFactory.securityNotSatisfied(((String) out[0]).intern());
        } catch (SignatureException exception) {
            // A SignatureException is also mapped to a security-condition error, like an invalid
            // key.
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int offset = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
            Object[] out = new Object[1];
            decodeString("", offset, out);
            throw ErrorFactory.securityNotSatisfied(((String) out[0]).intern());
        }
    }
}
