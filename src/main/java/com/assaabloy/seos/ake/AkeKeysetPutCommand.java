/*
 * Builds the card command that installs a new AKE keyset, and parses the request that asks for it.
 * Parser2.canHandle accepts instruction 71 with parameter 0, and parseKeyset turns the TLV body
 * into a key number, two required tags and an optional third tag. It then constructs the command.
 * createCommand checks PUT access, generates a fresh ECC key pair and records the keyset, an
 * optional signed data object and an ObjectBundle in the channel's key store chain. It returns the
 * TLV-wrapped public key as the response. Labels, object identifiers and error messages come from
 * the resolveString helpers, which read static tables that each static initializer fills first.
 */
package com.assaabloy.seos.ake;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.analytics.device2.FlushTask;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.auth.PrivacyKeysetImpl;
import com.assaabloy.seos.access.crypto.EccKeyPair;
import com.assaabloy.seos.access.crypto.EccPublicKey;
import com.assaabloy.seos.access.crypto.SymmetricKeyPair;
import com.assaabloy.seos.access.domain.AccessListObject;
import com.assaabloy.seos.access.domain.AkeKeysetObject;
import com.assaabloy.seos.access.domain.AuthenticationKeysetFlags;
import com.assaabloy.seos.access.domain.DataObjectRaw;
import com.assaabloy.seos.access.domain.KeyNumber;
import com.assaabloy.seos.access.domain.KeysetObject;
import com.assaabloy.seos.access.domain.SeosTag;
import com.assaabloy.seos.access.internal.util.HexUtils;
import com.assaabloy.seos.session.SecureChannel;
import com.assaabloy.seos.session.SeosStatusException;
import com.assaabloy.seos.apdu.session.ApduExchange;
import com.assaabloy.seos.apdu.session.ApduResponse;
import com.assaabloy.seos.keyset.KeysetInfo;
import com.assaabloy.seos.engine.model.Response2;
import com.assaabloy.seos.session2.Chain;
import com.assaabloy.seos.session2.ObjectBundle;
import com.assaabloy.seos.codec.ByteArrays;
import com.assaabloy.seos.codec.ErrorFactory;
import com.assaabloy.seos.codec.KeyMaterialProvider;
import com.assaabloy.seos.codec.Result2;
import com.assaabloy.seos.tlv2.TlvBuilder;
import com.assaabloy.seos.tlv.TlvParser;
import com.c.codec.CountHolder;
import com.c.codec.OffsetHolder;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Immutable per request: the four final fields are set once by the constructor. Every other field
 * is static and shared by all instances and threads.
 */
public final class AkeKeysetPutCommand implements CommandFactory {

    private static int obfuscatedKeyLength;

    private static int obfuscatedStateB;

    private static byte[] obfuscatedKeyBytes;

    private static int obfuscatedStateA;

    private static int obfuscatedCounterG;

    /**
     * Character table that resolveString reads from index offset to offset + length - 1; it is set
     * by initStatics.
     */
    private static char[] obfuscatedCharKey;

    private static int obfuscatedIndexN;

    /**
     * Long value passed unchanged to the per-character decode method in resolveString; it is set
     * by initStatics.
     */
    private static long obfuscatedSeed;

    private static int obfuscatedIndexL;

    private static int obfuscatedCounterC;

    /**
     * Bytes parsed from a resolved hex string in the static initializer. encryptWithKey writes
     * them as the first inner element, next to the session data.
     */
    private static final byte[] aesKey;

    /**
     * Single zero byte that buildSignedData writes as the leading tag 2 (DER INTEGER) element.
     */
    private static final byte[] prefixByte;

    /**
     * First tag from the parsed request, read from the TLV element whose tag class is 144. It is
     * stored in the new AkeKeysetObject.
     */
    private final SeosTag hostTag;

    private final KeyNumber keyNumber;

    /**
     * Second tag from the parsed request, read from the element whose tag class is 145. It is also
     * stored in the new AkeKeysetObject.
     */
    private final SeosTag deviceTag;

    /**
     * Holds the optional third tag. When a value is present, createCommand writes an extra signed
     * data object under that tag.
     */
    private final Result2<SeosTag> extraTags;

    static {
        obfuscatedKeyLength = 0;
        initObfuscatedKeys();
        obfuscatedStateA = 0;
        obfuscatedStateB = 1;
        obfuscatedIndexL = 0;
        obfuscatedIndexN = 1;
        obfuscatedCounterC = 0;
        obfuscatedCounterG = 1;
        initStatics();
        prefixByte = new byte[]{(byte) 0};
        long globalActionKeyTimeout = (long) ViewConfiguration.getGlobalActionKeyTimeout();

        char c = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);

        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] resolvedString = new Object[1];
        // The offset and length arguments come from sign comparisons on platform timing values,
        // and the key character comes from a shifted key-repeat delay. The resolved text is then
        // read as hex.
        resolveString((globalActionKeyTimeout > 0L ? 1 : (globalActionKeyTimeout == 0L ? 0 : -1)) + 112, c, (uptimeMillis > 0L ? 1 : (uptimeMillis == 0L ? 0 : -1)) + 5, resolvedString);
        aesKey = HexUtils.toBytes(((String) resolvedString[0]).intern());
        int i = obfuscatedIndexL + 63;
        obfuscatedIndexN = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Despite its name, no cipher is applied. The input is wrapped as tag 134 after a tag 6
     * element holding resolved hex bytes. Both sit inside a constructed tag 32585 (0x7F49), so a
     * 65-byte uncompressed point comes back as that outer TLV.
     */
    public static byte[] encrypt(byte[] inputData) {
        obfuscatedCounterG = (obfuscatedCounterC + 79) % 128;
        TlvBuilder cryptTagBuilder = TlvBuilder.newBuilder();
        TlvBuilder firstTagBuilder = TlvBuilder.newBuilder();
        int maxScrollAmount = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 43;
        char maxYawRate = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 4939);
        int lastIndexOf = TextUtils.lastIndexOf("", '0', 0) + 17;
        Object[] obj = new Object[1];
        resolveString(maxScrollAmount, maxYawRate, lastIndexOf, obj);
        // writeTlv calls are chained on one builder, so the tag 6 element always comes before the
        // tag 134 data.
        TlvBuilder firstTag = firstTagBuilder.writeTlv(6, HexUtils.toBytes(((String) obj[0]).intern()))
                .writeTlv(134, inputData);
        TlvBuilder appendFirst = cryptTagBuilder.append(32585, firstTag);
        byte[] result = appendFirst.toByteArray();
        int i = obfuscatedCounterC + 97;
        obfuscatedCounterG = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Only builds and returns a conditions-not-satisfied exception with a resolved message; the
     * caller decides whether to throw it. getDefaultFactory exposes it.
     */
    private static SeosStatusException createDefaultFactory() {
        obfuscatedCounterC = (obfuscatedCounterG + 23) % 128;
        int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 93;
        float length = PointF.length(0.0F, 0.0F);
        char c = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        int count = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20;
        Object[] obj = new Object[1];
        resolveString(offset, c, count, obj);
        SeosStatusException seosStatusException = ErrorFactory.conditionsNotSatisfied(((String) obj[0]).intern());
        int i = obfuscatedCounterG + 91;
        obfuscatedCounterC = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return seosStatusException;
    }

    @Override
    public final ApduExchange createCommand(SecureChannel secureChannel) {
        obfuscatedCounterC = (obfuscatedCounterG + 67) % 128;
        Response2 response2 = secureChannel.getResponse();
        // An AKE keyset must already exist for this key number. orElseThrow fails with the
        // supplier's exception when none exists. A keyset of another type fails the cast.
        KeysetObject keysetObject = (AkeKeysetObject) response2.akeKey(keyNumber)
                .orElseThrow(new co.elastic.otel.android.internal.api.d(13));
        // PUT access is checked against the key number's tag; a false result skips everything
        // below and ends in a security-not-satisfied exception.
        boolean checkAccess = PermissionChecker2.checkAccess(secureChannel, response2, keyNumber.seosTag(),
                AccessListObject.AccessType.PUT);
        if (checkAccess) {
            // The session id is converted to ASCII bytes once. It is used only inside the signed
            // data.
            byte[] sessionId = secureChannel.getSessionId().getBytes(StandardCharsets.US_ASCII);
            Object[] keysetArgs = new Object[3];
            Object[] providerArgs = {secureChannel};
            int seed1 = SymmetricKeyPair.dispatchSeed();
            int seed2 = SymmetricKeyPair.dispatchSeed();
            int seed3 = SymmetricKeyPair.dispatchSeed();
            // The dispatched call receives only the channel and returns a KeyMaterialProvider.
            // generateKeyPair is called on it, so every command execution gets a new pair.
            EccKeyPair eccKeyPair = ((KeyMaterialProvider) SecureChannel.dispatch(SymmetricKeyPair.dispatchSeed(), seed1,
                    -1510825297, seed3, providerArgs, 1510825299, seed2)).generateKeyPair();
            Chain keyStore = secureChannel.getKeyStore();
            keysetArgs[0] = keyStore;
            keysetArgs[1] = response2;
            // Keeps the flags of the existing keyset but replaces its key with the new private key
            // and stores the host and device tags from the request.
            keysetArgs[2] = new AkeKeysetObject(keyNumber, (AuthenticationKeysetFlags) keysetObject.getKeyFlags(),
                    eccKeyPair.getPrivateKey(), this.hostTag, deviceTag);
            int seed4 = DispatchSeeds.dispatchSeed();
            int seed5 = DispatchSeeds.dispatchSeed();
            // Passes the key store, the response and the new keyset object to a Chain operation.
            // The identical constants are used again below for the optional data object.
            Chain.dispatch(-1507400934, 1507400937, DispatchSeeds.dispatchSeed(), keysetArgs,
                    DispatchSeeds.dispatchSeed(), seed4, seed5);
            // Present only when the request carried three tags. A two-tag request skips the signed
            // object completely.
            if (extraTags.isPresent()) {
                Object[] privacyArgs = new Object[3];
                privacyArgs[0] = keyStore;
                privacyArgs[1] = response2;
                SeosTag extraTag = extraTags.get();
                // The signature covers the public key, the wrapped session id and the channel
                // payload. A change in any of them produces different signed bytes.
                byte[] signedData = buildSignedData(eccKeyPair, sessionId, secureChannel.getPayload());
                privacyArgs[2] = new DataObjectRaw(extraTag, signedData);
                int seed6 = DispatchSeeds.dispatchSeed();
                int seed7 = DispatchSeeds.dispatchSeed();
                Chain.dispatch(-1507400934, 1507400937, DispatchSeeds.dispatchSeed(), privacyArgs,
                        DispatchSeeds.dispatchSeed(), seed6, seed7);
                // Reached only after the optional object has been dispatched. It updates the
                // shared static counter, as most methods here do.
                obfuscatedCounterC = (obfuscatedCounterG + 47) % 128;
            }
            Object[] bundleArgs = new Object[2];
            bundleArgs[0] = keyStore;
            Object[] bundleFields = new Object[3];
            // Computed once, so the bundle and the returned response carry the same wrapped public
            // key bytes.
            byte[] publicKey = encrypt(eccKeyPair.getPublicKey().uncompressedPoint());
            // The bundle is labelled with the response's object identifier and the key number's
            // tag; see buildKeyLabel for the layout.
            String keyLabel = buildKeyLabel(response2, this.keyNumber);
            bundleFields[0] = secureChannel.loadSession();
            bundleFields[1] = keyLabel;
            bundleFields[2] = publicKey;
            int seed8 = DispatchSeeds.dispatchSeed();
            int seed9 = DispatchSeeds.dispatchSeed();
            // The bundle fields are the loaded session, the label and the wrapped public key,
            // always in that order.
            bundleArgs[1] = (ObjectBundle) ObjectBundle.dispatch(DispatchSeeds.dispatchSeed(), 564041944, seed8,
                    bundleFields, -564041943, DispatchSeeds.dispatchSeed(), seed9);
            int seed10 = DispatchSeeds.dispatchSeed();
            int seed11 = DispatchSeeds.dispatchSeed();
            // Uses a different constant pair from the keyset writes, so the bundle goes through a
            // different Chain operation with the same key store.
            Chain.dispatch(-518226866, 518226875, DispatchSeeds.dispatchSeed(), bundleArgs,
                    DispatchSeeds.dispatchSeed(), seed10, seed11);
            Object[] permissionArgs = {secureChannel, keyStore};
            int seed12 = SymmetricKeyPair.dispatchSeed();
            int seed13 = SymmetricKeyPair.dispatchSeed();
            int seed14 = SymmetricKeyPair.dispatchSeed();
            // The last step gets the channel and the key store after all chain writes, so it sees
            // the keyset, any data object and the bundle.
            SecureChannel.dispatch(SymmetricKeyPair.dispatchSeed(), seed12, 201623056, seed14, permissionArgs,
                    -201623053, seed13);
            // The response body is only the 0x7F49-wrapped public key. The private key stays in
            // the keyset object.
            return new ApduResponse(publicKey);
        }
        // Access-denied path. The message is resolved from platform-derived arguments and thrown
        // as security-not-satisfied.
        obfuscatedCounterG = (obfuscatedCounterC + 47) % 128;
        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
        char c = (char) (48358 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        int count = 28 - TextUtils.indexOf("", '0', 0, 0);
        Object[] obj2 = new Object[1];
        resolveString(packedPositionGroup, c, count, obj2);
        throw ErrorFactory.securityNotSatisfied(((String) obj2[0]).intern());
    }

    // Builds the signed TLV structure holding the session data and the new public key.
    private static byte[] buildSignedData(EccKeyPair eccKeyPair, byte[] sessionId, byte[] payload) {
        obfuscatedCounterG = (obfuscatedCounterC + 63) % 128;
        Object[] signatureArgs = new Object[2];
        Object[] dataArgs = new Object[2];
        TlvBuilder newBuilder = TlvBuilder.newBuilder();
        // The leading zero INTEGER and the wrapped session id go first. The object identifiers,
        // key and payload are appended after them in the order written below.
        TlvBuilder publicKeyTag = TlvBuilder.newBuilder().writeTlv(2, prefixByte).writeTlv(48, encryptWithKey(sessionId));
        TlvBuilder oidTagBuilder = TlvBuilder.newBuilder();
        TlvBuilder oidStringBuilder = TlvBuilder.newBuilder();
        int outline42 = 29 - Drawable.resolveOpacity(0, 0);
        char c2 = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 593);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] resolvedString = new Object[1];
        resolveString(outline42, c2, (convertQuartSecToDecDegrees > 0.0d ? 1 : (convertQuartSecToDecDegrees == 0.0d ? 0 : -1)) + 14, resolvedString);
        // The first of two tag 6 (DER OBJECT IDENTIFIER) elements. Its content is a resolved hex
        // string.
        TlvBuilder oidString = oidStringBuilder.writeTlv(6,
                HexUtils.toBytes(((String) resolvedString[0]).intern()));
        int outline422 = 43 - Color.argb(0, 0, 0, 0);
        char c3 = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 4939);
        int gidForName = android.os.Process.getGidForName("");
        Object[] resolvedString2 = new Object[1];
        resolveString(outline422, c3, gidForName + 17, resolvedString2);
        // These bytes are what gets signed. In write order they are: the zero INTEGER, the wrapped
        // session id, a SEQUENCE holding the two identifiers, the public key as tag 3 (BIT STRING)
        // and the payload under context tag 160 ([0]). All of these are nested in tag 48
        // SEQUENCEs.
        byte[] authPublicData = newBuilder.append(48,
                publicKeyTag.append(48, oidTagBuilder.append(48,
                        oidString.writeTlv(6, HexUtils.toBytes(((String) resolvedString2[0]).intern()))))
                        .writeTlv(3, encodePublicKey(eccKeyPair.getPublicKey()))
                        .writeTlv(160, payload)).toByteArray();
        TlvBuilder signedDataBuilder = TlvBuilder.newBuilder();
        dataArgs[0] = TlvBuilder.newBuilder();
        dataArgs[1] = authPublicData;
        int seed1 = FlushTask.dispatchSeed();
        int seed2 = FlushTask.dispatchSeed();
        int seed3 = FlushTask.dispatchSeed();
        // Pairs a fresh builder with the exact bytes that will be signed. The same dispatched
        // builder operation, with the same constants, is used again for the signature value.
        TlvBuilder dataTag = (TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.dispatchSeed(), seed2, dataArgs,
                seed1, -1237765996, seed3);
        TlvBuilder signedPublicDataBuilder = TlvBuilder.newBuilder();
        int i5 = ExpandableListView.getPackedPositionChild(0L) + 60;
        char c4 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        int indexOf = TextUtils.indexOf("", '0') + 17;
        Object[] resolvedString3 = new Object[1];
        resolveString(i5, c4, indexOf, resolvedString3);
        // Follows the signed content with a SEQUENCE holding a third resolved object identifier.
        TlvBuilder signedPublicDataBuilder2 = dataTag.append(48,
                signedPublicDataBuilder.writeTlv(6, HexUtils.toBytes(((String) resolvedString3[0]).intern())));
        // The builder starts with a single zero byte, which in a DER BIT STRING is the count of
        // unused bits. The ASN.1-encoded signature follows it.
        signatureArgs[0] = TlvBuilder.newBuilder().writeByte((byte) 0);
        // The signature is computed over authPublicData itself, not over the outer structure.
        // Changing how those bytes are built changes what verifiers must check.
        signatureArgs[1] = eccKeyPair.sign(authPublicData).encodeAsn1();
        int seed4 = FlushTask.dispatchSeed();
        int seed5 = FlushTask.dispatchSeed();
        int seed6 = FlushTask.dispatchSeed();
        // The final result is a SEQUENCE of the signed content, the identifier SEQUENCE and the
        // tag 3 signature.
        byte[] result = signedDataBuilder.append(48,
                signedPublicDataBuilder2.append(3,
                        (TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.dispatchSeed(), seed5, signatureArgs,
                                seed4, -1237765996, seed6))).toByteArray();
        int i9 = obfuscatedCounterG + 7;
        obfuscatedCounterC = i9 % 128;
        if (i9 % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Fills the character table and seed that resolveString needs. It must run before any string
     * is resolved, which the static initializer guarantees.
     */
    public static void initStatics() {
        obfuscatedCharKey = new char[]{};
        obfuscatedSeed = 6491286312093962244L;
    }

    /**
     * No cipher is applied here either. The key bytes and the data are wrapped in nested TLVs, and
     * the tag set depends on the shared counter's parity. With the counter at 0, i is 91 (odd):
     * tag 11 wraps tag 26, which holds tag 4 with the key and tag 12 with the data. An even sum
     * gives 49 wrapping 48, which holds tag 6 and tag 19.
     */
    private static byte[] encryptWithKey(byte[] outputData) {
        int i = obfuscatedCounterG + 91;
        obfuscatedCounterC = i % 128;
        TlvBuilder newBuilder;
        TlvBuilder appendFirst;
        int outerTag;
        if (i % 2 != 0) {
            newBuilder = TlvBuilder.newBuilder();
            appendFirst = TlvBuilder.newBuilder().append(26, TlvBuilder.newBuilder()
                    .writeTlv(4, aesKey).writeTlv(12, outputData));
            outerTag = 11;
        } else {
            newBuilder = TlvBuilder.newBuilder();
            appendFirst = TlvBuilder.newBuilder().append(48, TlvBuilder.newBuilder()
                    .writeTlv(6, aesKey).writeTlv(19, outputData));
            outerTag = 49;
        }
        // The outer tag is chosen together with the inner tags, so the two layouts never mix.
        byte[] result = newBuilder.append(outerTag, appendFirst).toByteArray();
        obfuscatedCounterC = (obfuscatedCounterG + 83) % 128;
        return result;
    }

    /**
     * Returns the object identifier in hex, then a resolved separator, then the key tag in hex.
     * For an identifier hex "A1B2" and a tag hex "C3", the result is "A1B2", the separator and
     * "C3" in that order.
     */
    public static String buildKeyLabel(Response2 response2, KeyNumber keyNumber) {
        String keyIdHex = response2.oid().dataAsHex();
        StringBuilder sb = new StringBuilder();
        sb.append(keyIdHex);
        int offset = 74 - ExpandableListView.getPackedPositionChild(0L);
        char c = (char) (51476 - TextUtils.indexOf("", '0', 0, 0));
        int count = Drawable.resolveOpacity(0, 0) + 18;
        Object[] obj = new Object[1];
        resolveString(offset, c, count, obj);
        sb.append(((String) obj[0]).intern());
        sb.append(keyNumber.seosTag().toHexString());
        String keyLabel = sb.toString();
        int i = obfuscatedCounterG + 113;
        obfuscatedCounterC = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return keyLabel;
    }

    /**
     * The output length is derived from the length argument. Each byte is a running sum that
     * starts from start and adds successive entries of the byte table. The loop stops when the
     * index reaches the last position, so with length 0 it stores one byte and returns before
     * reading the table.
     */
    private static String decryptString(int start, int step, byte length) {
        int scaledLength = length * 3;
        byte[] obfuscatedChars = obfuscatedKeyBytes;
        int paddingStart = 3 - step * 2;
        int xorKeyValue = start + 66;
        byte[] result = new byte[1 - scaledLength];
        int lastIndex = 0 - scaledLength;
        int i = -1;
        if (obfuscatedChars == null) {
            xorKeyValue = lastIndex + xorKeyValue;
        }
        while (true) {
            i++;
            paddingStart++;
            result[i] = (byte) xorKeyValue;
            if (i == lastIndex) {
                return new String(result, 0);
            }
            xorKeyValue += obfuscatedChars[paddingStart];
        }
    }

    /**
     * Called by Parser2.parseKeyset after it has validated the tags. No argument is checked here.
     */
    public AkeKeysetPutCommand(KeyNumber keyNumber, SeosTag hostTag, SeosTag deviceTag, Result2<SeosTag> extraTags) {
        this.keyNumber = keyNumber;
        this.hostTag = hostTag;
        this.deviceTag = deviceTag;
        this.extraTags = extraTags;
    }

    public static SeosStatusException getDefaultFactory() {
        return createDefaultFactory();
    }

    /**
     * new byte[1] is zero-filled, so the result is a leading 0x00 followed by the uncompressed
     * point. This matches the unused-bits byte of the BIT STRING it is written into.
     */
    private static byte[] encodePublicKey(EccPublicKey eccPublicKey) {
        obfuscatedCounterG = (obfuscatedCounterC + 61) % 128;
        byte[] concat = ByteArrays.concat(new byte[][]{new byte[1], eccPublicKey.uncompressedPoint()});
        int i = obfuscatedCounterG + 53;
        obfuscatedCounterC = i % 128;
        if (i % 2 != 0) {
            int trap = 4 / 0;
        }
        return concat;
    }

    /**
     * Fills the byte table and the length value that decryptString and resolveString read. The
     * static initializer calls this before initStatics.
     */
    public static void initObfuscatedKeys() {
        obfuscatedKeyBytes = new byte[]{};
        obfuscatedKeyLength = 235;
    }

    // Decodes an obfuscated string from the character table through reflectively resolved helpers.
    private static void resolveString(int offset, char key, int length, Object[] out) {
        try {
            CountHolder counter = new CountHolder();
            // Holds one decoded long per output character; the second loop narrows each to a char.
            long[] decoded = new long[length];
            counter.index = 0;
            Throwable failure;
            while (true) {
                // The counter object's index is advanced by a reflectively loaded method rather
                // than by ++. The loop ends only if that method raises the index to length.
                int index = counter.index;
                if (index < length) {
                    // offset + index must stay inside the character table; otherwise the array
                    // access fails and the outer catch rethrows it.
                    char encoded = obfuscatedCharKey[offset + index];
                    Object[] mixArgs;
                    Object mixMethod;
                    try {
                        mixArgs = new Object[]{(int) encoded};
                        // The method comes from the cache first. It is loaded and then reused only
                        // when the lookup returns null.
                        mixMethod = ReflectionCache.lookup(-664509302);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    Class<Integer> intType = int.class;
                    Long mixed;
                    try {
                        if (mixMethod == null) {
                            char c4 = (char) KeyEvent.getDeadChar(0, 0);
                            int i3 = ExpandableListView.getPackedPositionType(0L) + 1345;
                            int i4 = TextUtils.indexOf("", '0') + 20;
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            mixMethod = ReflectionCache.load(c4, i3, i4, -2114008812, false,
                                    decryptString(b1, b2, (byte) b2), new Class[]{intType});
                        }
                        // Each table character is first transformed by a single-argument method.
                        // Its Long result feeds the decode step together with the position.
                        mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                        mixed.longValue();
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    long position = index;
                    long seed = obfuscatedSeed;
                    long longValue;
                    try {
                        Object[] decodeArgs = new Object[4];
                        decodeArgs[3] = (int) key;
                        decodeArgs[2] = seed;
                        decodeArgs[1] = position;
                        decodeArgs[0] = mixed;
                        // The decode method gets the transformed value, the character position,
                        // the shared seed and the key char. Equal table characters at different
                        // positions can therefore decode differently.
                        Object decodeMethod = ReflectionCache.lookup(2033785773);
                        if (decodeMethod == null) {
                            char c4 = (char) (TextUtils.indexOf("", "", 0, 0) + 50032);
                            int i3 = 964 - Color.alpha(0);
                            int i4 = Color.red(0) + 17;
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = intType;
                            decodeMethod = ReflectionCache.load(c4, i3, i4, 547599923, false, "", types);
                        }
                        longValue = (Long) ((Method) decodeMethod).invoke(null, decodeArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    decoded[index] = longValue;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = counter;
                        advanceArgs[0] = counter;
                        // The advance method receives the counter twice. The next iteration
                        // depends on it updating counter.index.
                        Object advanceMethod = ReflectionCache.lookup(-1243096413);
                        if (advanceMethod == null) {
                            char c4 = (char) View.MeasureSpec.getSize(0);
                            int i3 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2191;
                            int i4 = TextUtils.getOffsetBefore("", 0) + 20;
                            byte b1 = (byte) (obfuscatedKeyLength & 5);
                            byte b2 = (byte) (b1 - 1);
                            advanceMethod = ReflectionCache.load(c4, i3, i4, -327321795, false,
                                    decryptString(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    obfuscatedStateB = (obfuscatedStateA + 113) % 128;
                    continue;
                }
                // The second pass restarts the same counter at 0 and narrows each long to a char,
                // keeping its low 16 bits.
                char[] chars = new char[length];
                counter.index = 0;
                while (true) {
                    int charIndex = counter.index;
                    if (charIndex >= length) {
                        // Writing into out[0] is the only way the result leaves this method;
                        // callers read and intern it.
                        out[0] = new String(chars);
                        return;
                    }
                    obfuscatedStateA = (obfuscatedStateB + 49) % 128;
                    chars[charIndex] = (char) (int) decoded[charIndex];
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = counter;
                        advanceArgs[0] = counter;
                        Object advanceMethod = ReflectionCache.lookup(-1243096413);
                        if (advanceMethod == null) {
                            char c3 = (char) Drawable.resolveOpacity(0, 0);
                            int i3 = TextUtils.indexOf("", '0', 0) + 2192;
                            int i4 = 20 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            byte b1 = (byte) (obfuscatedKeyLength & 5);
                            byte b2 = (byte) (b1 - 1);
                            advanceMethod = ReflectionCache.load(c3, i3, i4, -327321795, false,
                                    decryptString(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                }
                break;
            }
            // Reflective invoke wraps the real error in InvocationTargetException, so the cause is
            // rethrown when present and the raw failure otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked generic cast is erased, so any Throwable, checked ones included, leaves
     * without a throws clause. The RuntimeException return type lets callers write "throw
     * rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Parses and recognises put-keyset requests. It is stateless apart from static key characters,
     * tables and counters that all instances and threads share.
     */
    public static final class Parser2 implements CommandHandler {

        private static char keyA;

        private static int obfuscatedKeyLength;

        private static int obfuscatedCounterG;

        private static int obfuscatedStateA;

        private static int obfuscatedCounterJ;

        private static char keyB;

        private static int obfuscatedStateB;

        private static int obfuscatedCounterF;

        private static char keyE;

        private static char keyD;

        private static byte[] obfuscatedKeyBytes;

        private static int obfuscatedCounterC;

        /**
         * The four characters are XORed with a long constant and used as round keys by
         * resolveString. They must be set before any string is resolved.
         */
        public static void initKeyChars() {
            keyB = '\u736b';
            keyA = '\ucd0f';
            keyE = '\u2737';
            keyD = '\ud813';
        }

        static {
            // Tables and key characters are initialised before anything else in this class can
            // call resolveString.
            obfuscatedKeyLength = 0;
            initObfuscatedKeys();
            obfuscatedStateA = 0;
            obfuscatedStateB = 1;
            obfuscatedCounterG = 0;
            obfuscatedCounterJ = 1;
            obfuscatedCounterC = 0;
            obfuscatedCounterF = 1;
            initKeyChars();
            TextUtils.getTrimmedLength("");
            obfuscatedCounterG = (obfuscatedCounterJ + 71) % 128;
        }

        /**
         * Builds and returns a wrong-data exception without throwing it. The requested message
         * length depends on the shared counter's parity.
         */
        private static SeosStatusException createDefaultFactory() {
            int i = obfuscatedCounterC + 67;
            obfuscatedCounterF = i % 128;
            Object message;
            if (i % 2 == 0) {
                int size = 4 - View.resolveSize(1, 1);
                Object[] resolvedString2 = new Object[1];
                resolveString("", size, resolvedString2);
                message = resolvedString2[0];
            } else {
                int size = 51 - View.resolveSize(0, 0);
                Object[] resolvedString = new Object[1];
                resolveString("", size, resolvedString);
                message = resolvedString[0];
            }
            SeosStatusException wrongData = ErrorFactory.wrongData(((String) message).intern());
            obfuscatedCounterF = (obfuscatedCounterC + 35) % 128;
            return wrongData;
        }

        public static SeosStatusException getDefaultFactory() {
            return createDefaultFactory();
        }

        public static void initObfuscatedKeys() {
            obfuscatedKeyBytes = new byte[]{};
            obfuscatedKeyLength = 5;
        }

        /**
         * Builds bytes as a running value that starts from a length-derived number and subtracts
         * successive byte-table entries, stopping at the derived last index.
         */
        private static String decryptString(short keyIndex, short offset, int length) {
            int paddingEnd = 104 - length * 2;
            byte[] obfuscatedChars = obfuscatedKeyBytes;
            int scaledIndex = keyIndex * 4;
            int xorKeyValue = offset + 4;
            byte[] result = new byte[1 - scaledIndex];
            int lastIndex = 0 - scaledIndex;
            int i;
            if (obfuscatedChars == null) {
                paddingEnd += -lastIndex;
                i = 0;
            } else {
                i = 0;
            }
            while (true) {
                xorKeyValue++;
                result[i] = (byte) paddingEnd;
                int next = i + 1;
                if (i == lastIndex) {
                    return new String(result, 0);
                }
                paddingEnd += -obfuscatedChars[xorKeyValue];
                i = next;
            }
        }

        /**
         * Copies the bytes between the element's start and end positions in the request into a new
         * SeosTag.
         */
        private static SeosTag readTag(byte[] authenticateData, TlvParser.TlvTag tlvTag) {
            SeosTag seosTag = new SeosTag(ByteArrays.copyRange(authenticateData, tlvTag.start, tlvTag.end));
            int i = obfuscatedCounterF + 1;
            obfuscatedCounterC = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return seosTag;
        }

        @Override
        public final boolean isRetryable() {
            obfuscatedCounterF = ((obfuscatedCounterC = (obfuscatedCounterF + 77) % 128) + 43) % 128;
            return true;
        }

        @Override
        public final CommandFactory parseResponse(KeysetInfo keysetInfo, byte[] bytes) {
            int i = obfuscatedCounterF + 7;
            obfuscatedCounterC = i % 128;
            AkeKeysetPutCommand parseKeyset;
            if (i % 2 != 0) {
                parseKeyset = parseKeyset(keysetInfo, bytes);
                int trap = 38 / 0;
            } else {
                parseKeyset = parseKeyset(keysetInfo, bytes);
            }
            int i2 = obfuscatedCounterC + 69;
            obfuscatedCounterF = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return parseKeyset;
        }

        private static AkeKeysetPutCommand parseKeyset(KeysetInfo keysetInfo, byte[] tlvKeyset) {
            KeyNumber keyNumber;
            obfuscatedCounterC = (obfuscatedCounterF + 21) % 128;
            try {
                // The keyset policy must map to a known key reference. An unknown one throws
                // EnumConstantNotPresentException, which is turned into a conditions-not-satisfied
                // error below.
                keyNumber = KeyNumber.fromKeyRef(keysetInfo.getPolicy());
            } catch (EnumConstantNotPresentException unused) {
                StringBuilder sb = new StringBuilder();
                int gidForName = 2 - android.os.Process.getGidForName("");
                Object[] obj = new Object[1];
                resolveString("", gidForName, obj);
                sb.append(((String) obj[0]).intern());
                sb.append(keysetInfo.getPolicy());
                int resolveSize = 26 - View.resolveSize(0, 0);
                Object[] obj2 = new Object[1];
                resolveString("", resolveSize, obj2);
                sb.append(((String) obj2[0]).intern());
                // The message is the first resolved part, the raw policy value and the second
                // resolved part, in that order.
                throw ErrorFactory.conditionsNotSatisfied(sb.toString());
            }
            obfuscatedCounterF = (obfuscatedCounterC + 105) % 128;
            // Selects the elements of the request body for tag 77. If none are found, orElseThrow
            // fails with the supplier's exception.
            List<TlvParser.TlvTag> list = (List) TlvParser.filterTags(tlvKeyset, tlvKeyset.length, 77)
                    .orElseThrow(new co.elastic.otel.android.internal.api.d(14));
            // Exactly two or three elements are accepted. For example, a body with four elements
            // fails here and ends in the wrong-data exception at the bottom.
            if (list.size() >= 2 && list.size() <= 3) {
                TlvParser.TlvTag tlvTag = list.get(0);
                TlvParser.TlvTag tlvTag2 = list.get(1);
                // Order matters: the first element must have tag class 144 and the second 145.
                // Swapped elements produce a wrong-data error.
                if (tlvTag.tagClass == 144 && tlvTag2.tagClass == 145) {
                    SeosTag readTag = readTag(tlvKeyset, tlvTag);
                    SeosTag readTag2 = readTag(tlvKeyset, tlvTag2);
                    Result2<SeosTag> extraTags;
                    // Only a third element supplies the extra tag, and its tag class is not
                    // checked.
                    if (list.size() == 3) {
                        extraTags = Result2.of(readTag(tlvKeyset, list.get(2)));
                    } else {
                        // With two elements, the optional tag comes from a dispatched Result2 call
                        // with no arguments. createCommand then tests it with isPresent.
                        Object[] args = new Object[0];
                        int seed = PrivacyKeysetImpl.dispatchSeed();
                        extraTags = (Result2) Result2.dispatch(args, PrivacyKeysetImpl.dispatchSeed(), 1785779082, seed,
                                PrivacyKeysetImpl.dispatchSeed(), -1785779082, PrivacyKeysetImpl.dispatchSeed());
                    }
                    // Validation has passed at this point. The command stores the key number and
                    // the tags, and reads the channel only when createCommand runs.
                    return new AkeKeysetPutCommand(keyNumber, readTag, readTag2, extraTags);
                }
                int argb = Color.argb(0, 0, 0, 0) + 51;
                Object[] obj3 = new Object[1];
                resolveString("", argb, obj3);
                throw ErrorFactory.wrongData(((String) obj3[0]).intern());
            }
            int mode = 51 - View.MeasureSpec.getMode(0);
            Object[] obj4 = new Object[1];
            resolveString("", mode, obj4);
            throw ErrorFactory.wrongData(((String) obj4[0]).intern());
        }

        @Override
        public final boolean canHandle(KeysetInfo keysetInfo) {
            // All three checks must pass. For example, a request with instruction 71 (0x47) and
            // parameter 1 is rejected, and so is one where supportsRetry returns false.
            if (keysetInfo.supportsRetry(isRetryable())) {
                obfuscatedCounterF = (obfuscatedCounterC + 25) % 128;
                if (keysetInfo.getInstruction() == 71) {
                    obfuscatedCounterC = (obfuscatedCounterF + 63) % 128;
                    if (keysetInfo.getParameter() == 0) {
                        obfuscatedCounterF = (obfuscatedCounterC + 23) % 128;
                        return true;
                    }
                }
            }
            return false;
        }

        // Decodes an obfuscated string two characters at a time in sixteen reflectively resolved rounds.
        private static void resolveString(String encoded, int resultLength, Object[] out) {
            try {
                Object source;
                if (encoded != null) {
                    source = encoded.toCharArray();
                    obfuscatedStateA = (obfuscatedStateB + 91) % 128;
                } else {
                    source = encoded;
                }
                // A null string leaves input null, and reading its length then fails; the outer
                // catch rethrows that failure.
                char[] input = (char[]) source;
                OffsetHolder holder = new OffsetHolder();
                char[] output = new char[input.length];
                holder.index = 0;
                char[] pair = new char[2];
                blocks: while (true) {
                    int index = holder.index;
                    if (index >= input.length) {
                        break;
                    }
                    // Characters are consumed in pairs. An input of odd length fails when it reads
                    // the missing second character.
                    pair[0] = input[index];
                    index++;
                    pair[1] = input[index];
                    // Sixteen rounds run per pair. The running sum starts at 58224 and drops by
                    // 40503 each round, ending at -589824, so it does not overflow an int.
                    int sum = 58224;
                    int round = 0;
                    Throwable failure;
                    while (true) {
                        if (round < 16) {
                            char second = pair[1];
                            char first = pair[0];
                            // Addition binds tighter than XOR. This line XORs (first + sum) with
                            // ((first << 4) + key), and the key keeps the low 16 bits of keyE XOR
                            // the long constant.
                            int mixedFirst = first + sum ^ (first << 4) + (char) (int) (keyE ^ 0x84dd3f19c4e772ddL);
                            int shiftedFirst = first >>> 5;
                            char roundKeyD = keyD;
                            Object[] roundArgs;
                            Object roundMethod;
                            try {
                                roundArgs = new Object[4];
                                roundArgs[3] = (int) roundKeyD;
                                roundArgs[2] = shiftedFirst;
                                roundArgs[1] = mixedFirst;
                                roundArgs[0] = (int) second;
                                roundMethod = ReflectionCache.lookup(-333460550);
                            } catch (Throwable caught) {
                                failure = caught;
                                break;
                            }
                            Class<Integer> intType = int.class;
                            char charValue;
                            try {
                                if (roundMethod == null) {
                                    roundMethod = ReflectionCache.load((char) (TextUtils.lastIndexOf("", '0') + 1),
                                            2439 - KeyEvent.keyCodeFromString(""),
                                            (ViewConfiguration.getTapTimeout() >> 16) + 16, -1249548764, false, "",
                                            new Class[]{intType, intType, intType, intType});
                                }
                                // The reflective round method combines the second character with
                                // the mixed values and keyD, and the result replaces pair[1].
                                charValue = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                            } catch (Throwable caught) {
                                failure = caught;
                                break;
                            }
                            pair[1] = charValue;
                            char current = pair[0];
                            // The updated second character is mixed the same way with keyB. keyA
                            // feeds the method that replaces pair[0].
                            int mixedSecond = charValue + sum ^ (charValue << 4) + (char) (int) (keyB ^ 0x84dd3f19c4e772ddL);
                            int shiftedSecond = charValue >>> 5;
                            char roundKeyA = keyA;
                            char charValue1;
                            try {
                                Object[] roundArgs2 = new Object[4];
                                roundArgs2[3] = (int) roundKeyA;
                                roundArgs2[2] = shiftedSecond;
                                roundArgs2[1] = mixedSecond;
                                roundArgs2[0] = (int) current;
                                Object roundMethod2 = ReflectionCache.lookup(-333460550);
                                if (roundMethod2 == null) {
                                    char c5 = (char) (android.os.Process.myTid() >> 22);
                                    int i8 = 2439 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    roundMethod2 = ReflectionCache.load(c5, i8,
                                            (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 16, -1249548764, false,
                                            "", new Class[]{intType, intType, intType, intType});
                                }
                                charValue1 = (Character) ((Method) roundMethod2).invoke(null, roundArgs2);
                            } catch (Throwable caught) {
                                failure = caught;
                                break;
                            }
                            pair[0] = charValue1;
                            // The sum changes only after both halves are updated, so each round
                            // uses one sum value for both.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // The finished pair is written at the current index and the next one. The
                        // advance method must move holder.index on by two before continue resumes
                        // the outer loop.
                        int outputIndex = holder.index;
                        output[outputIndex] = pair[0];
                        output[outputIndex + 1] = pair[1];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = holder;
                            advanceArgs[0] = holder;
                            Object advanceMethod = ReflectionCache.lookup(807485789);
                            if (advanceMethod == null) {
                                char c2 = (char) (KeyEvent.normalizeMetaState(0) + 62864);
                                int i4 = MotionEvent.axisFromString("") + 1161;
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int i5 = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 19;
                                byte b1 = (byte) (obfuscatedKeyLength - 5);
                                byte b2 = (byte) (b1 - 1);
                                advanceMethod = ReflectionCache.load(c2, i4, i5, 1773923523, false,
                                        decryptString(b1, b2, (byte) (b2 + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                            continue blocks;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                        break;
                    }
                    // Any reflective failure leaves both loops and is unwrapped the same way as in
                    // the outer class.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // The decoded characters are cut to resultLength. A length larger than the input
                // makes the String constructor throw, and the outer catch rethrows it.
                String decoded = new String(output, 0, resultLength);
                int i2 = obfuscatedStateB + 35;
                obfuscatedStateA = i2 % 128;
                if (i2 % 2 != 0) {
                    throw null;
                }
                out[0] = decoded;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Same erased-generic rethrow as in the outer class. Checked exceptions from reflection
         * escape without a throws clause.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
