/*
 * Answers one step of an authenticated key exchange, and picks the step from the tags present in
 * the deriver's data. On the public-key step, the profile's key pair and the received value are
 * stored in the session buffer, and the own public key is sent back under the same tag. On the
 * cryptogram step, that stored key pair and buffered data are loaded, and a keyset is looked up
 * and checked. A derived key then decrypts and verifies the cryptogram before key agreement runs.
 * Unknown input, missing stored state or a failed check raises an error whose message comes from
 * the private decoder. The static counters are rewritten along each path, but no branch in this
 * file depends on them.
 */
package com.assaabloy.seos.ake;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.mobilekeys.api.internal.statistics.sampling.Sampler;
import com.assaabloy.seos.access.SessionParameters;
import com.assaabloy.seos.access.crypto.EccKeyPair;
import com.assaabloy.seos.access.crypto.InvalidSignatureException;
import com.assaabloy.seos.access.crypto.SymmetricKey;
import com.assaabloy.seos.access.domain.AkeKeysetObject;
import com.assaabloy.seos.access.domain.KeyNumber;
import com.assaabloy.seos.access.domain.SeosTag;
import com.assaabloy.seos.access.internal.channel.KeyDeriver;
import com.assaabloy.seos.apdu.session.ApduExchange;
import com.assaabloy.seos.apdu.session.ApduResponse;
import com.assaabloy.seos.codec.ByteArrays;
import com.assaabloy.seos.codec.ErrorFactory;
import com.assaabloy.seos.codec.KeysetAccessChecker;
import com.assaabloy.seos.codec.Result2;
import com.assaabloy.seos.session.KeysetLookup;
import com.assaabloy.seos.session.SecureChannel;
import com.assaabloy.seos.session.SessionBuffer;
import com.c.codec.TripleIndex;

import java.lang.reflect.Method;

public final class AkeCommand2 implements CommandFactory {

    /**
     * Key slot under which processSession stores the key pair and processChallenge looks up and
     * checks the keyset.
     */
    private final KeyNumber keyNumber;
    /**
     * Passed unchanged to storeKeyPair, to the keyset access check and to performKeyAgreement.
     */
    private final boolean secure;
    /**
     * Tagged input data: its tags choose the step, and it supplies the received public-key value
     * and the cryptogram.
     */
    private final KeyDeriver deriver;
    /**
     * Forwarded to HandshakeState.create, where it shapes how the decrypted cryptogram is
     * verified.
     */
    private final boolean verifyOnly;
    /**
     * Byte table that decodeString walks; it is set by initDecodeTables from the static
     * initializer, before any string is built.
     */
    private static byte[] decodeTable = (byte[]) null;
    private static int decodeBase = 0;
    private static int decodeStep;
    private static int decodeMark;
    private static int flowState;
    private static int flowSeed;
    /**
     * Passed as the second int argument to the reflectively resolved per-character method in
     * decode.
     */
    private static int charKey;

    static {
        // The table must be filled before the counters are seeded, because decodeString reads it
        // and decodeString is reached from decode.
        initDecodeTables();
        decodeStep = 0;
        decodeMark = 1;
        flowState = 0;
        flowSeed = 1;
        charKey = -1023632133;
    }

    /**
     * Builds a string of lengthSeed*3+1 bytes: the first byte comes from valueSeed, and each later
     * byte adds the next table entry, starting at indexSeed*2+4, to the running value. The bytes
     * become chars through the String(byte[], int) constructor with high byte 0, so each char is 0
     * to 255.
     */
    private static String decodeString(byte indexSeed, short valueSeed, byte lengthSeed)
    {
        int length = lengthSeed * 3;
        byte[] table = AkeCommand2.decodeTable;
        int pos = -1;
        int value = 72-valueSeed*2;
        int index = indexSeed*2+4;
        // One byte more than length, because the loop writes the starting value before it adds any
        // table entry, so exactly length table entries are consumed.
        byte[] out = new byte[length + 1];
        // Without a table the start value and index are shifted once, so the output differs from
        // the table-backed case.
        if (table == null) {
            value+=index;
            index++;
        }
        while(true) {
            pos++;
            out[pos] = (byte)value;
            if(pos == length) return new String(out, 0);
            value+=table[index++];
        }

    }
    /**
     * Stores the four settings without checks; a null deriver fails only when createCommand first
     * reads it.
     */
    public AkeCommand2(KeyNumber keyNumber, boolean secure, KeyDeriver deriver, boolean verifyOnly) {
        this.keyNumber = keyNumber;
        this.secure = secure;
        this.deriver = deriver;
        this.verifyOnly = verifyOnly;
    }
    
    @Override
    public final ApduExchange createCommand(SecureChannel channel) {
        if (deriver.contains(AkeHandler.publicKeyTag)) {
            flowState = (flowSeed + 15) % 128;
            return processSession(channel);
        }
        if (deriver.contains(AkeHandler.cryptogramTag)) {
            flowState = (flowSeed + 71) % 128;
            return processChallenge(channel);
        }
        int offset = 105 - ExpandableListView.getPackedPositionGroup(0L);
        int rotation = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18;
        int length = KeyEvent.keyCodeFromString("") + 31;
        Object[] out = new Object[1];
        decode(offset, true,
                "",
                rotation, length, out);
        // The decoded message is interned and wrapped as a wrong-data error; no command is
        // produced for unrecognised input.
        throw ErrorFactory.wrongData(((String) out[0]).intern());
    }

    /**
     * Must run before processChallenge on the same channel, because that step loads the key pair
     * and value stored here from the session buffer.
     */
    private ApduExchange processSession(SecureChannel channel) {
        final EccKeyPair eccKeyPair = channel.getProfile().getKeyPair();
        final SeosTag tag = AkeHandler.publicKeyTag;
        final byte[] envelope2 = deriver.getValue(tag);
        channel.getBuffer().storeKeyPair(keyNumber, secure, eccKeyPair, envelope2);
        // The reply reuses the public-key tag and carries the uncompressed point of the profile's
        // own public key, encoded by a fresh KeyDeriver.
        final ApduResponse response = new ApduResponse(new KeyDeriver(
                tag,
                eccKeyPair.getPublicKey().uncompressedPoint()).encode());
        flowState = (flowSeed + 103) % 128;
        return response;
    }

    /**
     * Both buffer reads must succeed; if either fails, control falls through to the
     * conditions-not-satisfied error at the end instead of a wrong-data error.
     */
    private ApduExchange processChallenge(SecureChannel channel) {

        final Object[] bufferArgs = new Object[1];
        final SessionBuffer buffer = channel.getBuffer();
        bufferArgs[0] = buffer;
        // Key pair stored by an earlier processSession; its result is checked with isOk before get
        // is called.
        final Result2<EccKeyPair> session = buffer.loadKeyPair();
        int salt1 = Sampler.bufferSalt();
        int salt2 = Sampler.bufferSalt();
        int salt3 = Sampler.bufferSalt();
        // Second buffer read through SessionBuffer.invoke; its byte array feeds key derivation and
        // supplies the nonce.
        final Result2 fcpResult = (Result2) SessionBuffer.invoke(Sampler.bufferSalt(),
                bufferArgs, salt1, -491218325, salt2, 491218327, salt3);
        if (session.isOk()) {
            flowSeed = (flowState + 13) % 128;
            if(fcpResult.isOk()) {
                final byte[][] inputs = new byte[3][];
                final EccKeyPair keyPair = session.get();
                final byte[] data = (byte[]) fcpResult.get();

                final Object[] checkArgs = new Object[5];
                checkArgs[0] = channel;
                final Object[] lookupArgs = {channel.getProfile(), keyNumber};
                int lookupSalt1 = InvalidSignatureException.lookupSalt();
                int lookupSalt2 = InvalidSignatureException.lookupSalt();
                // Keyset looked up from the channel profile and keyNumber; it goes both into the
                // access check and, unchanged, into performKeyAgreement.
                final AkeKeysetObject result = (AkeKeysetObject) KeysetLookup.route(-435237328, 435237329,
                        InvalidSignatureException.lookupSalt(), lookupSalt2, InvalidSignatureException.lookupSalt(), lookupSalt1, lookupArgs);
                checkArgs[1] = keyNumber;
                final boolean secure = this.secure;
                final KeysetSelector selector = new KeysetSelector(1);
                checkArgs[2] = secure;
                checkArgs[3] = selector;
                checkArgs[4] = result;
                int keysetSalt1 = SessionParameters.Builder.keysetSalt();
                int keysetSalt2 = SessionParameters.Builder.keysetSalt();
                int keysetSalt3 = SessionParameters.Builder.keysetSalt();
                // The access check receives the channel, keyNumber, secure flag, a selector built
                // with 1 and the looked-up keyset, and returns a key with its paired keyset.
                final KeysetAccessChecker.KeysetPair ksPair = (KeysetAccessChecker.KeysetPair) KeysetAccessChecker.getKeyset(
                        SessionParameters.Builder.keysetSalt(), keysetSalt3, keysetSalt1, checkArgs, 367116829, -367116829, keysetSalt2);
                final AkeKeysetObject pairedKeyset = (AkeKeysetObject) ksPair.value;

                final byte[] cryptogram = deriver.getValue(AkeHandler.cryptogramTag);
                final byte[] nonce = AkeHandler.extractNonce(data);
                final byte[] truncatedPublicKey = AkeHandler.truncatePublicKey(keyPair.getPublicKey());

                // The concatenation order of placeholder, nonce and truncated public key is part
                // of the derivation input, so reordering these slots yields a different key.
                inputs[0] = AkeHandler.placeholderBytes;
                inputs[1] = nonce;
                inputs[2] = truncatedPublicKey;
                // Entry 0 of the derived keys is used as a symmetric key to decrypt the received
                // cryptogram with the default IV.
                byte[] rawCryptogram = ((SymmetricKey) keyPair.deriveKeys(data, ByteArrays.concat(inputs), (byte) 0).get((byte) 0))
                        .decrypt(cryptogram, ByteArrays.defaultIv(), true);

                final HandshakeState state = HandshakeState.create(
                        verifyOnly, ksPair.key, pairedKeyset, rawCryptogram);

                // Any exception from verify is replaced by a wrong-data error; the original
                // exception and its message are discarded.
                try { // check cryptogram
                    state.verify();
                } catch (final Exception e) {
                    int offset = 105 - ExpandableListView.getPackedPositionType(0L);
                    int rotation = 23 - View.MeasureSpec.getSize(0);
                    int length = 29 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    Object[] out = new Object[1];
                    decode(offset, true,
                            "",
                            rotation, length, out);
                    throw ErrorFactory.wrongData(((String) out[0]).intern());
                }
                flowState = (flowSeed + 97) % 128;
                // Reached only after verify returns normally; the trailing false is passed through
                // as-is.
                return AkeHandler.performKeyAgreement(channel, ksPair.key, pairedKeyset,
                        result, keyPair, this.secure, data, state, false);
            }
        }

        // Reached when either buffer read failed, so the error reports unmet conditions rather
        // than wrong data.
        int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 91;
        float maxVolume = AudioTrack.getMaxVolume();
        int rotation = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int length = 50 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] out = new Object[1];
        decode(offset, false,
                "",
                rotation, length, out);
        throw ErrorFactory.conditionsNotSatisfied(((String) out[0]).intern());
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decode(int offset, boolean reverse, String source, int rotation, int length, Object[] out) {
        // Each output char is offset plus the input char, passed with charKey to a reflected
        // method whose Character result replaces it. A second reflected call then receives the
        // index holder; only that call can advance indexState.index, so the loop's progress
        // depends on it.
        try {
            Object chars;
            // A null source leaves the input array null; the first char read would then fail.
            if (source != null) {
                decodeMark = (decodeStep + 77) % 128;
                chars = source.toCharArray();
            } else {
                chars = source;
            }
            char[] input = (char[]) chars;
            TripleIndex indexState = new TripleIndex();
            char[] result = new char[length];
            indexState.index = 0;
            Throwable failure;
            decoding:
            while (true) {
                int pos = indexState.index;
                if (pos >= length) {
                    // Rotates left by rotation places: chars from shift onward move to the front
                    // and the first shift chars go to the end. For example, "abcde" with rotation
                    // 2 becomes "cdeab". A rotation larger than length makes arraycopy throw.
                    if (rotation > 0) {
                        decodeMark = (decodeStep + 25) % 128;
                        indexState.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int shift = indexState.shift;
                        System.arraycopy(copy, 0, result, length - shift, shift);
                        int shift2 = indexState.shift;
                        System.arraycopy(copy, shift2, result, 0, length - shift2);
                    }
                    // Reverses the rotated chars; this loop also relies on the reflected index
                    // call to move indexState.index forward.
                    if (reverse) {
                        char[] reversed = new char[length];
                        indexState.index = 0;
                        decodeStep = (decodeMark + 37) % 128;
                        while (true) {
                            int idx = indexState.index;
                            if (idx >= length) {
                                decodeMark = (decodeStep + 81) % 128;
                                result = reversed;
                                break;
                            }
                            reversed[idx] = result[length - idx - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = indexState;
                                args[0] = indexState;
                                // Methods are cached by numeric id; when the cache returns null,
                                // the method is resolved once with a name built by decodeString
                                // and two Object parameters.
                                Object method = ReflectionCache.get(1093251537);
                                if (method == null) {
                                    char lookupKey = (char) (-16760815 - Color.rgb(0, 0, 0));
                                    int id = TextUtils.lastIndexOf("", '0', 0, 0) + 1930;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int size = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 19;
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    method = ReflectionCache.resolve(lookupKey, id, size, 414391375, false,
                                            decodeString(zero, one, (byte) (one - 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                        }
                    }
                    // Success path: the finished chars become the result string in out[0]; every
                    // failure path leaves through the catch below instead.
                    out[0] = new String(result);
                    return;
                }
                // The raw input char is also recorded in indexState.current before the shifted
                // value is stored.
                char shifted = result[pos] = (char) (offset + (indexState.current = input[pos]));
                int key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    Object method = ReflectionCache.get(1681708831);
                    if (method == null) {
                        char lookupKey = (char) (MotionEvent.axisFromString("") + 14040);
                        int id = 1579 - View.resolveSize(0, 0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int size = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 18;
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        String name = decodeString(zero, same, (byte) same);
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = ReflectionCache.resolve(lookupKey, id, size, 1034320513, false, name, types);
                    }
                    // Unboxes the reflected result as a Character; a null or different return type
                    // throws and is caught as a failure.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                result[pos] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = indexState;
                    args[0] = indexState;
                    Object method = ReflectionCache.get(1093251537);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char lookupKey = (char) (16402 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int id = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1930;
                        int size = 20 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        method = ReflectionCache.resolve(lookupKey, id, size, 414391375, false,
                                decodeString(zero, one, (byte) (one - 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reflective calls wrap the real exception, so its cause is rethrown when present;
            // otherwise the failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Everything, including checked exceptions, leaves decode undeclared through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets both decode fields; decodeBase is assigned here but not read in this file.
     */
    public static void initDecodeTables()
    {

        decodeTable = ("".getBytes());

        decodeBase = 245;

    }

    /**
     * The unchecked cast to T lets any Throwable be thrown without a throws clause; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
