/*
 * Provides small iteration helpers over Iterable and List, plus a reflective routine that returns
 * four-slot handle arrays, backed by two private decoders that rebuild class and member names at
 * runtime. The public helpers advance the shared counters stateA and stateB, and the decoders
 * advance indexState and flagState, each taken modulo 128. buildHandles decodes names with
 * decodeChars or decodePairs and loads them with Class.forName. It then runs a chain of reflective
 * calls that starts from the given Context and compares parsed results against two objects built
 * first. Which of its three exits is taken decides how slot 0's scrambled integer and slot 3 are
 * filled. Both decoders fetch helper methods through ReflectionCache, trying lookup before
 * resolve, and rethrow any failure unchecked.
 */
package com.assaabloy.seos.codec;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.c.codec.CountHolder;
import com.c.codec.TableEntry;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ReflectiveStrings {

    /**
     * Byte source that decodeLiteral walks forward from its start index. initDecodeState, called
     * from the static initializer, sets it to an empty array, so it is null only before class
     * initialization finishes.
     */
    private static byte[] decodeTable = null;

    /**
     * Set to 83 by initDecodeState alongside decodeTable.
     */
    private static int decodeOffset = 0;

    /**
     * Counter written by decodeChars and decodePairs; every assignment takes a sum modulo 128, so
     * it stays in 0..127 after initialization.
     */
    private static int indexState;

    /**
     * Companion counter to indexState. decodeChars reads it to pick the XOR branch of its final
     * loop, and it starts at 1.
     */
    private static int flagState;

    /**
     * Counter pair shared by the public helpers; each write is a sum modulo 128, starting from 0
     * and 1.
     */
    private static int stateA;

    private static int stateB;

    /**
     * Alphabet that decodeChars copies and maps char by char before pair substitution. The mapped
     * copy replaces only a local variable, so this array itself is never rewritten.
     */
    private static char[] table;

    /**
     * Passed through the int-to-char helper in decodeChars to produce the modulus that turns row
     * and column indices into alphabet positions.
     */
    private static char keyC;

    /**
     * Round key mixed into the second half of each decodePairs round.
     */
    private static char keyB;

    /**
     * Round key handed to the second helper call of each decodePairs round.
     */
    private static char keyA;

    /**
     * Round key mixed into the first half of each decodePairs round.
     */
    private static char keyD;

    /**
     * Round key handed to the first helper call of each decodePairs round.
     */
    private static char keyG;

    static {
        // Runs before the other assignments so decodeTable is non-null before any decode helper
        // can need it.
        initDecodeState();
        indexState = 0;
        flagState = 1;
        stateA = 0;
        stateB = 1;
        table = new char[]{};
        keyC = '\uc013';
        keyB = '\u3dde';
        keyA = '\uf958';
        keyD = '\ua65a';
        keyG = '\u8ec8';
    }

    /**
     * Returns the zero-based position of the first element the predicate accepts, or -1 when none
     * does, including for an empty iterable. Testing stops at the first match, so later elements
     * are never passed to the predicate.
     */
    public static <T> int indexOfFirst(Iterable<T> iterable, Predicate2<T> predicate) {
        Iterator<T> iterator = iterable.iterator();
        stateA = (stateB + 107) % 128;
        int index = 0;
        while (iterator.hasNext()) {
            if (predicate.test(iterator.next())) {
                int i = stateA + 53;
                stateB = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
                return index;
            }
            // Counts the elements rejected so far, so a match on the third element returns 2.
            index++;
        }
        return -1;
    }

    /**
     * Returns the same list instance when it is empty. Otherwise it returns a new ArrayList
     * without the element at position 0, leaving the argument untouched; for example [a, b, c]
     * yields [b, c].
     */
    public static <T> List<T> withoutFirst(List<T> iterable) {
        int i = stateA + 47;
        stateB = i % 128;
        if (i % 2 == 0) {
            boolean empty = iterable.isEmpty();
            int trap = 79 / 0;
            if (empty) {
                stateB = (stateA + 87) % 128;
                return iterable;
            }
        } else if (iterable.isEmpty()) {
            stateB = (stateA + 87) % 128;
            return iterable;
        }
        // Copying first keeps the caller's list unchanged; removing from the argument would also
        // fail for lists that do not support remove.
        List<T> copy = new ArrayList<T>(iterable);
        copy.remove(0);
        return copy;
    }

    /**
     * Builds a string of 1 - 3 * lengthSeed bytes, so lengthSeed 0 gives one byte. The first byte
     * is the starting value, and each later byte is the running value minus the next decodeTable
     * entry, read from index 4 - 4 * indexSeed onward.
     */
    private static String decodeLiteral(byte indexSeed, short lengthSeed, short valueSeed) {
        int index = 3 - indexSeed * 4;
        byte[] source = decodeTable;
        int value = 121 - valueSeed;
        int scaled = lengthSeed * 3;
        // The length must be at least 1; a positive lengthSeed makes the size zero or negative and
        // the allocation throws.
        byte[] decoded = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos;
        if (source == null) {
            // With no table the starting value is rebased on the index. That case can only finish
            // if a single byte is produced, because the loop body reads source on every further
            // pass.
            value = index + -value;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            decoded[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // The two-argument byte constructor uses 0 as the high byte, so each decoded byte
                // becomes one char in 0..255.
                return new String(decoded, 0);
            }
            value += -source[index];
            pos = next;
        }
    }

    /**
     * Returns an Object[4] whose slot 0 holds an int[1] with a scrambled value and slot 1 is null,
     * while slots 2 and 3 are int[1] arrays seeded from seed. With a null context it returns at
     * once. Otherwise it runs the reflective chain below and returns the matched array when a
     * parsed value equals one of the two expected objects, or the fallback array when nothing
     * matches or any step throws.
     */
    public static Object[] buildHandles(Context context, int seed, int modifier) {
        if (context == null) {
            Object[] handles = new Object[4];
            handles[0] = new int[1];
            int[] first = (int[]) (handles[2] = new int[1]);
            int[] second = (int[]) (handles[3] = new int[1]);
            first[0] = seed;
            second[0] = seed;
            handles[1] = null;
            // The mixing inputs for the null-context exit come from the external a_2.b and
            // SeedMixer.mix calls combined with fixed masks, so the result depends on modifier but
            // not on seed.
            int mask = androidx.media3.common.a_2.b(2032753193);
            int inverted = ~mask;
            int combined = ~(0x58787de1 | inverted);
            int mixed = unnamed.SeedMixer.mix(0x481001a | combined, 516,
                    (~(mask | 0xf7a7efde) | ~(inverted | 0xfb7effe5)) * 516
                    + ((~(0xa787821e | mask) | ~(0xcd9103b | inverted) | combined) * -516 - 760573772), modifier);
            // xorshift scramble of the mixed value
            int step1 = mixed ^ mixed << 13;
            // For example, mixed = 1 gives step1 = 8193, step2 = 8193, and the stored value 8193 ^
            // 262176 = 270369.
            int step2 = step1 ^ step1 >>> 17;
            ((int[]) handles[0])[0] = step2 ^ step2 << 5;
            return handles;
        }
        decode: {
            Object[] expected;
            int deadChar;
            try {
                // decodeChars needs the decoded length and a per-character subtraction shift; here
                // both come from platform calls plus offsets rather than written constants.
                int nameLength = (ViewConfiguration.getScrollBarSize() >> 8) + 38;
                byte nameShift = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 126);
                Object[] className = new Object[1];
                decodeChars("",
                        nameLength, nameShift, className);
                // A two-element array typed by the decoded class; slots 0 and 1 are filled with
                // the objects constructed at the next two steps and later compared to parsed
                // values.
                expected = (Object[]) Array.newInstance(Class.forName(((String) className[0]).intern()), 2);
                deadChar = KeyEvent.getDeadChar(0, 0);
            } catch (Throwable ignored) {
                // A failure while preparing the expected array skips the whole comparison and
                // lands on the fallback exit.
                break decode;
            }
            try {
                Object[] firstText = new Object[1];
                // deadChar from the call above shortens the decoded length, so the decoded name
                // depends on that result.
                decodePairs("",
                        31 - deadChar, firstText);
                String firstValue = ((String) firstText[0]).intern();
                Object firstHandle;
                try {
                    Object[] ctorArgs = {firstValue};
                    int nameLength = KeyEvent.keyCodeFromString("") + 38;
                    byte nameShift = (byte) (TextUtils.indexOf("", "", 0, 0) + 126);
                    Object[] className = new Object[1];
                    decodeChars("",
                            nameLength, nameShift, className);
                    firstHandle = Class.forName(((String) className[0]).intern()).getDeclaredConstructor(String.class).newInstance(ctorArgs);
                } catch (Throwable err) {
                    // Method.invoke and Constructor.newInstance wrap the callee's exception, so
                    // unwrapping with getCause rethrows the real failure. It is then swallowed by
                    // the outer catch, which leads to the fallback exit.
                    Throwable cause = err.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw err;
                }
                // The first expected object is built from a string decoded with decodePairs, and
                // the second from one decoded with decodeChars.
                expected[0] = firstHandle;
                int secondLength = 30 - TextUtils.lastIndexOf("", '0', 0);
                byte secondShift = (byte) (23 - View.resolveSizeAndState(0, 0, 0));
                Object[] secondText = new Object[1];
                decodeChars("",
                        secondLength, secondShift, secondText);
                String secondValue = ((String) secondText[0]).intern();
                Object secondHandle;
                try {
                    Object[] ctorArgs = {secondValue};
                    int nameLength = View.resolveSize(0, 0) + 38;
                    byte nameShift = (byte) (125 - ExpandableListView.getPackedPositionChild(0L));
                    Object[] className = new Object[1];
                    decodeChars("",
                            nameLength, nameShift, className);
                    secondHandle = Class.forName(((String) className[0]).intern()).getDeclaredConstructor(String.class).newInstance(ctorArgs);
                } catch (Throwable err) {
                    Throwable cause = err.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw err;
                }
                expected[1] = secondHandle;
                Object provider;
                try {
                    int nameLength = TextUtils.indexOf("", '0') + 24;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    byte nameShift = (byte) (8 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    Object[] className = new Object[1];
                    decodeChars("",
                            nameLength, nameShift, className);
                    Class<?> ownerClass = Class.forName(((String) className[0]).intern());
                    int methodLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 17;
                    byte methodShift = (byte) (61 - View.combineMeasuredStates(0, 0));
                    Object[] methodName = new Object[1];
                    decodeChars("", methodLength, methodShift, methodName);
                    // Calls a no-argument method on the context itself; the returned object
                    // becomes the receiver for the two-argument call further down.
                    provider = ownerClass.getMethod(((String) methodName[0]).intern(), null).invoke(context, null);
                } catch (Throwable err) {
                    Throwable cause = err.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw err;
                }
                Object identifier;
                try {
                    int nameLength = 23 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    byte nameShift = (byte) (-16777209 - Color.rgb(0, 0, 0));
                    Object[] className = new Object[1];
                    decodeChars("",
                            nameLength, nameShift, className);
                    Class<?> ownerClass = Class.forName(((String) className[0]).intern());
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int methodLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 13;
                    Object[] methodName = new Object[1];
                    decodePairs("", methodLength, methodName);
                    // A second no-argument call on the context; its result is passed as the String
                    // argument at position 0 below.
                    identifier = ownerClass.getMethod(((String) methodName[0]).intern(), null).invoke(context, null);
                } catch (Throwable err) {
                    Throwable cause = err.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw err;
                }
                Object record;
                try {
                    Object[] callArgs = new Object[2];
                    // The call takes (String, int); slot 0 gets the identifier and slot 1 the
                    // integer 64.
                    callArgs[1] = 64;
                    callArgs[0] = identifier;
                    int nameLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 33;
                    Object[] className = new Object[1];
                    decodePairs("",
                            nameLength, className);
                    Class<?> ownerClass = Class.forName(((String) className[0]).intern());
                    int methodLength = -16777202 - Color.rgb(0, 0, 0);
                    byte methodShift = (byte) (View.getDefaultSize(0, 0) + 31);
                    Object[] methodName = new Object[1];
                    decodeChars("", methodLength, methodShift, methodName);
                    record = ownerClass.getMethod(((String) methodName[0]).intern(), String.class, int.class).invoke(provider, callArgs);
                } catch (Throwable err) {
                    Throwable cause = err.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw err;
                }
                int recordLength = 30 - TextUtils.indexOf("", "", 0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                byte recordShift = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 25);
                Object[] recordClassName = new Object[1];
                decodeChars("",
                        recordLength, recordShift, recordClassName);
                Class<?> recordClass = Class.forName(((String) recordClassName[0]).intern());
                int fieldLength = 10 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                byte fieldShift = (byte) (17 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                Object[] fieldName = new Object[1];
                decodeChars("", fieldLength, fieldShift, fieldName);
                // Reads a public array field from the returned record and visits its items in
                // order. An empty array skips straight to the fallback exit, and the first item
                // that yields a match ends the whole method.
                for (Object item : (Object[]) recordClass.getField(((String) fieldName[0]).intern()).get(record)) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int kindLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4;
                    Object[] kindText = new Object[1];
                    decodePairs("", kindLength, kindText);
                    String kind = ((String) kindText[0]).intern();
                    Object factory;
                    try {
                        Object[] factoryArgs = {kind};
                        int nameLength = 37 - TextUtils.indexOf("", "", 0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        byte nameShift = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 32);
                        Object[] className = new Object[1];
                        decodeChars("",
                                nameLength, nameShift, className);
                        Class<?> factoryClass = Class.forName(((String) className[0]).intern());
                        int methodLength = 11 - (android.os.Process.myTid() >> 22);
                        Object[] methodName = new Object[1];
                        decodePairs("", methodLength, methodName);
                        // A static factory method taking one String is invoked with a null
                        // receiver, once per item, using the kind decoded just above.
                        factory = factoryClass.getMethod(((String) methodName[0]).intern(), String.class).invoke(null, factoryArgs);
                    } catch (Throwable err) {
                        Throwable cause = err.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw err;
                    }
                    byte[] bytes;
                    try {
                        int nameLength = (ViewConfiguration.getTapTimeout() >> 16) + 28;
                        Object[] className = new Object[1];
                        decodePairs("",
                                nameLength, className);
                        Class<?> itemClass = Class.forName(((String) className[0]).intern());
                        int methodLength = 11 - Color.green(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        byte methodShift = (byte) (127
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        Object[] methodName = new Object[1];
                        decodeChars("", methodLength, methodShift, methodName);
                        // Turns the item into the byte array that is wrapped in a stream and
                        // handed to the factory's parse method.
                        bytes = (byte[]) itemClass.getMethod(((String) methodName[0]).intern(), null).invoke(item, null);
                    } catch (Throwable err) {
                        Throwable cause = err.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw err;
                    }
                    ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                    Object parsed;
                    int index;
                    try {
                        Object[] parseArgs = {stream};
                        int nameLength = View.resolveSizeAndState(0, 0, 0) + 37;
                        byte nameShift = (byte) (33 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        Object[] className = new Object[1];
                        decodeChars("",
                                nameLength, nameShift, className);
                        Class<?> factoryClass = Class.forName(((String) className[0]).intern());
                        int methodLength = TextUtils.indexOf("", "", 0, 0) + 19;
                        Object[] methodName = new Object[1];
                        decodePairs("",
                                methodLength, methodName);
                        parsed = factoryClass.getMethod(((String) methodName[0]).intern(), InputStream.class).invoke(factory, parseArgs);
                        index = 0;
                    } catch (Throwable err) {
                        Throwable cause = err.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw err;
                    }
                    // Each parsed value is compared with both expected objects in order; equals is
                    // called on the expected side, which was constructed earlier and so is
                    // non-null.
                    for (; index < 2; index++) {
                        Object candidate = expected[index];
                        Object actual;
                        try {
                            int nameLength = Color.green(0) + 34;
                            Object[] className = new Object[1];
                            decodePairs("",
                                    nameLength, className);
                            Class<?> parsedClass = Class.forName(((String) className[0]).intern());
                            int methodLength = Color.blue(0) + 23;
                            Object[] methodName = new Object[1];
                            decodePairs("",
                                    methodLength, methodName);
                            actual = parsedClass.getMethod(((String) methodName[0]).intern(), null).invoke(parsed, null);
                        } catch (Throwable err) {
                            Throwable cause = err.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw err;
                        }
                        if (candidate.equals(actual)) {
                            Object[] matched = new Object[4];
                            int[] hash = (int[]) (matched[0] = new int[1]);
                            int[] first = (int[]) (matched[2] = new int[1]);
                            int[] second = (int[]) (matched[3] = new int[1]);
                            first[0] = seed;
                            // The matched exit differs from the fallback in slot 3 as well as in
                            // its mixing. For example, seed 6 leaves slot 2 at 6 and slot 3 at 7,
                            // while the fallback stores 6 in both.
                            second[0] = seed ^ 1;
                            matched[1] = null;
                            // Mixing here goes through a_2.y with masks over seed and modifier,
                            // then the same three-step shift-and-XOR as the other exits.
                            int mixed = androidx.media3.common.a_2.y(~(0x120a7f78 | seed) | 0xacb8f15b, 529,
                                    (~(~seed | 0x120a7f78) | 0xacb08003) * 529 - 1026016742, 16, modifier);
                            int step1 = mixed ^ mixed << 13;
                            int step2 = step1 ^ step1 >>> 17;
                            hash[0] = step2 ^ step2 << 5;
                            return matched;
                        }
                    }
                }
            } catch (Throwable ignored) {}
        }
        // Reached when the chain throws, no item matches, or the record holds no items; slots 2
        // and 3 both equal seed.
        Object[] fallback = new Object[4];
        int[] hash = (int[]) (fallback[0] = new int[1]);
        int[] first = (int[]) (fallback[2] = new int[1]);
        int[] second = (int[]) (fallback[3] = new int[1]);
        first[0] = seed;
        second[0] = seed;
        fallback[1] = null;
        int mixed = unnamed.SeedMixer.mix(~(~seed | 0xb6abbce0) | 0x52a909e2, 398, (~(0xb6abbce0 | seed) | 0x52a909e2) * 398 - 558364082,
                modifier);
        int step1 = mixed ^ mixed << 13;
        int step2 = step1 ^ step1 >>> 17;
        hash[0] = step2 ^ step2 << 5;
        return fallback;
    }

    /**
     * Applies the function to every element in iteration order and collects the results into a new
     * ArrayList of the same length. An empty iterable gives an empty list.
     */
    public static <T, R> List<R> mapAll(Iterable<T> iterable, Function5<T, R> function) {
        List<R> res = new ArrayList<R>();
        stateB = (stateA + 53) % 128;
        for (T item : iterable) {
            int i = stateA + 95;
            stateB = i % 128;
            if (i % 2 == 0) {
                res.add(function.apply(item));
                int i0 = 7 / 0;
            } else {
                res.add(function.apply(item));
            }
        }
        return res;
    }

    /**
     * Returns true as soon as the predicate accepts an element, without testing the rest, and
     * false for an empty iterable or when no element matches.
     */
    public static <T> boolean anyMatch(Iterable<T> iterable, Predicate2<T> predicate) {
        Iterator<T> iterator = iterable.iterator();
        // The double negation is simply iterator.hasNext().
        while (!(!iterator.hasNext())) {
            stateB = (stateA + 113) % 128;
            if (predicate.test(iterator.next())) {
                int i = (stateA = (stateB + 41) % 128) + 35;
                stateB = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
                return (boolean) true;
            }
        }
        return (boolean) false;
    }

    /**
     * Decodes encoded into a string of length i stored in foo[0]. It maps the alphabet, derives
     * the modulus from keyC, and rebuilds the text two chars at a time. Equal chars are shifted
     * down by j, and differing chars are replaced by alphabet entries chosen from indices held in
     * entry. A final XOR pass runs over all i chars. encoded must have at least i chars.
     */
    private static void decodeChars(String encoded, int i, byte j, Object[] foo) {
        try {
            int check = flagState + 73;
            indexState = check % 128;
            if (check % 2 != 0) {
                throw null;
            }
            Object source;
            if (encoded != null) {
                source = encoded.toCharArray();
                flagState = (indexState + 35) % 128;
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            TableEntry entry = new TableEntry();
            char[] alphabet = ReflectiveStrings.table;
            Class<Integer> intType = int.class;
            Throwable failure;
            decode: {
                // Each alphabet char is passed as an int to the helper method and replaced by the
                // char it returns; a failure on any entry aborts the decode through failure.
                if (alphabet != null) {
                    indexState = (flagState + 119) % 128;
                    int count = alphabet.length;
                    char[] mapped = new char[count];
                    for (int k = 0; k < count; k++) {
                        flagState = (indexState + 105) % 128;
                        char raw = alphabet[k];
                        char charValue;
                        try {
                            Object[] args = {(int) raw};
                            // The cached method is tried first, and resolve builds it only when
                            // lookup returns null; the keyC step below requests the same key.
                            Object method = ReflectionCache.lookup(2113526596);
                            if (method == null) {
                                char tag = (char) TextUtils.getCapsMode("", 0, 0);
                                int offset = 2172 - KeyEvent.getDeadChar(0, 0);
                                int span = 19 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                byte seedByte = (byte) 0;
                                byte lengthByte = (byte) seedByte;
                                method = ReflectionCache.resolve(tag, offset, span, 610498266, false,
                                        decodeLiteral(seedByte, lengthByte, (byte) (lengthByte + 2)), new Class[]{intType});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mapped[k] = charValue;
                    }
                    alphabet = mapped;
                }
                char keyChar = ReflectiveStrings.keyC;
                char modulus;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = ReflectionCache.lookup(2113526596);
                    if (method == null) {
                        char tag = (char) KeyEvent.normalizeMetaState(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int offset = 2173 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        int span = Color.alpha(0) + 19;
                        byte seedByte = (byte) 0;
                        byte lengthByte = (byte) seedByte;
                        method = ReflectionCache.resolve(tag, offset, span, 610498266, false,
                                decodeLiteral(seedByte, lengthByte, (byte) (lengthByte + 2)), new Class[]{intType});
                    }
                    // The modulus is the row width of the alphabet: positions are computed as row
                    // * modulus + column.
                    modulus = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                char[] data0 = new char[i];
                int pairEnd;
                // An odd length handles its last char alone by subtracting j, leaving an even
                // count for the pair loop; for i = 5 the pairs are (0,1) and (2,3) and data0[4] =
                // chars[4] - j.
                if (i % 2 != 0) {
                    pairEnd = i - 1;
                    data0[pairEnd] = (char) (chars[pairEnd] - j);
                } else {
                    pairEnd = i;
                }
                if (pairEnd > 1) {
                    entry.thirdIndex = 0;
                    while (true) {
                        int pos = entry.thirdIndex;
                        if (pos >= pairEnd) {
                            break;
                        }
                        char first = chars[pos];
                        // The pair is stored in entry before the helper call, because the helper
                        // receives only entry and the modulus.
                        entry.secondChar = first;
                        char second = chars[pos + 1];
                        entry.firstChar = second;
                        // Identical chars bypass the alphabet entirely and are each shifted down
                        // by j.
                        if (first == second) {
                            data0[pos] = (char) (first - j);
                            pos++;
                            data0[pos] = (char) (second - j);
                        } else {
                            int row;
                            try {
                                Object[] args = new Object[13];
                                args[12] = entry;
                                args[11] = (int) modulus;
                                args[10] = entry;
                                args[9] = entry;
                                args[8] = (int) modulus;
                                args[7] = entry;
                                args[6] = entry;
                                args[5] = (int) modulus;
                                args[4] = entry;
                                args[3] = entry;
                                args[2] = (int) modulus;
                                args[1] = entry;
                                args[0] = entry;
                                Object method = ReflectionCache.lookup(1428310327);
                                if (method == null) {
                                    char tag = (char) KeyEvent.getDeadChar(0, 0);
                                    int offset = 2439 - (KeyEvent.getMaxKeyCode() >> 16);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int span = 17 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1);
                                    Class[] types = new Class[13];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intClass = int.class;
                                    types[2] = intClass;
                                    types[3] = Object.class;
                                    types[4] = Object.class;
                                    types[5] = intClass;
                                    types[6] = Object.class;
                                    types[7] = Object.class;
                                    types[8] = intClass;
                                    types[9] = Object.class;
                                    types[10] = Object.class;
                                    types[11] = intClass;
                                    types[12] = Object.class;
                                    method = ReflectionCache.resolve(tag, offset, span, 213443753, false, "", types);
                                }
                                // After this helper returns, the code reads entry.weight,
                                // entry.depth, entry.firstIndex and entry.secondIndex to choose
                                // one of three placement rules.
                                row = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            int weight = entry.weight;
                            // When the helper's result equals entry.weight, a second helper
                            // supplies the first output's alphabet index directly.
                            if (row == weight) {
                                indexState = (flagState + 67) % 128;
                                int column;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = entry;
                                    args[9] = (int) modulus;
                                    args[8] = entry;
                                    args[7] = (int) modulus;
                                    args[6] = (int) modulus;
                                    args[5] = entry;
                                    args[4] = entry;
                                    args[3] = (int) modulus;
                                    args[2] = (int) modulus;
                                    args[1] = entry;
                                    args[0] = entry;
                                    Object method = ReflectionCache.lookup(-624333583);
                                    if (method == null) {
                                        char tag = (char) (21033 - TextUtils.indexOf("", '0'));
                                        int offset = View.combineMeasuredStates(0, 0) + 1271;
                                        int span = 18 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                        byte seedByte = (byte) 0;
                                        byte lengthByte = (byte) seedByte;
                                        String literal = decodeLiteral(seedByte, lengthByte, (byte) lengthByte);
                                        Class[] types = new Class[11];
                                        types[0] = Object.class;
                                        types[1] = Object.class;
                                        Class<Integer> intClass = int.class;
                                        types[2] = intClass;
                                        types[3] = intClass;
                                        types[4] = Object.class;
                                        types[5] = Object.class;
                                        types[6] = intClass;
                                        types[7] = intClass;
                                        types[8] = Object.class;
                                        types[9] = intClass;
                                        types[10] = Object.class;
                                        method = ReflectionCache.resolve(tag, offset, span, -2091662993, false, literal, types);
                                    }
                                    column = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                // With modulus 5, firstIndex 2 and weight 3, the second output
                                // char comes from alphabet position 13.
                                int secondPos = entry.firstIndex * modulus + entry.weight;
                                int target = entry.thirdIndex;
                                data0[target] = alphabet[column];
                                data0[target + 1] = alphabet[secondPos];
                            } else {
                                int secondIndex = entry.secondIndex;
                                int firstIndex = entry.firstIndex;
                                // When both chars share a row index, depth and weight are
                                // recomputed through a_2.B with the modulus before indexing, and
                                // the new values are written back into entry.
                                if (secondIndex == firstIndex) {
                                    indexState = (flagState + 65) % 128;
                                    int depth = entry.depth = androidx.media3.common.a_2.B(entry.depth, modulus, 1, modulus);
                                    int newWeight = entry.weight = androidx.media3.common.a_2.B(weight, modulus, 1, modulus);
                                    int target = entry.thirdIndex;
                                    data0[target] = alphabet[secondIndex * modulus + depth];
                                    data0[target + 1] = alphabet[firstIndex * modulus + newWeight];
                                } else {
                                    // Otherwise the columns are crossed: with modulus 5,
                                    // secondIndex 1 and weight 3 the first char is alphabet[8],
                                    // and with firstIndex 2 and depth 4 the second is
                                    // alphabet[14].
                                    int secondPos = firstIndex * modulus + entry.depth;
                                    int target = entry.thirdIndex;
                                    data0[target] = alphabet[secondIndex * modulus + weight];
                                    data0[target + 1] = alphabet[secondPos];
                                }
                            }
                        }
                        // The position lives in entry.thirdIndex rather than a local, so the
                        // helpers that receive entry see the current pair position.
                        entry.thirdIndex += 2;
                    }
                }
                // flagState is not changed inside this loop, so the same branch is taken on every
                // pass. An even step XORs every char with one mask, while an odd step masks chars
                // 0, 47, 94 and so on.
                int ic = 0;
                while (ic < i) {
                    int step = flagState + 119;
                    indexState = step % 128;
                    if (step % 2 != 0) {
                        data0[ic] ^= 0x3bad;
                        ic += 47;
                        continue;
                    }
                    data0[ic] ^= 0x359a;
                    ic++;
                }
                foo[0] = new String(data0);
                return;
            }
            // Unwraps the reflective wrapper so the caller sees the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrowUnchecked lets checked throwables leave a method that declares none.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Public, so a later call replaces decodeTable with a fresh empty array and resets
     * decodeOffset to 83.
     */
    public static void initDecodeState() {
        decodeTable = new byte[]{};
        decodeOffset = 83;
    }

    /**
     * Decodes encoded two chars at a time through 16 rounds of helper calls and returns its first
     * i chars in foo[0]. Each round rewrites pair[1] from pair[0] and then pair[0] from the new
     * pair[1], and finished pairs are copied to data at h.count. encoded should have an even
     * length of at least i chars.
     */
    private static void decodePairs(String encoded, int i, Object[] foo) {
        try {
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            CountHolder h = new CountHolder();
            char[] data = new char[chars.length];
            h.count = 0;
            char[] pair = new char[2];
            pairs: while (true) {
                int pos = h.count;
                if (pos >= chars.length) {
                    break;
                }
                indexState = (flagState + 31) % 128;
                pair[0] = chars[pos];
                pos++;
                pair[1] = chars[pos];
                // x drops by 40503 per round, so after 16 rounds it reaches 58224 - 648048 =
                // -589824; ints, not chars, hold it.
                int x = 58224;
                int round = 0;
                Throwable failure;
                // 16 rounds over each character pair
                while (true) {
                    if (round < 16) {
                        indexState = (flagState + 81) % 128;
                        char right = pair[1];
                        char left = pair[0];
                        // By precedence this is (left + x) ^ ((left << 4) + k), where k keeps only
                        // the low 16 bits of keyD XORed with the long constant.
                        int mixed = left + x ^ (left << 4) + (char) (int) (keyD ^ 0x84dd3f19c4e772ddL);
                        int shifted = left >>> 5;
                        char roundKey = keyG;
                        Object[] args;
                        Object method;
                        try {
                            args = new Object[4];
                            args[3] = (int) roundKey;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            method = ReflectionCache.lookup(-333460550);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        Class<Integer> intType = int.class;
                        char charValue;
                        try {
                            if (method == null) {
                                char tag = (char) (-1 - TextUtils.indexOf("", '0'));
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ReflectionCache.resolve(tag, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2438,
                                        16 - ExpandableListView.getPackedPositionType(0L), -1249548764, false, "",
                                        new Class[]{intType, intType, intType, intType});
                            }
                            // The helper receives the other half of the pair, the mixed and
                            // shifted values and the round key, and its char result replaces
                            // pair[1].
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        pair[1] = charValue;
                        char current = pair[0];
                        // Uses the char just computed, so the second half of a round depends on
                        // the first half's output.
                        int mixedNext = charValue + x ^ (charValue << 4) + (char) (int) (keyB ^ 0x84dd3f19c4e772ddL);
                        int shiftedNext = charValue >>> 5;
                        char nextKey = keyA;
                        char nextValue;
                        try {
                            Object[] nextArgs = new Object[4];
                            nextArgs[3] = (int) nextKey;
                            nextArgs[2] = shiftedNext;
                            nextArgs[1] = mixedNext;
                            nextArgs[0] = (int) current;
                            Object nextMethod = ReflectionCache.lookup(-333460550);
                            if (nextMethod == null) {
                                char tag = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                float length = PointF.length(0.0F, 0.0F);
                                nextMethod = ReflectionCache.resolve(tag, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2439,
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 16, -1249548764, false,
                                        "", new Class[]{intType, intType, intType, intType});
                            }
                            nextValue = (Character) ((Method) nextMethod).invoke(null, nextArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        pair[0] = nextValue;
                        x -= 40503;
                        round++;
                        continue;
                    }
                    int h2 = h.count;
                    // The pair is written before the helper below runs; h.count is read again at
                    // the top of the outer loop, and nothing in this method increments it itself.
                    data[h2] = pair[0];
                    data[h2 + 1] = pair[1];
                    try {
                        Object[] foo1 = new Object[2];
                        foo1[1] = h;
                        foo1[0] = h;
                        Object method = ReflectionCache.lookup(807485789);
                        if (method == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            char tag = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 62864);
                            int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1160;
                            int span = TextUtils.getOffsetAfter("", 0) + 19;
                            byte seedByte = (byte) 0;
                            byte lengthByte = (byte) seedByte;
                            method = ReflectionCache.resolve(tag, offset, span, 1773923523, false,
                                    decodeLiteral(seedByte, lengthByte, (byte) (lengthByte | 0x11)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, foo1);
                        // Success returns to the outer loop for the next pair; a failure falls
                        // through to the rethrow below.
                        continue pairs;
                    } catch (Throwable t) {
                        failure = t;
                    }
                    break;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Only the first i chars are kept, so i must not exceed the input length.
            foo[0] = new String(data, 0, i);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * T is erased, so the cast checks nothing and the original throwable, checked or not,
     * propagates unchanged. The RuntimeException return type lets callers write throw in front of
     * the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
