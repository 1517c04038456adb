/*
 * Wraps a java.security EC public key behind the EccPublicKey interface. Instances come either
 * from an existing ECPublicKey or from an encoded point whose bytes 1 to 64 hold X and Y. They
 * expose the affine coordinates, a nested TLV value built from a curve entry plus X and Y, and
 * signature verification through java.security.Signature. The messages, algorithm name and hex
 * curve bytes are stored as packed int arrays and recovered at call time by decode, a 16-round
 * Feistel routine whose key words and round function are methods looked up through
 * ReflectionCache. The static initializer must fill decodeTable and cipherKey before any decode
 * call, and static counters kept modulo 128 choose between code paths.
 */
package com.assaabloy.seos.cipher.symmetric.impl;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.analytics.device.flush.FlushQueue.FlushTask;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.crypto.EccPublicKey;
import com.assaabloy.seos.access.crypto.EcdsaSignature;
import com.assaabloy.seos.access.crypto.InvalidSignatureException;
import com.assaabloy.seos.access.internal.channel.CoordinateEncoder;
import com.assaabloy.seos.access.internal.util.HexUtils;
import com.assaabloy.seos.codec.ErrorFactory;
import com.assaabloy.seos.tlv2.TlvBuilder;
import com.c.codec.CipherRounds;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

public final class EcPublicKeyImpl implements EccPublicKey {

    /**
     * Byte deltas read by decodeName; element 1 also seeds every name lookup in decode, so the
     * table must be filled by initDecodeTable before decode runs.
     */
    private static byte[] decodeTable = null;
    private static int decodeSeed = 0;
    /**
     * Packed key words for decode; each is passed through a reflectively resolved int-to-int
     * method before use, and the decoded words become the round subkeys, of which indexes 0 to 17
     * are read.
     */
    private static int[] cipherKey;
    // Rolling counters used by the string decoder and the public methods
    private static int decodeTick;
    private static int decodeTock;
    /**
     * Written only by the static initializer, where initTick ends as (1 + 9) % 128 = 10.
     */
    private static int initTick;
    private static int initTock;
    /**
     * Advanced by the public methods and shared by all instances, so the parity test in
     * uncompressedPoint depends on earlier calls on any instance.
     */
    private static int callTick;
    private static int callTock;

    /**
     * Set once in a constructor; coordinate reads and verification all use it.
     */
    private final ECPublicKey publicKey;

    static {
        // decodeTable comes first, since decode reads decodeTable[1] whenever a reflective method
        // is not yet cached.
        initDecodeTable();
        decodeTick = 0;
        decodeTock = 1;
        initTick = 0;
        initTock = 1;
        callTick = 0;
        callTock = 1;
        // decode reads cipherKey on every call, so it must exist before any method that decodes a
        // string.
        initCipherKey();
        ViewConfiguration.getKeyRepeatDelay();
        initTick = (initTock + 9) % 128;
    }

    public EcPublicKeyImpl(ECPublicKey publicKey) {
        this.publicKey = publicKey;
    }

    /**
     * An invalid point fails inside parsePublicKey with the error from
     * ErrorFactory.securityNotSatisfied, so no instance is created.
     */
    public EcPublicKeyImpl(byte[] encoded) {
        this.publicKey = parsePublicKey(encoded);
    }

    // Builds a reflective method name from the decode table
    private static String decodeName(byte indexSeed, byte valueSeed, short lengthSeed) {
        int lastIndex = lengthSeed * 4;
        int tableIndex = 4 - indexSeed * 2;
        byte[] table = decodeTable;
        int value = 115 - valueSeed;
        byte[] result = new byte[lastIndex + 1];
        int position;
        if (table == null) {
            value = lastIndex + value;
            tableIndex++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int next = position + 1;
            if (position == lastIndex) {
                return new String(result, 0);
            }
            value += table[tableIndex];
            tableIndex++;
            position = next;
        }
    }

    // Reads X and Y (32 bytes each) after the leading format byte of an uncompressed point
    public static ECPublicKey parsePublicKey(byte[] encoded) {
        // copyOfRange fills with zero bytes past the end of a shorter array, and throws when the
        // array is empty; the format byte at index 0 is not checked.
        byte[] Xarr = Arrays.copyOfRange(encoded, 1, 33);
        byte[] Yarr = Arrays.copyOfRange(encoded, 33, 65);

        // Signum 1 reads each 32-byte half as an unsigned big-endian number, so a leading byte of
        // 0x80 or more does not make the coordinate negative.
        BigInteger x = new BigInteger(1, Xarr);
        BigInteger y = new BigInteger(1, Yarr);

        ECPoint w = new ECPoint(x, y);

        ECPublicKey key;
        try {
            // The key factory and domain parameters both come from StringDecoder, so the point is
            // read on whatever parameters StringDecoder.curveSpec holds; a spec the factory
            // rejects raises InvalidKeySpecException.
            key = (ECPublicKey) StringDecoder.keyFactory.generatePublic(new ECPublicKeySpec(w, StringDecoder.curveSpec));
        } catch (InvalidKeySpecException e) {
            int[] encodedMessage = {};
            // Shifting right by 8 yields 0 for any value below 256, giving a 22-character message.
            int length = (ViewConfiguration.getTouchSlop() >> 8) + 22;
            Object[] decoded = new Object[1];
            decode(encodedMessage, length, decoded);
            // The caller sees the exception ErrorFactory builds, not the InvalidKeySpecException.
            throw ErrorFactory.securityNotSatisfied(((String) decoded[0]).intern());
        }
        callTick = (callTock + 83) % 128;
        return key;
    }

    /**
     * Public and replaces the array outright, so a later call changes the key every following
     * decode uses.
     */
    public static void initCipherKey() {
        cipherKey = new int[]{};
    }

    // Decodes an encoded string with a 16-round Feistel cipher; the result is stored in out[0]
    private static void decode(int[] encoded, int length, Object[] out) {
        try {
            CipherRounds state = new CipherRounds();
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            // key is decoded word by word, then a second decoded copy of cipherKey is taken;
            // subkeys is sized by the first and filled from the second.
            int[] key = EcPublicKeyImpl.cipherKey;
            Class<Integer> intType = int.class;
            Throwable failure;
            // Any Throwable from a reflective lookup or call is stored in failure and this
            // labelled block is left, so the code after it can unwrap and rethrow it.
            decoding: {
                if (key != null) {
                    int keyLength = key.length;
                    int[] decodedKey = new int[keyLength];
                    int index = 0;
                    while (index < keyLength) {
                        int tick = decodeTock + 27;
                        decodeTick = tick % 128;
                        if (tick % 2 != 0) {
                            int word = key[index];
                            int decodedWord;
                            try {
                                Object[] args = {word};
                                // A cached method is reused; otherwise it is resolved with a name
                                // from decodeName and seeds taken from decodeTable[1]. The three
                                // word-decoding sites share lookup key -630460601 and resolve key
                                // -2081340711.
                                Object method = ReflectionCache.lookup(-630460601);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    char nameKey = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                            + 34622);
                                    int nameOffset = 1053 - (byte) KeyEvent.getModifierMetaStateMask();
                                    int nameLength = 18 - View.resolveSize(0, 0);
                                    byte seedIndex = (byte) (decodeTable[1] + 1);
                                    byte seedValue = (byte) (seedIndex + 2);
                                    method = ReflectionCache.resolve(nameKey, nameOffset, nameLength, -2081340711, false,
                                            decodeName(seedIndex, seedValue, (byte) (seedValue - 2)),
                                            new Class[]{intType});
                                }
                                // invoke on a static method takes null as the receiver; a
                                // Throwable raised inside arrives wrapped in
                                // InvocationTargetException and is unwrapped by getCause at the
                                // end.
                                decodedWord = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            decodedKey[index] = decodedWord;
                            continue;
                        }
                        int word = key[index];
                        int decodedWord;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.lookup(-630460601);
                            if (method == null) {
                                char nameKey = (char) (34622 - TextUtils.indexOf("", "", 0));
                                int nameOffset = -16776162 - Color.rgb(0, 0, 0);
                                int nameLength = (ViewConfiguration.getScrollBarSize() >> 8) + 18;
                                byte seedIndex = (byte) (decodeTable[1] + 1);
                                byte seedValue = (byte) (seedIndex + 2);
                                method = ReflectionCache.resolve(nameKey, nameOffset, nameLength, -2081340711, false,
                                        decodeName(seedIndex, seedValue, (byte) (seedValue - 2)), new Class[]{intType});
                            }
                            decodedWord = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        decodedKey[index] = decodedWord;
                        index++;
                    }
                    key = decodedKey;
                }
                int keyLength = key.length;
                int[] subkeys = new int[keyLength];
                int[] keyCopy = EcPublicKeyImpl.cipherKey;
                if (keyCopy != null) {
                    int copyLength = keyCopy.length;
                    int[] decodedCopy = new int[copyLength];
                    for (int index = 0; index < copyLength; index++) {
                        int word = keyCopy[index];
                        int decodedWord;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.lookup(-630460601);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char nameKey = (char) (34623
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                int nameOffset = View.getDefaultSize(0, 0) + 1054;
                                int nameLength = Drawable.resolveOpacity(0, 0) + 18;
                                byte seedIndex = (byte) (decodeTable[1] + 1);
                                byte seedValue = (byte) (seedIndex + 2);
                                method = ReflectionCache.resolve(nameKey, nameOffset, nameLength, -2081340711, false,
                                        decodeName(seedIndex, seedValue, (byte) (seedValue - 2)), new Class[]{intType});
                            }
                            decodedWord = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        decodedCopy[index] = decodedWord;
                    }
                    keyCopy = decodedCopy;
                }
                // Copies keyLength words, so the second decoded copy must be at least as long as
                // the first; both are derived from the same cipherKey array.
                System.arraycopy(keyCopy, 0, subkeys, 0, keyLength);
                // state.index counts ints of encoded, not characters; each block reads ints p and
                // p+1 and writes four chars starting at p * 2.
                state.index = 0;
                decodeTick = (decodeTock + 23) % 128;
                blocks: while (true) {
                    int position = state.index;
                    if (position < encoded.length) {
                        decodeTock = (decodeTick + 17) % 128;
                        // Each int packs two chars, high 16 bits first, so two ints form a 64-bit
                        // block held in state.left and state.right; encoded is therefore expected
                        // to hold an even number of ints.
                        int packed = encoded[position];
                        char high0 = block[0] = (char) (packed >> 16);
                        char low0 = block[1] = (char) packed;
                        char high1 = block[2] = (char) (encoded[position + 1] >> 16);
                        position++;
                        char low1 = block[3] = (char) encoded[position];
                        // Because low0 is a char it never sign-extends, so (high0 << 16) + low0
                        // rebuilds the original int exactly.
                        state.left = (high0 << 16) + low0;
                        state.right = (high1 << 16) + low1;
                        // Paired with the call after the rounds, so the two calls bracket every
                        // block and each block's rounds see the order reverseKeys produces.
                        CipherRounds.reverseKeys(subkeys);
                        // Each round xors left with its subkey, passes it through
                        // CipherRounds.mixWord, and hands the result with state to the reflective
                        // round method; that Integer becomes the new right half while the old
                        // right becomes left.
                        for (int round = 0; round < 16; round++) {
                            int mixed = CipherRounds.mixWord(state.left ^= subkeys[round]);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.lookup(-1190968286);
                                if (method == null) {
                                    char nameKey = (char) (android.os.Process.myPid() >> 22);
                                    int nameOffset = 1391 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int nameLength = 27
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                    byte seedIndex = (byte) (decodeTable[1] + 1);
                                    byte seedValue = (byte) seedIndex;
                                    method = ReflectionCache.resolve(nameKey, nameOffset, nameLength, -526784068, false,
                                            decodeName(seedIndex, seedValue, (byte) seedValue),
                                            new Class[]{Object.class, intType, Object.class, Object.class});
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = roundResult;
                        }
                        // The swap after round 16 is undone, then right is xored with subkeys[16]
                        // and left with subkeys[17], so subkeys must hold at least 18 words.
                        int savedLeft = state.left;
                        int swappedLeft = state.left = state.right;
                        state.right = savedLeft;
                        int finalRight = savedLeft ^ subkeys[16];
                        state.right = finalRight;
                        int finalLeft = swappedLeft ^ subkeys[17];
                        state.left = finalLeft;
                        // >>> 16 takes the upper half without sign extension, so each char cast
                        // keeps exactly 16 bits.
                        block[0] = (char) (finalLeft >>> 16);
                        block[1] = (char) finalLeft;
                        block[2] = (char) (finalRight >>> 16);
                        block[3] = (char) finalRight;
                        CipherRounds.reverseKeys(subkeys);
                        int blockIndex = state.index;
                        chars[blockIndex * 2] = block[0];
                        chars[blockIndex * 2 + 1] = block[1];
                        chars[blockIndex * 2 + 2] = block[2];
                        chars[blockIndex * 2 + 3] = block[3];
                        // state.index is only zeroed and read in this method, so moving on to the
                        // next block rests on this reflective call; a failure here leaves the loop
                        // through failure.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.lookup(1249254046);
                            if (method == null) {
                                char nameKey = (char) (21877 - TextUtils.indexOf("", '0'));
                                int nameOffset = TextUtils.indexOf("", "") + 1712;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int nameLength = 21 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                byte seedIndex = (byte) (decodeTable[1] + 1);
                                byte seedValue = (byte) (seedIndex + 3);
                                method = ReflectionCache.resolve(nameKey, nameOffset, nameLength, 334280448, false,
                                        decodeName(seedIndex, seedValue, (byte) (seedValue - 3)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first length chars are kept, so padding past the message in the
                    // last block is dropped; a length above encoded.length * 2 throws.
                    String text = new String(chars, 0, length);
                    int tick = decodeTick + 67;
                    decodeTock = tick % 128;
                    if (tick % 2 == 0) {
                        int trap = 37 / 0;
                        out[0] = text;
                        return;
                    }
                    out[0] = text;
                    return;
                }
            }
            // getCause unwraps the InvocationTargetException from Method.invoke, so callers see
            // the exception raised inside the resolved method.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables escape a method that declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Public and replaces the table outright, so a later call changes every name decodeName builds
     * afterwards.
     */
    public static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeSeed = 111;
    }

    /**
     * Always throws; the coordinates are reachable only through getX, getY or uncompressedPoint.
     * MeasureSpec.getSize(0) is 0, so the message is 26 characters.
     */
    @Override
    public final byte[] getQ() {
        int[] encodedMessage = {};
        int length = View.MeasureSpec.getSize(0) + 26;
        Object[] decoded = new Object[1];
        decode(encodedMessage, length, decoded);
        String message = ((String) decoded[0]).intern();
        throw new UnsupportedOperationException(message);
    }

    /**
     * Encodes the affine X of the wrapped key through CoordinateEncoder; the counter updates
     * around it shift the parity uncompressedPoint tests next.
     */
    @Override
    public final byte[] getX() {
        callTock = (callTick + 63) % 128;
        byte[] x = CoordinateEncoder.encode(publicKey.getW().getAffineX());
        callTick = (callTock + 95) % 128;
        return x;
    }

    /**
     * Same as getX for the affine Y, with its own counter updates.
     */
    @Override
    public final byte[] getY() {
        callTick = (callTock + 65) % 128;
        byte[] y = CoordinateEncoder.encode(publicKey.getW().getAffineY());
        int tick = callTick + 41;
        callTock = tick % 128;
        if (tick % 2 == 0) {
            throw null;
        }
        return y;
    }

    /**
     * Builds a nested TLV value: a curve entry from TlvBuilder.tag() and hex bytes decoded from
     * encodedOid, then a level holding that builder and getX(), then one holding that level and
     * getY(); encoding the outer builder gives the returned bytes. Both parity branches build the
     * same structure and differ only in how the decoded length is computed.
     */
    @Override
    public final byte[] uncompressedPoint() {
        int tick = callTick + 19;
        callTock = tick % 128;
        Object encoded;
        if (tick % 2 == 0) {
            Object[] withY = new Object[2];
            Object[] withX = new Object[2];
            Object[] curve = new Object[2];
            curve[0] = TlvBuilder.tag();
            int[] encodedOid = {325629984, -1844521683};
            int oidLength = 1 << TextUtils.lastIndexOf("", '\u001e', 0);
            Object[] decoded = new Object[1];
            decode(encodedOid, oidLength, decoded);
            curve[1] = HexUtils.toBytes(((String) decoded[0]).intern());
            // Each dispatch call takes four FlushTask.nextValue() results plus the fixed constants
            // 1237765998 and -1237765996, drawn in exactly this order.
            int curveFirst = FlushTask.nextValue();
            int curveSecond = FlushTask.nextValue();
            int curveThird = FlushTask.nextValue();
            withX[0] = (TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.nextValue(), curveSecond, curve, curveFirst,
                    -1237765996, curveThird);
            // getX and getY also advance the shared counters, so they run between the builder
            // steps in this order.
            withX[1] = getX();
            int xFirst = FlushTask.nextValue();
            int xSecond = FlushTask.nextValue();
            int xThird = FlushTask.nextValue();
            withY[0] = (TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.nextValue(), xSecond, withX, xFirst,
                    -1237765996, xThird);
            withY[1] = getY();
            int yFirst = FlushTask.nextValue();
            int ySecond = FlushTask.nextValue();
            int yThird = FlushTask.nextValue();
            encoded = TlvBuilder.dispatch(1237765998, FlushTask.nextValue(), ySecond, withY, yFirst, -1237765996, yThird);
        } else {
            Object[] withY = new Object[2];
            Object[] withX = new Object[2];
            Object[] curve = new Object[2];
            curve[0] = TlvBuilder.tag();
            int[] encodedOid = {325629984, -1844521683};
            int oidLength = 1 - TextUtils.lastIndexOf("", '0', 0);
            Object[] decoded = new Object[1];
            decode(encodedOid, oidLength, decoded);
            curve[1] = HexUtils.toBytes(((String) decoded[0]).intern());
            int curveFirst = FlushTask.nextValue();
            int curveSecond = FlushTask.nextValue();
            int curveThird = FlushTask.nextValue();
            withX[0] = (TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.nextValue(), curveSecond, curve, curveFirst,
                    -1237765996, curveThird);
            withX[1] = getX();
            int xFirst = FlushTask.nextValue();
            int xSecond = FlushTask.nextValue();
            int xThird = FlushTask.nextValue();
            withY[0] = (TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.nextValue(), xSecond, withX, xFirst,
                    -1237765996, xThird);
            withY[1] = getY();
            int yFirst = FlushTask.nextValue();
            int ySecond = FlushTask.nextValue();
            int yThird = FlushTask.nextValue();
            encoded = TlvBuilder.dispatch(1237765998, FlushTask.nextValue(), ySecond, withY, yFirst, -1237765996, yThird);
        }
        // Serializes the outermost builder, which holds the Y level wrapping the X level wrapping
        // the curve entry.
        byte[] point = ((TlvBuilder) encoded).encode();
        int nextTick = callTock + 63;
        callTick = nextTick % 128;
        if (nextTick % 2 != 0) {
            throw null;
        }
        return point;
    }

    /**
     * Creates a Signature for the decoded algorithm name, feeds payload, and checks the ASN.1 form
     * of the signature. A false result, a SignatureException or an InvalidKeyException all end as
     * InvalidSignatureException, while a missing algorithm becomes UnsupportedOperationException.
     */
    @Override
    public final void verify(byte[] payload, EcdsaSignature signature) throws InvalidSignatureException {
        callTock = (callTick + 93) % 128;
        try {
            int[] encodedAlgorithm = {};
            int length = 14 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] decoded = new Object[1];
            decode(encodedAlgorithm, length, decoded);
            Signature s = Signature.getInstance(((String) decoded[0]).intern());
            s.initVerify(publicKey);
            s.update(payload);
            // A false result is turned into SignatureException so it reaches the same handler
            // below as a malformed signature.
            if (!s.verify(signature.encodeAsn1())) {
                throw new SignatureException();
            }
        } catch (NoSuchAlgorithmException e) {
            int[] encodedMessage = {};
            int length = 40 - View.resolveSizeAndState(0, 0, 0);
            Object[] decoded = new Object[1];
            decode(encodedMessage, length, decoded);
            String message = ((String) decoded[0]).intern();
            throw new UnsupportedOperationException(message);
        } catch (InvalidKeyException e) {
            int[] encodedMessage = {};
            // myPid() >> 22 is 0 for any process id below 4194304, giving an 18-character message.
            int length = 18 - (android.os.Process.myPid() >> 22);
            Object[] decoded = new Object[1];
            decode(encodedMessage, length, decoded);
            String message = ((String) decoded[0]).intern();
            throw new InvalidSignatureException(message);
        } catch (SignatureException e) {
            int[] encodedMessage = {};
            int length = View.resolveSizeAndState(0, 0, 0) + 17;
            Object[] decoded = new Object[1];
            decode(encodedMessage, length, decoded);
            String message = ((String) decoded[0]).intern();
            throw new InvalidSignatureException(message);
        }
        callTick = (callTock + 69) % 128;
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown without a throws
     * clause; the RuntimeException return type only lets callers write throw rethrow(x), and the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
