/*
 * Holds an encryption key, a MAC key, a one-byte key reference and a global flag, and returns the
 * two keys as a SymmetricKeyPair built for whatever algorithm a SelectionResult reports. The
 * static verifyContext routine reaches through a Context by reflection to fetch an array of
 * entries, turns each entry into bytes, parses them through a factory, and compares two values
 * read from the parsed result with two objects it builds itself. It always returns a four-slot
 * array whose state word and last slot depend on which path was taken: null context, a match, or
 * no match or a failure. Every class, method and field name it uses comes from decodeIntsToString
 * or decodeCharsToString at run time, and those resolve their own helper methods through
 * ReflectionCache using names from decodeString. The cursor and counter fields are static, so all
 * of these routines and every instance's accessors share them, and the static initializer has to
 * set up the string table before any decoding runs.
 */
package com.assaabloy.seos.access.auth;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.crypto.SymmetricKeyBc;
import com.assaabloy.seos.access.crypto.SymmetricKeyPair;
import com.assaabloy.seos.access.domain.KeyNumber;
import com.assaabloy.seos.access.domain.Otp;
import com.assaabloy.seos.access.domain.SelectionResult;
import com.assaabloy.seos.access.internal.util.ArrayUtils;
import com.c.codec.CipherRounds;
import com.c.codec.TripleIndex;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

/**
 * The instance state is fixed at construction and never changes afterwards. The static fields are
 * changed by the decoders and by the accessors on every call.
 */
public final class PlainAuthenticationKeyset implements SymmetricAuthenticationKeyset {
    /**
     * Holds byte deltas that decodeString adds one after another to build a name. It is set only
     * by initStringTable.
     */
    private static byte[] stringKeyTable = null;
    /**
     * Assigned by initStringTable together with the table.
     */
    private static int stringKeySeed = 0;
    /**
     * Advanced modulo 128 together with cursorB throughout both decoders. It stays in 0..127 as
     * long as the sums stay non-negative, and its parity picks branches in decodeIntsToString and
     * in the reverse step of decodeCharsToString.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * Together with callState, this is rewritten modulo 128 by keyReference, isGlobalKeyReference
     * and authenticationKeys. Being static, it is shared by every instance and every thread, and
     * no lock guards it.
     */
    private static int callCounter;
    private static int callState;
    /**
     * Supplies the round keys for decodeIntsToString, with each entry first passed through a
     * reflectively resolved int-to-int method. Any block decode reads indices 16 and 17, so the
     * table needs at least 18 entries whenever the encoded input is non-empty.
     */
    private static int[] encodedTable;
    /**
     * Passed as the second int argument to the per-character mapping method in
     * decodeCharsToString, so every decoded character depends on it.
     */
    private static int encodedSeed;

    /**
     * Raw encryption key bytes, stored from ArrayUtils.copy of the constructor argument.
     */
    private final byte[] encKey;

    /**
     * Raw MAC key bytes, stored the same way as encKey.
     */
    private final byte[] macKey;

    /**
     * One-byte reference that KeyNumber.keyReference worked out for the global flag given at
     * construction.
     */
    private final byte keyRef;

    /**
     * Flag passed to KeyNumber when keyRef was derived, and reported back by isGlobalKeyReference.
     */
    private final boolean global;

    static {
        // Must run first, because decodeString reads stringKeyTable, and the decoders can be
        // entered as soon as the class is used.
        initStringTable();
        cursorA = 0;
        cursorB = 1;
        callCounter = 0;
        callState = 1;
        // An empty array is not null, so decodeIntsToString takes its table-mapping branches with
        // zero iterations rather than skipping them.
        encodedTable = new int[]{};
        encodedSeed = -1023632282;
    }

    // Builds a string of seedB * 3 + 1 bytes by accumulating entries of the key table.
    private static String decodeString(int seedA, short seedB, int seedC) {
        // The table is read from index seedA * 3 + 4 onward. The starting byte is 115 - seedC, and
        // each later byte is the previous one plus the next table entry.
        int tableIndex = seedA * 3 + 4;
        byte[] table = stringKeyTable;
        int value = 115 - seedC;
        // The output length grows in steps of three. seedB = 0 gives 1 byte, and seedB = 2 gives 7
        // bytes.
        int length = seedB * 3 + 1;
        byte[] resultBytes = new byte[length];
        int position;
        // With no table, the start value is raised by the length and the read position moves one
        // further. Any read that follows would then fail, so only length 1 works without a table.
        if (table == null) {
            value = length + value;
            tableIndex++;
            position = 0;
        } else {
            position = 0;
        }
        // Stores the running value first and checks the end second, so with length 1 the loop
        // returns after one store and never reads the table. Every call site in this class passes
        // seedB = 0.
        while (true) {
            int next = position + 1;
            resultBytes[position] = (byte) value;
            if (next == length) {
                // The two-argument String constructor with high byte 0 turns each byte into the
                // char (b & 0xff), so negative bytes become chars 128..255 instead of being
                // decoded as a charset.
                return new String(resultBytes, 0);
            }
            value += table[tableIndex];
            tableIndex++;
            position = next;
        }
    }

    /**
     * The key reference is worked out once here from the KeyNumber and the global flag, so a later
     * change to the flag's meaning cannot reach an existing instance.
     */
    public PlainAuthenticationKeyset(final KeyNumber keyReference, final boolean global, final byte[] encKey, final byte[] macKey) {
        this.global = global;
        this.keyRef = keyReference.keyReference(global);
        // The stored arrays come from ArrayUtils.copy rather than the caller's arrays themselves.
        this.encKey = ArrayUtils.copy(encKey);
        this.macKey = ArrayUtils.copy(macKey);
    }

    /*
     * Compares two reflectively created values with values read through the context and
     * returns {state word, null, seed, seed variant}; the state word depends on the outcome.
     */
    public static Object[] verifyContext(Context context, int seed, int salt) {
        // With no context there is nothing to inspect. The state word comes from seed and salt
        // alone, and both seed slots hold the unchanged seed.
        if (context == null) {
            Object[] result = new Object[4];
            int[] state = (int[]) (result[0] = new int[1]);
            int[] seedOut = (int[]) (result[2] = new int[1]);
            int[] seedCopy = (int[]) (result[3] = new int[1]);
            seedOut[0] = seed;
            seedCopy[0] = seed;
            result[1] = null;
            // The masked products reduce to a value that depends on seed only, and it is then
            // added to salt using the identity (a ^ b) + ((a & b) << 1) = a + b. For example, a =
            // 5 and b = 3 give 6 + 2 = 8.
            int inverted = ~seed;
            int mixed = (~(inverted | 0x1a46fee3) | 0x4b0a8f39) * 216
                    + ((0xbef7fee7 | inverted) * -216 + (~(seed | 0x1a46fee3) * 216 + 1078969740));
            int sum = (salt ^ mixed) + ((mixed & salt) << 1);
            // Three xor-shift steps (<< 13, >>> 17, << 5) spread the sum across all 32 bits. The
            // last expression, ~f & r | ~r & f, is simply f ^ r.
            int shifted = sum << 13 ^ sum;
            int folded = shifted ^ shifted >>> 17;
            int rotated = folded << 5;
            state[0] = ~folded & rotated | ~rotated & folded;
            return result;
        }
        // Any throwable in the set-up below leaves this block, and the method falls through to the
        // fallback result after it.
        check: {
            int[] encoded;
            int invSeed;
            int lengthBase;
            int lengthTerm;
            try {
                encoded = new int[]{};
                // The sign of a platform call with a constant argument, combined with bitwise
                // terms of seed, gives the length passed to decodeIntsToString for the element
                // class name.
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int sign = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
                int scaled = sign * -167 - 6346;
                int notSign = ~sign;
                int signMaskLow = ~(notSign ^ 0xffffffd9 | notSign & ~0x26);
                invSeed = ~seed;
                int seedMaskLow = ~(0xffffffd9 ^ invSeed | ~0x26 & invSeed);
                int product = -(-((signMaskLow ^ seedMaskLow | signMaskLow & seedMaskLow) * 168));
                int partial = (scaled ^ product) + ((product & scaled) << 1);
                int signComplement = ~sign;
                int orMask = signComplement | 0xffffffd9;
                int seedTerm = -(-(~(orMask ^ seed | orMask & seed) * 168));
                // (a & b) + (a | b) equals a + b, so this adds partial and seedTerm. The same
                // identity, in several forms, is used for every addition in this method.
                lengthBase = (partial & seedTerm) + (partial | seedTerm);
                int crossMask = ~(signComplement ^ invSeed | signComplement & invSeed);
                int signCleared = ~(signComplement & 0x26 | signComplement ^ 0x26);
                int combined = signCleared & crossMask | crossMask ^ signCleared;
                int signBits = 0xffffffd9 ^ sign | ~0x26 & sign;
                int seedCleared = ~(signBits & seed | signBits ^ seed);
                lengthTerm = (combined & seedCleared | combined ^ seedCleared) * 168;
            } catch (Throwable e) {
                break check;
            }
            try {
                Object[] nameOut = new Object[1];
                // lengthBase - ~lengthTerm - 1 is lengthBase + lengthTerm, because ~x equals -x -
                // 1.
                decodeIntsToString(encoded, lengthBase - ~lengthTerm - 1, nameOut);
                // An array of length 2 of the decoded class. Its slots receive the two reference
                // objects built just below, and the later comparison loop walks both.
                Object[] expected = (Object[]) Array.newInstance(Class.forName((String) nameOut[0]), 2);
                int[] emptyKey = {};
                int metaState = KeyEvent.normalizeMetaState(0);
                // This length is derived from KeyEvent.normalizeMetaState(0) and from seed. The
                // expression - ~-(-x) - 1 simplifies to + x.
                int metaBase = metaState * 628 + 19468 - ~-(-((~metaState | (seed ^ 0x1f | seed & 0x1f)) * -627))
                        - 1;
                int seedLow = ~(0xffffffe0 | seed);
                int metaTerm = -(-((seedLow & metaState | metaState ^ seedLow) * -627));
                int metaSum = (metaBase & metaTerm) + (metaTerm | metaBase);
                int seedHigh = ~(invSeed ^ 0x1f | invSeed & 0x1f);
                int metaCleared = ~(metaState | seed);
                int metaExtra = -(-((seedHigh & metaCleared | seedHigh ^ metaCleared) * 627));
                Object[] textOut = new Object[1];
                // Decodes the text handed to the first object's String constructor.
                decodeIntsToString(emptyKey, ((metaSum | metaExtra) << 1) - (metaExtra ^ metaSum), textOut);
                String firstText = (String) textOut[0];
                Object first;
                try {
                    Object[] ctorArgs = {firstText};
                    int[] classKey = {};
                    // A negated TextUtils result plus 0x25, added through the xor-and-carry
                    // identity, gives the class-name length.
                    int offset = -TextUtils.indexOf("", '0', 0);
                    Object[] classOut = new Object[1];
                    decodeIntsToString(classKey, (offset ^ 0x25) + ((offset & 0x25) << 1), classOut);
                    // Loads the decoded class and calls its single String constructor. The new
                    // object becomes expected[0].
                    first = Class.forName((String) classOut[0]).getDeclaredConstructor(String.class).newInstance(ctorArgs);
                } catch (Throwable e) {
                    // Reflective calls wrap the real error, for example in
                    // InvocationTargetException. Its cause is rethrown when present so the outer
                    // catch sees the underlying throwable; otherwise the wrapper itself is
                    // rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                expected[0] = first;
                // Three ViewConfiguration values shifted right by 16 give the rotation, length and
                // shift for the second object's text.
                int edgeSlop = -(ViewConfiguration.getEdgeSlop() >> 16);
                int jumpTap = ViewConfiguration.getJumpTapTimeout() >> 16;
                int negJumpTap = -(ViewConfiguration.getJumpTapTimeout() >> 16);
                Object[] secondOut = new Object[1];
                decodeCharsToString((edgeSlop ^ 0x15) + ((edgeSlop & 0x15) << 1), (jumpTap ^ 0x1f) + ((jumpTap & 0x1f) << 1), false,
                        "",
                        (negJumpTap & 0xee) + (negJumpTap | 0xee), secondOut);
                String secondText = (String) secondOut[0];
                Object second;
                try {
                    Object[] ctorArgs = {secondText};
                    int[] classKey = {};
                    int offset = -TextUtils.getOffsetBefore("", 0);
                    Object[] classOut = new Object[1];
                    decodeIntsToString(classKey, ((offset | 0x26) << 1) - (offset ^ 0x26), classOut);
                    // Same construction as for the first object, with its own decoded class name
                    // and text. The result fills expected[1].
                    second = Class.forName((String) classOut[0]).getDeclaredConstructor(String.class).newInstance(ctorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                expected[1] = second;
                int complement;
                Object lookupTarget;
                try {
                    // Signs of uptime and CPU time feed the rotation and length used to decode the
                    // class name for the first lookup.
                    long uptime = SystemClock.uptimeMillis();
                    int rotation = 6 - ~-(uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int cpuSign = -(cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                    int cpuScaled = cpuSign * -300 + 7248;
                    int cpuBits = cpuSign ^ 0x18 | cpuSign & 0x18;
                    int cpuTerm = ~(cpuBits & seed | cpuBits ^ seed) * -301;
                    int seedBits = ~(~0x18 & seed | 0xffffffe7 ^ seed);
                    int cpuCleared = ~(invSeed ^ cpuSign | invSeed & cpuSign);
                    int cpuInverse = ~cpuSign;
                    int cpuMasked = ~(cpuInverse & seed | cpuInverse ^ seed);
                    int measured = View.combineMeasuredStates(0, 0);
                    Object[] classOut = new Object[1];
                    decodeCharsToString(rotation, (seedBits ^ cpuCleared | seedBits & cpuCleared) * -301 + (((cpuScaled | cpuTerm) << 1) - (cpuScaled ^ cpuTerm))
                            - ~((cpuMasked & ~0x18 | 0xffffffe7 ^ cpuMasked) * 301) - 1, false,
                            "",
                            (measured & 0xfe) + (measured | 0xfe), classOut);
                    Class<?> contextClass = Class.forName((String) classOut[0]);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int degreeSign = -(degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    int degreeScaled = degreeSign * 302;
                    int degreeBase = (degreeScaled & 0xe22) + (degreeScaled | 0xe22);
                    int degreeInverse = ~degreeSign;
                    int degreeMask = ~(degreeInverse ^ invSeed | degreeInverse & invSeed);
                    int degreeTerm = -(-((degreeMask ^ 6 | degreeMask & 6) * -602));
                    int degreeSum = (degreeBase ^ degreeTerm) + ((degreeTerm & degreeBase) << 1);
                    int degreeFlip = ~degreeSign;
                    int degreeBits = ~(degreeFlip & ~6 | degreeFlip ^ 0xfffffff9) | ~(degreeInverse ^ seed | degreeInverse & seed);
                    // complement keeps ~seed for the later blocks, which reuse it alongside
                    // invSeed.
                    complement = ~seed;
                    int degreeSeed = degreeSign & complement | complement ^ degreeSign;
                    int degreeCleared = ~(degreeSeed & 6 | degreeSeed ^ 6);
                    int degreeProduct = (degreeBits & degreeCleared | degreeBits ^ degreeCleared) * -301;
                    int degreeTotal = ((degreeSum | degreeProduct) << 1) - (degreeSum ^ degreeProduct);
                    int seedTerm = ~(invSeed ^ 6 | invSeed & 6) * 301;
                    int pressTimeout = ViewConfiguration.getLongPressTimeout() >> 16;
                    long laterCpuTime = android.os.Process.getElapsedCpuTime();
                    int laterCpuSign = laterCpuTime < 0L ? -1 : laterCpuTime == 0L ? 0 : 1;
                    Object[] methodOut = new Object[1];
                    decodeCharsToString((degreeTotal ^ seedTerm) + ((seedTerm & degreeTotal) << 1), (pressTimeout & 0x11) + (pressTimeout | 0x11), true,
                            "",
                            (laterCpuSign ^ 0xfc) + ((laterCpuSign & 0xfc) << 1), methodOut);
                    // Calls the decoded no-argument method on the context itself. The returned
                    // object is the target for the two-argument call further down.
                    lookupTarget = contextClass.getMethod((String) methodOut[0], null).invoke(context, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object lookupName;
                try {
                    // As before, this block decodes a class name and a method name, but the
                    // rotation and shift terms also mix in Otp.OtpParser.counterValue(), so the
                    // decoded names depend on that counter too.
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    int groupSign = -(groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
                    int groupScaled = groupSign * 765;
                    int groupInverse = ~groupSign;
                    int groupLow = ~(groupInverse | 6);
                    int seedCleared = ~(invSeed | 6);
                    int groupMask = ~(groupInverse ^ 6 | groupInverse & 6);
                    int groupBits = ~(~6 & groupSign | 0xfffffff9 ^ groupSign);
                    int rotation = (~(groupSign & complement | complement ^ groupSign) | (groupMask & groupBits | groupMask ^ groupBits)) * 764 + ((groupLow ^ seedCleared | seedCleared & groupLow)
                            * -1528 + ((~(invSeed ^ groupSign | invSeed & groupSign) | 6) * 764 + ((groupScaled & ~0x23c9) + (groupScaled | 0xffffdc36))));
                    int trimmed = -(-TextUtils.getTrimmedLength(""));
                    int nameLength = (trimmed & 0x17) + (trimmed | 0x17);
                    int touchSlop = -(ViewConfiguration.getWindowTouchSlop() >> 8);
                    int counter = Otp.OtpParser.counterValue();
                    int slopScaled = touchSlop * 319;
                    int slopBase = (slopScaled ^ 0xfffec57a) + ((slopScaled & ~0x13a85) << 1);
                    int slopInverse = ~touchSlop;
                    int slopMask = ~(slopInverse & counter | slopInverse ^ counter);
                    int slopTerm = (0xffffff01 ^ slopMask | slopMask & ~0xfe) * -318;
                    int slopSum = ((slopBase | slopTerm) << 1) - (slopTerm ^ slopBase);
                    int counterLow = ~(0xffffff01 | counter);
                    int counterInverse = ~counter;
                    int counterSlop = counterInverse ^ touchSlop | counterInverse & touchSlop;
                    int counterMask = ~(counterSlop ^ 0xfe | counterSlop & 0xfe);
                    int counterTerm = (counterMask & counterLow | counterLow ^ counterMask) * 318;
                    int counterSum = (slopSum & counterTerm) + (slopSum | counterTerm);
                    int counterHigh = 0xffffff01 | counterInverse;
                    int slopHigh = touchSlop & 0xfe | touchSlop ^ 0xfe;
                    int shiftTerm = -(-((~(slopHigh & counter | slopHigh ^ counter) | ~(counterHigh & touchSlop | counterHigh ^ touchSlop)) * 318));
                    Object[] classOut = new Object[1];
                    decodeCharsToString(rotation, nameLength, false,
                            "",
                            ((counterSum | shiftTerm) << 1) - (shiftTerm ^ counterSum), classOut);
                    Class<?> contextClass = Class.forName((String) classOut[0]);
                    int edgeShift = -(ViewConfiguration.getEdgeSlop() >> 16);
                    int edgeScaled = edgeShift * -51;
                    int edgeBase = ~(invSeed ^ edgeShift | invSeed & edgeShift | 0xe) * 52 + ((edgeScaled ^ 0x2e6) + ((edgeScaled & 0x2e6) << 1));
                    int seedNibble = ~(~0xe & invSeed | 0xfffffff1 ^ invSeed);
                    int edgeNibble = ~(~0xe & edgeShift | 0xfffffff1 ^ edgeShift);
                    int edgeTerm = (seedNibble & edgeNibble | seedNibble ^ edgeNibble | ~(invSeed ^ edgeShift | invSeed & edgeShift)) * -52;
                    int edgeInverse = ~edgeShift;
                    int edgeMask = ~(edgeInverse & complement | edgeInverse ^ complement);
                    int edgeFlip = ~edgeShift;
                    int edgeCleared = ~(edgeFlip & 0xe | edgeFlip ^ 0xe);
                    int methodRotation = (edgeCleared & edgeMask | edgeMask ^ edgeCleared) * 52 + ((edgeBase ^ edgeTerm) + ((edgeBase & edgeTerm) << 1));
                    int scrollDelay = ViewConfiguration.getScrollDefaultDelay() >> 16;
                    int methodLength = ((scrollDelay | 0xe) << 1) - (scrollDelay ^ 0xe);
                    int axis = MotionEvent.axisFromString("");
                    int axisCounter = Otp.OtpParser.counterValue();
                    int axisBase = axis * -574 - 145222;
                    int axisInverse = ~axis;
                    int counterFlip = ~axisCounter;
                    int axisMask = ~(axisInverse ^ counterFlip | axisInverse & counterFlip);
                    int counterBits = ~(0xffffff02 ^ axisCounter | ~0xfd & axisCounter);
                    int axisTerm = -(-((axisMask ^ counterBits | counterBits & axisMask) * 1150));
                    int axisSum = (axisBase & axisTerm) + (axisTerm | axisBase);
                    int axisProduct = (~(counterFlip ^ 0xfd | counterFlip & 0xfd) | ~(0xffffff02 ^ axisCounter | ~0xfd & axisCounter)) * -575;
                    int axisFlip = ~axis;
                    int axisCleared = ~(axisFlip & axisCounter | axisFlip ^ axisCounter);
                    int counterNot = ~axisCounter;
                    int counterCleared = ~(axis & counterNot | counterNot ^ axis);
                    Object[] methodOut = new Object[1];
                    decodeCharsToString(methodRotation, methodLength, false, "",
                            ((axisSum | axisProduct) << 1) - (axisProduct ^ axisSum) - ~((counterCleared & axisCleared | axisCleared ^ counterCleared) * 575) - 1, methodOut);
                    // A second no-argument method on the context. Its result becomes the first
                    // argument of the next call.
                    lookupName = contextClass.getMethod((String) methodOut[0], null).invoke(context, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object info;
                try {
                    Object[] callArgs = new Object[2];
                    // The second argument is the boxed int 64, matched to the int parameter in the
                    // lookup below.
                    callArgs[1] = 64;
                    callArgs[0] = lookupName;
                    int[] classKey = {};
                    float minVolume = AudioTrack.getMinVolume();
                    // The sign of AudioTrack.getMinVolume() plus 33 gives the class-name length. A
                    // zero volume gives 33, and a positive one gives 34.
                    int classLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 33;
                    Object[] classOut = new Object[1];
                    decodeIntsToString(classKey, classLength, classOut);
                    Class<?> targetClass = Class.forName((String) classOut[0]);
                    int tapRotation = (ViewConfiguration.getTapTimeout() >> 16) + 8;
                    int resolved = -(-View.resolveSize(0, 0));
                    int methodLength = ((resolved | 0xe) << 1) - (resolved ^ 0xe);
                    int gid = android.os.Process.getGidForName("");
                    int gidCounter = Otp.OtpParser.counterValue();
                    int gidScaled = gid * 367;
                    int gidBase = (gid ^ 0xfe | gid & 0xfe) * -366
                            + ((gidScaled ^ 0x16c22) + ((gidScaled & 0x16c22) << 1));
                    int gidTerm = -(-((~(0xffffff01 ^ gidCounter | ~0xfe & gidCounter) | gid) * -366));
                    int gidSum = ((gidBase | gidTerm) << 1) - (gidBase ^ gidTerm);
                    int gidInverse = ~gid;
                    int gidCleared = ~(gidInverse & 0xfe | gidInverse ^ 0xfe);
                    int gidBits = ~0xfe & gid | 0xffffff01 ^ gid;
                    int gidMask = ~(gidBits & gidCounter | gidBits ^ gidCounter);
                    int gidProduct = -(-((gidMask & gidCleared | gidCleared ^ gidMask) * 366));
                    Object[] methodOut = new Object[1];
                    decodeCharsToString(tapRotation, methodLength, true,
                            "",
                            (gidSum ^ gidProduct) + ((gidProduct & gidSum) << 1), methodOut);
                    // Looks up a (String, int) method on the decoded class and invokes it on the
                    // object from the first context call. Its result is the holder whose field is
                    // read below.
                    info = targetClass.getMethod((String) methodOut[0], String.class, int.class).invoke(lookupTarget, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int tid = android.os.Process.myTid() >> 22;
                // The thread id shifted right by 22, plus 0x19, sets the rotation for the holder's
                // class name. Different threads can therefore reach different rotations.
                int fieldClassRotation = (tid & 0x19) + (tid | 0x19);
                int emptyIndex = TextUtils.indexOf("", "", 0);
                int indexScaled = emptyIndex * 477;
                int indexInverse = ~emptyIndex;
                int indexBits = ~0x1e & emptyIndex | 0xffffffe1 ^ emptyIndex;
                int indexBase = (indexScaled & ~0x37a9) + (indexScaled | 0xffffc856)
                        - ~-(-((~(indexInverse & 0x1e | indexInverse ^ 0x1e) | ~(indexBits & seed | indexBits ^ seed)) * -476)) - 1;
                int indexTerm = -(-(~(0xffffffe1 ^ emptyIndex | ~0x1e & emptyIndex | seed) * 952));
                int seedIndexBits = ~0x1e & invSeed | 0xffffffe1 ^ invSeed;
                int fieldClassLength = ~(emptyIndex & seedIndexBits | seedIndexBits ^ emptyIndex) * 476 + ((indexBase ^ indexTerm) + ((indexBase & indexTerm) << 1));
                int slopShift = -(ViewConfiguration.getEdgeSlop() >> 16);
                int slopScaled = slopShift * -743;
                int slopBase = ((slopScaled | 0xfffd2a6a) << 1) - (slopScaled ^ 0xfffd2a6a);
                int slopCleared = ~(slopShift ^ 0xfa | slopShift & 0xfa);
                int slopSeed = ~(slopShift | seed);
                int slopBits = slopCleared & slopSeed | slopCleared ^ slopSeed;
                int seedCleared = ~(seed ^ 0xfa | seed & 0xfa);
                int slopTerm = (slopBits & seedCleared | slopBits ^ seedCleared) * -744;
                int slopSum = ((slopBase | slopTerm) << 1) - (slopTerm ^ slopBase);
                int slopInverse = ~slopShift;
                int slopMask = ~(slopInverse & ~0xfa | slopInverse ^ 0xffffff05);
                int slopProduct = (slopMask & complement | complement ^ slopMask) * 744;
                Object[] fieldClassOut = new Object[1];
                decodeCharsToString(fieldClassRotation, fieldClassLength, false,
                        "",
                        (slopSum ^ slopProduct) + ((slopProduct & slopSum) << 1) - ~-(-((slopShift | 0xfa | seed) * 744)) - 1, fieldClassOut);
                Class<?> infoClass = Class.forName((String) fieldClassOut[0]);
                int fieldRotation = 6 - ~TextUtils.indexOf("", '0', 0);
                // Color.green(0) plus 10 gives the field-name length handed to the decoder.
                int fieldLength = Color.green(0) + 10;
                int fieldShift = -TextUtils.indexOf("", "", 0);
                Object[] fieldOut = new Object[1];
                decodeCharsToString(fieldRotation, fieldLength, true, "",
                        (fieldShift & 0x106) + (fieldShift | 0x106), fieldOut);
                // Reads the decoded public field of the holder and casts it to Object[]. Each
                // element is checked in turn until one matches; an empty array falls straight
                // through to the fallback result.
                for (Object entry : (Object[]) infoClass.getField((String) fieldOut[0]).get(info)) {
                    int[] factoryKey = {};
                    int jumpShift = ViewConfiguration.getJumpTapTimeout() >> 16;
                    Object[] factoryNameOut = new Object[1];
                    // For every entry, the factory is rebuilt from scratch: the type name, the
                    // factory class and its static getter are all decoded again.
                    decodeIntsToString(factoryKey, (jumpShift & 5) + (jumpShift | 5), factoryNameOut);
                    String factoryType = (String) factoryNameOut[0];
                    Object factory;
                    try {
                        Object[] typeArgs = {factoryType};
                        int green = -Color.green(0);
                        int factoryClassLength = 37 - TextUtils.getTrimmedLength("");
                        long realtime = SystemClock.elapsedRealtimeNanos();
                        int realtimeSign = realtime < 0L ? -1 : realtime == 0L ? 0 : 1;
                        Object[] factoryClassOut = new Object[1];
                        decodeCharsToString((green ^ 0x1c) + ((green & 0x1c) << 1), factoryClassLength, false,
                                "",
                                ((realtimeSign | 0xfc) << 1) - (realtimeSign ^ 0xfc), factoryClassOut);
                        Class<?> factoryClass = Class.forName((String) factoryClassOut[0]);
                        int[] getterKey = {};
                        int getterLength = ExpandableListView.getPackedPositionType(0L) + 11;
                        Object[] getterOut = new Object[1];
                        decodeIntsToString(getterKey, getterLength, getterOut);
                        // A static method taking a String, invoked with a null receiver. It
                        // returns the factory used to parse this entry's bytes.
                        factory = factoryClass.getMethod((String) getterOut[0], String.class).invoke(null, typeArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    byte[] entryBytes;
                    try {
                        // This block decodes the entry's class and the name of a no-argument
                        // method on it that returns the entry's raw bytes.
                        int entryRotation = View.getDefaultSize(0, 0) + 11;
                        int pressShift = ViewConfiguration.getLongPressTimeout() >> 16;
                        int pressInverse = ~pressShift;
                        int pressBits = pressInverse ^ 0x1c | pressInverse & 0x1c;
                        int pressBase = ~(pressBits ^ seed | pressBits & seed) * 521 + (pressShift * -520 + 14616);
                        int pressMask = 0xffffffe3 ^ pressShift | pressShift & ~0x1c;
                        int pressTerm = ~pressMask * -1042;
                        int pressCleared = ~pressMask;
                        int pressSeed = pressInverse | complement;
                        int pressLow = ~(pressSeed & 0x1c | pressSeed ^ 0x1c);
                        int keyShift = -(KeyEvent.getMaxKeyCode() >> 16);
                        int keyBase = keyShift * 673 - 339779;
                        int keySeed = ~(keyShift | seed);
                        int keyTerm = (keySeed & 0xfd | keySeed ^ 0xfd) * 672;
                        int keyMask = ~(~keyShift | complement);
                        int seedMask = ~(seed & 0xfd | seed ^ 0xfd);
                        int invSeedMask = ~(0xffffff02 ^ invSeed | ~0xfd & invSeed);
                        int keyCleared = ~(0xffffff02 | keyShift);
                        Object[] entryClassOut = new Object[1];
                        decodeCharsToString(entryRotation, (pressBase ^ pressTerm) + ((pressTerm & pressBase) << 1) - ~((pressCleared & pressLow | pressCleared ^ pressLow) * 521) - 1, true,
                                "",
                                (seedMask & keyMask | keyMask ^ seedMask) * -672 + (((keyBase | keyTerm) << 1) - (keyBase ^ keyTerm))
                                - ~((keyCleared & invSeedMask | invSeedMask ^ keyCleared) * 672) - 1, entryClassOut);
                        Class<?> entryClass = Class.forName((String) entryClassOut[0]);
                        int[] bytesKey = {};
                        int pressedShift = -(ViewConfiguration.getPressedStateDuration() >> 16);
                        int pressedSeed = ~(invSeed ^ 0xb | invSeed & 0xb);
                        int pressedBase = (seed | 0xb) * 521 + (pressedShift * 522 - 5720 - ~-(-((pressedShift ^ pressedSeed | pressedSeed & pressedShift) * -1042)) - 1);
                        int pressedInverse = ~pressedShift;
                        int pressedLow = ~(pressedInverse | 0xfffffff4);
                        int pressedMask = ~(pressedInverse ^ seed | pressedInverse & seed);
                        int pressedBits = pressedLow ^ pressedMask | pressedLow & pressedMask;
                        int pressedOr = pressedShift | invSeed;
                        int pressedCleared = ~(pressedOr & 0xb | pressedOr ^ 0xb);
                        int pressedTerm = -(-((pressedBits & pressedCleared | pressedBits ^ pressedCleared) * 521));
                        Object[] bytesOut = new Object[1];
                        decodeIntsToString(bytesKey, ((pressedBase | pressedTerm) << 1) - (pressedTerm ^ pressedBase), bytesOut);
                        // The result is cast to byte[]. A method returning anything else throws
                        // ClassCastException, which the outer catch turns into the fallback
                        // result.
                        entryBytes = (byte[]) entryClass.getMethod((String) bytesOut[0], null).invoke(entry, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The bytes are wrapped in a stream because the parse method decoded below
                    // takes an InputStream.
                    ByteArrayInputStream stream = new ByteArrayInputStream(entryBytes);
                    Object parsed;
                    int slot;
                    try {
                        Object[] streamArgs = {stream};
                        int afterOffset = -TextUtils.getOffsetAfter("", 0);
                        int windowSlop = -(ViewConfiguration.getWindowTouchSlop() >> 8);
                        int windowBase = windowSlop * 860 - 31746;
                        int windowTerm = (windowSlop ^ seed | windowSlop & seed) * -859;
                        int windowSum = (windowBase & windowTerm) + (windowBase | windowTerm);
                        int windowInverse = ~windowSlop;
                        int windowBits = windowInverse & ~0x25 | windowInverse ^ 0xffffffda;
                        int windowProduct = (~(invSeed ^ windowSlop | invSeed & windowSlop) | ~(windowBits & seed | windowBits ^ seed)) * 859;
                        int seedWindow = ~(~0x25 & invSeed | 0xffffffda ^ invSeed);
                        int windowCleared = ~(windowSlop & ~0x25 | 0xffffffda ^ windowSlop);
                        int blue = -Color.blue(0);
                        Object[] parserClassOut = new Object[1];
                        decodeCharsToString((afterOffset ^ 0x1c) + ((afterOffset & 0x1c) << 1),
                                (windowCleared & seedWindow | seedWindow ^ windowCleared) * 859 + (((windowSum | windowProduct) << 1) - (windowProduct ^ windowSum)), false,
                                "",
                                (blue ^ 0xfd) + ((blue & 0xfd) << 1), parserClassOut);
                        Class<?> parserClass = Class.forName((String) parserClassOut[0]);
                        int[] parseKey = {};
                        int tidShift = -(android.os.Process.myTid() >> 22);
                        int tidScaled = tidShift * -344;
                        int tidInverse = ~tidShift;
                        int tidMask = ~(tidInverse ^ 0xffffffec | tidInverse & ~0x13);
                        int tidSeed = ~(tidInverse ^ seed | tidInverse & seed);
                        int tidBase = (tidMask ^ tidSeed | tidMask & tidSeed) * 345 + (((tidScaled | 0xffffe678) << 1) - (tidScaled ^ 0xffffe678))
                                - ~-(-((~(0xffffffec ^ tidShift | tidShift & ~0x13) | ~(tidInverse ^ complement | tidInverse & complement)) * 345)) - 1;
                        int tidTerm = ~(tidInverse ^ 0xffffffec | tidInverse & ~0x13 | seed) * 345;
                        Object[] parseOut = new Object[1];
                        decodeIntsToString(parseKey, (tidBase ^ tidTerm) + ((tidTerm & tidBase) << 1), parseOut);
                        // Invokes the decoded InputStream method on the factory. slot is reset to
                        // 0 only after parsing succeeds, so the comparison loop always starts at
                        // the first reference object.
                        parsed = parserClass.getMethod((String) parseOut[0], InputStream.class).invoke(factory, streamArgs);
                        slot = 0;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Tries both reference objects against the parsed value. The first match
                    // returns at once, so no further slots or entries are examined.
                    for (; slot < 2; slot++) {
                        Object expectedItem = expected[slot];
                        Object actualItem;
                        try {
                            int lastIndex = TextUtils.lastIndexOf("", '0', 0);
                            int offsetAfter = -TextUtils.getOffsetAfter("", 0);
                            int axisShift = -MotionEvent.axisFromString("");
                            Object[] keyClassOut = new Object[1];
                            decodeCharsToString((lastIndex ^ 0x15) + ((lastIndex & 0x15) << 1), (offsetAfter ^ 0x22) + ((offsetAfter & 0x22) << 1),
                                    true,
                                    "",
                                    ((axisShift | 0xf7) << 1) - (axisShift ^ 0xf7), keyClassOut);
                            Class<?> keyClass = Class.forName((String) keyClassOut[0]);
                            int keyRotation = 10 - ~-TextUtils.getTrimmedLength("");
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            int cpuSign = -(cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                            int cpuCounter = Otp.OtpParser.counterValue();
                            int cpuBase = cpuSign * -375 - 9000;
                            int cpuInverse = ~cpuSign;
                            int cpuMask = ~(cpuInverse ^ 0xffffffe7 | cpuInverse & ~0x18) | cpuCounter;
                            int cpuBits = cpuSign ^ 0x18 | cpuSign & 0x18;
                            int cpuCleared = ~cpuBits;
                            int cpuTerm = -(-((cpuMask ^ cpuCleared | cpuCleared & cpuMask) * 376));
                            int cpuSum = (cpuBase ^ cpuTerm) + ((cpuTerm & cpuBase) << 1);
                            int counterCleared = ~(~cpuCounter | cpuSign);
                            int cpuNot = ~cpuBits;
                            int cpuProduct = (counterCleared & cpuNot | counterCleared ^ cpuNot) * -376;
                            int cpuFlip = ~cpuSign;
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int actionSign = -(-(actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1));
                            Object[] keyMethodOut = new Object[1];
                            decodeCharsToString(keyRotation, (~(cpuFlip & cpuCounter | cpuFlip ^ cpuCounter) | 0x18) * 376 + ((cpuSum & cpuProduct) + (cpuProduct | cpuSum)), true,
                                    "",
                                    (actionSign ^ 0xf7) + ((actionSign & 0xf7) << 1), keyMethodOut);
                            // A no-argument method on the parsed object gives the value compared
                            // against expected[slot]. It is read again for each slot.
                            actualItem = keyClass.getMethod((String) keyMethodOut[0], null).invoke(parsed, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // equals is called on the reference object, which the constructor calls
                        // above never leave null. A null actualItem therefore just fails the
                        // comparison.
                        if (expectedItem.equals(actualItem)) {
                            Object[] result = new Object[4];
                            int[] state = (int[]) (result[0] = new int[1]);
                            int[] seedOut = (int[]) (result[2] = new int[1]);
                            int[] flagged = (int[]) (result[3] = new int[1]);
                            seedOut[0] = seed;
                            // seed & ~1 | ~seed & 1 is seed ^ 1. Only this match path flips the
                            // lowest bit, so seed 6 comes back as 7, while both other paths return
                            // 6.
                            flagged[0] = seed & ~1 | invSeed & 1;
                            result[1] = null;
                            int high = ~(0x3eca67bf | seed);
                            int mixed = (~(0xc1359840 | seed) | 0x184841a2 | ~(0x2687265d | seed)) * 407 + ((high
                                    | (~(0xd978d9a2 | invSeed) | 0x184841a2)) * 407 + ((0x50040 | high) * -814 - 23483739));
                            int mixedScaled = mixed * -219;
                            int mixedInverse = ~mixed;
                            int mixedLow = ~(mixedInverse & ~0x10 | 0xffffffef ^ mixedInverse);
                            int seedBit = invSeed ^ 0x10 | invSeed & 0x10;
                            int mixedCleared = ~(seedBit & mixed | seedBit ^ mixed);
                            int mixedBase = (mixedLow & mixedCleared | mixedLow ^ mixedCleared) * 220 + ((0xdd0 & mixedScaled) + (mixedScaled | 0xdd0));
                            int mixedSeed = ~(invSeed ^ mixed | invSeed & mixed);
                            int mixedTerm = -(-((mixedSeed & 0x10 | mixedSeed ^ 0x10) * -440));
                            int mixedSum = ((mixedBase | mixedTerm) << 1) - (mixedBase ^ mixedTerm);
                            int mixedBits = mixed ^ 0x10 | mixed & 0x10;
                            int mixedProduct = (mixedBits & seed | mixedBits ^ seed) * 220;
                            // The seed-derived value is added to salt, then passed through the
                            // same xor-shift steps as the null-context path.
                            int salted = ((mixedSum | mixedProduct) << 1) - (mixedProduct ^ mixedSum) + salt;
                            int saltedShift = salted << 13;
                            int saltedMix = (saltedShift | salted) & ~(salted & saltedShift);
                            int saltedHigh = saltedMix >>> 17;
                            int saltedFold = ~saltedMix & saltedHigh | ~saltedHigh & saltedMix;
                            int saltedRotate = saltedFold << 5;
                            state[0] = ~saltedFold & saltedRotate | ~saltedRotate & saltedFold;
                            return result;
                        }
                    }
                }
            } catch (Throwable e) {}
        }
        // Reached after a failure or when no entry matched. result[3] keeps the unchanged seed,
        // just as on the null-context path.
        Object[] result = new Object[4];
        result[0] = new int[1];
        int[] seedOut = (int[]) (result[2] = new int[1]);
        int[] seedCopy = (int[]) (result[3] = new int[1]);
        seedOut[0] = seed;
        seedCopy[0] = seed;
        result[1] = null;
        // Elapsed CPU time, cut to int, enters the state word here. As a result, repeated calls
        // with the same seed and salt need not give the same state on this path.
        int cpuTime = (int) android.os.Process.getElapsedCpuTime();
        int cpuMixed = (cpuTime | 0x479a31b) * 104
                + (~(~cpuTime | 0x64ffeb1b) * -104 + ((~(0x9f2814fe | cpuTime) | 0x51a301) * 104 + 1009767100));
        // (x << 1) - x is simply x.
        int doubled = (cpuMixed << 1) - cpuMixed;
        // doubled * -432 - ~(salt * 434) - 1 equals doubled * -432 + salt * 434.
        int saltBase = doubled * -432 - ~(salt * 434) - 1;
        int doubledInverse = ~doubled;
        int seedInverse = ~seed;
        int combined = seedInverse & doubledInverse | doubledInverse ^ seedInverse;
        int saltMask = ~(combined & salt | combined ^ salt) * 433;
        int saltSum = (saltBase & saltMask) + (saltBase | saltMask);
        int saltInverse = ~salt;
        int saltSeed = ~(saltInverse & seed | saltInverse ^ seed);
        int saltTerm = (saltSeed & doubledInverse | doubledInverse ^ saltSeed) * -433;
        int saltTotal = ((saltSum | saltTerm) << 1) - (saltTerm ^ saltSum);
        int seedCleared = ~(seed & doubledInverse | doubledInverse ^ seed);
        int saltCleared = ~(salt & doubled | doubled ^ salt);
        int saltProduct = (seedCleared & saltCleared | seedCleared ^ saltCleared) * 433;
        int finalSum = (saltTotal & saltProduct) + (saltProduct | saltTotal);
        int shifted = finalSum << 13 ^ finalSum;
        int folded = shifted ^ shifted >>> 17;
        ((int[]) result[0])[0] = folded ^ folded << 5;
        return result;
    }

    // Runs the 16-round block decryption over the packed words and stores the first outputLength chars in out[0].
    private static void decodeIntsToString(int[] encoded, int outputLength, Object[] out) {
        try {
            // The codec object holds the running block state: lowIndex is the read position, and
            // offset and length are the two 32-bit halves.
            CipherRounds codec = new CipherRounds();
            char[] block = new char[4];
            // The output buffer holds two chars per encoded int, so outputLength can be at most 2
            // * encoded.length, or the String constructor at the end throws.
            char[] chars = new char[encoded.length * 2];
            int[] table = PlainAuthenticationKeyset.encodedTable;
            Class<Integer> intType = int.class;
            Throwable failure;
            decode: {
                // Maps each table entry through a static int-to-int method resolved once and
                // cached by ReflectionCache. The mapped copy, not the static field, becomes the
                // table.
                if (table != null) {
                    int tableLength = table.length;
                    int[] decodedTable = new int[tableLength];
                    cursorA = (cursorB + 15) % 128;
                    int index = 0;
                    while (index < tableLength) {
                        int next = cursorA + 25;
                        cursorB = next % 128;
                        // The parity of the cursor sum picks one of two arms. Both resolve the
                        // same cached method with the same id and differ only in how they compute
                        // the resolve arguments.
                        if (next % 2 == 0) {
                            int entry = table[index];
                            int intValue;
                            try {
                                Object[] args = {entry};
                                Object method = ReflectionCache.cached(-630460601);
                                if (method == null) {
                                    char key = (char) (TextUtils.lastIndexOf("", '0') + 34623);
                                    int offset = 1053 - MotionEvent.axisFromString("");
                                    int size = 18 - TextUtils.getOffsetBefore("", 0);
                                    byte seedByte = (byte) 0;
                                    byte countByte = (byte) seedByte;
                                    method = ReflectionCache.resolve(key, offset, size, -2081340711, false, decodeString(seedByte, countByte, (byte) (countByte + 2)),
                                            new Class[]{intType});
                                }
                                // The resolved method is static, so it is invoked with a null
                                // receiver. Its boxed result is unboxed into the mapped table.
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break decode;
                            }
                            decodedTable[index] = intValue;
                            index >>= 1;
                            continue;
                        }
                        int entry = table[index];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionCache.cached(-630460601);
                            if (method == null) {
                                char key = (char) (34622 - View.MeasureSpec.getSize(0));
                                int offset = 1053 - (byte) KeyEvent.getModifierMetaStateMask();
                                int size = TextUtils.getOffsetAfter("", 0) + 18;
                                byte seedByte = (byte) 0;
                                byte countByte = (byte) seedByte;
                                method = ReflectionCache.resolve(key, offset, size, -2081340711, false, decodeString(seedByte, countByte, (byte) (countByte + 2)), new Class[]{intType});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break decode;
                        }
                        decodedTable[index] = intValue;
                        index++;
                    }
                    // From here on, table holds mapped values. Only its length is used below.
                    table = decodedTable;
                }
                int keyLength = table.length;
                int[] roundKeys = new int[keyLength];
                // encodedTable is read and mapped a second time, and this second result supplies
                // the actual round-key values.
                int[] source = PlainAuthenticationKeyset.encodedTable;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] decodedSource = new int[sourceLength];
                    cursorB = (cursorA + 71) % 128;
                    for (int index = 0; index < sourceLength; index++) {
                        cursorB = (cursorA + 9) % 128;
                        int entry = source[index];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionCache.cached(-630460601);
                            if (method == null) {
                                char key = (char) (TextUtils.getCapsMode("", 0, 0) + 34622);
                                int offset = 1054 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                int size = 18 - (ViewConfiguration.getScrollBarSize() >> 8);
                                byte seedByte = (byte) 0;
                                byte countByte = (byte) seedByte;
                                method = ReflectionCache.resolve(key, offset, size, -2081340711, false, decodeString(seedByte, countByte, (byte) (countByte + 2)), new Class[]{intType});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break decode;
                        }
                        decodedSource[index] = intValue;
                    }
                    source = decodedSource;
                }
                // Copies as many keys as the first mapped table has. Both come from encodedTable,
                // so the lengths agree.
                System.arraycopy(source, 0, roundKeys, 0, keyLength);
                codec.lowIndex = 0;
                rounds: while (true) {
                    int position = codec.lowIndex;
                    // Each block reads encoded[position] and encoded[position + 1], so an odd
                    // length makes the last block read past the end.
                    if (position < encoded.length) {
                        cursorB = (cursorA + 59) % 128;
                        int word = encoded[position];
                        // Each int is split into high and low 16-bit chars, and then (high << 16)
                        // + low puts the same 32-bit word back together in codec.offset and
                        // codec.length.
                        char firstHigh = block[0] = (char) (word >> 16);
                        char firstLow = block[1] = (char) word;
                        char secondHigh = block[2] = (char) (encoded[position + 1] >> 16);
                        position++;
                        char secondLow = block[3] = (char) encoded[position];
                        codec.offset = (firstHigh << 16) + firstLow;
                        codec.length = (secondHigh << 16) + secondLow;
                        // The round keys are passed through CipherRounds.reverseWords before the
                        // rounds and again after them, so they are in the same state at the start
                        // of every block.
                        CipherRounds.reverseWords(roundKeys);
                        // A 16-round Feistel loop. The left half is xored with the round key and
                        // sent through applyTTable, the reflective helper mixes that into a new
                        // word, and the halves then swap.
                        for (int round = 0; round < 16; round++) {
                            cursorA = (cursorB + 91) % 128;
                            int mixed = CipherRounds.applyTTable(codec.offset ^= roundKeys[round]);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = codec;
                                args[2] = codec;
                                args[1] = mixed;
                                args[0] = codec;
                                // The round helper takes four arguments: the codec three times and
                                // the mixed int. Its int result becomes the new right half.
                                Object method = ReflectionCache.cached(-1190968286);
                                if (method == null) {
                                    char key = (char) TextUtils.getTrimmedLength("");
                                    int offset = 1391 - TextUtils.getTrimmedLength("");
                                    float minVolume = AudioTrack.getMinVolume();
                                    int size = 27 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    byte seedByte = (byte) 0;
                                    byte countByte = (byte) seedByte;
                                    method = ReflectionCache.resolve(key, offset, size, -526784068, false, decodeString(seedByte, countByte, (byte) countByte),
                                            new Class[]{Object.class, intType, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break rounds;
                            }
                            // The old right half moves to the left, and the helper result becomes
                            // the new right.
                            codec.offset = codec.length;
                            codec.length = intValue;
                        }
                        // Reverses the final swap from the loop, then xors the halves with round
                        // keys 16 and 17 to finish the block.
                        int left = codec.offset;
                        int right = codec.offset = codec.length;
                        codec.length = left;
                        int lowWord = left ^ roundKeys[16];
                        codec.length = lowWord;
                        int highWord = right ^ roundKeys[17];
                        codec.offset = highWord;
                        // The two result words go back out as four chars, high half before low
                        // half.
                        block[0] = (char) (highWord >>> 16);
                        block[1] = (char) highWord;
                        block[2] = (char) (lowWord >>> 16);
                        block[3] = (char) lowWord;
                        CipherRounds.reverseWords(roundKeys);
                        int blockIndex = codec.lowIndex;
                        // A block read at position p fills chars[2p] to chars[2p + 3].
                        chars[blockIndex * 2] = block[0];
                        chars[blockIndex * 2 + 1] = block[1];
                        chars[blockIndex * 2 + 2] = block[2];
                        chars[blockIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = codec;
                            args[0] = codec;
                            // Nothing else in this loop changes codec.lowIndex, so the decoder
                            // moves forward only if this cached helper, called with the codec
                            // twice, advances it.
                            Object method = ReflectionCache.cached(1249254046);
                            if (method == null) {
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                char key = (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 21877);
                                int offset = 1712 - TextUtils.getCapsMode("", 0, 0);
                                int size = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20;
                                byte seedByte = (byte) 0;
                                byte countByte = (byte) seedByte;
                                method = ReflectionCache.resolve(key, offset, size, 334280448, false, decodeString(seedByte, countByte, (byte) (countByte + 3)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // On success, the loop returns to the bounds check for the next block.
                            continue;
                        } catch (Throwable ex) {
                            failure = ex;
                            break;
                        }
                    }
                    // Once the read position reaches the end of the input, only the first
                    // outputLength chars become the result.
                    out[0] = new String(chars, 0, outputLength);
                    return;
                }
            }
            // Any failed reflective step lands here with failure set. The cause of a reflection
            // wrapper is thrown in preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables escape this method even though it declares none.
            throw rethrow(undeclared);
        }
    }

    // Shifts and maps each source char, then optionally rotates and reverses the result into out[0].
    private static void decodeCharsToString(int rotation, int length, boolean reverse, String source, int shift, Object[] out) {
        try {
            char[] sourceChars;
            // A null source leaves sourceChars null, and the first character read then throws into
            // the shared failure handling.
            if (source != null) {
                sourceChars = source.toCharArray();
            } else {
                sourceChars = null;
            }
            // The TripleIndex carries loop state: low is the position, high the last source char
            // and mid the rotation amount.
            TripleIndex index = new TripleIndex();
            char[] chars = new char[length];
            index.low = 0;
            Throwable failure;
            decode: while (true) {
                int position = index.low;
                if (position < length) {
                    // Each output char starts as the source char plus shift. The char cast keeps
                    // only the low 16 bits, so negative or large shifts wrap around.
                    char shifted = chars[position] = (char) (shift + (index.high = sourceChars[position]));
                    int seed = PlainAuthenticationKeyset.encodedSeed;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = (int) shifted;
                        // A cached static (int, int) method maps the shifted char together with
                        // encodedSeed to the final char.
                        Object method = ReflectionCache.cached(1681708831);
                        if (method == null) {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char key = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)
                                    + 14038);
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int offset = (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 1578;
                            int size = (ViewConfiguration.getWindowTouchSlop() >> 8) + 18;
                            byte seedByte = (byte) 0;
                            byte countByte = (byte) seedByte;
                            String name = decodeString(seedByte, countByte, (byte) (countByte | 0x2b));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = ReflectionCache.resolve(key, offset, size, 1034320513, false, name, parameterTypes);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break;
                    }
                    chars[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = index;
                        args[0] = index;
                        // The loop advances only through this helper, which receives the index
                        // twice and has to move index.low forward.
                        Object method = ReflectionCache.cached(1093251537);
                        if (method == null) {
                            char key = (char) (16401 - (android.os.Process.myPid() >> 22));
                            int offset = Gravity.getAbsoluteGravity(0, 0) + 1929;
                            int size = 20 - TextUtils.indexOf("", "", 0, 0);
                            byte seedByte = (byte) 0;
                            byte countByte = (byte) seedByte;
                            method = ReflectionCache.resolve(key, offset, size, 414391375, false, decodeString(seedByte, countByte, (byte) (countByte | 0x2d)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break;
                    }
                    cursorA = (cursorB + 51) % 128;
                    continue;
                }
                // Rotates left by rotation, which must be at most length. For example, abcde
                // rotated by 2 becomes cdeab. Zero and negative values leave the chars unchanged.
                if (rotation > 0) {
                    index.mid = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = index.mid;
                    System.arraycopy(copy, 0, chars, length - tail, tail);
                    int head = index.mid;
                    System.arraycopy(copy, head, chars, 0, length - head);
                }
                // Reverses the rotated chars into a new buffer. The cursor parity decides whether
                // filling starts at position 0 or position 1.
                if (reverse) {
                    int next = cursorA + 117;
                    cursorB = next % 128;
                    char[] reversed;
                    if (next % 2 == 0) {
                        reversed = new char[length];
                        index.low = 1;
                    } else {
                        reversed = new char[length];
                        index.low = 0;
                    }
                    while (true) {
                        int current = index.low;
                        if (current >= length) {
                            break;
                        }
                        cursorA = (cursorB + 1) % 128;
                        // Fills position current with the char mirrored from the far end. As in
                        // the first loop, the helper call below is what moves current forward.
                        reversed[current] = chars[length - current - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = index;
                            args[0] = index;
                            Object method = ReflectionCache.cached(1093251537);
                            if (method == null) {
                                char key = (char) (16401 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                int offset = 1929 - View.MeasureSpec.getSize(0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int size = 20 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                byte seedByte = (byte) 0;
                                byte countByte = (byte) seedByte;
                                method = ReflectionCache.resolve(key, offset, size, 414391375, false, decodeString(seedByte, countByte, (byte) (countByte | 0x2d)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break decode;
                        }
                        cursorA = (cursorB + 93) % 128;
                    }
                    chars = reversed;
                }
                // The rotation and reversal are both applied before this point, so out[0] holds
                // the final text.
                out[0] = new String(chars);
                return;
            }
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
     * Sets up the state that decodeString reads. Because it is public, calling it again resets the
     * table and seed for all later decoding.
     */
    public static void initStringTable() {
        stringKeyTable = new byte[]{};
        stringKeySeed = 229;
    }

    @Override
    public final SymmetricKeyPair authenticationKeys(final SelectionResult selectionResult) {
        // Both keys use the same algorithm from the selection result. Each is built from
        // ArrayUtils.copy of the stored bytes, so the stored fields are never passed out directly.
        SymmetricKeyPair pair = new SymmetricKeyPair(
                new SymmetricKeyBc(selectionResult.encryptionAlgorithm(), ArrayUtils.copy(encKey)),
                new SymmetricKeyBc(selectionResult.encryptionAlgorithm(), ArrayUtils.copy(macKey))
        );
        // Updates the shared callState from callCounter plus a constant, modulo 128. The parity of
        // that sum decides whether the branch below runs.
        int next = callCounter + 109;
        callState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return pair;
    }

    @Override
    public final byte keyReference() {
        // Updates callState and then callCounter from the shared counters before returning the
        // stored reference. The counter sum's parity decides whether the branch below runs.
        int state = callState = (callCounter + 19) % 128;
        byte keyRef = this.keyRef;
        int next = state + 105;
        callCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 32 / 0;
        }
        return keyRef;
    }

    @Override
    public final boolean isGlobalKeyReference() {
        // Reads the shared callCounter once and updates callState twice from it, first with +33
        // and then with +7. Parity decides whether the branch runs.
        int counter = callCounter;
        int next = counter + 33;
        callState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        boolean global = this.global;
        counter += 7;
        callState = counter % 128;
        return global;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to type parameter T is erased at run time, so any throwable, checked or not, is
        // thrown unchanged. The RuntimeException return type lets callers write throw rethrow(x)
        // so the compiler sees the path end.
        throw (T) thrown;
    }
}
