/*
 * Builds the command that opens a privacy-key secured exchange during AKE, and decides which
 * keysets may use it. PrivacyKeySelector.createCommand takes the session's current response, looks
 * up the privacy keyset for its key number, and falls back to the session's sink response when
 * that lookup fails. It then wraps the keyset in a SecureDataBuilder and selects the chosen
 * response's OID on the session. The nested KeySelectorFactory checks a keyset with isSupported
 * and turns its mode, policy, level and salt into a selector in parseResponse, throwing
 * ErrorFactory errors for bad input. The factory also holds static helpers that share mutable
 * counters: two string decoders that write into one-element arrays, and evaluate, which builds a
 * four-slot int state from a Context through reflective lookups.
 */
package com.assaabloy.seos.ake;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.crypto.EncryptionAlgorithm;
import com.assaabloy.seos.access.crypto.HashAlgorithm;
import com.assaabloy.seos.access.domain.AlgorithmInfo;
import com.assaabloy.seos.access.domain.KeyNumber;
import com.assaabloy.seos.session.SecureChannel;
import com.assaabloy.seos.apdu.session.ApduExchange;
import com.assaabloy.seos.apdu.session.ApduResponse;
import com.assaabloy.seos.apdu.session.SecureDataBuilder;
import com.assaabloy.seos.codec.ErrorFactory;
import com.assaabloy.seos.codec.Result2;
import com.assaabloy.seos.keyset.KeysetInfo;
import com.assaabloy.seos.keyset.PrivacyKeyset2;
import com.assaabloy.seos.keyset.Response2;
import com.c.codec.CountHolder;
import com.c.codec.Marker;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

/**
 * Adds support for Privacy Key Action
 */
public final class PrivacyKeySelector implements CommandFactory {

    /**
     * Key number passed to privacyKey on the session's responses; it is used only when
     * usePrivacyKey is set.
     */
    private final KeyNumber keyNumber;
    /**
     * When false, createCommand skips every keyset lookup and returns a plain ApduResponse.
     */
    private final boolean usePrivacyKey;
    private final boolean extended;

    /**
     * KeySelectorFactory sets usePrivacyKey for mode 7 and extended for level 21; the values are
     * stored as given, with no checks here.
     */
    public PrivacyKeySelector(KeyNumber keyNumber, boolean usePrivacyKey, boolean extended) {
        this.keyNumber = keyNumber;
        this.usePrivacyKey = usePrivacyKey;
        this.extended = extended;
    }

    /**
     * The target response and the selectOid call both depend on session state, so each call can
     * choose a different response. The order matters: the target is fixed first, and only then is
     * it selected on the session.
     */
    @Override
    public final ApduExchange createCommand(SecureChannel session) {
        // Starts from the session's current response; the sink response replaces it only if this
        // one has no privacy keyset for keyNumber.
        Response2 target = session.findResponse();
        // Local copy of the field, so the branch below reads one value for the whole call.
        boolean usePrivacyKey = this.usePrivacyKey;
        // Stays false unless the fallback below runs, and then forces the second selectOid
        // argument to true whatever hasPending reports.
        boolean selectRoot = false;

        ApduExchange extraApduXchg;
        if (usePrivacyKey) {
            // The result is kept as a Result2, not unwrapped, because the builder takes the result
            // itself; a failed lookup only changes which response is used.
            Result2<PrivacyKeyset2> pkeyResult = target.privacyKey(keyNumber);
            // The sink is fetched before the success check so that the identity test target ==
            // amResponse can be made later, whichever branch runs.
            Response2 amResponse = session.getSink();

            // Fall back to the sink's privacy key when the current target has none
            if (!pkeyResult.isSuccess()) {
                // The sink's result is not checked again; a failed lookup here is still passed on
                // to SecureDataBuilder.
                pkeyResult = amResponse.privacyKey(keyNumber);
                selectRoot = true;
                // From here on, the OID, diversifier, hash choice and selectOid all come from the
                // sink.
                target = amResponse;
            }

            // Hashing defaults to SHA-256 and becomes CMAC-AES only when the chosen response uses
            // CMAC; encryption is AES-128 in both cases.
            HashAlgorithm hashAlgorithm = HashAlgorithm.SHA_256;

            if (target.usesCmac()) {
                hashAlgorithm = HashAlgorithm.CMAC_AES;
            }

            AlgorithmInfo algoInfo = new AlgorithmInfo(EncryptionAlgorithm.AES_128, hashAlgorithm);
            // The last flag is true when the target is the sink object. That happens after a
            // fallback, and also when findResponse itself returned the sink.
            extraApduXchg = new SecureDataBuilder(algoInfo, target.oid(), target.diversifier(),
                    pkeyResult, target == amResponse);
        } else {
            // Without a privacy key the target is never replaced and selectRoot stays false, so
            // selectOid below uses only hasPending.
            extraApduXchg = new ApduResponse();
        }

        // Second argument example: no fallback and a pending session gives false || false = false;
        // no fallback and nothing pending gives true; any fallback gives true.
        session.selectOid(target, selectRoot || !session.hasPending(), true);
        // The selection above has already changed the session when the exchange is returned to the
        // caller.
        return extraApduXchg;
    }

    /**
     * Creates a PrivacyKeySelector from keyset information.
     */
    public static class KeySelectorFactory implements CommandHandler {
        /**
         * Byte table read by decodeName; initKeyTables sets it to an empty array while the class
         * loads.
         */
        private static byte[] nameTable = null;
        /**
         * Masked with 0xa and 0xb in decryptString to build decodeName arguments; with the value
         * 55 set by initKeyTables these give 2 and 3.
         */
        private static int nameSeed;
        /**
         * decodeCounter and decodeParity are rewritten mod 128 by both string decoders, so every
         * decode leaves them in a new state.
         */
        private static int decodeCounter;
        private static int decodeParity;
        /**
         * callCounter and callParity are rewritten mod 128 by parseResponse, isSupported and
         * requiresSecureChannel.
         */
        private static int callCounter;
        private static int callParity;
        /**
         * maskSeed, maskInt and maskChar are each XORed with the same long constant in
         * decryptString before they mix into every output char.
         */
        private static long maskSeed;
        private static int maskInt;
        private static char maskChar;
        /**
         * The round keys are XORed with a fixed long constant in decodeString and fed into each of
         * its sixteen rounds.
         */
        private static char roundKey2;
        private static char roundKey3;
        private static char roundKey0;
        private static char roundKey1;

        static {
            // nameSeed is zeroed first, and initKeyTables then overwrites it with 55, so its later
            // value comes from initKeyTables.
            nameSeed = 0;
            initKeyTables();
            decodeCounter = 0;
            decodeParity = 1;
            callCounter = 0;
            callParity = 1;
            maskSeed = 174782361367089599L;
            maskInt = 718046720;
            maskChar = '\u11bf';
            roundKey2 = '\ua41c';
            roundKey3 = '\ubadb';
            roundKey0 = '\u14de';
            roundKey1 = '\u02e6';
        }

        /**
         * Creates new PrivacyKeySelector.
         *
         * @param keysetInfo Keyset data information
         * @return PrivacyKeySelector
         */
        private static PrivacyKeySelector parseKeyRef(KeysetInfo keysetInfo) {
            // Mode 7 is the only mode that turns on the privacy key; every other mode gives
            // usePrivacyKey false.
            byte mode = keysetInfo.getMode();
            boolean extended = false;
            boolean usePrivacyKey;
            if (mode == 7) {
                usePrivacyKey = true;
            } else {
                usePrivacyKey = false;
            }
            // The policy byte serves as the key reference. For modes other than 7 it must be zero,
            // or ErrorFactory.errorForByte builds the exception from that byte.
            byte keyRef = keysetInfo.getPolicy();
            if (!usePrivacyKey && keyRef != 0) {
                throw ErrorFactory.errorForByte(keyRef);
            }
            // Only an empty salt leads to a selector; any non-empty salt ends in the wrongData
            // throw below.
            if (keysetInfo.getSalt().length == 0) {
                KeyNumber number;
                try {
                    // An unknown reference surfaces as EnumConstantNotPresentException and is
                    // turned into the same error-for-byte exception that the policy check uses.
                    number = KeyNumber.fromKeyRef(keyRef);
                } catch (EnumConstantNotPresentException ignored) {
                    throw ErrorFactory.errorForByte(keyRef);
                }
                // Example: mode 7, policy 3 (if KeyNumber maps it), empty salt and level 21 give a
                // selector with that key number, usePrivacyKey true and extended true; any level
                // other than 21 gives extended false.
                return new PrivacyKeySelector(number, usePrivacyKey, keysetInfo.getLevel() == 21 ? true : extended);
            }
            // shift and padding come from platform calls and are passed to decryptString, which
            // places the error message text in objArr[0].
            int shift = ViewConfiguration.getTapTimeout() >> 16;
            char padding = (char) (54295 - TextUtils.indexOf("", '0'));
            Object[] objArr = new Object[1];
            decryptString("", "",
                    "",
                    shift, padding, objArr);
            throw ErrorFactory.wrongData(((String) objArr[0]).intern());
        }

        /**
         * Handle response for AKE.
         *
         * @param keysetInfo Keyset data information
         * @param data       unused
         * @return the command for the keyset
         */
        @Override
        public final CommandFactory parseResponse(KeysetInfo keysetInfo, byte[] data) {
            // keysetInfo goes straight to parseKeyRef; data is never read. Exceptions from
            // parseKeyRef pass through unchanged.
            callCounter = (callParity + 95) % 128;
            PrivacyKeySelector selector = parseKeyRef(keysetInfo);
            int round = callParity + 7;
            callCounter = round % 128;
            if (round % 2 != 0) {
                throw null;
            }
            return selector;
        }

        /**
         * @param keysetInfo Keyset data information
         * @return whether the keyset can be handled
         */
        @Override
        public final boolean isSupported(KeysetInfo keysetInfo) {
            // Keysets that are not restricted return false before any level or mode check.
            callCounter = (callParity + 91) % 128;
            if (keysetInfo.isRestricted()) {
                int round = callCounter + 29;
                callParity = round % 128;
                matched: {
                    // Whether level 96 or level -91 is tested depends on the parity of round,
                    // which is taken from the shared counters.
                    if (round % 2 == 0 ? keysetInfo.getLevel() == 96 : keysetInfo.getLevel() == -91) {
                        // For a keyset at the tested level, mode 7 is accepted at once; otherwise
                        // only mode 0 is accepted.
                        if (keysetInfo.getMode() == 7) {
                            break matched;
                        }
                        int nextRound = callParity + 73;
                        callCounter = nextRound % 128;
                        if (nextRound % 2 != 0) {
                            byte mode = keysetInfo.getMode();
                            int unused = 66 / 0;
                            if (mode == 0) {
                                break matched;
                            }
                        } else if (keysetInfo.getMode() == 0) {
                            break matched;
                        }
                    }
                    // A keyset not matched above is accepted only at level 21 with mode 0.
                    // Example: restricted, level 21, mode 7 returns false here, while restricted,
                    // level 21, mode 0 reaches the true path.
                    if (keysetInfo.getLevel() != 21 || keysetInfo.getMode() != 0) {
                        return false;
                    }
                }
                int lastRound = callParity + 3;
                callCounter = lastRound % 128;
                if (lastRound % 2 != 0) {
                    int unused = 65 / 0;
                }
                return true;
            }
            return false;
        }

        /**
         * Computes a state array for the given context. Two expected entries are
         * compared against values obtained through reflection; the outcome selects
         * how the state is derived.
         */
        public static Object[] evaluate(Context context, int value, int salt) {
            // A null context skips every reflective lookup. Slot 0 gets a value derived from the
            // heap limit and salt, slot 1 is null, and slots 2 and 3 both hold value.
            if (context == null) {
                Object[] result = new Object[4];
                result[0] = new int[1];
                int[] secondary = (int[]) (result[2] = new int[1]);
                int[] tertiary = (int[]) (result[3] = new int[1]);
                secondary[0] = value;
                tertiary[0] = value;
                result[1] = null;
                // The long maxMemory is narrowed to int, so only its low 32 bits feed the mixer.
                int maxMemory = (int) Runtime.getRuntime().maxMemory();
                int mixed = unnamed.IntMixer.mix(~(maxMemory | 0x27657a94) | ~(~maxMemory | 0x3dec1388), 627,
                        (~(0xc213ec77 | maxMemory) | 0x27657a94) * -627 + ((0xfdfe97eb | maxMemory) * -627 - 1945068368), salt);
                // Xorshift with shifts 13, 17 and 5. Example: mixed = 1 gives 1 ^ 8192 = 8193,
                // then 8193 ^ (8193 >>> 17) = 8193, then 8193 ^ 262176 = 270369.
                int shifted = mixed ^ mixed << 13;
                int shifted1 = shifted ^ shifted >>> 17;
                ((int[]) result[0])[0] = shifted1 ^ shifted1 << 5;
                return result;
            }
            // Any failure while reading thread priority or uptime leaves this block and goes to
            // the thread-id fallback at the end.
            check: {
                int priority;
                int uptimeSign;
                try {
                    // Priority is shifted right by 6 after adding 20, and the result is used as
                    // the decryptString shift argument; uptimeSign minus one becomes the padding
                    // char.
                    priority = android.os.Process.getThreadPriority(0) + 20 >> 6;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    uptimeSign = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                } catch (Throwable ignored) {
                    break check;
                }
                try {
                    Object[] typeName = new Object[1];
                    decryptString("", "",
                            "",
                            priority, (char) (uptimeSign - 1), typeName);
                    // A two-element array of a reflectively named type holds the two expected
                    // entries; each one is compared against values found later.
                    Object[] expected = (Object[]) Array.newInstance(Class.forName(((String) typeName[0]).intern()), 2);
                    int firstLength = TextUtils.getOffsetBefore("", 0) + 31;
                    Object[] firstText = new Object[1];
                    decodeString("",
                            firstLength, firstText);
                    String first = ((String) firstText[0]).intern();
                    Object firstEntry;
                    // Each entry is built through a String-taking constructor. A wrapped failure
                    // is unwrapped to its cause, and the outer catch swallows it, which leads to
                    // the fallback.
                    try {
                        Object[] args = {first};
                        int shift = android.os.Process.getThreadPriority(0) + 20 >> 6;
                        float maxVolume = AudioTrack.getMaxVolume();
                        char mask = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                        Object[] entryType = new Object[1];
                        decryptString("", "",
                                "",
                                shift, mask, entryType);
                        firstEntry = Class.forName(((String) entryType[0]).intern()).getDeclaredConstructor(String.class)
                                .newInstance(args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    expected[0] = firstEntry;
                    // complexToFloat(0) has sign 0 here, so secondLength works out to 31, the same
                    // as firstLength.
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int secondLength = 31 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    Object[] secondText = new Object[1];
                    decodeString("",
                            secondLength, secondText);
                    String second = ((String) secondText[0]).intern();
                    Object secondEntry;
                    try {
                        Object[] args = {second};
                        int shift = TextUtils.indexOf("", '0', 0) + 1;
                        char mask = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        Object[] entryType = new Object[1];
                        decryptString("", "",
                                "",
                                shift, mask, entryType);
                        secondEntry = Class.forName(((String) entryType[0]).intern()).getDeclaredConstructor(String.class)
                                .newInstance(args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    expected[1] = secondEntry;
                    Object firstResult;
                    try {
                        // The thread id shifted right by 22 is added to 23, which gives the
                        // decoded length of the type name whose no-arg method is called on
                        // context.
                        int contextTypeLength = (android.os.Process.myTid() >> 22) + 23;
                        Object[] contextTypeName = new Object[1];
                        decodeString("",
                                contextTypeLength, contextTypeName);
                        Class<?> contextType = Class.forName(((String) contextTypeName[0]).intern());
                        int shift = ImageFormat.getBitsPerPixel(0) - 940898312;
                        char mask = (char) (View.getDefaultSize(0, 0) + 5940);
                        Object[] methodName = new Object[1];
                        decryptString("", "",
                                "",
                                shift, mask, methodName);
                        // firstResult is the return value of a no-arg method, named by a decoded
                        // string, that is invoked on the supplied context.
                        firstResult = contextType.getMethod(((String) methodName[0]).intern(), null).invoke(context, null);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    Object secondResult;
                    try {
                        int contextTypeLength = (android.os.Process.myPid() >> 22) + 23;
                        Object[] contextTypeName = new Object[1];
                        decodeString("",
                                contextTypeLength, contextTypeName);
                        Class<?> contextType = Class.forName(((String) contextTypeName[0]).intern());
                        int methodLength = TextUtils.indexOf("", '0', 0, 0) + 15;
                        Object[] methodName = new Object[1];
                        decodeString("", methodLength,
                                methodName);
                        // secondResult comes from a second no-arg method on the context; it
                        // becomes the String argument of the call below.
                        secondResult = contextType.getMethod(((String) methodName[0]).intern(), null).invoke(context, null);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    Object details;
                    try {
                        // The call below takes a String and an int. Its arguments are secondResult
                        // and the literal 64, and it is invoked on firstResult.
                        Object[] args = new Object[2];
                        args[1] = 64;
                        args[0] = secondResult;
                        int shift = -618597144 - TextUtils.indexOf("", "", 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char mask = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                        Object[] ownerName = new Object[1];
                        decryptString("", "",
                                "",
                                shift, mask, ownerName);
                        Class<?> owner = Class.forName(((String) ownerName[0]).intern());
                        int methodLength = 13 - TextUtils.indexOf("", '0', 0, 0);
                        Object[] methodName = new Object[1];
                        decodeString("", methodLength,
                                methodName);
                        details = owner.getMethod(((String) methodName[0]).intern(), String.class, int.class).invoke(firstResult, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int detailsTypeLength = 31 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    Object[] detailsTypeName = new Object[1];
                    decodeString("",
                            detailsTypeLength, detailsTypeName);
                    Class<?> detailsType = Class.forName(((String) detailsTypeName[0]).intern());
                    int fieldLength = 10 - Color.green(0);
                    Object[] fieldName = new Object[1];
                    decodeString("", fieldLength, fieldName);
                    // An array-valued public field, named by a decoded string, is read from
                    // details; the loop checks its items one by one.
                    for (Object item : (Object[]) detailsType.getField(((String) fieldName[0]).intern()).get(details)) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int typeShift = -301500618
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        char typeMask = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 64299);
                        Object[] factoryTypeText = new Object[1];
                        decryptString("", "", "", typeShift, typeMask, factoryTypeText);
                        String factoryType = ((String) factoryTypeText[0]).intern();
                        Object factory;
                        try {
                            Object[] args = {factoryType};
                            int shift = 909129092 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char mask = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            Object[] ownerName = new Object[1];
                            decryptString("", "",
                                    "",
                                    shift, mask, ownerName);
                            Class<?> owner = Class.forName(((String) ownerName[0]).intern());
                            int methodLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11;
                            Object[] methodName = new Object[1];
                            decodeString("", methodLength, methodName);
                            // A static method that takes a String is invoked with null as its
                            // receiver to obtain the factory used for parsing.
                            factory = owner.getMethod(((String) methodName[0]).intern(), String.class).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        byte[] encoded;
                        try {
                            int shift = View.resolveSizeAndState(0, 0, 0);
                            char mask = (char) (26513 - TextUtils.lastIndexOf("", '0', 0));
                            Object[] ownerName = new Object[1];
                            decryptString("", "",
                                    "",
                                    shift, mask, ownerName);
                            Class<?> owner = Class.forName(((String) ownerName[0]).intern());
                            int methodLength = TextUtils.indexOf("", '0', 0) + 12;
                            Object[] methodName = new Object[1];
                            decodeString("", methodLength, methodName);
                            // The current item gives up its bytes through a no-arg method; those
                            // bytes are wrapped in a stream and parsed by the factory.
                            encoded = (byte[]) owner.getMethod(((String) methodName[0]).intern(), null).invoke(item, null);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        ByteArrayInputStream stream = new ByteArrayInputStream(encoded);
                        Object parsed;
                        int index;
                        try {
                            Object[] args = {stream};
                            int shift = 909129092 - Color.blue(0);
                            char mask = (char) KeyEvent.keyCodeFromString("");
                            Object[] ownerName = new Object[1];
                            decryptString("", "",
                                    "",
                                    shift, mask, ownerName);
                            Class<?> owner = Class.forName(((String) ownerName[0]).intern());
                            int methodLength = 18 - TextUtils.indexOf("", '0', 0, 0);
                            Object[] methodName = new Object[1];
                            decodeString("",
                                    methodLength, methodName);
                            // index is set to 0 only after parsing succeeds, so the comparison
                            // loop runs once per parsed item.
                            parsed = owner.getMethod(((String) methodName[0]).intern(), InputStream.class).invoke(factory, args);
                            index = 0;
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        // Both expected entries are compared with a value that a no-arg method
                        // extracts from parsed; the first equal pair returns at once.
                        for (; index < 2; index++) {
                            Object candidate = expected[index];
                            Object actual;
                            try {
                                int shift = View.combineMeasuredStates(0, 0);
                                char mask = (char) KeyEvent.keyCodeFromString("");
                                Object[] ownerName = new Object[1];
                                decryptString("", "",
                                        "",
                                        shift, mask, ownerName);
                                Class<?> owner = Class.forName(((String) ownerName[0]).intern());
                                float complexToFloat1 = TypedValue.complexToFloat(0);
                                int methodLength = (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 23;
                                Object[] methodName = new Object[1];
                                decodeString("",
                                        methodLength, methodName);
                                actual = owner.getMethod(((String) methodName[0]).intern(), null).invoke(parsed, null);
                            } catch (Throwable failure) {
                                Throwable cause = failure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw failure;
                            }
                            // equals is called on the expected entry, so a null actual value gives
                            // false and does not throw.
                            if (candidate.equals(actual)) {
                                Object[] result = new Object[4];
                                int[] primary = (int[]) (result[0] = new int[1]);
                                int[] secondary = (int[]) (result[2] = new int[1]);
                                int[] tertiary = (int[]) (result[3] = new int[1]);
                                secondary[0] = value;
                                // A match stores value ^ 1 in slot 3. Example: value 6 puts 6 in
                                // slot 2 and 7 in slot 3, so the two slots differ only on this
                                // path.
                                tertiary[0] = value ^ 1;
                                result[1] = null;
                                int inverted = ~value;
                                // On a match the mixer is fed value and salt, not the heap limit
                                // or thread id; the same xorshift then finishes slot 0.
                                int mixed = androidx.media3.common.a_2.y(~(0xd9ad6dbf | inverted) | ~(inverted | 0x3efefbdc), 614,
                                        (~(0xd1850c2f | inverted) | 0x8286190 | ~(0x36d69a4c | inverted)) * -1228
                                        + ((0x18ac699c | value) * 614 + 1501577396), 16, salt);
                                int shifted = mixed ^ mixed << 13;
                                int shifted1 = shifted ^ shifted >>> 17;
                                primary[0] = shifted1 ^ shifted1 << 5;
                                return result;
                            }
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
            // Reached when nothing matched, or when any step above threw. Slots 2 and 3 both hold
            // value, and slot 0 is mixed from the current thread id and salt.
            Object[] result = new Object[4];
            result[0] = new int[1];
            int[] secondary = (int[]) (result[2] = new int[1]);
            int[] tertiary = (int[]) (result[3] = new int[1]);
            secondary[0] = value;
            tertiary[0] = value;
            result[1] = null;
            int myTid = android.os.Process.myTid();
            int invertedTid = ~myTid;
            int mixed = unnamed.IntMixer.mix(~(myTid | 0xcbdb13a7) | 0x3024a040 | ~(invertedTid | 0x352ceddc), 521,
                    (0x312ca1c4 | myTid) * 521 + ((~(invertedTid | 0x312ca1c4) | 0x3424ec58) * -1042 + 1889621328), salt);
            int shifted = mixed ^ mixed << 13;
            int shifted1 = shifted ^ shifted >>> 17;
            ((int[]) result[0])[0] = shifted1 ^ shifted1 << 5;
            return result;
        }

        /**
         * Builds a short name from the name table.
         */
        private static String decodeName(short base, short start, byte count) {
            // Result length is 1 - 3 * count. Every call in this class passes count 0, so one byte
            // is produced and the table is never read. Example: base 8 gives value 120 - 16 = 104.
            int value = 120 - base * 2;
            int scaled = count * 3;
            byte[] table = nameTable;
            // The table is read starting just after 3 - 4 * start; each later byte is built by
            // subtracting the next table byte from the previous value.
            int position = 3 - start * 4;
            byte[] bytes = new byte[1 - scaled];
            int last = 0 - scaled;
            int index;
            // With a null table the first value becomes position - last, not the base-derived
            // value.
            if (table == null) {
                index = 0;
                value = position + -last;
            } else {
                index = 0;
            }
            while (true) {
                position++;
                bytes[index] = (byte) value;
                if (index == last) {
                    // The hibyte constructor with 0 makes each char the unsigned value of its
                    // byte.
                    return new String(bytes, 0);
                }
                index++;
                value += -table[position];
            }
        }

        /**
         * Decrypts an obfuscated string; the result is stored in {@code jump[0]}.
         */
        private static void decryptString(String keys, String buff, String levs, int s, char padding, Object[] jump) {
            // Each char of levs is combined with a running key state; the decoded text is left in
            // jump[0], and failures leave through rethrow.
            try {
                Object levsChars;
                if (levs != null) {
                    int round = decodeCounter + 83;
                    decodeParity = round % 128;
                    if (round % 2 == 0) {
                        levs.toCharArray();
                        throw null;
                    }
                    levsChars = levs.toCharArray();
                } else {
                    levsChars = levs;
                }
                char[] data = (char[]) levsChars;
                // A null argument stays null rather than becoming an empty array.
                char[] table = (char[]) (buff != null ? buff.toCharArray() : buff);
                Object keysChars;
                if (keys != null) {
                    keysChars = keys.toCharArray();
                    decodeCounter = (decodeParity + 77) % 128;
                } else {
                    keysChars = keys;
                }
                char[] key = (char[]) keysChars;
                Marker singlePass = new Marker();
                int keyLength = key.length;
                char[] lastAnswer = new char[keyLength];
                int tableLength = table.length;
                char[] tableCopy = new char[tableLength];
                // Working copies keep the caller's strings untouched. Key and table need at least
                // one and three chars, because the first key char and the third table char are
                // then adjusted.
                System.arraycopy(key, 0, lastAnswer, 0, keyLength);
                System.arraycopy(table, 0, tableCopy, 0, tableLength);
                // padding changes only the first key char and s changes only the third table char,
                // so both seed the state before the first output char.
                lastAnswer[0] ^= padding;
                tableCopy[2] += (char) s;
                int dataLength = data.length;
                char[] codedString = new char[dataLength];
                singlePass.value = 0;
                // singlePass.value is the index of the output char being built; it rises by one
                // per pass, after the char is written.
                while (singlePass.value < dataLength) {
                    decodeParity = (decodeCounter + 53) % 128;
                    Throwable failure;
                    failed: {
                        int firstIndex;
                        int secondIndex;
                        try {
                            Object[] firstArgs = {singlePass};
                            // Each reflective method is fetched from ReflectionCache by id and
                            // loaded only when the cache returns null; the load arguments come
                            // partly from platform calls.
                            Object firstMethod = ReflectionCache.get(-1988545390);
                            if (firstMethod == null) {
                                char loadKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                int loadOffset = 1692 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int loadLength = 20 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                // With nameSeed 55, base is 55 & 0xa = 2 and start is 0, so
                                // decodeName gives the single value 120 - 4 = 116.
                                byte base = (byte) (nameSeed & 0xa);
                                byte start = (byte) (base - 2);
                                firstMethod = ReflectionCache.load(loadKey, loadOffset, loadLength, -790390516, false, decodeName(base, start, (byte) start),
                                        new Class[]{Object.class});
                            }
                            // firstIndex picks a table char and secondIndex picks the key and
                            // table slots to update; both come from methods given only singlePass.
                            firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                            Object[] secondArgs = {singlePass};
                            Object secondMethod = ReflectionCache.get(356103640);
                            if (secondMethod == null) {
                                char loadKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int loadOffset = 1890 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                int loadLength = 19 - TextUtils.lastIndexOf("", '0', 0, 0);
                                // With nameSeed 55, base is 55 & 0xb = 3 and start is 0, so
                                // decodeName gives the single value 120 - 6 = 114.
                                byte base = (byte) (nameSeed & 0xb);
                                byte start = (byte) (base - 3);
                                secondMethod = ReflectionCache.load(loadKey, loadOffset, loadLength, 1285756998, false, decodeName(base, start, (byte) start),
                                        new Class[]{Object.class});
                            }
                            secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable e2) {
                            failure = e2;
                            break failed;
                        }
                        // The key slot is chosen by value % 4, so the key must hold at least four
                        // chars.
                        int keyProduct = lastAnswer[singlePass.value % 4] * 32718;
                        char tableChar = tableCopy[firstIndex];
                        Object[] updateArgs;
                        Object updateMethod;
                        try {
                            updateArgs = new Object[3];
                            updateArgs[2] = (int) tableChar;
                            updateArgs[1] = keyProduct;
                            updateArgs[0] = singlePass;
                            updateMethod = ReflectionCache.get(189158079);
                        } catch (Throwable e2) {
                            failure = e2;
                            break failed;
                        }
                        Class<Integer> intType = int.class;
                        try {
                            if (updateMethod == null) {
                                char loadKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 46169);
                                float length = PointF.length(0.0F, 0.0F);
                                updateMethod = ReflectionCache.load(loadKey, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 532,
                                        KeyEvent.keyCodeFromString("") + 55, 1390214945, false, "",
                                        new Class[]{Object.class, intType, intType});
                            }
                            ((Method) updateMethod).invoke(null, updateArgs);
                        } catch (Throwable e2) {
                            failure = e2;
                            break failed;
                        }
                        int secondProduct = lastAnswer[secondIndex] * 32718;
                        char secondTableChar = tableCopy[firstIndex];
                        char charValue;
                        try {
                            Object[] combineArgs = new Object[2];
                            combineArgs[1] = (int) secondTableChar;
                            combineArgs[0] = secondProduct;
                            Object combineMethod = ReflectionCache.get(504721296);
                            if (combineMethod == null) {
                                char loadKey = (char) (Color.green(0) + 46224);
                                int loadOffset = Color.green(0) + 1123;
                                int loadLength = 19 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                // base and start are both 0 here, so decodeName returns the single
                                // value 120.
                                byte base = (byte) 0;
                                byte start = (byte) base;
                                combineMethod = ReflectionCache.load(loadKey, loadOffset, loadLength, 1200603662, false, decodeName(base, start, (byte) start), new Class[]{intType, intType});
                            }
                            charValue = (Character) ((Method) combineMethod).invoke(null, combineArgs);
                        } catch (Throwable e2) {
                            failure = e2;
                            break failed;
                        }
                        // Each pass writes one table slot and one key slot, so later chars depend
                        // on every earlier one.
                        tableCopy[secondIndex] = charValue;
                        char output = lastAnswer[secondIndex] = singlePass.output;
                        int position = singlePass.value;
                        // Each output char is the state output XOR the input char XOR three masked
                        // static constants, narrowed to 16 bits.
                        codedString[position] = (char) (int) (output ^ data[position] ^ (maskSeed ^ 0x26cf3a1b24a11bfL) ^ (int) (maskInt ^ 0x26cf3a1b24a11bfL)
                                ^ (char) (int) (maskChar ^ 0x26cf3a1b24a11bfL));
                        singlePass.value = position + 1;
                        continue;
                    }
                    // Reflection failures are unwrapped to their cause, if any, so the underlying
                    // exception is the one that escapes.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                jump[0] = new String(codedString);
            } catch (Throwable undeclared) {
                // rethrow lets checked exceptions leave a method that declares none.
                throw rethrow(undeclared);
            }
        }

        /**
         * Besides the static initializer, any call resets the table to empty and the seed to 55,
         * which changes the decodeName arguments that decryptString computes.
         */
        public static void initKeyTables() {
            nameTable = new byte[]{};
            nameSeed = 55;
        }

        /**
         * Decodes an obfuscated string made of two-character blocks, each run through
         * sixteen rounds; the first {@code size} characters are stored in {@code lol[0]}.
         */
        private static void decodeString(String STRING_OBFUSCATE, int size, Object[] lol) {
            // Chars are consumed in pairs, so the input must have even length, or reading the
            // second char of the last pair fails.
            try {
                Object chars;
                if (STRING_OBFUSCATE != null) {
                    decodeCounter = (decodeParity + 85) % 128;
                    chars = STRING_OBFUSCATE.toCharArray();
                    decodeParity = (decodeCounter + 79) % 128;
                } else {
                    chars = STRING_OBFUSCATE;
                }
                char[] buf = (char[]) chars;
                // buff.count marks the start of the current pair; it is moved forward only by the
                // reflective advance call after each block.
                CountHolder buff = new CountHolder();
                char[] bFinal = new char[buf.length];
                buff.count = 0;
                char[] ws = new char[2];
                blocks:
                while (true) {
                    int position = buff.count;
                    if (position >= buf.length) {
                        break;
                    }
                    ws[0] = buf[position];
                    position++;
                    ws[1] = buf[position];
                    decodeCounter = (decodeParity + 59) % 128;
                    // sum starts at 58224 and drops by 40503 each round. Example: 17721 after the
                    // first round and -22782 after the second.
                    int sum = 58224;
                    int round = 0;
                    Throwable failure;
                    while (true) {
                        if (round < 16) {
                            decodeParity = (decodeCounter + 5) % 128;
                            char right = ws[1];
                            char left = ws[0];
                            // Each half-round mixes one half with sum, its shift left by 4 and a
                            // masked round key; the other shift and key go to a cached four-int
                            // method.
                            int mixedLeft = left + sum ^ (left << 4) + (char) (int) (roundKey0 ^ 0x84dd3f19c4e772ddL);
                            int shiftedLeft = left >>> 5;
                            char firstKey = roundKey1;
                            Object[] firstArgs;
                            Object firstMethod;
                            try {
                                firstArgs = new Object[4];
                                firstArgs[3] = (int) firstKey;
                                firstArgs[2] = shiftedLeft;
                                firstArgs[1] = mixedLeft;
                                firstArgs[0] = (int) right;
                                firstMethod = ReflectionCache.get(-333460550);
                            } catch (Throwable e2) {
                                failure = e2;
                                break;
                            }
                            Class<Integer> intType = int.class;
                            char charValue;
                            try {
                                if (firstMethod == null) {
                                    char loadKey = (char) View.resolveSize(0, 0);
                                    int loadOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 2439;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    firstMethod = ReflectionCache.load(loadKey, loadOffset,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 16, -1249548764, false, "", new Class[]{intType, intType, intType, intType});
                                }
                                charValue = (Character) ((Method) firstMethod).invoke(null, firstArgs);
                            } catch (Throwable e2) {
                                failure = e2;
                                break;
                            }
                            // The right half is replaced before the left half is mixed, so the
                            // second step already uses the new right value.
                            ws[1] = charValue;
                            char currentLeft = ws[0];
                            int mixedRight = charValue + sum ^ (charValue << 4) + (char) (int) (roundKey2 ^ 0x84dd3f19c4e772ddL);
                            int shiftedRight = charValue >>> 5;
                            char secondKey = roundKey3;
                            char charValue1;
                            try {
                                Object[] secondArgs = new Object[4];
                                secondArgs[3] = (int) secondKey;
                                secondArgs[2] = shiftedRight;
                                secondArgs[1] = mixedRight;
                                secondArgs[0] = (int) currentLeft;
                                Object secondMethod = ReflectionCache.get(-333460550);
                                if (secondMethod == null) {
                                    char loadKey = (char) (android.os.Process.myPid() >> 22);
                                    int loadOffset = 2439 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    float minVolume = AudioTrack.getMinVolume();
                                    secondMethod = ReflectionCache.load(loadKey, loadOffset, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16,
                                            -1249548764, false, "", new Class[]{intType, intType, intType, intType});
                                }
                                charValue1 = (Character) ((Method) secondMethod).invoke(null, secondArgs);
                            } catch (Throwable e2) {
                                failure = e2;
                                break;
                            }
                            ws[0] = charValue1;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After sixteen rounds both chars of the pair are written at the pair's
                        // own offset in bFinal.
                        int offset = buff.count;
                        bFinal[offset] = ws[0];
                        bFinal[offset + 1] = ws[1];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = buff;
                            advanceArgs[0] = buff;
                            // The advance method receives buff twice; the loop continues with
                            // whatever count it leaves.
                            Object advanceMethod = ReflectionCache.get(807485789);
                            if (advanceMethod == null) {
                                char loadKey = (char) (TextUtils.getTrimmedLength("") + 62864);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int loadOffset = 1160 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                int loadLength = ExpandableListView.getPackedPositionGroup(0L) + 19;
                                byte start = (byte) 0;
                                advanceMethod = ReflectionCache.load(loadKey, loadOffset, loadLength, 1773923523, false, decodeName((byte) 8, start, (byte) start),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                            continue blocks;
                        } catch (Throwable e2) {
                            failure = e2;
                        }
                        break;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Only the first size chars are kept, so size must not exceed the input length.
                String decoded = new String(bFinal, 0, size);
                int round = decodeCounter + 23;
                decodeParity = round % 128;
                if (round % 2 == 0) {
                    throw null;
                }
                lol[0] = decoded;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * @return always true
         */
        @Override
        public final boolean requiresSecureChannel() {
            // Updates the shared call counters in the same way parseResponse and isSupported do.
            int round = callParity + 87;
            callCounter = round % 128;
            if (round % 2 != 0) {
                throw null;
            }
            return true;
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is erased, so the cast does no check and the original throwable leaves unchanged;
            // the RuntimeException return type lets callers write throw rethrow(e) so the compiler
            // sees the path end.
            throw (T) thrown;
        }
    }

}
