/*
 * Reads a tagged data object from a response, gets a symmetric key for it, computes a MAC over its
 * data and, on one TLV path, cuts that MAC down to a decimal code before writing a rebuilt object
 * back through the secure channel. The public entry readDataForTag packs its arguments into an
 * Object array and calls dispatch. Dispatch turns its integer keys into a selector and runs either
 * readDataForTagInternal or truncateToDigits. String constants, such as the MAC algorithm name and
 * error messages, are built at run time by decodeString from static tables that the static
 * initializer fills before any method can run. Many steps also update a pair of static modulo-128
 * counters that live across calls.
 */
package com.assaabloy.seos.codec;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.apdu.StatusWord;
import com.assaabloy.seos.access.auth.PrivacyKeysetImpl;
import com.assaabloy.seos.access.crypto.InvalidSignatureException;
import com.assaabloy.seos.access.crypto.SymmetricKey;
import com.assaabloy.seos.access.crypto.SymmetricKeyPair;
import com.assaabloy.seos.access.domain.DataObject;
import com.assaabloy.seos.access.domain.LastAccessedDisabledAdf;
import com.assaabloy.seos.access.domain.SeosTag;
import com.assaabloy.seos.access.domain.WritableSeosObject;
import com.assaabloy.seos.access.grapefruit.ScriptLine;
import com.assaabloy.seos.core.SecureChannel2;
import com.assaabloy.seos.session.SeosStatusException;
import com.assaabloy.seos.core.command.CommandKeys;
import com.assaabloy.seos.ake.DispatchFunction;
import com.assaabloy.seos.ake.SeosDataReader;
import com.assaabloy.seos.session2.CardSession;
import com.assaabloy.seos.session2.KeyFactory2;
import com.assaabloy.seos.session2.KeysetProvider;
import com.assaabloy.seos.core.crypto.ObjectStore;
import com.assaabloy.seos.keyset.KeyHolder;
import com.assaabloy.seos.core.data.Response2;
import com.assaabloy.seos.keyset.SeosDataObject;
import com.assaabloy.seos.keyset.WritableSeosObjectImpl;
import com.assaabloy.seos.ecc.KeySource;
import com.codec.state.DecodeCursor;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class SeosCrypto {
    /**
     * Byte table read by decodeName: each entry is subtracted from a running value to give the
     * next output byte.
     */
    private static byte[] nameTable = null;
    /**
     * Set to 95 by initNameTable; decodeString uses its low bit as the shift for its first
     * reflective method lookup.
     */
    private static int nameSeed;
    /**
     * Table that decodeString indexes with each input code plus or minus the offset; when it is
     * non-null it is first remapped entry by entry through a reflected method.
     */
    private static char[] charTable;
    /**
     * When true, decodeString decodes the byte input and returns from that branch, so the char and
     * int branches after it do not run.
     */
    private static boolean useByteInput;
    /**
     * Passed to a reflected method whose integer result is subtracted from every decoded char.
     */
    private static int charOffset;
    private static boolean useCharInput;
    /**
     * decodeCounter/decodeToggle and flowCounter/flowState are updated in pairs: one is set from
     * the other plus a constant, taken modulo 128. Since they start non-negative and only positive
     * constants are added, they stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int staticCounter;
    private static int staticState;
    private static int flowCounter;
    private static int flowState;

    static {
        nameSeed = 0;
        initNameTable();
        decodeCounter = 0;
        decodeToggle = 1;
        staticCounter = 0;
        staticState = 1;
        flowCounter = 0;
        flowState = 1;
        initCipherState();
        ImageFormat.getBitsPerPixel(0);
        staticState = (staticCounter + 1) % 128;
    }

    /**
     * Returns the wrapper's own bytes or, when its capability flag is set, the data of the object
     * whose tag those bytes encode.
     */
    public static byte[] readSeosData(Response2 response, WritableSeosObjectImpl.SeosObjectWrapper seosObjectWrapper) {
        return readSeosObjectBytes(response, seosObjectWrapper);
    }

    /**
     * Dynamic truncation of a MAC into a decimal code; args hold the digit count and the MAC.
     */
    private static Object truncateToDigits(Object[] args) {
        int index = 0;
        int digits = ((Number) args[0]).intValue();
        byte[] mac = (byte[]) args[1];
        int step = flowCounter + 77;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // A digit count of 0 means no truncation: the full MAC comes back unchanged, which is what
        // readDataForTagInternal gets when no digit-count header is present.
        if (digits == 0) {
            return mac;
        }
        // The low nibble of byte 19 gives an offset from 0 to 15, and bytes offset..offset+3 are
        // read, so the MAC must be at least 20 bytes long or this throws
        // ArrayIndexOutOfBoundsException.
        int offset = mac[19] & 0xf;
        // The top byte is masked with 0x7f, so the assembled 32-bit value is always non-negative
        // and the modulo below cannot give a negative code.
        int binary = (mac[offset] & 0x7f) << 24 | (mac[offset + 1] & 0xff) << 16 | (mac[offset + 2] & 0xff) << 8;
        // Keeps the last digits decimal digits. For example, with digits 6, the value 1234567890
        // becomes 567890. Because readDataForTagInternal only allows 6 to 9 digits, 10^digits is
        // at most 10^9, which fits in an int.
        int code = (int) ((mac[offset + 3] & 0xff | binary) % Math.round(Math.pow(10.0, digits)));
        byte[] result = new byte[digits];
        // Fills from the last byte backwards with raw digit values 0..9, not ASCII. 567890 gives
        // {5,6,7,8,9,0}, and 12345 with 6 digits keeps its leading zero as {0,1,2,3,4,5}.
        for (; index < digits; index++) {
            flowState = (flowCounter + 55) % 128;
            result[digits - index - 1] = (byte) (code % 10);
            code /= 10;
        }
        return result;
    }

    /**
     * Routes to the implementation selected by the given keys.
     */
    public static Object dispatch(int selectorLow, int selectorHigh, Object[] args, int saltFirst, int saltSecond,
            int saltThird, int saltFourth) {
        // These masks are bitwise mixes of the selector keys and the third salt; with the other
        // keys they feed the two helper calls whose result picks the target.
        int notLow = ~selectorLow;
        int maskLowSalt = ~(notLow | saltThird);
        int maskLowHigh = ~(notLow | selectorHigh) | maskLowSalt;
        int notHigh = ~selectorHigh;
        int maskMixed = ~(~saltThird | notLow | selectorHigh) | ~(notLow | notHigh | saltThird);
        int maskHighLow = ~(notHigh | selectorLow) | maskLowSalt;
        int mixed = androidx.media3.common.a_2.c(saltFirst, 2108813197,
                -1696018712 * saltSecond + (selectorLow + selectorHigh + saltFourth));
        // Any result other than 1 runs readDataForTagInternal, which needs args laid out as
        // channel, response, tag, TLV sequence. A result of 1 runs truncateToDigits, which needs
        // digit count and MAC. In this class, readDataForTag passes the keys 575545092/-575545092,
        // and the truncation callers pass -1535156355/1535156356.
        if (androidx.media3.common.a_2.A(mixed, -60686336,
                saltFirst * 155295761 + (saltSecond * -1290304248 + (saltFourth * 362004373
                + (maskHighLow * 199 + (maskMixed * 199 + (maskLowHigh * -398 + (selectorHigh * 362004174
                + (selectorLow * 362004572 - 1408384217))))))),
                -1680474112,
                -1705377792 * mixed + (227278848 * saltFirst + (39845888 * saltSecond + (716963840 * saltFourth
                + (-504768533 * maskHighLow + (maskMixed * -504768533 + (1009537066 * maskLowHigh
                + (1221732374 * selectorHigh + (212195308 * selectorLow - 2121662464))))))))) != 1) {
            return readDataForTagInternal(args);
        }
        return truncateToDigits(args);
    }

    /**
     * Like readDataForTagInternal, but with no TLV check and no truncation. A missing tag gives an
     * empty result, and an object that is not a SeosDataObject goes to SeosDataReader.readData. A
     * SeosDataObject has its header MAC'd with a key taken from its payload and is written back,
     * and the full MAC is returned.
     */
    public static Result2<byte[]> readTagData(SecureChannel2 secureChannel, Response2 response, SeosTag seosTag,
            SeosDataReader.TlvSequence tlvList) {
        Result2<WritableSeosObject> result2 = response.getDataForTag(seosTag);
        // An absent tag yields the empty Result2 built by Result2.dispatch with no arguments, the
        // same value readDataForTagInternal returns in that case.
        if (!result2.isPresent()) {
            flowCounter = (flowState + 61) % 128;
            Object[] emptyArgs = new Object[0];
            int seed = PrivacyKeysetImpl.dispatchSeed();
            return (Result2) Result2.dispatch(emptyArgs, PrivacyKeysetImpl.dispatchSeed(), 1785779082, seed,
                    PrivacyKeysetImpl.dispatchSeed(), -1785779082, PrivacyKeysetImpl.dispatchSeed());
        }
        WritableSeosObject obj = result2.get();
        if (!(obj instanceof SeosDataObject)) {
            flowCounter = (flowState + 117) % 128;
            return SeosDataReader.readData(response, seosTag, tlvList);
        }
        SeosDataObject dataObj = (SeosDataObject) obj;
        // The header bytes are both the MAC input and the header of the object written back below.
        byte[] seosTagBytes = ByteUtils.copyOf(dataObj.header);
        byte[] payload = dataObj.payload;
        KeyFactory2 keyFactory = secureChannel.getProfile();
        Object[] sessionArgs = {secureChannel};
        int seedA = SymmetricKeyPair.dispatchSeed();
        int seedB = SymmetricKeyPair.dispatchSeed();
        int seedC = SymmetricKeyPair.dispatchSeed();
        // The key store comes from the CardSession returned by SecureChannel2.dispatch with the
        // channel as its only argument; deriveSessionKey tries that store before parsing the
        // payload as a key.
        byte[] type22Mac = computeMac(deriveSessionKey(payload, keyFactory,
                ((CardSession) SecureChannel2.dispatch(SymmetricKeyPair.dispatchSeed(), seedA, 1411371453, seedC,
                sessionArgs, -1411371449, seedB)).getKeyStore()), seosTagBytes);
        // The write-back happens before the result is returned, so if the write throws, the caller
        // gets no MAC.
        writeSeosObject(secureChannel, response, new SeosDataObject(seosTagBytes, dataObj.payload));
        return Result2.of(type22Mac);
    }

    /**
     * Looks the raw bytes up in the key store and falls back to parsing them as a key. Java
     * evaluates the orElse argument before the call, so parseSymmetricKey runs on every call, even
     * when the store has a key, and any exception it throws propagates.
     */
    public static SymmetricKey deriveSessionKey(byte[] seosData, KeyFactory2 keyFactory, KeysetProvider keyStore) {
        flowState = (flowCounter + 73) % 128;
        SymmetricKey key = (SymmetricKey) keyStore.getSymmetricKey(seosData)
                .orElse(keyFactory.parseSymmetricKey(seosData));
        flowState = (flowCounter + 79) % 128;
        return key;
    }

    /**
     * The four arguments are read in the order readDataForTag packs them; any other layout fails
     * with a ClassCastException or an index error.
     */
    private static Object readDataForTagInternal(Object[] args) {
        SecureChannel2 secureChannel = (SecureChannel2) args[0];
        Response2 response = (Response2) args[1];
        SeosTag tag = (SeosTag) args[2];
        SeosDataReader.TlvSequence tlvList = (SeosDataReader.TlvSequence) args[3];
        flowState = (flowCounter + 103) % 128;
        Result2<WritableSeosObject> result2 = response.getDataForTag(tag);
        if (!result2.isPresent()) {
            flowState = (flowCounter + 81) % 128;
            Object[] emptyArgs = new Object[0];
            int seed = PrivacyKeysetImpl.dispatchSeed();
            Result2 empty = (Result2) Result2.dispatch(emptyArgs, PrivacyKeysetImpl.dispatchSeed(), 1785779082, seed,
                    PrivacyKeysetImpl.dispatchSeed(), -1785779082, PrivacyKeysetImpl.dispatchSeed());
            int step = flowState + 23;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                int unreachable = 55 / 0;
            }
            return empty;
        }
        WritableSeosObjectImpl obj = (WritableSeosObjectImpl) result2.get();
        // The second TLV entry decides the path below, so a sequence with fewer than two entries
        // is rejected with a wrongData error whose message is decoded at run time.
        if (tlvList.entries.size() < 2) {
            int offset = Color.rgb(0, 0, 0) + 16777343;
            Object[] decoded = new Object[1];
            decodeString(null, offset, null,
                    "",
                    decoded);
            throw ErrorFactory.wrongData(((String) decoded[0]).intern());
        }
        int tlvTag = tlvList.entries.get(1).tag;
        // Tag 129 (0x81) gives the same empty result as a missing object.
        if (tlvTag == 129) {
            flowCounter = (flowState + 99) % 128;
            Object[] emptyArgs = new Object[0];
            int seed = PrivacyKeysetImpl.dispatchSeed();
            return (Result2) Result2.dispatch(emptyArgs, PrivacyKeysetImpl.dispatchSeed(), 1785779082, seed,
                    PrivacyKeysetImpl.dispatchSeed(), -1785779082, PrivacyKeysetImpl.dispatchSeed());
        }
        // Any tag other than 143 (0x8F) is a plain read: the object's bytes, the re-encoded TLV
        // entries and the sequence value go to SeosDataReader.dispatch, and its bytes are returned
        // with no MAC.
        if (tlvTag != 143) {
            Object[] readerArgs = new Object[3];
            Object[] objectArgs = {obj};
            int seedB = InvalidSignatureException.dispatchSeed();
            int seedC = InvalidSignatureException.dispatchSeed();
            readerArgs[0] = (byte[]) WritableSeosObjectImpl.dispatch(InvalidSignatureException.dispatchSeed(), seedB,
                    InvalidSignatureException.dispatchSeed(), 1071337686, -1071337682, objectArgs, seedC);
            readerArgs[1] = TlvEncoder.encode(tlvList.entries);
            readerArgs[2] = tlvList.value;
            int seedD = ScriptLine.dispatchSeed();
            return Result2.of((byte[]) SeosDataReader.dispatch(1463669314, readerArgs, ScriptLine.dispatchSeed(),
                    ScriptLine.dispatchSeed(), ScriptLine.dispatchSeed(), seedD, -1463669312));
        }
        // Tag 143 takes the MAC path. The data may be inline or a tag reference, and readDataBytes
        // resolves it to the actual bytes.
        byte[] seosData = ByteUtils.copyOf(readDataBytes(response, obj.data));
        WritableSeosObjectImpl.SeosObjectWrapper keyReference = obj.keyReference;
        KeyFactory2 keyFactory = secureChannel.getProfile();
        Object[] sessionArgs = {secureChannel};
        int seedA = SymmetricKeyPair.dispatchSeed();
        int seedB = SymmetricKeyPair.dispatchSeed();
        int seedC = SymmetricKeyPair.dispatchSeed();
        // The key reference is resolved the same way: inline bytes become a key through
        // deriveSessionKey, and a reference is looked up as a KeyHolder.
        SymmetricKey key = resolveSessionKey(response, keyReference, keyFactory,
                ((CardSession) SecureChannel2.dispatch(SymmetricKeyPair.dispatchSeed(), seedA, 1411371453, seedC,
                sessionArgs, -1411371449, seedB)).getKeyStore());
        // The optional header, mapped through DispatchFunction, holds the digit count as bytes;
        // with no header the count is 0 and the full MAC is returned.
        Result2 digitsResult = obj.optionalHeader.map(new DispatchFunction(response, 4));
        int digits;
        if (digitsResult.isPresent()) {
            digits = ByteUtils.toInt((byte[]) digitsResult.get());
        } else {
            digits = 0;
        }
        // Only 0 or 6 through 9 digits are allowed. For example, 5 or 10 throws wrongData, while 8
        // passes and gives an 8-byte code.
        if (digits != 0 && (digits < 6 || digits > 9)) {
            int offset = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] decoded = new Object[1];
            decodeString(null, offset, null,
                    "",
                    decoded);
            throw ErrorFactory.wrongData(((String) decoded[0]).intern());
        }
        Object[] truncateArgs = new Object[2];
        // The MAC over the resolved data goes through dispatch with the truncation keys, so the
        // returned bytes are either the full MAC (digits 0) or one digit per byte.
        byte[] mac = computeMac(key, seosData);
        truncateArgs[0] = digits;
        truncateArgs[1] = mac;
        int seedE = LastAccessedDisabledAdf.Parser.dispatchSeed();
        int seedF = LastAccessedDisabledAdf.Parser.dispatchSeed();
        int seedG = LastAccessedDisabledAdf.Parser.dispatchSeed();
        byte[] code = (byte[]) dispatch(-1535156355, 1535156356, truncateArgs,
                LastAccessedDisabledAdf.Parser.dispatchSeed(), seedG, seedE, seedF);
        // The rebuilt object keeps obj.data's tag and carries the resolved data bytes.
        WritableSeosObject newObj = new DataObject(new SeosTag(obj.data.getTag()), seosData);
        // When obj.data had the capability flag, the bare DataObject is written. Otherwise it is
        // wrapped again with the original key reference, header and trailer, so those fields carry
        // over.
        if (obj.data.hasCapabilityFlag()) {
            flowState = (flowCounter + 107) % 128;
        } else {
            newObj = new WritableSeosObjectImpl(new WritableSeosObjectImpl.SeosObjectWrapper(newObj),
                    obj.keyReference, obj.optionalHeader, obj.optionalTrailer);
        }
        // The object is written back before the code is returned, so a failed write means no code
        // reaches the caller.
        writeSeosObject(secureChannel, response, newObj);
        return Result2.of(code);
    }

    private static byte[] readSeosObjectBytes(Response2 response,
            WritableSeosObjectImpl.SeosObjectWrapper seosObjectWrapper) {
        flowCounter = (flowState + 65) % 128;
        byte[] seosData = readDataBytes(response, seosObjectWrapper);
        flowCounter = (flowState + 85) % 128;
        return seosData;
    }

    /**
     * Turns the bytes into a tag and returns the object stored under it. A missing tag throws
     * wrongData instead of returning empty, so callers that reach this never get a null.
     */
    private static WritableSeosObject findSeosObject(Response2 response, byte[] seosTagBytes) {
        Result2<WritableSeosObject> result2 = response.getDataForTag(toSeosTag(seosTagBytes));
        if (result2.isPresent()) {
            WritableSeosObject readObj = result2.get();
            int step = flowState + 9;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return readObj;
        }
        flowCounter = (flowState + 35) % 128;
        int offset = View.MeasureSpec.getMode(0) + 127;
        Object[] decoded = new Object[1];
        decodeString(null, offset, null,
                "",
                decoded);
        throw ErrorFactory.wrongData(((String) decoded[0]).intern());
    }

    private static SeosTag toSeosTag(byte[] seosTagBytes) {
        // The tag bytes are read as one integer through ByteUtils.toInt.
        SeosTag tag = new SeosTag(ByteUtils.toInt(seosTagBytes));
        flowCounter = (flowState + 85) % 128;
        return tag;
    }

    /**
     * Returns the inline bytes, or the data of the object they reference by tag.
     */
    private static byte[] readDataBytes(Response2 response, WritableSeosObjectImpl.SeosObjectWrapper payload) {
        // Without the capability flag, the payload bytes are the data itself.
        if (!payload.hasCapabilityFlag()) {
            byte[] seosData = payload.getBytes();
            int step = flowState + 51;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return seosData;
        }
        int step = flowCounter + 61;
        flowState = step % 128;
        int parity = step % 2;
        // With the flag, the bytes are a tag, and the referenced object's seosData is returned.
        // This resolves one level only: the referenced object's own flags are not checked.
        byte[] seosTagBytes = payload.getBytes();
        if (parity == 0) {
            findSeosObject(response, seosTagBytes).seosData();
            throw null;
        }
        return findSeosObject(response, seosTagBytes).seosData();
    }

    /**
     * Public entry for the tag read; the array order here must match what readDataForTagInternal
     * unpacks, and the keys make dispatch pick that method.
     */
    public static Result2<byte[]> readDataForTag(SecureChannel2 secureChannel, Response2 response, SeosTag seosTag,
            SeosDataReader.TlvSequence tlvList) {
        Object[] args = {secureChannel, response, seosTag, tlvList};
        int seedA = LastAccessedDisabledAdf.Parser.dispatchSeed();
        int seedB = LastAccessedDisabledAdf.Parser.dispatchSeed();
        int seedC = LastAccessedDisabledAdf.Parser.dispatchSeed();
        return (Result2) dispatch(575545092, -575545092, args, LastAccessedDisabledAdf.Parser.dispatchSeed(), seedC,
                seedA, seedB);
    }

    /**
     * First hands the object store, the response and the new object to ObjectStore.dispatch, then
     * hands the channel and that same store to SecureChannel2.dispatch, so the store is updated
     * before the channel call runs.
     */
    private static void writeSeosObject(SecureChannel2 secureChannel, Response2 response, WritableSeosObject newObj) {
        flowCounter = (flowState + 35) % 128;
        Object[] channelArgs = new Object[2];
        channelArgs[0] = secureChannel;
        Object[] storeArgs = new Object[3];
        ObjectStore store = (ObjectStore) (storeArgs[0] = secureChannel.getObjectStore());
        storeArgs[1] = response;
        storeArgs[2] = newObj;
        channelArgs[1] = store;
        int seedA = CommandKeys.dispatchSeed();
        int seedB = CommandKeys.dispatchSeed();
        ObjectStore.dispatch(-1507400934, 1507400937, CommandKeys.dispatchSeed(), storeArgs,
                CommandKeys.dispatchSeed(), seedA, seedB);
        int seedC = SymmetricKeyPair.dispatchSeed();
        int seedD = SymmetricKeyPair.dispatchSeed();
        int seedE = SymmetricKeyPair.dispatchSeed();
        SecureChannel2.dispatch(SymmetricKeyPair.dispatchSeed(), seedC, 201623056, seedE, channelArgs, -201623053,
                seedD);
        flowState = (flowCounter + 1) % 128;
    }

    /**
     * The MAC algorithm name is decoded at run time. A KeySource key supplies its Key directly;
     * any other key has its raw bytes wrapped in a SecretKeySpec with a second decoded algorithm
     * name.
     */
    private static byte[] computeMac(SymmetricKey key, byte[] data) {
        flowState = (flowCounter + 27) % 128;
        GeneralSecurityException failure;
        try {
            int offset = Color.green(0) + 127;
            Object[] decoded = new Object[1];
            decodeString(null, offset, null, "", decoded);
            Mac mac = Mac.getInstance(((String) decoded[0]).intern());
            Key macKey;
            if (key instanceof KeySource) {
                macKey = ((KeySource) key).getKey();
            } else {
                byte[] keyBytes = key.getBytes();
                int algorithmOffset = 127 - View.MeasureSpec.getMode(0);
                Object[] decodedAlgorithm = new Object[1];
                decodeString(null, algorithmOffset, null, "", decodedAlgorithm);
                String algorithm = ((String) decodedAlgorithm[0]).intern();
                macKey = new SecretKeySpec(keyBytes, algorithm);
                flowCounter = (flowState + 13) % 128;
            }
            // The Mac is created fresh on each call and initialised here, so doFinal returns the
            // MAC over exactly the given data.
            mac.init(macKey);
            return mac.doFinal(data);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            failure = e;
        }
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset = 126 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        decodeString(null, offset, null,
                "",
                decoded);
        String message = ((String) decoded[0]).intern();
        // Both caught failures become a SeosStatusException with StatusWord.UNKNOWN and the
        // original exception as its cause.
        StatusWord word = StatusWord.UNKNOWN;
        throw new SeosStatusException(message, word, failure);
    }

    /**
     * Inline key bytes are turned into a key through deriveSessionKey. A referenced key is fetched
     * through findSeosObject, and that object must be a KeyHolder or the cast throws
     * ClassCastException.
     */
    private static SymmetricKey resolveSessionKey(Response2 response,
            WritableSeosObjectImpl.SeosObjectWrapper keyHolder, KeyFactory2 keyFactory, KeysetProvider keyStore) {
        if (!keyHolder.hasCapabilityFlag()) {
            flowState = (flowCounter + 101) % 128;
            return deriveSessionKey(keyHolder.getBytes(), keyFactory, keyStore);
        }
        SymmetricKey key = ((KeyHolder) findSeosObject(response, keyHolder.getBytes())).getKey();
        flowState = (flowCounter + 29) % 128;
        return key;
    }

    /**
     * Sets the char table, offset seed and branch flags that decodeString reads. With both flags
     * true, the byte-input branch is always the one taken.
     */
    public static void initCipherState() {
        charTable = new char[]{};
        charOffset = -158217458;
        useCharInput = true;
        useByteInput = true;
    }

    /**
     * Packs digit count and MAC and calls dispatch with the same keys readDataForTagInternal uses
     * for its truncation step.
     */
    private static byte[] truncateMac(int digits, byte[] mac) {
        Object[] args = {digits, mac};
        int seedA = LastAccessedDisabledAdf.Parser.dispatchSeed();
        int seedB = LastAccessedDisabledAdf.Parser.dispatchSeed();
        int seedC = LastAccessedDisabledAdf.Parser.dispatchSeed();
        return (byte[]) dispatch(-1535156355, 1535156356, args, LastAccessedDisabledAdf.Parser.dispatchSeed(), seedC,
                seedA, seedB);
    }

    /**
     * Builds a reflection lookup name from the name table.
     */
    private static String decodeName(short shift, byte count, int start) {
        // The output length is count*4+1, and each byte after the first is the previous value
        // minus the next table entry. With count 0, the loop ends after writing only the start
        // value; a count of -1 gives a negative length and a NegativeArraySizeException.
        int value = 110 - shift * 4;
        byte[] table = nameTable;
        int index = 4 - start * 2;
        int length = count * 4 + 1;
        byte[] out = new byte[length];
        int position;
        // A null table changes the start value and index, but the loop below still reads the table
        // whenever more than one byte is wanted.
        if (table == null) {
            value = length + -index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor makes each char the byte's unsigned value
                // with high byte 0, so every char is in 0..255.
                return new String(out, 0);
            }
            value += -table[index];
            index++;
            position = next;
        }
    }

    /**
     * Decodes an encoded string constant and stores it in out[0].
     */
    private static void decodeString(String charInput, int offset, int[] intInput, String byteInput, Object[] out) {
        try {
            byte[] bytes = (byte[]) (byteInput != null ? byteInput.getBytes("") : byteInput);
            Object chars;
            if (charInput != null) {
                int step = decodeToggle + 45;
                decodeCounter = step % 128;
                if (step % 2 != 0) {
                    chars = charInput.toCharArray();
                    int unreachable = 21 / 0;
                } else {
                    chars = charInput.toCharArray();
                }
            } else {
                chars = charInput;
            }
            char[] charArray = (char[]) chars;
            DecodeCursor cursor = new DecodeCursor();
            char[] table = charTable;
            Class intType = int.class;
            Throwable failure;
            decode: {
                // The remapped copy is local; charTable itself is never replaced, so every call
                // remaps again from the same table.
                if (table != null) {
                    decodeToggle = (decodeCounter + 17) % 128;
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int i = 0; i < length; i++) {
                        char original = table[i];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) original};
                            // Reflected methods are looked up by key in ReflectionCache and loaded
                            // only on a miss, so later calls reuse the cached Method.
                            Object method = ReflectionCache.lookup(-1360752554);
                            if (method == null) {
                                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char lookupChar = (char) ((actionKeyTimeout < 0L ? -1
                                        : actionKeyTimeout == 0L ? 0 : 1) - 1);
                                int lookupStart = 1751 - Drawable.resolveOpacity(0, 0);
                                int lookupLength = 20 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                byte shift = (byte) (nameSeed & 1);
                                byte count = (byte) (shift - 1);
                                method = ReflectionCache.load(lookupChar, lookupStart, lookupLength, -142721592,
                                        false, decodeName(shift, count, (byte) count), new Class[]{intType});
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    table = mapped;
                }
                // The shift comes from a reflected method applied to charOffset and is subtracted
                // from every output char in all three branches.
                int offsetSeed = charOffset;
                int shiftValue;
                try {
                    Object[] callArgs = {offsetSeed};
                    Object method = ReflectionCache.lookup(-378051547);
                    shiftValue = (Integer) ((Method) (method == null
                            ? ReflectionCache.load((char) (ViewConfiguration.getTouchSlop() >> 8),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2439, 16 - Color.blue(0), -1326593605,
                            false, "", new Class[]{intType}) : method)).invoke(null, callArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                if (useByteInput) {
                    decodeCounter = (decodeToggle + 97) % 128;
                    // Output is filled from the end of the input backwards: result[i] =
                    // table[bytes[n-1-i] + offset] - shiftValue, so the input order is reversed.
                    char[] result = new char[cursor.length = bytes.length];
                    cursor.position = 0;
                    while (true) {
                        int position = cursor.position;
                        int end = cursor.length;
                        if (position >= end) {
                            out[0] = new String(result);
                            return;
                        }
                        decodeCounter = (decodeToggle + 1) % 128;
                        end--;
                        result[position] = (char) (table[bytes[end - position] + offset] - shiftValue);
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            // This loop never changes cursor.position itself. The reflected
                            // two-argument call, which gets the cursor as both arguments, has to
                            // move it forward, or the loop never reaches the end test.
                            Object method = ReflectionCache.lookup(-1421955529);
                            if (method == null) {
                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                char lookupChar = (char) (13740
                                        - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1));
                                int lookupStart = 1289 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                int lookupLength = 18 - (byte) KeyEvent.getModifierMetaStateMask();
                                byte shift = (byte) 0;
                                byte count = (byte) shift;
                                method = ReflectionCache.load(lookupChar, lookupStart, lookupLength, -224132183,
                                        false, decodeName(shift, count, (byte) count),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                int index = 0;
                // Same reversed fill as the byte branch, but each input char is reduced by the
                // offset, not increased, before indexing the table.
                if (useCharInput) {
                    char[] result = new char[cursor.length = charArray.length];
                    cursor.position = 0;
                    while (true) {
                        int position = cursor.position;
                        int end = cursor.length;
                        if (position >= end) {
                            out[0] = new String(result);
                            return;
                        }
                        decodeToggle = (decodeCounter + 59) % 128;
                        end--;
                        result[position] = (char) (table[charArray[end - position] - offset] - shiftValue);
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            Object method = ReflectionCache.lookup(-1421955529);
                            if (method == null) {
                                char lookupChar = (char) (13740 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                int lookupStart = 1288 - TextUtils.lastIndexOf("", '0', 0, 0);
                                int lookupLength = 18 - (byte) KeyEvent.getModifierMetaStateMask();
                                byte shift = (byte) 0;
                                byte count = (byte) shift;
                                method = ReflectionCache.load(lookupChar, lookupStart, lookupLength, -224132183,
                                        false, decodeName(shift, count, (byte) count),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                // Reached only when both input flags are false; the int array is decoded with the
                // same reverse indexing, minus the offset.
                char[] result = new char[cursor.length = intInput.length];
                while (true) {
                    cursor.position = index;
                    index = cursor.position;
                    int end = cursor.length;
                    if (index >= end) {
                        break;
                    }
                    int step = decodeToggle + 83;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        result[index] = (char) (table[intInput[end / 0 + index] * offset] % shiftValue);
                    } else {
                        end--;
                        result[index] = (char) (table[intInput[end - index] - offset] - shiftValue);
                    }
                    index++;
                }
                out[0] = new String(result);
                return;
            }
            // A failure from a reflected call usually arrives wrapped. Its cause, when present, is
            // rethrown so callers see the underlying exception instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable e) {
            // rethrow lets checked exceptions leave this method even though it declares none.
            throw rethrow(e);
        }
    }

    /**
     * Fills the name table and seed read by decodeName; the static initializer runs this first,
     * before initCipherState.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 95;
    }

    /**
     * The unchecked cast to T makes the compiler treat any Throwable as allowed here. The method
     * never returns normally, and callers write throw rethrow(e) only so the compiler sees that
     * the branch ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
