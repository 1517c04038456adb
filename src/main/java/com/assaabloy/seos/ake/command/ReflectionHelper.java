/*
 * Returns a four-slot array of int holders plus one null slot, seeded from seedBase and from a
 * value mixed with seedVal. When context is null, or any reflective step fails, slot 0 is mixed
 * from the thread id or from the process start time and slot 3 equals seedBase. When a value
 * derived from the context matches one of two expected objects, a different mix is used and slot 3
 * becomes seedBase ^ 1. Every class, method and field name used in those reflective calls is
 * produced by decodeName or decodeBytes. Those two rebuild strings from static tables and a long
 * key, and rethrow failures unchecked. The static initializer must have set these tables and flags
 * before any decoding runs.
 */
package com.assaabloy.seos.ake.command;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.codec.runtime.DecodeCursor;
import com.c.codec.RangeEntry;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

import unnamed.SeedMixer;

public class ReflectionHelper {
    /**
     * Long key for decodeName. It is XORed with a constant before permuteChars and also passed
     * unchanged to the per-char reflected call.
     */
    private static long encodedLoader;
    /**
     * Table that decodeBytes maps through a reflected method before indexing into it.
     */
    private static char[] charTable;
    private static int counterA;
    /**
     * flagD and flagA choose the decodeBytes loop. flagD is tested first, then flagA, and only
     * when both are false is targetIndices read.
     */
    private static boolean flagD;
    /**
     * Passed to a reflected method whose int result is subtracted from each char that decodeBytes
     * produces.
     */
    private static int seed;
    /**
     * Mixed into the base argument of some decodeString calls. It ends as 61, because initKeyBytes
     * runs after the zero assignment.
     */
    private static int keyOffset;
    private static boolean flagA;
    /**
     * Byte steps that decodeString adds. decodeBytes also reads its third element as a
     * decodeString base.
     */
    private static byte[] keyBytes;
    private static int counterB;

    static {
        ReflectionHelper.keyOffset = 0;
        // Runs before the counters and other tables are set, and overwrites the keyOffset value
        // assigned just above it.
        initKeyBytes();
        ReflectionHelper.counterA = 0;
        ReflectionHelper.counterB = 1;
        ReflectionHelper.encodedLoader = 6568889839427802543L;
        ReflectionHelper.charTable = new char[]{};
        ReflectionHelper.seed = -158217281;
        ReflectionHelper.flagA = true;
        ReflectionHelper.flagD = true;
    }

    /**
     * Starts from base + 65 and adds table bytes from index 4 - start * 2. The output length is 1
     * - size * 4, so size must be zero or negative. With size 0, as at every call here, one
     * character is returned and the table is not read.
     */
    private static String decodeString(final byte base, final short size, final short start) {
        int scaled = size * 4;
        int value = base + 65;
        byte[] table = keyBytes;
        int index = 4 - start * 2;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        // With no table the first value becomes last + index and index moves one step past its
        // start.
        if (table == null) {
            value = last + index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                return new String(out, 0);
            }
            position++;
            value += table[index];
            index++;
        }
    }

    /**
     * Each return path ends with one xorshift32 step on the mixed value, with shifts 13, 17 and 5.
     * For example, a mixed value of 1 gives 8193 after the first step, stays 8193 after the
     * second, and ends as 270369.
     */
    public static Object[] bootstrap(Context context, final int seedBase, final int seedVal) {
        // With no context, no reflective lookup is tried. The seed is mixed from the current
        // thread id instead.
        if (context == null) {
            Object[] result = new Object[4];
            result[0] = new int[1];
            // Slots 2 and 3 each hold seedBase in their own int array, so a caller can tell this
            // path from a match by slot 3.
            int[] second = (int[]) (result[2] = new int[1]);
            int[] third = (int[]) (result[3] = new int[1]);
            second[0] = seedBase;
            third[0] = seedBase;
            result[1] = null;
            int threadId = android.os.Process.myTid();
            int inverted = ~threadId;
            int masked = ~(inverted | 0x5b8f3af3);
            int mixed = SeedMixer.mix(masked | 0xa4308404, 84,
                    (~(threadId | 0xa470c50c) | 0x9c25329 | masked) * -84
                    + ((~(0xf63dacd6 | inverted) | 0x9821221 | ~(0xa470c50c | inverted) | ~(0x5bcf7bfb | threadId)) * -84 - 1542181044),
                    seedVal);
            int shifted = mixed ^ mixed << 13;
            int shiftedAgain = shifted ^ shifted >>> 17;
            ((int[]) result[0])[0] = shiftedAgain ^ shiftedAgain << 5;
            return result;
        }
        // Any failing lookup step falls through to the unmatched result below.
        lookup: {
            // Holds the two objects that derived values are compared against. Its element type is
            // loaded by name, and the array is filled in the verify block.
            Object[] expected;
            String firstName;
            Throwable failure;
            try {
                int offset = 1 - TextUtils.getOffsetAfter("", 0);
                Object[] out = new Object[1];
                decodeName("", offset, out);
                expected = (Object[]) Array.newInstance(Class.forName(((String) out[0]).intern()), 2);
                int nameOffset = Color.rgb(0, 0, 0) + 16777217;
                Object[] nameOut = new Object[1];
                decodeName("", nameOffset, nameOut);
                firstName = ((String) nameOut[0]).intern();
            } catch (Throwable caught) {
                failure = caught;
                break lookup;
            }
            // Any failure inside this block records the error and leaves it. Execution then
            // reaches the same fallback result as a lookup failure.
            verify: {
                Object firstValue;
                Throwable error;
                try {
                    // Builds the first expected object by calling a String constructor with the
                    // first decoded name.
                    Object[] ctorArgs = {firstName};
                    int offset = Color.alpha(0) + 1;
                    Object[] out = new Object[1];
                    decodeName("", offset, out);
                    firstValue = Class.forName(((String) out[0]).intern()).getDeclaredConstructor(String.class)
                            .newInstance(ctorArgs);
                } catch (Throwable caught) {
                    // Unwraps the cause, because reflective calls wrap exceptions thrown by the
                    // target.
                    try {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    } catch (Throwable rethrown) {
                        error = rethrown;
                        break verify;
                    }
                }
                String secondName;
                try {
                    expected[0] = firstValue;
                    int offset = -16777215 - Color.rgb(0, 0, 0);
                    Object[] out = new Object[1];
                    decodeName("", offset, out);
                    secondName = ((String) out[0]).intern();
                } catch (Throwable caught) {
                    failure = caught;
                    break lookup;
                }
                Object secondValue;
                try {
                    Object[] ctorArgs = {secondName};
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int offset = cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1;
                    Object[] out = new Object[1];
                    decodeName("", offset, out);
                    secondValue = Class.forName(((String) out[0]).intern()).getDeclaredConstructor(String.class)
                            .newInstance(ctorArgs);
                } catch (Throwable caught) {
                    try {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    } catch (Throwable rethrown) {
                        error = rethrown;
                        break verify;
                    }
                }
                try {
                    expected[1] = secondValue;
                } catch (Throwable caught) {
                    failure = caught;
                    break lookup;
                }
                Object contextValue;
                try {
                    // Calls a no-argument method on the context. Its result is the receiver for
                    // the two-argument call further down.
                    long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int offset = realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1;
                    Object[] out = new Object[1];
                    decodeName("", offset, out);
                    Class<?> valueType = Class.forName(((String) out[0]).intern());
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int methodOffset = 128 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                    Object[] methodOut = new Object[1];
                    decodeBytes(null, methodOffset, null, "", methodOut);
                    contextValue = valueType.getMethod(((String) methodOut[0]).intern(), null).invoke(context, null);
                } catch (Throwable caught) {
                    try {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    } catch (Throwable rethrown) {
                        error = rethrown;
                        break verify;
                    }
                }
                // Calls another no-argument method on the context. The String it returns is the
                // first argument of the next call.
                Object contextString;
                try {
                    int offset = Gravity.getAbsoluteGravity(0, 0) + 1;
                    Object[] out = new Object[1];
                    decodeName("", offset, out);
                    Class<?> valueType = Class.forName(((String) out[0]).intern());
                    int methodOffset = 1 - View.MeasureSpec.getMode(0);
                    Object[] methodOut = new Object[1];
                    decodeName("", methodOffset, methodOut);
                    contextString = valueType.getMethod(((String) methodOut[0]).intern(), null).invoke(context, null);
                } catch (Throwable caught) {
                    try {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    } catch (Throwable rethrown) {
                        error = rethrown;
                        break verify;
                    }
                }
                Object lookupResult;
                try {
                    Object[] callArgs = new Object[2];
                    // The int argument 64 is passed together with the context string to a method
                    // taking (String, int) on contextValue.
                    callArgs[1] = 64;
                    callArgs[0] = contextString;
                    int offset = -TextUtils.lastIndexOf("", '0', 0);
                    Object[] out = new Object[1];
                    decodeName("", offset, out);
                    Class<?> valueType = Class.forName(((String) out[0]).intern());
                    int methodOffset = 1 - (ViewConfiguration.getScrollBarSize() >> 8);
                    Object[] methodOut = new Object[1];
                    decodeName("", methodOffset, methodOut);
                    lookupResult = valueType.getMethod(((String) methodOut[0]).intern(), String.class, int.class)
                            .invoke(contextValue, callArgs);
                } catch (Throwable caught) {
                    try {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    } catch (Throwable rethrown) {
                        error = rethrown;
                        break verify;
                    }
                }
                try {
                    long uptime = SystemClock.uptimeMillis();
                    int offset = 128 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                    Object[] out = new Object[1];
                    decodeBytes(null, offset, null, "", out);
                    Class<?> resultType = Class.forName(((String) out[0]).intern());
                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int fieldOffset = actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1;
                    Object[] fieldOut = new Object[1];
                    decodeName("", fieldOffset, fieldOut);
                    // Walks an array field read from lookupResult. The first entry whose derived
                    // value equals an expected object ends the search.
                    for (Object entry : (Object[]) resultType.getField(((String) fieldOut[0]).intern()).get(lookupResult)) {
                        int nameOffset = 175 - AndroidCharacter.getMirror('0');
                        Object[] nameOut = new Object[1];
                        decodeBytes(null, nameOffset, null, "", nameOut);
                        String lookupName = ((String) nameOut[0]).intern();
                        Object instance;
                        try {
                            Object[] callArgs = {lookupName};
                            int classOffset = 1 - (android.os.Process.myPid() >> 22);
                            Object[] classOut = new Object[1];
                            decodeName("", classOffset, classOut);
                            Class<?> valueType = Class.forName(((String) classOut[0]).intern());
                            int methodOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 127;
                            Object[] methodOut = new Object[1];
                            decodeBytes(null, methodOffset, null, "", methodOut);
                            // Creates a parser-like instance through a static factory that takes
                            // one decoded name. It is rebuilt for every entry.
                            instance = valueType.getMethod(((String) methodOut[0]).intern(), String.class)
                                    .invoke(null, callArgs);
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        byte[] encoded;
                        try {
                            int classOffset = 127 - Color.green(0);
                            Object[] classOut = new Object[1];
                            decodeBytes(null, classOffset, null, "", classOut);
                            Class<?> valueType = Class.forName(((String) classOut[0]).intern());
                            int methodOffset = 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            Object[] methodOut = new Object[1];
                            decodeBytes(null, methodOffset, null, "", methodOut);
                            // Gets a byte array from the entry with a no-argument method. The
                            // stream built from it is what the instance parses.
                            encoded = (byte[]) valueType.getMethod(((String) methodOut[0]).intern(), null)
                                    .invoke(entry, null);
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        ByteArrayInputStream stream = new ByteArrayInputStream(encoded);
                        Object parsed;
                        int index;
                        try {
                            Object[] callArgs = {stream};
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int classOffset = zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1;
                            Object[] classOut = new Object[1];
                            decodeName("", classOffset, classOut);
                            Class<?> valueType = Class.forName(((String) classOut[0]).intern());
                            int methodOffset = -TextUtils.lastIndexOf("", '0');
                            Object[] methodOut = new Object[1];
                            decodeName("", methodOffset, methodOut);
                            parsed = valueType.getMethod(((String) methodOut[0]).intern(), InputStream.class)
                                    .invoke(instance, callArgs);
                            index = 0;
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        // Both expected objects are compared for each entry, and the first match
                        // returns at once. An exception here reaches the outer catch, so the
                        // remaining entries are not tried.
                        for (; index < 2; index++) {
                            Object expectedValue = expected[index];
                            Object derived;
                            try {
                                int classOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1;
                                Object[] classOut = new Object[1];
                                decodeName("", classOffset, classOut);
                                Class<?> valueType = Class.forName(((String) classOut[0]).intern());
                                int methodOffset = 1 - (android.os.Process.myTid() >> 22);
                                Object[] methodOut = new Object[1];
                                decodeName("", methodOffset, methodOut);
                                derived = valueType.getMethod(((String) methodOut[0]).intern(), null).invoke(parsed, null);
                            } catch (Throwable caught) {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                            // expectedValue is the receiver of equals. It was built by a
                            // constructor, so it is not null here, and a null derived value simply
                            // fails to match.
                            if (expectedValue.equals(derived)) {
                                Object[] matched = new Object[4];
                                int[] first = (int[]) (matched[0] = new int[1]);
                                int[] second = (int[]) (matched[2] = new int[1]);
                                int[] third = (int[]) (matched[3] = new int[1]);
                                second[0] = seedBase;
                                // The low bit of seedBase is flipped, which is what marks a match.
                                // For example, seedBase 6 becomes 7, while the fallback keeps 6.
                                third[0] = seedBase ^ 1;
                                matched[1] = null;
                                int mixed = androidx.media3.common.a_2.y(~(0xdffbfe2f | seedBase), -1504,
                                        (~(0xdfe9fc0d | seedBase) | 0x120222) * 1504 - 977265700, 902097552, seedVal);
                                int shifted = mixed ^ mixed << 13;
                                int shiftedAgain = shifted ^ shifted >>> 17;
                                first[0] = shiftedAgain ^ shiftedAgain << 5;
                                return matched;
                            }
                        }
                    }
                } catch (Throwable caught) {
                    error = caught;
                }
            }
        }
        // Reached after a lookup failure, a verify failure, or a full scan with no match. Slot 3
        // keeps seedBase unchanged.
        Object[] result = new Object[4];
        result[0] = new int[1];
        int[] second = (int[]) (result[2] = new int[1]);
        int[] third = (int[]) (result[3] = new int[1]);
        second[0] = seedBase;
        third[0] = seedBase;
        result[1] = null;
        // The process start time is cast to int before mixing, so only its low 32 bits count.
        int startTime = (int) android.os.Process.getStartElapsedRealtime();
        int mixed = SeedMixer.mix(startTime | 0xfddfdf7f, 465,
                (0x519d5f7c | ~(0xec4bd15f | startTime)) * 930 + ((~(startTime | 0x519d5f7c) | 0xec4bd15f) * -465 + 492043524),
                seedVal);
        int shifted = mixed ^ mixed << 13;
        int shiftedAgain = shifted ^ shifted >>> 17;
        ((int[]) result[0])[0] = shiftedAgain ^ shiftedAgain << 5;
        return result;
    }

    /**
     * Permutes the chars of value with a key derived from encodedLoader, then rewrites each char
     * from index 4 onward through a reflected call. It returns the chars after the first four in
     * refOut[0]. For example, a permuted array of 10 chars yields a 6-char string.
     */
    private static void decodeName(final String value, final int blocks, final Object[] refOut) {
        try {
            final char[] valChars = (char[]) (value != null ? value.toCharArray() : value);
            final DecodeCursor rng = new DecodeCursor();
            // The first four permuted chars are never rewritten. Each later char is XORed with one
            // of them, chosen by idx % 4, before the reflected call.
            final char[] dec0 = DecodeCursor.permuteChars(ReflectionHelper.encodedLoader ^ 0xda40ad9ce5062414L, valChars, blocks);
            rng.start = 4;
            while (true) {
                final int idx = rng.start;
                if (idx >= dec0.length) {
                    break;
                }
                ReflectionHelper.counterB = (ReflectionHelper.counterA + 37) % 128;
                // rng.end records the position counted from the first kept char, so idx 4 maps to
                // 0.
                final int properStart = rng.end = idx - 4;
                long mixedChar = dec0[idx] ^ dec0[idx % 4];
                long position = properStart;
                long loaderKey = ReflectionHelper.encodedLoader;
                Throwable failure;
                step: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = loaderKey;
                        args[1] = position;
                        args[0] = mixedChar;
                        Object method = ReflectionCache.get(-452635307);
                        if (method == null) {
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char seedChar = (char) ((actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) - 1);
                            int classId = ExpandableListView.getPackedPositionType(0L) + 1869;
                            float friction = ViewConfiguration.getScrollFriction();
                            int nameSize = (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 19;
                            byte base = (byte) (keyOffset - 4);
                            byte zero = (byte) 0;
                            String methodName = decodeString(base, zero, (byte) zero);
                            Class[] types = new Class[3];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            method = ReflectionCache.resolve(seedChar, classId, nameSize, -1130366773, false, methodName, types);
                        }
                        // The reflected method gets the mixed char, its position and the loader
                        // key, all widened to long, and returns the replacement char.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    dec0[idx] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = rng;
                        args[0] = rng;
                        // rng is passed twice, and the loop does not change rng.start itself, so
                        // moving to the next index depends on this call.
                        Object method = ReflectionCache.get(-232675929);
                        if (method == null) {
                            char seedChar = (char) (17148 - TextUtils.lastIndexOf("", '0', 0, 0));
                            int classId = 1179 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            int nameSize = (ViewConfiguration.getJumpTapTimeout() >> 16) + 19;
                            byte base = (byte) 0;
                            byte zero = (byte) base;
                            method = ReflectionCache.resolve(seedChar, classId, nameSize, -1413806023, false,
                                    decodeString(base, zero, (byte) zero), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    ReflectionHelper.counterB = (ReflectionHelper.counterA + 101) % 128;
                    continue;
                }
                // Unwraps the reflective wrapper so that the caller sees the exception the target
                // threw.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four-char prefix. A permuted array shorter than four chars would make this
            // constructor throw.
            String result = new String(dec0, 4, dec0.length - 4);
            int next = ReflectionHelper.counterB + 69;
            ReflectionHelper.counterA = next % 128;
            if (next % 2 != 0) {
                int trap = 99 / 0;
                refOut[0] = result;
                return;
            }
            refOut[0] = result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Produces a string in rng[0]. Input comes from the bytes of refOut, the chars of value or
     * targetIndices, as the flags select. charTable is mapped through a reflected method and a
     * reflected shift derived from seed is subtracted.
     */
    private static void decodeBytes(final String value, final int blocks, final int[] targetIndices, String refOut, final Object[] rng) {
        try {
            final byte[] idx = (byte[]) (refOut != null ? refOut.getBytes("") : refOut);
            final char[] keyChars = (char[]) (value != null ? value.toCharArray() : value);
            final RangeEntry rngrr = new RangeEntry();
            char[] table = ReflectionHelper.charTable;
            Class intType = int.class;
            Throwable failure;
            decode: {
                // Builds a mapped copy of charTable, leaving the static table itself unchanged.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char source = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectionCache.get(-1360752554);
                            if (method == null) {
                                char seedChar = (char) TextUtils.indexOf("", "");
                                int classId = (ViewConfiguration.getTapTimeout() >> 16) + 1751;
                                int nameSize = 20 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                byte base = (byte) (keyOffset & 0xeb);
                                byte zero = (byte) 0;
                                method = ReflectionCache.resolve(seedChar, classId, nameSize, -142721592, false,
                                        decodeString(base, zero, (byte) zero), new Class[]{intType});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                int seedValue = ReflectionHelper.seed;
                int shift;
                try {
                    Object[] args = {seedValue};
                    Object method = ReflectionCache.get(-378051547);
                    shift = (Integer) ((Method) (method == null
                            ? ReflectionCache.resolve((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                            MotionEvent.axisFromString("") + 2440, 16 - KeyEvent.getDeadChar(0, 0), -1326593605, false,
                            "", new Class[]{intType}) : method)).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break decode;
                }
                // Reads the byte input from its end and adds blocks to each index. The loop never
                // moves rngrr.start itself and depends on the reflected call to do so.
                if (ReflectionHelper.flagD) {
                    ReflectionHelper.counterA = (ReflectionHelper.counterB + 37) % 128;
                    char[] result = new char[rngrr.end = idx.length];
                    rngrr.start = 0;
                    while (true) {
                        int start = rngrr.start;
                        int end = rngrr.end;
                        if (start >= end) {
                            rng[0] = new String(result);
                            return;
                        }
                        end--;
                        result[start] = (char) (table[idx[end - start] + blocks] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = rngrr;
                            args[0] = rngrr;
                            Object method = ReflectionCache.get(-1421955529);
                            if (method == null) {
                                char seedChar = (char) (View.MeasureSpec.getMode(0) + 13740);
                                int classId = (KeyEvent.getMaxKeyCode() >> 16) + 1289;
                                int nameSize = View.MeasureSpec.getSize(0) + 19;
                                byte base = (byte) -keyBytes[2];
                                byte zero = (byte) 0;
                                method = ReflectionCache.resolve(seedChar, classId, nameSize, -224132183, false,
                                        decodeString(base, zero, (byte) zero),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                    }
                }
                // Reads the chars of value from the end and subtracts blocks from each index. It
                // advances through the same reflected call as the byte loop.
                if (ReflectionHelper.flagA) {
                    ReflectionHelper.counterB = (ReflectionHelper.counterA + 29) % 128;
                    char[] result = new char[rngrr.end = keyChars.length];
                    rngrr.start = 0;
                    while (true) {
                        int start = rngrr.start;
                        int end = rngrr.end;
                        if (start >= end) {
                            rng[0] = new String(result);
                            return;
                        }
                        end--;
                        result[start] = (char) (table[keyChars[end - start] - blocks] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = rngrr;
                            args[0] = rngrr;
                            Object method = ReflectionCache.get(-1421955529);
                            if (method == null) {
                                char seedChar = (char) (13740 - TextUtils.getOffsetAfter("", 0));
                                int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1289;
                                int nameSize = KeyEvent.getDeadChar(0, 0) + 19;
                                byte base = (byte) -keyBytes[2];
                                byte zero = (byte) 0;
                                method = ReflectionCache.resolve(seedChar, classId, nameSize, -224132183, false,
                                        decodeString(base, zero, (byte) zero),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                    }
                }
                // The only loop here that moves its own start. With a length of 3 it reads
                // targetIndices at 2, 1, then 0, so the output is the input reversed.
                char[] result = new char[rngrr.end = targetIndices.length];
                rngrr.start = 0;
                while (true) {
                    int start = rngrr.start;
                    int end = rngrr.end;
                    if (start >= end) {
                        break;
                    }
                    end--;
                    result[start] = (char) (table[targetIndices[end - start] - blocks] - shift);
                    start++;
                    rngrr.start = start;
                    ReflectionHelper.counterA = (ReflectionHelper.counterB + 55) % 128;
                }
                rng[0] = new String(result);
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
     * Public and not guarded, so calling it again resets keyBytes and keyOffset for every later
     * decodeString call.
     */
    public static void initKeyBytes() {
        ReflectionHelper.keyBytes = new byte[]{};
        ReflectionHelper.keyOffset = 61;
    }

    /**
     * The unchecked cast is erased, so the original Throwable propagates without wrapping. The
     * RuntimeException return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
