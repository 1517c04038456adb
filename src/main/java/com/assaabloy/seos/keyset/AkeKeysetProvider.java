/*
 * Supplies Seos session keysets from one fixed AKE keyset object. parse builds that object from a
 * three-element TLV blob, while createAkeKeyset and createCertifiedKeyset build one from hex key
 * material held in a static character table. Hex strings and error messages are produced at run
 * time by resolveString, which walks that table through methods looked up by reflection and hands
 * the text back in a one-element array. Requests for the AKE keyset and for the GET access list
 * both go through dispatch, which picks keysetResult or createAccessList from its integer
 * arguments. A KEY_0 privacy request gets a freshly randomised AES-128 keyset, and other lookups
 * are handed to Result2.dispatch.
 */
package com.assaabloy.seos.keyset;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.auth.PrivacyKeysetImpl;
import com.assaabloy.seos.access.crypto.EccPrivateKey;
import com.assaabloy.seos.access.crypto.EccPublicKey;
import com.assaabloy.seos.access.crypto.EncryptionAlgorithm;
import com.assaabloy.seos.access.domain.AccessListObject;
import com.assaabloy.seos.access.domain.Adf;
import com.assaabloy.seos.access.domain.AkeCertificate;
import com.assaabloy.seos.access.domain.AkeKeysetObject;
import com.assaabloy.seos.access.domain.AuthenticationKeysetFlags;
import com.assaabloy.seos.access.domain.Diversifier;
import com.assaabloy.seos.access.domain.InterfacePermission;
import com.assaabloy.seos.access.domain.KeyNumber;
import com.assaabloy.seos.access.domain.Oid;
import com.assaabloy.seos.access.domain.PrivacyKeysetFlags;
import com.assaabloy.seos.access.domain.SeosTag;
import com.assaabloy.seos.access.domain.WritableSeosObject;
import com.assaabloy.seos.access.internal.util.HexUtils;
import com.assaabloy.seos.codec.ApduConstants;
import com.assaabloy.seos.codec.KeyMaterialProvider;
import com.assaabloy.seos.codec.Preconditions;
import com.assaabloy.seos.codec.Result2;
import com.assaabloy.seos.tlv.TlvParser;
import com.assaabloy.seos.session2.KeyFactory2;
import com.assaabloy.seos.session2.KeysetProvider;
import com.c.codec.OffsetHolder;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Keyset provider backed by a single AKE keyset.
 */
public final class AkeKeysetProvider implements Response2 {
    /**
     * Byte table read by decodeString. initStrings replaces it with an empty, non-null array
     * before any reflected name is built.
     */
    private static byte[] decodeTable = null;

    /**
     * Set by initStrings. Nothing in the methods here reads it.
     */
    private static int decodeOffset = 0;

    /**
     * resolveCounter and resolveStep are changed only inside resolveString. Each is written as
     * (other + constant) % 128 from non-negative starting values, so both stay in 0..127.
     */
    private static int resolveCounter;

    private static int resolveStep;

    /**
     * flowCounter and flowStep are static, so every instance and every call of the interface
     * methods updates the same pair. Like the resolve counters, they stay in 0..127.
     */
    private static int flowCounter;

    private static int flowStep;

    /**
     * Character table of 1015 entries. resolveString reads it from a caller-given offset and turns
     * each entry into one output character.
     */
    private static char[] charArray;

    /**
     * Passed unchanged as the third argument of the reflected per-character decode call in
     * resolveString.
     */
    private static long seed;
    /**
     * Handed to every PrivacyKeyset2 that privacyKey creates; no other method here reads it.
     */
    private final KeyFactory2 keyProvider;
    /**
     * The single AKE keyset this provider serves. keysetResult wraps it in a Result2 for akeKey.
     */
    private final AkeKeysetObject keyset;

    static {
        try {
            // Must run before any string is resolved, because decodeString reads decodeTable when
            // it builds reflected method names.
            initStrings();
            resolveCounter = 0;
            resolveStep = 1;
            flowCounter = 0;
            flowStep = 1;
            char[] chars = new char[1015];
            // The ISO-8859-1 bytes are viewed as a char buffer, so each pair of bytes becomes one
            // table character.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1015);
            charArray = chars;
            seed = -6124575130781908304L;
        } catch (Throwable thrown) {
            // rethrow passes the Throwable on unchanged, so a failure here surfaces as the class's
            // initialisation error and not as a wrapped exception.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a provider from raw TLV data. The data must hold exactly three tags, with values 128
     * (0x80), 161 (0xA1) and 130 (0x82) in that order, carrying the private key bytes, the AKE
     * certificate and the public key. Any other shape, or a TLV parse failure, ends in
     * IllegalArgumentException.
     */
    public static Response2 parse(KeyFactory2 keyFactory, byte[] rawData) {
        int step = flowStep + 119;
        flowCounter = step % 128;
        invalid: {
            Result2<List<TlvParser.TlvTag>> tlvTags;
            if (step % 2 != 0) {
                tlvTags = TlvParser.filterTags(rawData, rawData.length, 20628);
                // A failed filter jumps past the structure check to the second exception at the
                // end, so the two failure kinds get separate messages.
                if (!tlvTags.isSuccess()) break invalid;
            } else {
                tlvTags = TlvParser.filterTags(rawData, rawData.length, 160);
                if (!tlvTags.isSuccess()) break invalid;
            }
            List<TlvParser.TlvTag> tlvTagsList = tlvTags.getValue();
            // The tags are checked in two steps, but both must match. A list of the right size
            // with a wrong tag falls through to the first IllegalArgumentException below.
            if ((tlvTagsList.size() == 3) && (tlvTagsList.get(0).tagClass == 128)) {
                flowCounter = ((flowStep + 101) % 128);
                if ((tlvTagsList.get(1).tagClass == 161) &&
                        (tlvTagsList.get(2).tagClass == 130)) {
                    Object keyTag = AkeKeysetObject.PUBLIC_KEY_TAG;
                    KeyNumber keyNumber = KeyNumber.KEY_0;
                    // Fixed flags: both the contact and contactless interfaces are enabled, with
                    // the dynamic KEK mode. createCertifiedKeyset uses the same set.
                    AuthenticationKeysetFlags flags = new AuthenticationKeysetFlags.Builder()
                            .withContact(true)
                            .withContactless(true)
                            .withKekMode(AuthenticationKeysetFlags.KekMode.DYNAMIC)
                            .build();
                    // Each tag's extract takes its value from the same rawData buffer, so rawData
                    // must be the array the tags were parsed from.
                    byte[] privateKeyBytes = tlvTagsList.get(0).extract(rawData);
                    PrivateKeyHandle privateKeyHandle = new PrivateKeyHandle(privateKeyBytes);
                    AkeCertificate certificate = AkeCertificate.parse(tlvTagsList.get(1).extract(rawData));
                    // The public key goes through the caller's key factory, so an encoding that
                    // factory rejects fails here, after the certificate has been parsed.
                    EccPublicKey publicKey = keyFactory.parsePublicKey(tlvTagsList.get(2).extract(rawData));
                    AkeKeysetObject keysetObject = new AkeKeysetObject(keyNumber, flags, privateKeyHandle, certificate, publicKey);

                    AkeKeysetProvider akeKeysetProvider = new AkeKeysetProvider(keyFactory, keysetObject);
                    int nextStep = flowCounter + 41;
                    flowStep = nextStep % 128;
                    if (nextStep % 2 == 0) {
                        throw null;
                    }
                    return akeKeysetProvider;
                }
            }

            Object[] arrayOfObject = new Object[1];

            // Resolves the message for a well-formed TLV list whose count or tag order is wrong.
            resolveString((ViewConfiguration.getPressedStateDuration() >> 16) + 40,
                    (char) (android.os.Process.getGidForName("") + 8147),
                    ExpandableListView.getPackedPositionGroup(0L) + 69, arrayOfObject);

            throw new IllegalArgumentException(((String) arrayOfObject[0]).intern());
        }
        // complexToFraction(0, 0, 0) gives 0.0, so the sign value r1 is 0 and the message is read
        // from the start of the character table.
        float f = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int r1 = f > 0.0F ? 1 : f == 0.0F ? 0 : -1;
        Object[] o = new Object[1];

        resolveString(r1,
                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 18166),
                TextUtils.indexOf("", "", 0) + 40, o);

        throw new IllegalArgumentException(((String) o[0]).intern());
    }

    /**
     * Reached through dispatch. objArr[0] must be the AkeKeysetProvider whose keyset is returned,
     * and the result is always a successful Result2.
     */
    private static Object keysetResult(Object[] objArr) {
        AkeKeysetProvider akeKeysetProvider = (AkeKeysetProvider) objArr[0];
        int step = flowCounter + 23;
        flowStep = step % 128;
        int parity = step % 2;
        Result2<AkeKeysetObject> ak = Result2.of(akeKeysetProvider.keyset);
        if (parity == 0) {
            int trap = 9 / 0;
        }
        flowStep = ((flowCounter + 75) % 128);
        return ak;
    }

    /**
     * Builds a KEY_4 keyset from four hex strings taken from the character table. The first two
     * give an EC private and public key that are combined into the AKE certificate. The third
     * becomes the keyset's private key handle, and the fourth its public key.
     */
    public static AkeKeysetObject createAkeKeyset(KeyFactory2 keyFactory) {
        int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 627;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and the key passed to
        // resolveString is 23842.
        char key = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 23842);
        Object[] arrayOfObject = new Object[1];

        resolveString(offset, key, 64 - (android.os.Process.myPid() >> 22), arrayOfObject);

        // The private key parsed here is used only to create the certificate below. The keyset's
        // own private key is the separate handle built from the third string.
        EccPrivateKey privateKeyHandle = keyFactory
                .parsePrivateKey(HexUtils.toBytes(((String) arrayOfObject[0]).intern()));

        Object[] o2 = new Object[1];

        // makeMeasureSpec(0, 0) is 0, so the key here is 10864.
        resolveString((ViewConfiguration.getJumpTapTimeout() >> 16) + 691,
                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 10864),
                (ViewConfiguration.getTouchSlop() >> 8) + 130, o2);

        EccPublicKey publicKey1 = keyFactory
                .parsePublicKey(HexUtils.toBytes(((String) o2[0]).intern()));

        Object[] o3 = new Object[1];

        resolveString(TextUtils.indexOf("", '0') + 822,
                (char) (TextUtils.indexOf("", '0', 0) + 17042),
                (byte) KeyEvent.getModifierMetaStateMask() + 65, o3);

        PrivateKeyHandle privateKeyHandle1 = new PrivateKeyHandle(HexUtils.toBytes(((String) o3[0]).intern()));

        int offset4 = KeyEvent.getDeadChar(0, 0) + 885;
        char key4 = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 45149);
        double degrees4 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // With the same zero conversion as above, length4 is 130 characters, which HexUtils turns
        // into 65 bytes.
        int length4 = 130 - (degrees4 > 0.0 ? 1 : degrees4 == 0.0 ? 0 : -1);
        Object[] o4 = new Object[1];

        resolveString(offset4, key4, length4, o4);

        byte[] public_key = HexUtils.toBytes(((String) o4[0]).intern());

        // The certificate is created from the first key pair, not from the key material stored in
        // the keyset itself.
        AkeCertificate akeCertificate = AkeCertificate.create(publicKey1, privateKeyHandle);

        // These flags come from AkeBuilder with withDynamicKek, unlike parse and
        // createCertifiedKeyset, which use Builder with KekMode.DYNAMIC.
        AkeKeysetObject akeKeysetObject = new AkeKeysetObject(KeyNumber.KEY_4, new AuthenticationKeysetFlags.AkeBuilder()
                .withContact(true)
                .withContactless(true)
                .withDynamicKek(true)
                .build(), privateKeyHandle1, akeCertificate,
                keyFactory.parsePublicKey(public_key));

        flowCounter = ((flowStep + 99) % 128);
        return akeKeysetObject;
    }

    /**
     * Routes the same selector pair as akeKey through dispatch, so it yields the provider's keyset
     * wrapped in a Result2.
     */
    private Result2<AkeKeysetObject> akeKeysetResult() {
        Object[] objArr = {this};

        int firstUptime = Adf.Builder.nextStartUptime();
        int secondUptime = Adf.Builder.nextStartUptime();

        return (Result2<AkeKeysetObject>) dispatch(-1204364850, Adf.Builder.nextStartUptime(), firstUptime,
                Adf.Builder.nextStartUptime(), 1204364850, objArr, secondUptime);
    }

    /**
     * Builds a string of lengthFactor * 3 + 1 characters. The first character is 67 - valueBase,
     * and each later one adds the next decodeTable byte to the running value. For example,
     * lengthFactor 0 sets last to 0, so the loop returns a single character without reading the
     * table, which is how resolveString uses it.
     */
    private static String decodeString(byte valueBase, int lengthFactor, byte startIndex) {
        int index = startIndex * 2 + 4;
        int value = 67 - valueBase;
        byte[] table = decodeTable;
        int last = lengthFactor * 3;
        byte[] out = new byte[last + 1];
        int position;
        // Only when no table is loaded: the start value is moved by last and the first table entry
        // is skipped.
        if (table == null) {
            position = 0;
            value = last + value;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                // The deprecated hibyte constructor with hibyte 0 turns each byte into the char
                // with the same low eight bits.
                return new String(out, 0);
            }
            position++;
            value += table[index];
            index++;
        }
    }

    public AkeKeysetProvider(KeyFactory2 keyFactory, AkeKeysetObject keyset) {
        this.keyProvider = keyFactory;
        this.keyset = keyset;
    }

    /**
     * Second target of dispatch. It returns a new GET-type access list with no tag permissions
     * added; objArr[0] is cast but not otherwise used.
     */
    private static Object createAccessList(Object[] objArr) {
        AccessListObject accessListObject;
        AkeKeysetProvider akeKeysetProvider = (AkeKeysetProvider) objArr[0];
        accessListObject = new AccessListObject(AccessListObject.AccessType.GET);
        int step = flowStep + 69;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return accessListObject;
    }

    /**
     * Builds a KEY_0 keyset from three hex strings in the character table: private key handle
     * bytes, an encoded AKE certificate, and a public key. It has the same layout and flags as the
     * object parse builds from TLV data.
     */
    public static AkeKeysetObject createCertifiedKeyset(KeyFactory2 keyFactory) {
        Object keyTag = AkeKeysetObject.PUBLIC_KEY_TAG;
        KeyNumber keyNumber = KeyNumber.KEY_0;
        AuthenticationKeysetFlags flags = new AuthenticationKeysetFlags.Builder()
                .withContact(true)
                .withContactless(true)
                .withKekMode(AuthenticationKeysetFlags.KekMode.DYNAMIC)
                .build();
        Object[] o = new Object[1];

        resolveString((byte) KeyEvent.getModifierMetaStateMask() + 118,
                (char) (ViewConfiguration.getTapTimeout() >> 16), 63 - TextUtils.indexOf("", '0', 0, 0), o);

        byte[] public_key = HexUtils.toBytes(((String) o[0]).intern());
        // Despite the variable name, these bytes become the keyset's private key handle.
        PrivateKeyHandle privateKeyHandle = new PrivateKeyHandle(public_key);

        Object[] o1 = new Object[1];

        resolveString(181 - TextUtils.getOffsetBefore("", 0),
                (char) TextUtils.getOffsetBefore("", 0),
                (byte) KeyEvent.getModifierMetaStateMask() + 317, o1);

        byte[] bytes2 = HexUtils.toBytes(((String) o1[0]).intern());

        // The certificate is parsed from the encoding, not created from keys as in
        // createAkeKeyset.
        AkeCertificate akeCertificate = AkeCertificate.parse(bytes2);

        Object[] o2 = new Object[1];

        resolveString(496 - MotionEvent.axisFromString(""),
                (char) (24760 - TextUtils.lastIndexOf("", '0', 0, 0)),
                130 - View.MeasureSpec.makeMeasureSpec(0, 0), o2);

        EccPublicKey publicKey = keyFactory.parsePublicKey(HexUtils.toBytes(((String) o2[0]).intern()));
        AkeKeysetObject keysetObject = new AkeKeysetObject(keyNumber, flags, privateKeyHandle, akeCertificate, publicKey);
        flowStep = ((flowCounter + 101) % 128);
        return keysetObject;
    }

    /**
     * Selects, from the opaque arguments, whether to return the keyset result or a GET access list.
     */
    public static Object dispatch(int selector, int firstNoise, int secondNoise, int thirdNoise, int selectorPair,
                                  Object[] objects, int fourthNoise) {
        // Combines the complemented inputs bitwise into mixedHigh and mixedLow, which feed the
        // two-stage check below together with all seven integer arguments. objects is passed
        // through untouched to the chosen target.
        int notPair = ~selectorPair;
        int notSelector = ~selector;
        int notSecond = ~secondNoise;
        int mixedHigh = ~(notPair | notSecond) | notSelector;
        int mixedLow = ~(notSecond | (notSelector | notPair));
        int mixed = androidx.media3.common.a_2.c(thirdNoise, 505796074,
                -112346298 * firstNoise + (selector + selectorPair + fourthNoise));
        if (androidx.media3.common.a_2.A(mixed, 1512636416,
                thirdNoise * 745806526 + (firstNoise * 1075253458 + (fourthNoise * -1233302909
                + (mixedLow * 751 + (mixedHigh * -751 + (notPair * 751 + (selectorPair * -1233302158
                + (selector * -1233303660 + 1670658458))))))),
                -1737162752,
                417529856 * mixed + (310902784 * thirdNoise + (859308032 * firstNoise + (1639186432 * fourthNoise
                + (95578661 * mixedLow + (-95578661 * mixedHigh + (notPair * 95578661 + (1734765094 * selectorPair
                + (1543607772 * selector - 1525940224))))))))) != 1) {
            // A check result other than 1 returns the wrapped keyset. Callers cast the result to
            // Result2 or to AccessListObject, so each selector pair must lead to the matching
            // branch, or the cast fails with ClassCastException.
            return keysetResult(objects);
        }
        return createAccessList(objects);
    }

    /**
     * Decodes {@code length} characters from the character table, starting at {@code offset}, into {@code objArr[0]}.
     */
    private static void resolveString(int offset, char key, int length, Object[] objArr) {
        // Works in two passes. The first decodes each table character through two reflected calls
        // into a long, and the second narrows each long to a char and builds the String. The loop
        // index lives in an OffsetHolder that only the reflected advance call changes; nothing in
        // this method increments it.
        try {
            OffsetHolder offsetHolder = new OffsetHolder();
            long[] decoded = new long[length];
            offsetHolder.index = 0;
            Throwable failure;
            while (true) {
                int index = offsetHolder.index;
                if (index >= length) {
                    // All length values are decoded. Only now are they copied into characters, so
                    // a failure in the first pass leaves objArr[0] unset.
                    char[] cArr = new char[length];
                    offsetHolder.index = 0;
                    resolveCounter = (resolveStep + 1) % 128;
                    while (true) {
                        int charIndex = offsetHolder.index;
                        if (charIndex >= length) {
                            objArr[0] = new String(cArr);
                            return;
                        }
                        resolveCounter = (resolveStep + 45) % 128;
                        cArr[charIndex] = (char) (int) decoded[charIndex];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = offsetHolder;
                            advanceArgs[0] = offsetHolder;
                            // When getCached yields null, the advance method is looked up through
                            // resolveMethod. Its name comes from decodeString with lengthFactor 0,
                            // so no table bytes are read.
                            Object advance = ReflectionCache.getCached(-1243096413);
                            if (advance == null) {
                                char lookupKey = (char) View.resolveSize(0, 0);
                                int lookupOffset = TextUtils.lastIndexOf("", '0') + 2192;
                                int lookupLength = KeyEvent.getDeadChar(0, 0) + 20;
                                byte nameBase = (byte) 0;
                                byte nameStart = (byte) nameBase;
                                advance = ReflectionCache.resolveMethod(lookupKey, lookupOffset, lookupLength, -327321795,
                                        false, decodeString(nameBase, nameStart, (byte) nameStart),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable thrown) {
                            // Breaking out of both loops sends the failure to the cause-unwrapping
                            // code after the outer loop.
                            failure = thrown;
                            break;
                        }
                    }
                    // Reached only after a failure in the second pass, so control goes to the
                    // unwrapping code.
                    break;
                }
                int step = resolveCounter + 91;
                resolveStep = step % 128;
                int parity = step % 2;
                // Parameter types used when resolving the decode and conversion methods by
                // reflection.
                Class<Long> longType = long.class;
                Class<Integer> intType = int.class;
                if (parity == 0) {
                    char encoded = charArray[offset * index];
                    Long value;
                    try {
                        Object[] valueArgs = {(int) encoded};
                        Object toValue = ReflectionCache.getCached(-664509302);
                        if (toValue == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char lookupKey = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            int lookupOffset = 1345 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            int lookupLength = 19 - Color.blue(0);
                            byte nameBase = (byte) 1;
                            byte nameStart = (byte) (nameBase - 1);
                            toValue = ReflectionCache.resolveMethod(lookupKey, lookupOffset, lookupLength, -2114008812,
                                    false, decodeString(nameBase, nameStart, (byte) nameStart), new Class[]{intType});
                        }
                        // Converts the table character into a Long. The bare longValue call is
                        // there only to make a null result fail inside this try block.
                        value = (Long) ((Method) toValue).invoke(null, valueArgs);
                        value.longValue();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long position = index;
                    long seedValue = seed;
                    long decodedValue;
                    try {
                        // The decode call receives, in order, the converted value, the character's
                        // position, the static seed and the caller's key, so the same table
                        // character decodes differently at different positions or with another
                        // key.
                        Object[] decodeArgs = new Object[4];
                        decodeArgs[3] = (int) key;
                        decodeArgs[2] = seedValue;
                        decodeArgs[1] = position;
                        decodeArgs[0] = value;
                        Object decode = ReflectionCache.getCached(2033785773);
                        if (decode == null) {
                            decode = ReflectionCache.resolveMethod((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 50032),
                                    964 - View.MeasureSpec.getSize(0),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 17, 547599923, false, "",
                                    new Class[]{longType, longType, longType, intType});
                        }
                        decodedValue = (Long) ((Method) decode).invoke(null, decodeArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // Stored by position, so the second pass can read each value back at the same
                    // index.
                    decoded[index] = decodedValue;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = offsetHolder;
                        advanceArgs[0] = offsetHolder;
                        Object advance = ReflectionCache.getCached(-1243096413);
                        if (advance == null) {
                            char lookupKey = (char) Color.blue(0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int lookupOffset = 2191 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            int lookupLength = 19 - TextUtils.lastIndexOf("", '0');
                            byte nameBase = (byte) 0;
                            byte nameStart = (byte) nameBase;
                            advance = ReflectionCache.resolveMethod(lookupKey, lookupOffset, lookupLength, -327321795,
                                    false, decodeString(nameBase, nameStart, (byte) nameStart),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        // Advances the holder's index and goes on to the next character. Without
                        // this call the index would never move.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    // Reads table entry offset + index. For example, offset 40 with length 69
                    // reads entries 40 through 108, which must lie within the 1015-entry table.
                    char encoded = charArray[offset + index];
                    Long value;
                    try {
                        Object[] valueArgs = {(int) encoded};
                        Object toValue = ReflectionCache.getCached(-664509302);
                        if (toValue == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char lookupKey = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            int lookupOffset = 1345 - TextUtils.indexOf("", "");
                            int lookupLength = ExpandableListView.getPackedPositionType(0L) + 19;
                            byte nameBase = (byte) 1;
                            byte nameStart = (byte) (nameBase - 1);
                            toValue = ReflectionCache.resolveMethod(lookupKey, lookupOffset, lookupLength, -2114008812,
                                    false, decodeString(nameBase, nameStart, (byte) nameStart), new Class[]{intType});
                        }
                        value = (Long) ((Method) toValue).invoke(null, valueArgs);
                        value.longValue();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long position = index;
                    long seedValue = seed;
                    long decodedValue;
                    try {
                        Object[] decodeArgs = new Object[4];
                        decodeArgs[3] = (int) key;
                        decodeArgs[2] = seedValue;
                        decodeArgs[1] = position;
                        decodeArgs[0] = value;
                        Object decode = ReflectionCache.getCached(2033785773);
                        if (decode == null) {
                            decode = ReflectionCache.resolveMethod((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 50032),
                                    964 - View.combineMeasuredStates(0, 0),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 17, 547599923, false, "",
                                    new Class[]{longType, longType, longType, intType});
                        }
                        decodedValue = (Long) ((Method) decode).invoke(null, decodeArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // Stored for the second pass, as in the other branch.
                    decoded[index] = decodedValue;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = offsetHolder;
                        advanceArgs[0] = offsetHolder;
                        Object advance = ReflectionCache.getCached(-1243096413);
                        if (advance == null) {
                            char lookupKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            int lookupOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2191;
                            int lookupLength = 20 - (ViewConfiguration.getScrollBarSize() >> 8);
                            byte nameBase = (byte) 0;
                            byte nameStart = (byte) nameBase;
                            advance = ReflectionCache.resolveMethod(lookupKey, lookupOffset, lookupLength, -327321795,
                                    false, decodeString(nameBase, nameStart, (byte) nameStart),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        // Moves to the next character. Without the advance call the index would
                        // never move.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // Reached only after a failed advance call, which leaves failure set.
                break;
            }
            // Reflected calls wrap the thrown exception in InvocationTargetException. Throwing the
            // cause when there is one surfaces the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so checked exceptions leave this void method undeclared.
            throw rethrow(thrown);
        }
    }

    /**
     * Public and called from the static initialiser. Calling it again restores the same empty
     * table and offset.
     */
    public static void initStrings() {
        decodeTable = new byte[]{};
        decodeOffset = 224;
    }

    @Override
    public final Result2<AkeKeysetObject> akeKey(KeyNumber keyNumber) {
        int step = flowCounter + 21;
        flowStep = step % 128;
        Object[] noArgs;
        int firstValue;
        if (step % 2 == 0) {
            KeyNumber genesisAkeKey = KeyNumber.KEY_GENESIS_AKE;
            int trap = 96 / 0;
            if (keyNumber != genesisAkeKey) {
                noArgs = new Object[0];
                firstValue = PrivacyKeysetImpl.nextOpaqueValue();
                return (Result2<AkeKeysetObject>) Result2.dispatch(noArgs,
                        PrivacyKeysetImpl.nextOpaqueValue(),
                        1785779082,
                        firstValue,
                        PrivacyKeysetImpl.nextOpaqueValue(),
                        -1785779082,
                        PrivacyKeysetImpl.nextOpaqueValue());
            }
        } else if (keyNumber != KeyNumber.KEY_GENESIS_AKE) {
            noArgs = new Object[0];
            firstValue = PrivacyKeysetImpl.nextOpaqueValue();
            return (Result2<AkeKeysetObject>) Result2.dispatch(noArgs,
                    PrivacyKeysetImpl.nextOpaqueValue(),
                    1785779082,
                    firstValue,
                    PrivacyKeysetImpl.nextOpaqueValue(),
                    -1785779082,
                    PrivacyKeysetImpl.nextOpaqueValue());
        }
        // This selector pair must steer dispatch to keysetResult; otherwise the cast to Result2
        // fails.
        Object[] objArr = {this};
        int firstUptime = Adf.Builder.nextStartUptime();
        int secondUptime = Adf.Builder.nextStartUptime();
        Result2<AkeKeysetObject> bt = (Result2<AkeKeysetObject>) dispatch(-1204364850, Adf.Builder.nextStartUptime(),
                firstUptime, Adf.Builder.nextStartUptime(), 1204364850, objArr, secondUptime);
        flowStep = ((flowCounter + 33) % 128);
        return bt;
    }

    @Override
    public final Result2<AuthenticationKeyset> authenticationKey(KeyNumber keyNumber) {
        Result2<AuthenticationKeyset> ax;
        int step = flowStep + 69;
        flowCounter = step % 128;
        int parity = step % 2;
        Object[] noArgs = new Object[0];
        // The values are drawn before the branch so that both paths pass them in the same argument
        // positions.
        int firstValue = PrivacyKeysetImpl.nextOpaqueValue();
        int secondValue = PrivacyKeysetImpl.nextOpaqueValue();
        int thirdValue = PrivacyKeysetImpl.nextOpaqueValue();
        int fourthValue = PrivacyKeysetImpl.nextOpaqueValue();
        if (parity != 0) {
            ax = (Result2<AuthenticationKeyset>) Result2.dispatch(noArgs,
                    secondValue,
                    1785779082,
                    firstValue,
                    thirdValue,
                    -1785779082,
                    fourthValue);
            throw null;
        }
        ax = (Result2<AuthenticationKeyset>) Result2.dispatch(noArgs,
                secondValue,
                1785779082,
                firstValue,
                thirdValue,
                -1785779082,
                fourthValue);
        int nextStep = flowStep + 107;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return ax;
    }

    @Override
    public final Diversifier diversifier() {
        // A new Diversifier is built from the fixed APDU constant on every call, so callers may
        // change their copy without affecting this provider.
        Diversifier diversifier = new Diversifier(ApduConstants.DIVERSIFIER);
        flowCounter = ((flowStep + 41) % 128);
        return diversifier;
    }

    @Override
    public final Result2<WritableSeosObject> getDataForTag(SeosTag seosTag) {
        flowCounter = ((flowStep + 105) % 128);
        Object[] noArgs = new Object[0];
        int firstValue = PrivacyKeysetImpl.nextOpaqueValue();
        Result2<WritableSeosObject> et = (Result2<WritableSeosObject>) Result2.dispatch(noArgs,
                PrivacyKeysetImpl.nextOpaqueValue(),
                1785779082,
                firstValue,
                PrivacyKeysetImpl.nextOpaqueValue(),
                -1785779082,
                PrivacyKeysetImpl.nextOpaqueValue());
        int step = flowStep + 11;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 43 / 0;
        }
        return et;
    }

    @Override
    public final AccessListObject getPermissions() {
        // Wraps this provider as the single argument that createAccessList casts, and passes a
        // selector pair meant to reach that target, so the result is a new GET access list.
        Object[] objArr = {this};

        int firstUptime = Adf.Builder.nextStartUptime();
        int secondUptime = Adf.Builder.nextStartUptime();

        return (AccessListObject) dispatch(992760046, Adf.Builder.nextStartUptime(), firstUptime,
                Adf.Builder.nextStartUptime(), -992760045, objArr, secondUptime);
    }

    @Override
    public final Map<SeosTag, WritableSeosObject> getSeosObjects() {
        flowCounter = ((flowStep + 81) % 128);
        // A shared immutable empty map. Callers that try to add objects to it get
        // UnsupportedOperationException.
        Map<SeosTag, WritableSeosObject> map = (Map<SeosTag, WritableSeosObject>) Collections.EMPTY_MAP;
        int step = flowStep + 75;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        } else {
            return map;
        }
    }

    @Override
    public final Oid oid() {
        int offset = TextUtils.getTrimmedLength("") + 109;
        char key = (char) ExpandableListView.getPackedPositionType(0L);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos counts time since boot and is positive, so length is 8 hex
        // characters, which gives a 4-byte OID.
        int length = 9 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] o2 = new Object[1];

        resolveString(offset, key, length, o2);

        byte[] public_key = HexUtils.toBytes(((String) o2[0]).intern());
        Oid oid = new Oid(public_key);
        int step = flowCounter + 15;
        flowStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return oid;
    }

    @Override
    public final Result2<PrivacyKeyset2> privacyKey(KeyNumber keyNumber) {
        Result2<PrivacyKeyset2> ex;
        int step = flowStep + 83;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            KeyNumber keyNumber2 = KeyNumber.KEY_0;
            throw null;
        }
        KeyNumber keyNumber2 = KeyNumber.KEY_0;
        if (keyNumber == keyNumber2) {
            EncryptionAlgorithm encryptionAlgorithm = EncryptionAlgorithm.AES_128;

            // A new random block is generated on every call, one block for AES-128, so two calls
            // never share key material.
            byte[] public_key = KeyMaterialProvider.randomBytes(encryptionAlgorithm.blockSize());
            // The same array is passed for all three key arguments, so the keyset's keys are
            // identical and share one backing array.
            return Result2.of(new PrivacyKeyset2(
                    keyNumber2,
                    new PrivacyKeysetFlags.Builder().withContact(true).withContactless(false).build(),
                    encryptionAlgorithm,
                    public_key,
                    public_key,
                    public_key,
                    this.keyProvider,
                    KeysetProvider.instance));
        }

        Object[] noArgs = new Object[0];
        int firstValue = PrivacyKeysetImpl.nextOpaqueValue();
        ex = (Result2<PrivacyKeyset2>) Result2.dispatch(noArgs,
                PrivacyKeysetImpl.nextOpaqueValue(),
                1785779082,
                firstValue,
                PrivacyKeysetImpl.nextOpaqueValue(),
                -1785779082,
                PrivacyKeysetImpl.nextOpaqueValue());
        int nextStep = flowCounter + 115;
        flowStep = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }

        return ex;
    }

    @Override
    public final AccessListObject putPermissions() {

        // Grants ALWAYS_ACCESS on the one tag named by the default precondition mode. Each call
        // builds a new list.
        AccessListObject accessListObject = new AccessListObject(AccessListObject.AccessType.PUT);
        accessListObject.setPermissionsForTag(new SeosTag(Preconditions.Mode.DEFAULT.tag),
                Collections.singletonList(InterfacePermission.ALWAYS_ACCESS));
        int step = flowCounter + 67;
        flowStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return accessListObject;
    }

    @Override
    public final Response2 updateState(Oid.State state) {
        int step = flowStep + 115;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 13 / 0;
        }
        return this;
    }

    /**
     * Throws any Throwable without wrapping it. The RuntimeException return type lets callers
     * write throw rethrow(t), so the compiler treats the call site as ending the method.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
