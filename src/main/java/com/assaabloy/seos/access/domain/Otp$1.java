/*
 * Computes an integer token from a caller's seed and salt, picking one of several mixing formulas
 * based on reflective probes of the runtime, and returns it with the input and a status value that
 * shows which path ran. computeDeviceToken is the entry point. It reads an int field from an
 * object obtained through the Context, queries a static Set, and, unless bit 0x20 of featureMask
 * is set, runs a string or numeric check that depends on the API level. Every path ends in the
 * same 13/17/5 xorshift scramble. Class, method and field names come from decryptToString, a
 * 16-round Feistel decoder whose keys are resolved through ReflectionCache, and from the
 * single-character helpers decodeTableString and decodeAsciiString. Static counters keep their
 * values between calls, and their parity selects branches.
 */
package com.assaabloy.seos.access.domain;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.codec.MetadataParser;
import com.c.codec.CipherRounds;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;
import java.util.Set;

public class Otp$1 {
    /**
     * Byte table read by decodeAsciiString, which subtracts successive entries from its running
     * base; it is filled by initKeyTableAndOffset.
     */
    private static byte[] keyTableA = null;
    private static int tableOffsetB = 0;
    /**
     * Byte table read by decodeTableString, which adds successive entries to its running base; it
     * is filled by initKeyTableC together with keySeed.
     */
    private static byte[] keyTableC = null;
    /**
     * Masked with 1 or 0xb to give the arguments passed to decodeTableString; with the value 119
     * set by initKeyTableC, these masks give 1 and 3.
     */
    private static int keySeed;
    /**
     * phaseA and phaseB are mod-128 counters that only decryptToString advances; the parity of
     * phaseA + 97 decides whether a block runs 16 rounds or one.
     */
    private static int phaseA;
    private static int phaseB;
    /**
     * stateC and stateE are mod-128 counters advanced throughout computeDeviceToken; their parity
     * picks the numeric-check variant and whether the matched result is returned.
     */
    private static int stateC;
    private static int stateE;
    /**
     * Encoded identifiers that decryptToString maps, one by one, to round keys through a reflected
     * int-to-int method.
     */
    private static int[] encodedIds;

    static {
        // Order matters here: keySeed is zeroed before initKeyTableC sets it to 119, so moving
        // this assignment below that call would leave keySeed at 0 and change the masks used in
        // decryptToString.
        keySeed = 0;
        initKeyTableC();
        phaseA = 0;
        phaseB = 1;
        initKeyTableAndOffset();
        stateC = 0;
        stateE = 1;
        encodedIds = new int[]{};
    }

    /**
     * Builds a string of lengthKey * 2 + 1 bytes. The first byte is offset + 112, and each later
     * byte adds the next keyTableC entry, starting at index count * 4 + 4. Every call in this
     * class passes 0 as lengthKey, so charCount is 1 and the loop returns before it reads the
     * table.
     */
    private static String decodeTableString(byte offset, short lengthKey, int count) {
        int baseIndex = count * 4 + 4;
        int base = offset + 112;
        byte[] srcTableC = keyTableC;
        int charCount = lengthKey * 2 + 1;
        byte[] buffer = new byte[charCount];
        int position;
        // A null table shifts both the starting byte and the start index by one step before the
        // loop runs.
        if (srcTableC == null) {
            base += charCount;
            baseIndex++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int remaining = position + 1;
            buffer[position] = (byte) base;
            if (remaining == charCount) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
                // the char with the same low eight bits.
                return new String(buffer, 0);
            }
            base += srcTableC[baseIndex];
            baseIndex++;
            position = remaining;
        }
    }

    /**
     * Returns four slots: [0] the computed token, [1] null, [2] the input value
     * and [3] a status value derived from the input.
     */
    public static Object[] computeDeviceToken(Context context, int seedValue, int featureMask, int saltSeed) {
        // Every path builds a four-slot array. Slot 2 echoes seedValue. Slot 3 equals seedValue,
        // seedValue ^ 1 or seedValue ^ 0xa, so a caller can tell which branch produced slot 0's
        // token. Throwables from any step leave through rethrow unchanged.
        try {
            // With no Context, no reflective probe runs. The token mixes elapsed uptime, the value
            // from MetadataParser.currentThreadId and saltSeed, and the status equals the input.
            if (context == null) {
                Object[] result = new Object[4];
                result[0] = new int[1];
                int[] inputCopy = (int[]) (result[2] = new int[1]);
                int[] statusCode = (int[]) (result[3] = new int[1]);
                inputCopy[0] = seedValue;
                statusCode[0] = seedValue;
                result[1] = null;
                int uptime = (int) SystemClock.elapsedRealtime();
                int mixedUptime = (~(uptime | 0xf43a2cbc) | 0x598bbad9) * 376
                        + ((~(~uptime | 0xbc5d343) | 0xa4300424) * -376 + ((0xadb19665 | uptime) * 376 - 1786194692));
                int threadValue = MetadataParser.currentThreadId();
                // Several idioms in these formulas equal plain addition: -(-(x)) is x; (x << 1) -
                // x is x; (a ^ b) + ((a & b) << 1), (a & b) + (a | b) and ((a | b) << 1) - (a ^ b)
                // are all a + b.
                int scaled = -(-(mixedUptime * 971));
                int doubled = (scaled << 1) - scaled;
                int notThread = ~threadValue;
                int partA = (~~mixedUptime | ~(notThread | mixedUptime)) * -970;
                int sumA = (doubled ^ partA) + ((partA & doubled) << 1);
                // 0xffffffff ^ m is ~m, and ~m | m is all ones, so its complement is 0 and partB
                // is always 0.
                int partB = ~(0xffffffff ^ mixedUptime | mixedUptime) * 1940;
                int sumB = (sumA ^ partB) + ((partB & sumA) << 1);
                int partC = ~(mixedUptime & notThread | notThread ^ mixedUptime) * 970;
                int hash = (sumB & partC) + (partC | sumB) + saltSeed;
                int xs13 = hash << 13;
                int afterFirst = (xs13 | hash) & ~(hash & xs13);
                int xs17 = afterFirst >>> 17;
                int afterSecond = ~afterFirst & xs17 | ~xs17 & afterFirst;
                int xs5 = afterSecond << 5;
                ((int[]) result[0])[0] = (afterSecond | xs5) & ~(afterSecond & xs5);
                stateE = (stateC + 77) % 128;
                return result;
            }
            // stateE becomes stateC + 0x29 mod 128, because (s & 0x29) + (s | 0x29) equals s +
            // 0x29.
            int stateSnapshot = stateC;
            stateE = ((stateSnapshot & 0x29) + (stateSnapshot | 0x29)) % 128;
            Object contextValue;
            try {
                int[] encodedClass = {};
                // Color.argb(0, 0, 0, 0) is 0 and ~0 is -1, so classLength is 23.
                int classLength = 22 - ~Color.argb(0, 0, 0, 0);
                Object[] decoded = new Object[1];
                decryptToString(encodedClass, classLength, decoded);
                Class<?> contextClass = Class.forName((String) decoded[0]);
                int[] encodedMethod = {};
                // TextUtils.indexOf on an empty string finds nothing and returns -1, so
                // methodLength is 18.
                int methodLength = 17 - TextUtils.indexOf("", '0', 0, 0);
                Object[] decodedMethod = new Object[1];
                decryptToString(encodedMethod, methodLength, decodedMethod);
                // Calls the named no-argument method on the Context by reflection; its result is
                // the object whose int field is tested below.
                contextValue = contextClass.getMethod((String) decodedMethod[0], null).invoke(context, null);
            } catch (Throwable e) {
                // Method.invoke wraps a callee's exception in InvocationTargetException, so the
                // cause is rethrown when present to surface the original error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int[] encodedFieldClass = {};
            float complexValue = TypedValue.complexToFloat(0);
            int sign = -(complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
            Object[] decodedClass = new Object[1];
            decryptToString(encodedFieldClass, (sign & 0x22) + (sign | 0x22), decodedClass);
            Class<?> valueClass = Class.forName((String) decodedClass[0]);
            int[] encodedFieldName = {};
            int drawShift = -(ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int threadValue = MetadataParser.currentThreadId();
            int threadLowMask = ~(0xfffffffa | threadValue);
            int notThreadValue = ~threadValue;
            int threadShiftBits = notThreadValue ^ drawShift | notThreadValue & drawShift;
            int notThreadShiftFive = ~(threadShiftBits ^ 5 | threadShiftBits & 5);
            // The field-name length mixes the drawing-cache size and the thread value through the
            // same addition idioms, so it is fixed only by those two inputs.
            int fieldLengthPartial = drawShift * -405 + 2035
                    - ~((threadLowMask ^ notThreadShiftFive | threadLowMask & notThreadShiftFive) * -406) - 1;
            int notThreadFiveMix = notThreadValue & ~5 | 0xfffffffa ^ notThreadValue;
            int fieldLengthCorrection = -(-(~(notThreadFiveMix & drawShift | notThreadFiveMix ^ drawShift) * -406));
            int fieldLengthBase = ((fieldLengthPartial | fieldLengthCorrection) << 1)
                    - (fieldLengthCorrection ^ fieldLengthPartial);
            int notDrawShift = ~drawShift;
            int shiftNorThread = ~(notDrawShift & threadValue | notDrawShift ^ threadValue);
            int notThreadValueAgain = ~threadValue;
            int threadNorFive = ~(notThreadValueAgain & 5 | notThreadValueAgain ^ 5);
            int fieldLengthExtra = -(-((shiftNorThread & threadNorFive | shiftNorThread ^ threadNorFive) * 406));
            Object[] decodedFieldName = new Object[1];
            decryptToString(encodedFieldName, (fieldLengthBase & fieldLengthExtra) + (fieldLengthExtra | fieldLengthBase),
                    decodedFieldName);
            Object[] result;
            // Only bit 1 (value 2) of the reflected int field decides the branch. A set bit leads
            // to the seed-based token with status seedValue ^ 1; a clear bit leads to the
            // pid-based token with status equal to the input.
            if ((valueClass.getField((String) decodedFieldName[0]).getInt(contextValue) & 2) != 0) {
                int nextE = (stateC + 3) % 128;
                stateE = nextE;
                int nextC = ((nextE & 0x35) + (nextE | 0x35)) % 128;
                stateC = nextC;
                result = new Object[4];
                int[] token = (int[]) (result[0] = new int[1]);
                int[] inputCopy = (int[]) (result[2] = new int[1]);
                int[] statusCode = (int[]) (result[3] = new int[1]);
                inputCopy[0] = seedValue;
                statusCode[0] = seedValue ^ 1;
                result[1] = null;
                int notSeedMask = ~(0x204e4421 | seedValue);
                int seedMix = (~(0xdfb1bbde | seedValue) | 0x204c0400 | ~(0x450349fb | seedValue)) * 407
                        + ((notSeedMask | (~(~seedValue | 0xbafcb604) | 0x204c0400)) * 407
                        + ((0x450109da | notSeedMask) * -814 + 1689226043));
                int scaledMix = -(-(seedMix * -68));
                int offsetMix = (0x460 & scaledMix) + (scaledMix | 0x460);
                int notMix = ~seedMix;
                int notMixOrBit = notMix & ~0x10 | 0xffffffef ^ notMix;
                int neitherA = ~(notMixOrBit & seedValue | notMixOrBit ^ seedValue);
                int mixOrBit = seedMix ^ 0x10 | seedMix & 0x10;
                int neitherB = ~(mixOrBit & seedValue | mixOrBit ^ seedValue);
                int termA = (neitherA & neitherB | neitherA ^ neitherB) * 69;
                int notMixBit = ~(0xffffffef ^ seedMix | ~0x10 & seedMix);
                int notSeedBit = ~(0xffffffef ^ seedValue | ~0x10 & seedValue);
                int eitherBit = notMixBit & notSeedBit | notMixBit ^ notSeedBit;
                int neitherSeed = ~(seedMix ^ seedValue | seedMix & seedValue);
                int sumAB = (eitherBit & neitherSeed | eitherBit ^ neitherSeed) * -69
                        + (((offsetMix | termA) << 1) - (termA ^ offsetMix));
                int termC = -(-(~(~seedMix | 0x10) * 69));
                int mixedSeed = (sumAB ^ termC) + ((sumAB & termC) << 1);
                int hash = (saltSeed & mixedSeed) + (saltSeed | mixedSeed);
                int xs13 = hash << 13;
                int afterFirst = ~hash & xs13 | ~xs13 & hash;
                int xs17 = afterFirst >>> 17;
                int afterSecond = (afterFirst | xs17) & ~(afterFirst & xs17);
                int xs5 = afterSecond << 5;
                token[0] = (afterSecond | xs5) & ~(afterSecond & xs5);
                // (n ^ 0x39) + ((n & 0x39) << 1) is n + 0x39, so stateE becomes nextC + 57 mod
                // 128.
                stateE = ((nextC ^ 0x39) + ((nextC & 0x39) << 1)) % 128;
            } else {
                result = new Object[4];
                result[0] = new int[1];
                int[] inputCopy = (int[]) (result[2] = new int[1]);
                int[] statusCode = (int[]) (result[3] = new int[1]);
                inputCopy[0] = seedValue;
                statusCode[0] = seedValue;
                result[1] = null;
                int pid = android.os.Process.myPid();
                int notPid = ~pid;
                int pidMix = (~(pid | 0xeec22cdf) | ~(0x5413bafc | notPid)) * 406 + (~(0xbbfdd723 | notPid) * -406
                        + ((~(0xabec4503 | pid) | ~(0x553ffbfc | notPid)) * -406 + 1687110916));
                // -1 - ~x equals x, so scaled is pidMix * -657.
                int scaled = -1 - ~-(-(pidMix * -657));
                // ~(~p | p) is 0, so selfMix is simply pidMix.
                int selfMix = ~(0xffffffff ^ pidMix | pidMix) | ~~pidMix;
                int notSeed = ~seedValue;
                int termA = -(-((selfMix & notSeed | selfMix ^ notSeed) * -658));
                int notPidMix = ~pidMix;
                int partial = ((scaled | termA) << 1) - (scaled ^ termA) - ~-(-(~notPidMix * 658)) - 1;
                int doubleNot = ~notPidMix;
                int termB = -(-((doubleNot & notSeed | doubleNot ^ notSeed) * 658));
                int mixedSeed = (partial & termB) + (termB | partial);
                int hash = (saltSeed & mixedSeed) + (mixedSeed | saltSeed);
                int xs13 = hash << 13;
                int afterFirst = ~hash & xs13 | ~xs13 & hash;
                int xs17 = afterFirst >>> 17;
                int afterSecond = (afterFirst | xs17) & ~(afterFirst & xs17);
                int xs5 = afterSecond << 5;
                ((int[]) result[0])[0] = (afterSecond | xs5) & ~(afterSecond & xs5);
            }
            // Only the bit-set branch changes slot 3, so this early return happens exactly for
            // that branch; the other branch always continues to the Set check.
            if (((int[]) result[3])[0] != seedValue) {
                int snapshot = stateE;
                stateC = ((snapshot ^ 0x33) + ((snapshot & 0x33) << 1)) % 128;
                return result;
            }
            Set lookupSet;
            try {
                // Each reflective member is first looked up by its numeric id; only when lookup
                // returns null is ReflectionCache.resolve called, and its result is cast to Method
                // or Field, so it must be that type.
                Object cached = ReflectionCache.lookup(-1633822164);
                if (cached == null) {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    char key = (char) (6438 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                    int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 1811;
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int length = 20 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] decoded = new Object[1];
                    // All three byte arguments are 0 and charCount is 0, so decodeAsciiString
                    // yields a single character, base 101, without reading keyTableA.
                    decodeAsciiString(zero, zeroCopy, (byte) zeroCopy, decoded);
                    cached = ReflectionCache.resolve(key, offset, length, -955811918, false, (String) decoded[0],
                            new Class[0]);
                }
                // Invokes a static no-argument method reflectively; its return value must be a
                // Set, because the cast here and the contains calls below depend on it.
                lookupSet = (Set) ((Method) cached).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object fieldRef = ReflectionCache.lookup(1855523281);
            if (fieldRef == null) {
                char key = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 6437);
                int offset = Color.argb(0, 0, 0, 0) + 1811;
                int length = 19 - Color.green(0);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] decoded = new Object[1];
                decodeAsciiString(zero, zeroCopy, (byte) zeroCopy, decoded);
                fieldRef = ReflectionCache.resolve(key, offset, length, 922985551, false, (String) decoded[0], null);
            }
            // Tests whether the value of a static field is in the Set. When it is absent, stateC
            // moves on and a second field's value is looked up; the result of that second contains
            // call is discarded, so only the counter change affects later steps.
            if (!lookupSet.contains(((Field) fieldRef).get(null))) {
                stateC = (stateE + 107) % 128;
                Object otherFieldRef = ReflectionCache.lookup(1852752718);
                if (otherFieldRef == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    char key = (char) (6438 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    int offset = 1811 - Drawable.resolveOpacity(0, 0);
                    int length = ExpandableListView.getPackedPositionGroup(0L) + 19;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] decoded = new Object[1];
                    // Here delta is 1, so the single character starts from 101 - 3 = 98 instead of
                    // 101.
                    decodeAsciiString(zero, zeroCopy, (byte) (zeroCopy + 1), decoded);
                    otherFieldRef = ReflectionCache.resolve(key, offset, length, 938766032, false, (String) decoded[0],
                            null);
                }
                lookupSet.contains(((Field) otherFieldRef).get(null));
            }
            // When bit 0x20 of featureMask is set, all of the following checks are skipped and the
            // fallback token is returned.
            if ((featureMask & 0x20) == 0) {
                stateE = (stateC + 39) % 128;
                boolean matches;
                // Labeled blocks route the outcome. The SDK_INT <= 33 string comparison breaks out
                // of verified with matches set to its result. On API levels above 33, passing the
                // numeric check reaches matches = true. Breaking out of failed or errored, whether
                // by a failed check or an exception, falls through to matches = false.
                verified: {
                    failed: {
                        errored: {
                            Exception error;
                            try {
                                // On API level 33 or lower, the check is a string equality between
                                // a reflected static String-argument query and a decoded expected
                                // value.
                                if (Build.VERSION.SDK_INT <= 33) {
                                    int[] encodedName = {};
                                    int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                    int specScaled = measureSpec * 628;
                                    // makeMeasureSpec(0, 0) is 0, so specScaled is 0 and
                                    // lengthBase starts at 0x1fe4; the remaining terms depend only
                                    // on seedValue.
                                    int lengthBase = (specScaled ^ 0x1fe4) + ((specScaled & 0x1fe4) << 1);
                                    int seedBits = seedValue ^ 0xd | seedValue & 0xd;
                                    int notSpec = ~measureSpec;
                                    int termA = -(-((seedBits & notSpec | seedBits ^ notSpec) * -627));
                                    int sumA = (lengthBase ^ termA) + ((termA & lengthBase) << 1);
                                    int termB = -(-((~(~0xd & seedValue | 0xfffffff2 ^ seedValue) | measureSpec) * -627));
                                    int sumB = (sumA ^ termB) + ((termB & sumA) << 1);
                                    int notSeed = ~seedValue;
                                    int neitherBits = ~(notSeed & 0xd | notSeed ^ 0xd);
                                    int neitherSpec = ~(measureSpec & seedValue | measureSpec ^ seedValue);
                                    int termC = (neitherSpec & neitherBits | neitherBits ^ neitherSpec) * 627;
                                    Object[] decodedName = new Object[1];
                                    decryptToString(encodedName, (sumB & termC) + (termC | sumB), decodedName);
                                    String lookupKey = (String) decodedName[0];
                                    Object queried;
                                    try {
                                        Object[] args = {lookupKey};
                                        Object method = ReflectionCache.lookup(-915481946);
                                        if (method == null) {
                                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            char key = (char) (packedGroup < 0L ? -1
                                                    : packedGroup == 0L ? 0 : 1);
                                            int offset = KeyEvent.normalizeMetaState(0) + 2251;
                                            int length = 19 - TextUtils.getOffsetAfter("", 0);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] decoded = new Object[1];
                                            decodeAsciiString(zero, zeroCopy, (byte) zeroCopy, decoded);
                                            method = ReflectionCache.resolve(key, offset, length, -1863026888, false,
                                                    (String) decoded[0], new Class[]{String.class});
                                        }
                                        // The queried value is used through equals, so a null
                                        // return raises NullPointerException, which the Exception
                                        // handler turns into matches = false.
                                        queried = ((Method) method).invoke(null, args);
                                    } catch (Throwable invocationError) {
                                        Throwable cause = invocationError.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw invocationError;
                                    }
                                    int[] encodedExpected = {181763288, 358890500};
                                    int delayShift = -(ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    int delayScaled = delayShift * 659;
                                    int delayBase = (delayScaled & ~0x290) + (delayScaled | 0xfffffd6f);
                                    int notDelay = ~delayShift;
                                    int delayNeither = ~(notDelay & 1 | notDelay ^ 1);
                                    int delayLowBit = ~(0xfffffffe | delayShift);
                                    int delayBits = delayNeither & delayLowBit | delayNeither ^ delayLowBit;
                                    int delayNorSeed = ~(delayShift | seedValue);
                                    int delayTerm = -(-((delayBits & delayNorSeed | delayBits ^ delayNorSeed) * -658));
                                    int delayLowBitAgain = ~(0xfffffffe | delayShift);
                                    int delayNorSeedAgain = ~(delayShift & seedValue | delayShift ^ seedValue);
                                    Object[] decodedExpected = new Object[1];
                                    // The expected-string length is built from the scroll delay
                                    // and seedValue; decryptToString cuts its output to this
                                    // length.
                                    decryptToString(encodedExpected, (delayBase ^ delayTerm) + ((delayTerm & delayBase) << 1)
                                            - ~(~(0xfffffffe ^ delayShift | ~1 & delayShift) * 658)
                                            - 1 - ~-(-((delayNorSeedAgain & delayLowBitAgain
                                            | delayLowBitAgain ^ delayNorSeedAgain) * 658)) - 1, decodedExpected);
                                    matches = queried.equals((String) decodedExpected[0]);
                                    break verified;
                                }
                            } catch (Exception caught) {
                                error = caught;
                                break errored;
                            }
                            int snapshotE = stateE;
                            // ((s | 0x55) << 1) - (s ^ 0x55) is s + 85; the parity of this sum,
                            // not its value mod 128, picks one of the two numeric checks below.
                            int nextState = ((snapshotE | 0x55) << 1) - (snapshotE ^ 0x55);
                            stateC = nextState % 128;
                            if (nextState % 2 != 0) {
                                int[] encodedName;
                                try {
                                    encodedName = new int[]{};
                                } catch (Exception allocationError) {
                                    break failed;
                                }
                                try {
                                    // In Java an int shift uses only the low five bits of the
                                    // distance, so >>> 43 shifts by 11. If that quotient is 0, the
                                    // % throws ArithmeticException, which is caught as an
                                    // Exception and ends in matches = false.
                                    int nameLength = 57 % (KeyEvent.getMaxKeyCode() >>> 43);
                                    Object[] decodedName = new Object[1];
                                    decryptToString(encodedName, nameLength, decodedName);
                                    String lookupKey = (String) decodedName[0];
                                    long queriedValue;
                                    try {
                                        Object[] args = {lookupKey};
                                        Object method = ReflectionCache.lookup(511811117);
                                        if (method == null) {
                                            long nanos = SystemClock.elapsedRealtimeNanos();
                                            char key = (char) ((nanos < 0L ? -1
                                                    : nanos == 0L ? 0 : 1) + 3138);
                                            int offset = TextUtils.lastIndexOf("", '0') + 2075;
                                            int length = 20 - View.getDefaultSize(0, 0);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] decoded = new Object[1];
                                            decodeAsciiString(zero, zeroCopy, (byte) (zeroCopy + 1), decoded);
                                            method = ReflectionCache.resolve(key, offset, length, 1192965043, false,
                                                    (String) decoded[0], new Class[]{String.class});
                                        }
                                        // The reflected method must return a Long; it is unboxed
                                        // into queriedValue and then mixed with seedValue and
                                        // constants as 64-bit arithmetic.
                                        queriedValue = (Long) ((Method) method).invoke(null, args);
                                    } catch (Throwable invocationError) {
                                        Throwable cause = invocationError.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw invocationError;
                                    }
                                    long constantA = -897023187;
                                    long factor = 521;
                                    long allOnes = -1;
                                    long notConstant = constantA ^ allOnes;
                                    long seedLong = seedValue;
                                    long neitherValue = (queriedValue ^ allOnes | constantA) ^ allOnes;
                                    long combined = factor * (neitherValue | (notConstant | seedLong ^ allOnes | queriedValue) ^ allOnes)
                                            + (-1042 * neitherValue
                                            + (((notConstant | queriedValue | seedLong) ^ allOnes) * factor
                                            + (522 * queriedValue + -520 * constantA)))
                                            + 1499184911;
                                    int uid = android.os.Process.myUid();
                                    // A long shift uses the low six bits of the distance, so >>>
                                    // 91 shifts by 27. Because & binds more loosely than * and +,
                                    // the whole uid-based sum is the mask.
                                    int highCheck = (int) (combined >>> 91) & (~(uid | 0x4aa9d1ed) | 0xb0083bd) * 272
                                            + ((~(0xb5562e12 | uid) | 0x40a95040) * -272
                                            + ((~(0xf5ff7e52 | ~uid) | ~(0x4ba9d3fd | uid)) * -272 - 108173142));
                                    int notSeed = ~seedValue;
                                    int lowCheck = (int) combined & (~(notSeed | 0x97f57f35) | (~(0x6c8fc0df | seedValue) | 0x12602b20)) * 988
                                            + ((~(0x7eefebff | notSeed) | ~(0x97f57f35 | seedValue)) * 988 + 479788861);
                                    // (h & l) | (h ^ l) is h | l, so the check passes only when
                                    // the OR of the two masked values is exactly 1.
                                    if ((highCheck & lowCheck | highCheck ^ lowCheck) != 1) {
                                        break failed;
                                    }
                                } catch (Exception caught) {
                                    error = caught;
                                    break errored;
                                }
                            } else {
                                try {
                                    int[] encodedName = {};
                                    int keyShift = -(KeyEvent.getMaxKeyCode() >> 16);
                                    Object[] decodedName = new Object[1];
                                    // (k & 0x1c) + (k | 0x1c) is k + 28, so the name length is 28
                                    // plus the negated high half of the maximum key code.
                                    decryptToString(encodedName, (keyShift & 0x1c) + (keyShift | 0x1c), decodedName);
                                    String lookupKey = (String) decodedName[0];
                                    long queriedValue;
                                    try {
                                        Object[] args = {lookupKey};
                                        Object method = ReflectionCache.lookup(511811117);
                                        if (method == null) {
                                            char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 3140);
                                            // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216,
                                            // so the offset is 2074, the same as the odd branch's
                                            // -1 + 2075.
                                            int offset = Color.rgb(0, 0, 0) + 16779290;
                                            int length = (byte) KeyEvent.getModifierMetaStateMask() + 21;
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] decoded = new Object[1];
                                            decodeAsciiString(zero, zeroCopy, (byte) (zeroCopy + 1), decoded);
                                            method = ReflectionCache.resolve(key, offset, length, 1192965043, false,
                                                    (String) decoded[0], new Class[]{String.class});
                                        }
                                        queriedValue = (Long) ((Method) method).invoke(null, args);
                                    } catch (Throwable invocationError) {
                                        Throwable cause = invocationError.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw invocationError;
                                    }
                                    long constantB = -1195839424;
                                    long factorHigh = 530;
                                    long factorLow = 529;
                                    long seedLong = seedValue;
                                    long allOnes = -1;
                                    long combined = factorLow * (queriedValue ^ allOnes | (constantB | seedLong) ^ allOnes)
                                            + (((seedLong ^ allOnes | constantB) ^ allOnes
                                            | (constantB | queriedValue) ^ allOnes) * factorLow
                                            + (factorHigh * queriedValue + (factorHigh * constantB + 1058)))
                                            + 1798001148;
                                    // The high-word mask is built from a new random int, so this
                                    // check's outcome can differ between calls with the same
                                    // inputs.
                                    int randomValue = new Random().nextInt();
                                    int notSeed = ~seedValue;
                                    if (((int) (combined >> 32) & (~(randomValue | 0x846385c0) | 0x2eb93015) * 529
                                            + ((~(~randomValue | 0x846385c0) | 0x2a983015) * 529 + 1520786966) | (int) combined
                                            & (~(notSeed | 0x47028b35) | 0xf158358b) * 217 + ((~(0xea7ca74 | seedValue) | 0xb058348a)
                                            * 217 + ((~(0xea7ca74 | notSeed) | ~(0x47028b35 | seedValue)) * 217 - 1275927179))) != 1) {
                                        break failed;
                                    }
                                } catch (Exception caught) {
                                    error = caught;
                                    break errored;
                                }
                            }
                            try {
                                // Either numeric check that does not break out of failed ends up
                                // here and counts as a match.
                                matches = true;
                                break verified;
                            } catch (Exception caught) {
                                error = caught;
                            }
                        }
                    }
                    // Reached by break failed or break errored, so a failed check and a thrown
                    // exception are treated the same.
                    matches = false;
                }
                if (matches) {
                    Object[] matchedResult = new Object[4];
                    matchedResult[0] = new int[1];
                    int[] matchedInput = (int[]) (matchedResult[2] = new int[1]);
                    int[] matchedStatus = (int[]) (matchedResult[3] = new int[1]);
                    matchedInput[0] = seedValue;
                    // ~(s & 0xa) & (s | 0xa) is s ^ 0xa; for example, seedValue 5 gives status 15.
                    matchedStatus[0] = ~(seedValue & 0xa) & (seedValue | 0xa);
                    matchedResult[1] = null;
                    int notSeed = ~seedValue;
                    int seedMix = (~(seedValue | 0xaa3b1bea) | 0xa03311e8) * 49 + ((~(notSeed | 0xf07355f8) | 0xaa3b1bea
                            | ~(0xf8caa07 | seedValue)) * -49 + ((~(0xaa3b1bea | notSeed) | 0x50404410) * 98 - 1981888151));
                    int threadId = MetadataParser.currentThreadId();
                    // -15153 - ~x equals x - 15152, so scaledMix is seedMix * 949 - 15152.
                    int scaledMix = -15153 - ~(seedMix * 949);
                    int notMix = ~seedMix;
                    int mixNorThread = ~(notMix ^ threadId | notMix & threadId);
                    int termA = -(-((~0x10 & mixNorThread | 0xffffffef ^ mixNorThread) * -948));
                    int sumA = ((scaledMix | termA) << 1) - (scaledMix ^ termA);
                    int notMixOrBit = 0xffffffef ^ notMix | ~0x10 & notMix;
                    int notThread = ~threadId;
                    int termB = -(-(~(notThread & notMixOrBit | notMixOrBit ^ notThread) * -948));
                    int sumB = (sumA & termB) + (termB | sumA);
                    int termC = -(-((notMix ^ 0x10 | notMix & 0x10) * 948));
                    int mixedSeed = (sumB & termC) + (termC | sumB);
                    int hash = (saltSeed & mixedSeed) + (mixedSeed | saltSeed);
                    int xs13 = hash << 13;
                    int afterFirst = (hash | xs13) & ~(hash & xs13);
                    int xs17 = afterFirst >>> 17;
                    int afterSecond = (afterFirst | xs17) & ~(afterFirst & xs17);
                    int xs5 = afterSecond << 5;
                    ((int[]) matchedResult[0])[0] = ~afterSecond & xs5 | ~xs5 & afterSecond;
                    int nextState = stateE + 35;
                    stateC = nextState % 128;
                    // When stateE + 35 is odd, the integer division by zero throws
                    // ArithmeticException, which leaves through the outer catch and rethrow; only
                    // an even sum returns matchedResult.
                    if (nextState % 2 != 0) {
                        int trap = 61 / 0;
                    }
                    return matchedResult;
                }
            }
            // Reached when bit 0x20 is set or no match was found; the status equals the input, and
            // the token mixes the thread id, the thread value and saltSeed.
            Object[] fallback = new Object[4];
            fallback[0] = new int[1];
            int[] fallbackInput = (int[]) (fallback[2] = new int[1]);
            int[] fallbackStatus = (int[]) (fallback[3] = new int[1]);
            fallbackInput[0] = seedValue;
            fallbackStatus[0] = seedValue;
            fallback[1] = null;
            int tid = android.os.Process.myTid();
            int notTid = ~tid;
            int tidMask = ~(0xd8ea668 | notTid);
            int tidMix = (~(notTid | 0xa83d184b) | 0x52404194 | tidMask) * 594
                    + ((~(tid | 0xa83d184b) | 0x80c0048 | tidMask) * 594
                    + ((~(0x57c2e7b4 | notTid) | 0x80c0048) * -1188 - 1781240804));
            int threadId = MetadataParser.currentThreadId();
            int scaled = -(-(tidMix * 569));
            int notMix = ~tidMix;
            int notThread = ~threadId;
            // 0xffffffff ^ n is ~n, and ~n | n is all ones, so zeroFromThread is always 0;
            // likewise allBits is all ones and noneA is 0.
            int zeroFromThread = ~(0xffffffff ^ notThread | notThread);
            int notMixAgain = ~tidMix;
            int notThreadAgain = ~threadId;
            int mixNorThread = ~(notMixAgain & notThreadAgain | notMixAgain ^ notThreadAgain);
            int termA = -(-((zeroFromThread & mixNorThread | zeroFromThread ^ mixNorThread) * -1136));
            int sumA = (scaled ^ termA) + ((scaled & termA) << 1);
            int termB = (~(notMix ^ threadId | notMix & threadId) | ~(notThreadAgain | tidMix)) * -568;
            int threadAgain = ~notThread;
            int mixNorNotThread = ~(tidMix | notThread);
            int eitherA = mixNorNotThread & threadAgain | threadAgain ^ mixNorNotThread;
            int allBits = 0xffffffff ^ notMix | notMix;
            int noneA = ~(threadId & allBits | allBits ^ threadId);
            int mixedTid = (noneA & eitherA | eitherA ^ noneA) * 568 + ((sumA ^ termB) + ((termB & sumA) << 1));
            int secondThreadId = MetadataParser.currentThreadId();
            int notSalt = ~saltSeed;
            int notSecondThread = ~secondThreadId;
            int saltAndThread = ~(notSalt ^ notSecondThread | notSalt & notSecondThread);
            int partial = saltSeed * -112 + mixedTid * -112
                    - ~-(-((saltAndThread & mixedTid | mixedTid ^ saltAndThread) * 226)) - 1;
            int notMixedTid = ~mixedTid;
            int notMixedTidAgain = ~mixedTid;
            int neitherB = ~(saltSeed & notMixedTid | notMixedTid ^ saltSeed)
                    | ~(notMixedTidAgain & secondThreadId | notMixedTidAgain ^ secondThreadId);
            int eitherNot = notSecondThread & notSalt | notSalt ^ notSecondThread;
            int noneB = ~(mixedTid & eitherNot | eitherNot ^ mixedTid);
            int termC = -(-((noneB & neitherB | neitherB ^ noneB) * -113));
            int sumB = ((partial | termC) << 1) - (termC ^ partial);
            int termD = ~(notSalt ^ secondThreadId | secondThreadId & notSalt) * 113;
            int hash = (sumB & termD) + (termD | sumB);
            // << binds tighter than ^, so this is (hash << 13) ^ hash, the first xorshift step.
            int afterFirst = hash << 13 ^ hash;
            int xs17 = afterFirst >>> 17;
            int afterSecond = (afterFirst | xs17) & ~(afterFirst & xs17);
            int xs5 = afterSecond << 5;
            ((int[]) fallback[0])[0] = ~afterSecond & xs5 | ~xs5 & afterSecond;
            return fallback;
        } catch (Throwable undeclared) {
            // rethrow lets checked Throwables, including causes unwrapped above, leave a method
            // that declares none.
            throw rethrow(undeclared);
        }
    }

    // Feistel-style block decryption of the packed character data.
    private static void decryptToString(int[] encodedInput, int expectedLength, Object[] output) {
        // The output holds two chars per input int, and expectedLength may not exceed that count,
        // since new String(char[], 0, len) throws if len is past the array end. Any reflective
        // failure is unwrapped to its cause and rethrown.
        try {
            CipherRounds cipherRounds = new CipherRounds();
            char[] block = new char[4];
            char[] decodedChars = new char[encodedInput.length * 2];
            int[] roundKeyEntries = encodedIds;
            Class<Integer> intType = int.class;
            Throwable failure;
            resolving: {
                // Maps every id in encodedIds through the reflected int-to-int method. From this
                // first pass only the array length is kept, as roundKeyCount; the keys actually
                // copied come from the second pass below.
                if (roundKeyEntries != null) {
                    phaseA = (phaseB + 105) % 128;
                    int entryCount = roundKeyEntries.length;
                    int[] resolvedEntries = new int[entryCount];
                    int roundKeyIndex = 0;
                    while (roundKeyIndex < entryCount) {
                        int encodedId = roundKeyEntries[roundKeyIndex];
                        int resolvedRoundKey;
                        try {
                            Object[] resolvedRoundKeyArgs = {encodedId};
                            Object method = ReflectionCache.lookup(-630460601);
                            if (method == null) {
                                // Gravity.getAbsoluteGravity(0, 0) is 0 and View.getDefaultSize(0,
                                // 0) is 0, so key is 34622 and length is 18; the second loop
                                // reaches the same values through different calls.
                                char key = (char) (Gravity.getAbsoluteGravity(0, 0) + 34622);
                                int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 1054;
                                int length = View.getDefaultSize(0, 0) + 18;
                                byte low = (byte) (keySeed & 1);
                                byte lowMinusOne = (byte) (low - 1);
                                // keySeed & 1 is 1 and 1 - 1 is 0, so decodeTableString gets a
                                // length key of 0 and returns one character.
                                method = ReflectionCache.resolve(key, offset, length, -2081340711, false,
                                        decodeTableString(low, lowMinusOne, (byte) lowMinusOne), new Class[]{intType});
                            }
                            resolvedRoundKey = (Integer) ((Method) method).invoke(null, resolvedRoundKeyArgs);
                        } catch (Throwable invocationException) {
                            failure = invocationException;
                            break resolving;
                        }
                        resolvedEntries[roundKeyIndex] = resolvedRoundKey;
                        roundKeyIndex++;
                        phaseB = (phaseA + 29) % 128;
                    }
                    roundKeyEntries = resolvedEntries;
                }
                // The Feistel finish reads indices 16 and 17, so for any non-empty input the
                // resolved key array needs at least 18 entries.
                int roundKeyCount = roundKeyEntries.length;
                int[] resolvedRoundKeys = new int[roundKeyCount];
                int[] scheduledEntries = encodedIds;
                if (scheduledEntries != null) {
                    phaseB = (phaseA + 55) % 128;
                    int scheduledCount = scheduledEntries.length;
                    int[] scheduled = new int[scheduledCount];
                    int scheduledIndex = 0;
                    while (scheduledIndex < scheduledCount) {
                        int encodedId = scheduledEntries[scheduledIndex];
                        int resolvedRoundKey;
                        try {
                            Object[] scheduledRoundKeyArgs = {encodedId};
                            Object method = ReflectionCache.lookup(-630460601);
                            if (method == null) {
                                char key = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 34622);
                                int offset = View.MeasureSpec.getMode(0) + 1054;
                                int length = 18 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                byte low = (byte) (keySeed & 1);
                                byte lowMinusOne = (byte) (low - 1);
                                method = ReflectionCache.resolve(key, offset, length, -2081340711, false,
                                        decodeTableString(low, lowMinusOne, (byte) lowMinusOne), new Class[]{intType});
                            }
                            resolvedRoundKey = (Integer) ((Method) method).invoke(null, scheduledRoundKeyArgs);
                        } catch (Throwable invocationException) {
                            failure = invocationException;
                            break resolving;
                        }
                        scheduled[scheduledIndex] = resolvedRoundKey;
                        scheduledIndex++;
                        phaseA = (phaseB + 19) % 128;
                    }
                    scheduledEntries = scheduled;
                }
                // Both passes start from the same encodedIds, so the two arrays have equal length
                // and this copy fills resolvedRoundKeys completely.
                System.arraycopy(scheduledEntries, 0, resolvedRoundKeys, 0, roundKeyCount);
                // lowIndex is the shared cursor: it selects the input pair for each block and the
                // output position. Only the reflected advance call at the end of each block can
                // move it, so that call is what ends the loop.
                cipherRounds.lowIndex = 0;
                blocks: while (true) {
                    int blockIndex = cipherRounds.lowIndex;
                    if (blockIndex < encodedInput.length) {
                        // Two consecutive ints form one 64-bit block. The halves are split into
                        // chars and rejoined; because char is unsigned, (high << 16) + low gives
                        // back each int exactly.
                        int firstWord = encodedInput[blockIndex];
                        char highHalf = block[0] = (char) (firstWord >> 16);
                        char lowHalf = block[1] = (char) firstWord;
                        char nextHighHalf = block[2] = (char) (encodedInput[blockIndex + 1] >> 16);
                        blockIndex++;
                        char nextLowHalf = block[3] = (char) encodedInput[blockIndex];
                        cipherRounds.offset = (highHalf << 16) + lowHalf;
                        cipherRounds.length = (nextHighHalf << 16) + nextLowHalf;
                        // reverseWords is applied to the same key array before and after each
                        // block's rounds, so every block starts from the same key order.
                        CipherRounds.reverseWords(resolvedRoundKeys);
                        phaseA = (phaseB + 11) % 128;
                        int round = 0;
                        // Each round XORs a key into offset, passes it through applyTTable and the
                        // reflected round method, then shifts the halves: offset takes length and
                        // length takes the round output.
                        while (round < 16) {
                            int nextPhase = phaseA + 97;
                            phaseB = nextPhase % 128;
                            // phaseA does not change inside this loop, so nextPhase has the same
                            // parity every round. With the initial values and an empty encodedIds,
                            // phaseA becomes 106, phaseB 33 and then phaseA 44, so nextPhase is
                            // 141, which is odd, and all 16 rounds run.
                            if (nextPhase % 2 == 0) {
                                int mixed = CipherRounds.applyTTable(cipherRounds.offset ^= resolvedRoundKeys[round]);
                                int roundOutput;
                                try {
                                    Object[] roundArgs = new Object[4];
                                    roundArgs[3] = cipherRounds;
                                    roundArgs[2] = cipherRounds;
                                    roundArgs[1] = mixed;
                                    roundArgs[0] = cipherRounds;
                                    Object method = ReflectionCache.lookup(-1190968286);
                                    if (method == null) {
                                        char key = (char) KeyEvent.normalizeMetaState(0);
                                        int offset = (KeyEvent.getMaxKeyCode() >> 16) + 1391;
                                        // The arguments pack the shared cipherRounds object three
                                        // times around the mixed int, matching the four declared
                                        // parameter types.
                                        int length = 27 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                        byte masked = (byte) (keySeed & 0xb);
                                        byte maskedMinusThree = (byte) (masked - 3);
                                        method = ReflectionCache.resolve(key, offset, length, -526784068, false,
                                                decodeTableString(masked, maskedMinusThree, (byte) maskedMinusThree),
                                                new Class[]{Object.class, intType, Object.class, Object.class});
                                    }
                                    roundOutput = (Integer) ((Method) method).invoke(null, roundArgs);
                                } catch (Throwable invocationException) {
                                    failure = invocationException;
                                    break blocks;
                                }
                                cipherRounds.offset = cipherRounds.length;
                                cipherRounds.length = roundOutput;
                                // Adding 118 pushes round past 16, so when nextPhase is even the
                                // block gets only this one round before the finish.
                                round += 118;
                                continue;
                            }
                            int mixed = CipherRounds.applyTTable(cipherRounds.offset ^= resolvedRoundKeys[round]);
                            int roundOutput;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = cipherRounds;
                                roundArgs[2] = cipherRounds;
                                roundArgs[1] = mixed;
                                roundArgs[0] = cipherRounds;
                                Object method = ReflectionCache.lookup(-1190968286);
                                if (method == null) {
                                    long elapsed = SystemClock.elapsedRealtime();
                                    char key = (char) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) - 1);
                                    int offset = Color.alpha(0) + 1391;
                                    int length = 27 - Color.blue(0);
                                    byte masked = (byte) (keySeed & 0xb);
                                    byte maskedMinusThree = (byte) (masked - 3);
                                    method = ReflectionCache.resolve(key, offset, length, -526784068, false,
                                            decodeTableString(masked, maskedMinusThree, (byte) maskedMinusThree),
                                            new Class[]{Object.class, intType, Object.class, Object.class});
                                }
                                roundOutput = (Integer) ((Method) method).invoke(null, roundArgs);
                            } catch (Throwable invocationException) {
                                failure = invocationException;
                                break blocks;
                            }
                            cipherRounds.offset = cipherRounds.length;
                            cipherRounds.length = roundOutput;
                            round++;
                        }
                        // Undoes the last half swap, then XORs keys 16 and 17 into the two halves,
                        // the standard end of a Feistel decode.
                        int previousOffset = cipherRounds.offset;
                        int swappedOffset = cipherRounds.offset = cipherRounds.length;
                        cipherRounds.length = previousOffset;
                        int finalLength = previousOffset ^ resolvedRoundKeys[16];
                        cipherRounds.length = finalLength;
                        int finalOffset = swappedOffset ^ resolvedRoundKeys[17];
                        cipherRounds.offset = finalOffset;
                        // Each 32-bit half is split back into two chars, high half first, to form
                        // four output characters.
                        block[0] = (char) (finalOffset >>> 16);
                        block[1] = (char) finalOffset;
                        block[2] = (char) (finalLength >>> 16);
                        block[3] = (char) finalLength;
                        CipherRounds.reverseWords(resolvedRoundKeys);
                        int outputIndex = cipherRounds.lowIndex;
                        // Output goes to lowIndex * 2 through lowIndex * 2 + 3, so each input int
                        // contributes two chars at twice its index.
                        decodedChars[outputIndex * 2] = block[0];
                        decodedChars[outputIndex * 2 + 1] = block[1];
                        decodedChars[outputIndex * 2 + 2] = block[2];
                        decodedChars[outputIndex * 2 + 3] = block[3];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = cipherRounds;
                            advanceArgs[0] = cipherRounds;
                            // The reflected two-argument call receives cipherRounds in both slots;
                            // the loop continues only if it returns without throwing.
                            Object method = ReflectionCache.lookup(1249254046);
                            if (method == null) {
                                char key = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 21878);
                                int offset = TextUtils.indexOf("", "", 0, 0) + 1712;
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                int length = 21 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.resolve(key, offset, length, 334280448, false,
                                        decodeTableString(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, advanceArgs);
                            continue;
                        } catch (Throwable invocationException) {
                            failure = invocationException;
                            break;
                        }
                    }
                    // Reached once lowIndex passes the end of the input; for an empty input this
                    // happens at once, and only the first expectedLength chars are kept.
                    output[0] = new String(decodedChars, 0, expectedLength);
                    return;
                }
            }
            // Reached by break resolving, break blocks or the plain break after the advance call;
            // an InvocationTargetException is replaced by its cause.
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
     * Builds a string of charCount * 2 + 1 bytes. The first byte is 101 - delta * 3, and each
     * later byte subtracts the next keyTableA entry, starting after index 3 - offset * 2. Every
     * call here passes charCount 0, so a single byte is produced and the table is not read.
     */
    private static void decodeAsciiString(int charCount, byte offset, byte delta, Object[] output) {
        byte[] tableA = keyTableA;
        int base = 101 - delta * 3;
        int index = 3 - offset * 2;
        int lastIndex = charCount * 2;
        byte[] buf = new byte[lastIndex + 1];
        int position = -1;
        if (tableA == null) {
            // A null table replaces the starting byte with lastIndex - index.
            base = -index + lastIndex;
            position = -1;
        }
        while (true) {
            position++;
            buf[position] = (byte) base;
            index++;
            // The String(byte[], 0) constructor maps each byte to the char with the same low eight
            // bits.
            if (position == lastIndex) {
                output[0] = new String(buf, 0);
                return;
            }
            base = -tableA[index] + base;
        }
    }

    /**
     * Called from the static initializer; it sets keyTableA and the 242 offset.
     */
    public static void initKeyTableAndOffset() {
        keyTableA = new byte[]{};
        tableOffsetB = 242;
    }

    /**
     * Called from the static initializer after keySeed is zeroed. It sets keyTableC and keySeed
     * together, since decryptToString masks keySeed to choose decodeTableString's arguments.
     */
    public static void initKeyTableC() {
        keyTableC = new byte[]{};
        keySeed = 119;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter T is unchecked and erased, so the original throwable is
        // thrown as is. The RuntimeException return type lets callers write throw rethrow(x), but
        // the method never returns normally.
        throw (T) thrown;
    }
}
