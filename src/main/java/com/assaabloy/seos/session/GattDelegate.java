/*
 * Pairs a KeyPermission with AuthenticationKeysetFlags in final fields, and adds a static check,
 * inspect, that tests the runtime in stages. Those stages are reflectively invoked probes, a
 * timing comparison, and the first lines of up to three files. Every class name, method name, path
 * and expected line is built at run time by decodeChars. decodeChars shifts each source character,
 * passes it through a reflectively resolved transform keyed by seed, then may rotate and reverse
 * the result. decodeString and decodeBytes build the reflective method names from the byte tables
 * that the two init methods fill, so the static initializer must run those init methods before any
 * decoding. inspect stops at the first stage that sets a nonzero marker and reports the outcome as
 * a four-slot array.
 */
package com.assaabloy.seos.session;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.domain.AuthenticationKeysetFlags;
import com.assaabloy.seos.access.domain.KeyPermission;
import com.c.codec.TripleIndex;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.Random;

import unnamed.ComposeAndStringHelpers;

/**
 * Holds a key permission together with its authentication keyset flags.
 */
public class GattDelegate {
    /**
     * Delta table for decodeBytes: each output byte after the first is the previous byte minus the
     * next table entry. initLongMethodNames fills it during class initialization.
     */
    private static byte[] longMethodNameBytes = null;
    private static int longMethodNameKey = 0;
    /**
     * Delta table for decodeString, with the same running-subtraction scheme; initCharMethodNames
     * fills it.
     */
    private static byte[] charMethodNameBytes = null;
    private static int charMethodNameKey = 0;
    // Counters that steer the control flow of decodeChars
    private static int decodeStep;
    private static int decodeTurn;
    // Counters that steer the control flow of the instance getters and inspect
    private static int flowState;
    private static int flowNext;
    // Second argument of the per-character transform
    private static int seed;
    private final KeyPermission permission;
    private final AuthenticationKeysetFlags keysetFlags;

    static {
        // The tables are set first because every later decode reads them. Both decoders also
        // branch on a null table, which cannot happen after this block, since nothing else assigns
        // null.
        initCharMethodNames();
        decodeStep = 0;
        decodeTurn = 1;
        initLongMethodNames();
        flowState = 0;
        flowNext = 1;
        // seed goes to the transform as the second int for every character in decodeChars, so
        // changing it changes every string that decodeChars builds.
        seed = -1023632183;
    }

    /**
     * Builds a string of 1 - 2*count characters. The first character comes from valueSeed*2 + 70,
     * truncated to a byte. Each further character is the previous one minus the table byte at the
     * running index, which starts at position*2 + 4. Example: count 0 gives length 1, so one
     * character is written and no table byte is read. count -1 gives length 3 and reads two table
     * bytes. A positive count makes the length negative, and the array allocation throws
     * NegativeArraySizeException.
     */
    private static String decodeString(short position, int count, int valueSeed) {
        int length = 1 - count * 2;
        int value = valueSeed * 2 + 70;
        int index = position * 2 + 4;
        byte[] data = charMethodNameBytes;
        byte[] output = new byte[length];
        int written = 0;
        // Null-table branch: it moves the start index by one and replaces the first value with
        // length minus value. After the static initializer the table is always non-null, so this
        // branch is not taken.
        if (data == null) {
            index++;
            value = -value + length;
        }
        while (true) {
            int next = written + 1;
            output[written] = (byte) value;
            if (next == length) {
                // The String(byte[], int hibyte) constructor makes each char (hibyte << 8) | (b &
                // 0xff). With hibyte 0, every byte maps to a char from 0 to 255.
                return new String(output, 0);
            }
            byte delta = data[index];
            index++;
            value = -delta + value;
            written = next;
        }
    }

    /**
     * Same scheme as decodeString, but the length is 1 - 3*count and the first value is 99 -
     * 4*valueSeed. The index advances before each read, so the first table byte read is at
     * position + 5. The result comes back through out[0]. Example: count -1 gives 4 characters and
     * reads position+5, +6 and +7. count 0 gives one character and reads nothing.
     */
    private static void decodeBytes(byte valueSeed, short count, byte position, Object[] out) {
        int length = 1 - count * 3;
        int value = 99 - valueSeed * 4;
        int index = position + 4;
        byte[] data = longMethodNameBytes;
        byte[] output = new byte[length];
        int written = 0;
        // Unlike decodeString, the null branch only lowers the starting value by length and leaves
        // the index alone.
        if (data == null) {
            value += -length;
        }
        while (true) {
            index++;
            int next = written + 1;
            output[written] = (byte) value;
            if (next == length) {
                out[0] = new String(output, 0);
                return;
            }
            value += -data[index];
            written = next;
        }
    }

    /**
     * Public, so a later call replaces the table that every following decodeBytes call reads.
     */
    public static void initLongMethodNames() {
        longMethodNameBytes = new byte[]{};
        longMethodNameKey = 91;
    }

    /**
     * Public, so a later call replaces the table that every following decodeString call reads.
     */
    public static void initCharMethodNames() {
        charMethodNameBytes = new byte[]{};
        charMethodNameKey = 166;
    }

    /**
     * Stores both references as given, with no null check, so the getters return exactly what the
     * caller passed.
     */
    public GattDelegate(KeyPermission keyPermission, AuthenticationKeysetFlags authenticationKeysetFlags) {
        this.permission = keyPermission;
        this.keysetFlags = authenticationKeysetFlags;
    }

    /**
     * Builds a string in three steps and returns it through out[0]. First, each of the first
     * length source characters is shifted by offset and replaced by the reflective transform.
     * Then, if rotation is positive, the characters are rotated. Finally, if reverse is set, the
     * order is reversed. Preconditions: source holds at least length characters, and rotation is
     * no greater than length. Any failure is unwrapped and rethrown unchecked.
     */
    private static void decodeChars(int offset, boolean reverse, String source, int rotation, int length, Object[] out) {
        try {
            decodeStep = (decodeTurn + 67) % 128;
            char[] chars = source != null ? source.toCharArray() : null;
            // tripleIndex carries the loop position in high, the current source character in
            // vector, and the rotation in low. It is also handed to the reflective advance call.
            TripleIndex tripleIndex = new TripleIndex();
            char[] decoded = new char[length];
            tripleIndex.high = 0;
            decodeTurn = (decodeStep + 51) % 128;
            Throwable failure;
            decoding:
            while (true) {
                // The position is read only from tripleIndex.high, and nothing in this method
                // increments it. The loop therefore ends only when the reflective advance call
                // moves high forward.
                int position = tripleIndex.high;
                if (position < length) {
                    // Example: offset 156 and a source char with code 10 store 166, which then
                    // becomes the transform's first argument.
                    char shifted = decoded[position] = (char) (offset + (tripleIndex.vector = chars[position]));
                    int key = seed;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) shifted;
                        // The cached Method is looked up first. Only when the lookup returns null
                        // is it resolved, with a name from decodeString and two int parameters.
                        // invoke(null, ...) implies a static method. If the method returns null,
                        // unboxing to Character throws NullPointerException, which the catch below
                        // records as the failure.
                        Object cached = ReflectionCache.lookup(1681708831);
                        if (cached == null) {
                            char kind = (char) (14039 - TextUtils.getOffsetAfter("", 0));
                            int nameOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 1580;
                            int nameLength = (ViewConfiguration.getTouchSlop() >> 8) + 18;
                            byte zero = (byte) 0;
                            String name = decodeString(zero, zero, (byte) (zero + 1));
                            Class<?>[] parameterTypes = new Class<?>[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            cached = ReflectionCache.resolve(kind, nameOffset, nameLength, 1034320513, false, name,
                                    parameterTypes);
                        }
                        charValue = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable th) {
                        // Breaking out with the failure leaves the main loop, so the cause is
                        // unwrapped at the end of the method.
                        failure = th;
                        break;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = tripleIndex;
                        args[0] = tripleIndex;
                        // Uses the same cache key as the reverse loop, so both loops resolve one
                        // advance method that takes the TripleIndex twice as Object.
                        Object cached = ReflectionCache.lookup(1093251537);
                        if (cached == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char kind = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    + 16400);
                            int nameOffset = 1928 - android.os.Process.getGidForName("");
                            int nameLength = 20 - TextUtils.indexOf("", "", 0, 0);
                            byte zero = (byte) 0;
                            cached = ReflectionCache.resolve(kind, nameOffset, nameLength, 414391375, false,
                                    decodeString(zero, zero, zero), new Class<?>[]{Object.class, Object.class});
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                    decodeStep = (decodeTurn + 123) % 128;
                    continue;
                }
                // Rotate the decoded characters right by the given amount
                if (rotation > 0) {
                    tripleIndex.low = rotation;
                    // Despite the comment above, the shown copies rotate left. Example: with
                    // length 5 and rotation 2, "abcde" becomes "cdeab": the first two characters
                    // move to the end and the rest move to the front. If rotation exceeds length,
                    // length - low is negative and arraycopy throws IndexOutOfBoundsException.
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int low = tripleIndex.low;
                    System.arraycopy(copy, 0, decoded, length - low, low);
                    System.arraycopy(copy, low, decoded, 0, length - low);
                }
                // Reversal runs after rotation. Example: "abcde" with rotation 2 and reverse set
                // ends as "baedc".
                if (reverse) {
                    decodeStep = (decodeTurn + 15) % 128;
                    char[] reversed = new char[length];
                    tripleIndex.high = 0;
                    while (true) {
                        int reversePosition = tripleIndex.high;
                        if (reversePosition >= length) {
                            // decoded is replaced only once high reaches length. Until then, the
                            // loop reads from the rotated array, not the partly filled copy.
                            decoded = reversed;
                            break;
                        }
                        reversed[reversePosition] = decoded[length - reversePosition - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = tripleIndex;
                            args[0] = tripleIndex;
                            Object cached = ReflectionCache.lookup(1093251537);
                            if (cached == null) {
                                char kind = (char) (16401 - (ViewConfiguration.getScrollBarSize() >> 8));
                                int nameOffset = TextUtils.indexOf("", "", 0) + 1929;
                                int nameLength = 20 - Color.blue(0);
                                byte zero = (byte) 0;
                                cached = ReflectionCache.resolve(kind, nameOffset, nameLength, 414391375, false,
                                        decodeString(zero, zero, zero), new Class<?>[]{Object.class, Object.class});
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            // A failing advance during reversal exits both loops through the
                            // decoding label and reaches the same unwrap path.
                            break decoding;
                        }
                    }
                }
                out[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Rethrowing getCause surfaces the target's own exception; when there is no cause, the
            // throwable itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables escape even though decodeChars declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs a series of environment checks. The result holds a mixed value, an optional line read from a file,
     * the token, and the token xor a marker of the check that decided the outcome (0 when none did).
     */
    public static Object[] inspect(int token, int salt) {
        try {
            Object[] result;
            // Every path that fills result breaks out of this block, so result is always set at
            // the marker test below. Markers: 1 means a probe returned true; 2 means name decoding
            // failed, a probe threw, or reading a name failed; 0 means neither probe returned
            // true.
            resolved: {
                try {
                    probe: {
                        String[] methodNames;
                        int index;
                        try {
                            // Builds the two probe method names. Any Exception here breaks out of
                            // the probe block and produces the marker-2 result.
                            int offset = 156 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            int rotation = (KeyEvent.getMaxKeyCode() >> 16) + 4;
                            int length = MotionEvent.axisFromString("") + 20;
                            methodNames = new String[2];
                            Object[] decoded = new Object[1];
                            decodeChars(offset, false,
                                    "",
                                    rotation, length, decoded);
                            methodNames[0] = ((String) decoded[0]).intern();
                            int secondOffset = 156 - android.os.Process.getGidForName("");
                            int secondRotation = AndroidCharacter.getMirror('0') - 34;
                            int secondLength = 17 - ExpandableListView.getPackedPositionChild(0L);
                            Object[] secondDecoded = new Object[1];
                            decodeChars(secondOffset, false,
                                    "",
                                    secondRotation, secondLength, secondDecoded);
                            methodNames[1] = ((String) secondDecoded[0]).intern();
                            index = 0;
                        } catch (Exception ex) {
                            break probe;
                        }
                        // Tries the names in order and stops at the first probe that returns true.
                        // An index of 2 means both probes returned false.
                        while (true) {
                            exhausted: {
                                String methodName;
                                int doubleTapTimeout;
                                try {
                                    if (index >= 2) {
                                        break exhausted;
                                    }
                                    methodName = methodNames[index];
                                    doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
                                } catch (Exception ex) {
                                    // Leaves the loop and the probe block, so control reaches the
                                    // marker-2 result.
                                    break;
                                }
                                int rotation = TextUtils.lastIndexOf("", '0', 0) + 5;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int length = 17 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                Object[] decoded = new Object[1];
                                // The class name is built again on each pass, this time with
                                // reverse set. getMethod with null parameter types selects a
                                // public no-argument method. If the result is null or not a
                                // Boolean, unboxing throws, and the catch further down turns that
                                // into marker 2. ClassNotFoundException and NoSuchMethodException
                                // take the same path.
                                decodeChars((doubleTapTimeout >> 16) + 150, true,
                                        "",
                                        rotation, length, decoded);
                                Class<?> target = Class.forName(((String) decoded[0]).intern());
                                if ((Boolean) target.getMethod(methodName, null).invoke(target, null)) {
                                    // Marker 1 is stored as token ^ 1, so a caller recovers the
                                    // marker as result[2][0] ^ result[3][0].
                                    result = new Object[4];
                                    result[0] = new int[1];
                                    int[] echoed = (int[]) (result[2] = new int[1]);
                                    int[] marked = (int[]) (result[3] = new int[1]);
                                    echoed[0] = token;
                                    marked[0] = token ^ 1;
                                    result[1] = null;
                                    // nextInt(bound) returns a value in [0, bound), so this
                                    // result's first slot differs from call to call.
                                    int random = new Random().nextInt(1596048404);
                                    int inverted = ~random;
                                    int mixed = androidx.media3.common.a_2.y(~(inverted | 0x3ccca4ab) | 0x2884e971, 216,
                                            (0xffffb6af | inverted) * -216 + (~(random | 0x3ccca4ab) * 216 - 2116581620), 16,
                                            salt);
                                    // Three xorshift steps with shifts 13, 17 and 5 scramble the
                                    // mixed value. The middle shift is unsigned, so the sign bit
                                    // is not copied down. Example: mixed 1 becomes 8193 after the
                                    // first step, stays 8193 after the second, and becomes 270369
                                    // after the third.
                                    int x = mixed ^ mixed << 13;
                                    x ^= x >>> 17;
                                    ((int[]) result[0])[0] = x ^ x << 5;
                                    break resolved;
                                }
                                index++;
                                continue;
                            }
                            // Both probes returned false, so marker 0 is stored. This is the only
                            // result of this stage that lets inspect continue.
                            result = new Object[4];
                            result[0] = new int[1];
                            int[] echoed = (int[]) (result[2] = new int[1]);
                            int[] marked = (int[]) (result[3] = new int[1]);
                            echoed[0] = token;
                            marked[0] = token;
                            result[1] = null;
                            // maxMemory is a long; the cast keeps only its low 32 bits for the
                            // mix.
                            int inverted = ~((int) Runtime.getRuntime().maxMemory() | 0x60793ee);
                            int mixed = ComposeAndStringHelpers.mix(inverted | 0x59486800, 658,
                                    (0x594e69c0 | inverted) * -658 + 1958874524, salt);
                            int x = mixed ^ mixed << 13;
                            x ^= x >>> 17;
                            ((int[]) result[0])[0] = x ^ x << 5;
                            break resolved;
                        }
                    }
                } catch (Exception ignored) {
                }
                // Reached from every failure path of the probe stage; the marker is 2.
                result = new Object[4];
                result[0] = new int[1];
                int[] echoed = (int[]) (result[2] = new int[1]);
                int[] marked = (int[]) (result[3] = new int[1]);
                echoed[0] = token;
                marked[0] = token ^ 2;
                result[1] = null;
                // The calling thread's id feeds the mix, so the first slot varies by thread.
                int threadId = android.os.Process.myTid();
                int mixed = androidx.media3.common.a_2.y(~(~threadId | 0xbffeda35) | 0x4484810, 449,
                        (~(0xbffeda35 | threadId) | 0x4484810) * 449 + 499220146, 16, salt);
                int x = mixed ^ mixed << 13;
                x ^= x >>> 17;
                ((int[]) result[0])[0] = x ^ x << 5;
            }
            // Any nonzero marker returns here; only marker 0 goes on to the timing check.
            if (token != ((int[]) result[3])[0]) {
                flowNext = (flowState + 65) % 128;
                return result;
            }
            long elapsed;
            try {
                // A no-argument static method is resolved by name from decodeBytes and must return
                // a Long. Unlike the probes, a failure here is not turned into a marker. It is
                // unwrapped, reaches the outer catch, and propagates to the caller.
                Object cached = ReflectionCache.lookup(-1037446268);
                if (cached == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char kind = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    int nameOffset = 1868 - TextUtils.indexOf("", '0', 0, 0);
                    int nameLength = 20 - ExpandableListView.getPackedPositionGroup(0L);
                    byte zero = (byte) 0;
                    Object[] decoded = new Object[1];
                    decodeBytes(zero, zero, (byte) (zero - 1), decoded);
                    cached = ReflectionCache.resolve(kind, nameOffset, nameLength, -1682735590, false,
                            (String) decoded[0], new Class<?>[0]);
                }
                elapsed = (Long) ((Method) cached).invoke(null, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // mask is a negative int constant widened to long, so sign extension sets its upper 32
            // bits.
            long mask = -1503690752;
            // The long start time is truncated to int. Xoring it with allBits below widens it
            // again with sign extension.
            int startRealtime = (int) android.os.Process.getStartElapsedRealtime();
            long allBits = -1;
            long maskInverted = mask ^ allBits;
            long weight = 184;
            long elapsedInverted = elapsed ^ allBits;
            long startInverted = startRealtime ^ allBits;
            // Combines elapsed, the process start time and mask through bitwise NOT (xor with all
            // ones), OR, and weighted sums. Long overflow wraps silently.
            long mixedTime = weight * ((startInverted | mask) ^ allBits | (maskInverted | elapsedInverted) ^ allBits
                    | (mask | elapsed) ^ allBits)
                    + ((mask | elapsedInverted | startInverted) * weight
                    + (-368 * (elapsed | maskInverted) + (185 * elapsed + -183 * mask))) + 1856073181;
            int uptime = (int) SystemClock.uptimeMillis();
            int totalMemory = (int) Runtime.getRuntime().totalMemory();
            int totalInverted = ~totalMemory;
            Object[] timingResult;
            // Joins the high and low halves of mixedTime with values derived from uptime and total
            // memory. A result of exactly 1 selects marker 0xa.
            if (((int) (mixedTime >> 32)
                    & (~(~uptime | 0x51682f2) | 0x5093d2b8) * 56 + ((~(0x5093d2b8 | uptime) | 0x51682f2) * 56 + 1369292642)
                    | (int) mixedTime & (~(totalMemory | 0xa7adc4be) | 0xadfc90eb | ~(totalInverted | 0x58523b41)) * 45
                    + ((~(0xadfc90eb | totalMemory) | 0xa5ac80aa) * -45
                    + ((~(0xadfc90eb | totalInverted) | 0x58523b41) * -90 - 1687905466)))
                    == 1) {
                flowNext = (flowState + 113) % 128;
                timingResult = new Object[4];
                int[] mixedSlot = (int[]) (timingResult[0] = new int[1]);
                int[] echoed = (int[]) (timingResult[2] = new int[1]);
                int[] marked = (int[]) (timingResult[3] = new int[1]);
                echoed[0] = token;
                // Marker 0xa (10) records that the timing condition held.
                marked[0] = token ^ 0xa;
                timingResult[1] = null;
                int inverted = ~token;
                int mixed = androidx.media3.common.a_2.y(
                        ~(inverted | 0xea605883) | 0x100e015c | ~(0xb5dfbf7f | token), 497,
                        (~(0xfa6e59df | token) | ~(0xb5dfbf7f | inverted)) * 497 - 2118111776, 16, salt);
                int x = mixed ^ mixed << 13;
                x ^= x >>> 17;
                mixedSlot[0] = x ^ x << 5;
            } else {
                timingResult = new Object[4];
                timingResult[0] = new int[1];
                int[] echoed = (int[]) (timingResult[2] = new int[1]);
                int[] marked = (int[]) (timingResult[3] = new int[1]);
                echoed[0] = token;
                marked[0] = token;
                timingResult[1] = null;
                // Only the low 32 bits of the CPU time feed the inverse before mixing.
                int inverted = ~(int) android.os.Process.getElapsedCpuTime();
                int mixed = ComposeAndStringHelpers.mix(~(inverted | 0x2ce7eb25) | 0xeb71b62d, 494,
                        (0xeff7ff2d | inverted) * 494 + 266601780, salt);
                int x = mixed ^ mixed << 13;
                x ^= x >>> 17;
                ((int[]) timingResult[0])[0] = x ^ x << 5;
            }
            // Returns on marker 0xa; marker 0 goes on to the file checks.
            if (token != ((int[]) timingResult[3])[0]) {
                flowState = (flowNext + 15) % 128;
                return timingResult;
            }
            // Keeps the first line of the first file only when it differs from the expected text
            String firstFileLine;
            // Breaking out of keepLine skips the null assignment, so the line read survives.
            // Breaking out of discardLine, or falling out of it, clears firstFileLine.
            keepLine: {
                discardLine: {
                    try {
                        int offset = View.combineMeasuredStates(0, 0) + 153;
                        int rotation = 21 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int length = 40 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        Object[] decoded = new Object[1];
                        decodeChars(offset, true,
                                "",
                                rotation, length, decoded);
                        File file = new File(((String) decoded[0]).intern());
                        // An unreadable file skips the read, passes the counter update, and ends
                        // with firstFileLine set to null.
                        if (file.canRead()) {
                            Reader reader = new FileReader(file);
                            BufferedReader bufferedReader = new BufferedReader(reader);
                            boolean matches;
                            try {
                                // readLine returns null for an empty file. The equals call then
                                // throws NullPointerException, which closes both readers, is
                                // rethrown, and is caught as an Exception, so the line is
                                // discarded.
                                firstFileLine = bufferedReader.readLine();
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int expectedOffset = 165 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                int expectedRotation = 3 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                int expectedLength = TextUtils.getCapsMode("", 0, 0) + 3;
                                Object[] expected = new Object[1];
                                decodeChars(expectedOffset, true, "", expectedRotation, expectedLength, expected);
                                matches = firstFileLine.equals(((String) expected[0]).intern());
                            } catch (Throwable th) {
                                reader.close();
                                bufferedReader.close();
                                throw th;
                            }
                            if (!matches) {
                                reader.close();
                                bufferedReader.close();
                                break keepLine;
                            }
                            reader.close();
                            bufferedReader.close();
                            break discardLine;
                        }
                    } catch (Exception ex) {
                        break discardLine;
                    }
                    int step = flowState + 123;
                    flowNext = step % 128;
                    if (step % 2 == 0) {
                        try {
                            int unused = 7 / 0;
                        } catch (Exception ignored) {
                        }
                    }
                }
                firstFileLine = null;
            }
            boolean secondFileMatches;
            try {
                // secondFileMatches is true only when the file is readable and its first line
                // equals the expected text. An unreadable file, a null line, or any Exception,
                // including one from decodeChars, gives false.
                int offset = 152 - Color.argb(0, 0, 0, 0);
                int rotation = 7 - Gravity.getAbsoluteGravity(0, 0);
                int length = 30 - TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] decoded = new Object[1];
                decodeChars(offset, false,
                        "",
                        rotation, length, decoded);
                File file = new File(((String) decoded[0]).intern());
                if (file.canRead()) {
                    Reader reader = new FileReader(file);
                    BufferedReader bufferedReader = new BufferedReader(reader);
                    try {
                        String line = bufferedReader.readLine();
                        int expectedOffset = 103 - Color.blue(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int expectedRotation = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int expectedLength = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
                        Object[] expected = new Object[1];
                        decodeChars(expectedOffset, true, "", expectedRotation, expectedLength, expected);
                        // A null line throws NullPointerException after the finally block closes
                        // both readers; the outer catch then sets false.
                        secondFileMatches = line.equals(((String) expected[0]).intern());
                    } finally {
                        reader.close();
                        bufferedReader.close();
                    }
                } else {
                    secondFileMatches = false;
                }
            } catch (Exception ex) {
                secondFileMatches = false;
            }
            // The third file is checked only after the second matched.
            if (secondFileMatches) {
                boolean thirdFileMatches;
                try {
                    int offset = 152 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int rotation = 34 - Color.red(0);
                    int length = TextUtils.lastIndexOf("", '0') + 37;
                    Object[] decoded = new Object[1];
                    decodeChars(offset, true,
                            "",
                            rotation, length, decoded);
                    File file = new File(((String) decoded[0]).intern());
                    if (file.canRead()) {
                        Reader reader = new FileReader(file);
                        BufferedReader bufferedReader = new BufferedReader(reader);
                        try {
                            String line = bufferedReader.readLine();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int expectedOffset = 103 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            int expectedRotation = TextUtils.getTrimmedLength("") + 1;
                            float secondComplexToFloat = TypedValue.complexToFloat(0);
                            int expectedLength = 1
                                    - (secondComplexToFloat > 0.0F ? 1 : secondComplexToFloat == 0.0F ? 0 : -1);
                            Object[] expected = new Object[1];
                            decodeChars(expectedOffset, true, "", expectedRotation, expectedLength, expected);
                            thirdFileMatches = line.equals(((String) expected[0]).intern());
                        } finally {
                            reader.close();
                            bufferedReader.close();
                        }
                    } else {
                        thirdFileMatches = false;
                    }
                } catch (Exception ex) {
                    thirdFileMatches = false;
                }
                // Marker 0x14 is set only when the second and third files match and the first line
                // was kept. This is the only result with a non-null slot 1. Example: token 5
                // stores 5 ^ 20 = 17, and 5 ^ 17 recovers 20.
                if (thirdFileMatches && firstFileLine != null) {
                    Object[] lineResult = new Object[4];
                    int[] mixedSlot = (int[]) (lineResult[0] = new int[1]);
                    int[] echoed = (int[]) (lineResult[2] = new int[1]);
                    int[] marked = (int[]) (lineResult[3] = new int[1]);
                    echoed[0] = token;
                    marked[0] = token ^ 0x14;
                    lineResult[1] = firstFileLine;
                    int partial = ~(0xdbbbf8ed | token);
                    int inverted = ~token;
                    int mixed = androidx.media3.common.a_2.y(
                            ~(inverted | 0xbef67ff7) | (~(0xfffbf8fd | token) | ~(0xdbbfffef | inverted)),
                            140, (partial | ~(0xbef278f5 | token)) * 140 + ((0x24400010 | partial) * -280 - 1491103108), 16,
                            salt);
                    int x = mixed ^ mixed << 13;
                    x ^= x >>> 17;
                    mixedSlot[0] = x ^ x << 5;
                    return lineResult;
                }
            }
            // Default marker 0, used whenever any of the three file conditions fails.
            Object[] defaultResult = new Object[4];
            defaultResult[0] = new int[1];
            int[] echoed = (int[]) (defaultResult[2] = new int[1]);
            int[] marked = (int[]) (defaultResult[3] = new int[1]);
            echoed[0] = token;
            marked[0] = token;
            defaultResult[1] = null;
            // Only the low 32 bits of the CPU time enter the mix.
            int inverted = ~(int) android.os.Process.getElapsedCpuTime();
            int partial = ~(0x1aace2c9 | inverted);
            int mixed = ComposeAndStringHelpers.mix(partial | 0x5008499a, 764,
                    (~(inverted | 0x4aa4ab53) | 0x10084088) * -1528 + ((partial | 0x4aa4ab53) * 764 + 2053621392), salt);
            int x = mixed ^ mixed << 13;
            x ^= x >>> 17;
            ((int[]) defaultResult[0])[0] = x ^ x << 5;
            return defaultResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the permission stored by the constructor, after moving flowNext forward from
     * flowState.
     */
    public KeyPermission getPermission() {
        int state = flowState;
        KeyPermission keyPermission = this.permission;
        int step = state + 47;
        flowNext = step % 128;
        if (step % 2 == 0) {
            int unused = 37 / 0;
        }
        return keyPermission;
    }

    /**
     * Returns the flags stored by the constructor; flowState is recomputed from flowNext along the
     * way.
     */
    public final AuthenticationKeysetFlags getKeysetFlags() {
        int next = flowNext;
        int step = next + 87;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        AuthenticationKeysetFlags authenticationKeysetFlags = this.keysetFlags;
        next += 77;
        flowState = next % 128;
        if (next % 2 != 0) {
            int unused = 40 / 0;
        }
        return authenticationKeysetFlags;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The return type lets callers write throw sneakyThrow(...), so the compiler sees the call
        // as ending the method. T is inferred as RuntimeException, and the erased cast lets
        // checked throwables pass unchanged.
        throw (T) thrown;
    }
}
