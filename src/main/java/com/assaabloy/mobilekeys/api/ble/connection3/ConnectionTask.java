/*
 * Runs one step of a device connection: execute hands the stored Bluetooth device to the manager's
 * callback, to process it in mode 0 or release it in mode 2. The rest of the class is static
 * helpers. buildReflectionState makes a chain of reflective calls on a Context, compares what they
 * yield against two values it builds itself, and returns a four-slot array whose last slot shows
 * whether a match was found. The class and method names for those calls are produced at run time,
 * either by decryptInts (a 16-round Feistel-style block decoder over int words) or by
 * decryptString (a table-driven character decoder). Both decoders run their inner steps as static
 * methods fetched from ReflectionCache, with names for most of them built by decodeString. They
 * also share the static counters cursor and nextCursor, whose parity picks branches.
 */
package com.assaabloy.mobilekeys.api.ble.connection3;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.ble.gatt.callback.GattCallbackState;
import com.assaabloy.mobilekeys.api.ble.task.ReportingTask;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.c.codec.CipherRounds;
import com.c.codec.Marker;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

/**
 * A task run by the reporting framework. Per instance it holds only the mode, manager and device,
 * while all decoding state below is static and shared by every instance.
 */
public final class ConnectionTask extends ReportingTask {

    /**
     * The byte source for decodeString. Both decoders read encodedData[0] to seed each method-name
     * lookup, so it must be set by initEncodedData before either decoder runs.
     */
    private static byte[] encodedData = null;
    private static int encodedLength = 0;
    /**
     * Kept within 0 to 127 by the modulo updates in the decoders; the code reads only the parity
     * of sums built from these counters, to choose between branches.
     */
    private static int cursor;
    private static int nextCursor;
    /**
     * Assigned only here in the static initializer, so execute always derives the same state
     * values from it.
     */
    private static int prevState;
    private static int state;
    /**
     * Key words for decryptInts; each passes through a reflected int-to-int method before use. The
     * converted array needs at least 18 entries because the block step reads schedule[16] and
     * schedule[17].
     */
    private static int[] keyIndices;
    /**
     * keyMask, keyXor and keyChar are folded into every char that decryptString outputs, each
     * after an XOR with the same long constant; the combined value is narrowed to a char, so only
     * its low 16 bits count.
     */
    private static long keyMask;
    private static int keyXor;
    private static char keyChar;
    /**
     * Selects the action in execute: 0 processes the device, 2 releases it, and any other value
     * does neither.
     */
    private int mode;
    private ConnectionManager manager;
    private BluetoothDevice device;

    static {
        // Runs first in the initializer, so the byte source is in place before the counters and
        // key fields below are set.
        initEncodedData();
        cursor = 0;
        nextCursor = 1;
        prevState = 0;
        state = 1;
        keyIndices = new int[]{};
        keyMask = -262872759584793291L;
        keyXor = -1303768641;
        keyChar = '\u11bf';
    }

    // Builds a string from the running sum of the encoded bytes, starting at the given position.
    private static String decodeString(int position, short count, byte seed) {
        // The first output byte is seed + 112; each later byte adds the next input byte to a
        // running value, so byte k is seed + 112 plus data[position + 6] through data[position + 5
        // + k].
        int value = seed + 112;
        int doubled = count * 2;
        int index = position + 5;
        byte[] data = encodedData;
        // count must be zero or negative: the length is 1 - 2 * count, e.g. count -1 gives 3 bytes
        // and count 0 gives 1 byte, while a positive count makes the size negative and the
        // allocation throws.
        byte[] decoded = new byte[1 - doubled];
        // last equals length - 1, so the loop returns right after writing the final byte and never
        // reads input past that point.
        int last = 0 - doubled;
        int out = -1;
        // Without a data array, only a zero count completes, because that case returns after the
        // first byte before data is read; the first byte then also includes the start index.
        if (data == null) {
            value = index + value;
        }
        while (true) {
            out++;
            index++;
            decoded[out] = (byte) value;
            if (out == last) {
                // The two-argument String constructor takes 0 as the high byte, so each byte
                // becomes the char whose code is its unsigned value, 0 to 255.
                return new String(decoded, 0);
            }
            value += data[index];
        }
    }

    /**
     * gattCallbackState goes to ReportingTask, and mode, manager and device are kept unchanged for
     * execute.
     */
    public ConnectionTask(int mode, ConnectionManager manager, BluetoothDevice device, GattCallbackState gattCallbackState) {
        super(gattCallbackState);
        this.mode = mode;
        this.manager = manager;
        this.device = device;
    }

    /**
     * Returns {check value, null, seed, seed or seed ^ 1}; the last slot holds seed ^ 1 only when one of
     * the two expected values equals a value read from the context's entries.
     */
    public static Object[] buildReflectionState(Context context, int seedX, int seedY) {
        // Without a context no lookup is tried: the flag slot equals seedX and the hash comes from
        // seedX and seedY alone.
        if (context == null) {
            Object[] result = new Object[4];
            int[] hashSlot = (int[]) (result[0] = new int[1]);
            int[] seedSlot = (int[]) (result[2] = new int[1]);
            int[] flagSlot = (int[]) (result[3] = new int[1]);
            seedSlot[0] = seedX;
            flagSlot[0] = seedX;
            result[1] = null;
            int inverted = ~seedX;
            // The value returned by a_2.y is then scrambled with the 13, 17, 5 shift triple of the
            // xorshift32 generator before it is stored in slot 0.
            int mixed = androidx.media3.common.a_2.y(inverted | 0x534efbf6, -828,
                    (~(inverted | 0x534efbf6) | 0x12029226) * -828 + 421081260, -1937175268, seedY);
            // xorshift32 step: x ^= x << 13, then x ^= x >>> 17, then x ^= x << 5; the unsigned
            // middle shift keeps the sign bit from spreading.
            int shifted = mixed ^ mixed << 13;
            int shiftedAgain = shifted ^ shifted >>> 17;
            hashSlot[0] = shiftedAgain ^ shiftedAgain << 5;
            return result;
        }
        // Breaking out of this labelled block, or any throwable caught inside it, leads to the
        // fallback result built after it, whose flag slot equals seedX.
        check: {
            Object[] expected;
            int[] nameData;
            int frictionSign;
            try {
                // complexToFraction on zero data returns 0, so its sign adds nothing and 38 chars
                // of the decoded text are kept.
                int[] typeData = {};
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int typeLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 38;
                Object[] typeName = new Object[1];
                decryptInts(typeData, typeLength, typeName);
                // A two-element array of the decoded type, so that both expected values built
                // below fit in one array and can be compared in turn.
                expected = (Object[]) Array.newInstance(Class.forName(((String) typeName[0]).intern()), 2);
                nameData = new int[]{};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // Only the sign of the scroll friction is kept; it becomes part of the name length
                // in the next block.
                frictionSign = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
            } catch (Throwable e) {
                break check;
            }
            // From here on, every throwable, including causes rethrown by the inner blocks, is
            // caught by the empty handler at the end and leads to the fallback.
            try {
                Object[] firstName = new Object[1];
                decryptInts(nameData, frictionSign + 30, firstName);
                String firstValue = ((String) firstName[0]).intern();
                Object firstEntry;
                try {
                    Object[] firstArgs = {firstValue};
                    int[] ctorData = {};
                    // TextUtils.indexOf on an empty string returns -1, so the constructor's class
                    // name is 38 chars long.
                    int ctorLength = TextUtils.indexOf("", '0', 0) + 39;
                    Object[] ctorName = new Object[1];
                    decryptInts(ctorData, ctorLength, ctorName);
                    // The first expected value comes from a one-String constructor of the decoded
                    // class, with the decoded text as its argument.
                    firstEntry = Class.forName(((String) ctorName[0]).intern()).getDeclaredConstructor(String.class).newInstance(firstArgs);
                } catch (Throwable e) {
                    // Reflective calls wrap the target's exception, so the cause is rethrown when
                    // present to pass on the original failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                expected[0] = firstEntry;
                float minVolume = AudioTrack.getMinVolume();
                // This shift and the mask below go to decryptString, where the shift is added to
                // the third table char and the mask is XORed into the first key char.
                int secondShift = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 1388180772;
                // lastIndexOf on an empty string returns -1, so the mask is 31266.
                char secondMask = (char) (31265 - TextUtils.lastIndexOf("", '0', 0));
                Object[] secondName = new Object[1];
                decryptString("", "",
                        "",
                        secondShift, secondMask, secondName);
                String secondValue = ((String) secondName[0]).intern();
                Object secondEntry;
                try {
                    Object[] secondArgs = {secondValue};
                    int[] ctorData = {};
                    // Shifting getEdgeSlop right by 16 gives 0 for any value below 65536, leaving
                    // a length of 38.
                    int ctorLength = 38 - (ViewConfiguration.getEdgeSlop() >> 16);
                    Object[] ctorName = new Object[1];
                    decryptInts(ctorData, ctorLength, ctorName);
                    secondEntry = Class.forName(((String) ctorName[0]).intern()).getDeclaredConstructor(String.class).newInstance(secondArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both slots are now filled; the comparison loop below reads exactly these two.
                expected[1] = secondEntry;
                Object provider;
                try {
                    int classShift = (ViewConfiguration.getJumpTapTimeout() >> 16) - 1318264794;
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char classMask = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1);
                    Object[] className = new Object[1];
                    decryptString("", "",
                            "",
                            classShift, classMask, className);
                    Class<?> contextType = Class.forName(((String) className[0]).intern());
                    int methodShift = -325046449 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    // lastIndexOf on an empty string gives -1, so the mask is 42598.
                    char methodMask = (char) (TextUtils.lastIndexOf("", '0') + 42599);
                    Object[] methodName = new Object[1];
                    decryptString("", "",
                            "",
                            methodShift, methodMask, methodName);
                    // Calls a no-argument method, named at run time, on the given context; the
                    // returned object is the target of the (String, int) call below.
                    provider = contextType.getMethod(((String) methodName[0]).intern(), null).invoke(context, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object key;
                try {
                    int classShift = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 1318264794;
                    // getOffsetAfter at offset 0 of an empty string returns 0, so the class mask
                    // is 0.
                    char classMask = (char) TextUtils.getOffsetAfter("", 0);
                    Object[] className = new Object[1];
                    decryptString("", "",
                            "",
                            classShift, classMask, className);
                    Class<?> contextType = Class.forName(((String) className[0]).intern());
                    int methodShift = ViewConfiguration.getWindowTouchSlop() >> 8;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char methodMask = (char) (37940 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                    Object[] methodName = new Object[1];
                    decryptString("", "",
                            "", methodShift,
                            methodMask, methodName);
                    // A second no-argument call on the context; its result becomes the String
                    // argument of the call below.
                    key = contextType.getMethod(((String) methodName[0]).intern(), null).invoke(context, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object record;
                try {
                    // The arguments fill a (String, int) signature: the value from the context,
                    // then the int 64.
                    Object[] recordArgs = new Object[2];
                    recordArgs[1] = 64;
                    recordArgs[0] = key;
                    int[] classData = {};
                    // The four-argument lastIndexOf on an empty string returns -1, so this name is
                    // 33 chars long.
                    int classLength = TextUtils.lastIndexOf("", '0', 0, 0) + 34;
                    Object[] className = new Object[1];
                    decryptInts(classData, classLength, className);
                    Class<?> providerType = Class.forName(((String) className[0]).intern());
                    // -1 minus the -1 from lastIndexOf gives a shift of 0, and the mask works out
                    // to 23034.
                    int methodShift = -1 - TextUtils.lastIndexOf("", '0');
                    char methodMask = (char) (TextUtils.getOffsetAfter("", 0) + 23034);
                    Object[] methodName = new Object[1];
                    decryptString("", "",
                            "", methodShift,
                            methodMask, methodName);
                    // Invoked on the object from the first context call; the result holds the
                    // array field read below.
                    record = providerType.getMethod(((String) methodName[0]).intern(), String.class, int.class).invoke(provider, recordArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int[] holderData = {};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int holderLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 29;
                Object[] holderName = new Object[1];
                decryptInts(holderData, holderLength, holderName);
                Class<?> holderType = Class.forName(((String) holderName[0]).intern());
                int[] fieldData = {};
                int fieldLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 10;
                Object[] fieldName = new Object[1];
                decryptInts(fieldData, fieldLength, fieldName);
                // Each element of the decoded array field is handled in turn; the first element
                // whose parsed value equals either expected value ends the method with a match.
                for (Object entry : (Object[]) holderType.getField(((String) fieldName[0]).intern()).get(record)) {
                    int[] formatData = {};
                    // The format text has 5 chars whenever the scroll bar size is below 256.
                    int formatLength = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                    Object[] formatName = new Object[1];
                    decryptInts(formatData, formatLength, formatName);
                    String format = ((String) formatName[0]).intern();
                    Object factory;
                    try {
                        Object[] factoryArgs = {format};
                        int classShift = 232992029 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        char classMask = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        Object[] className = new Object[1];
                        decryptString("", "",
                                "",
                                classShift, classMask, className);
                        Class<?> factoryType = Class.forName(((String) className[0]).intern());
                        float maxVolume = AudioTrack.getMaxVolume();
                        int methodShift = 1939220227 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        // Color.blue(0) is 0, so the mask here is 0.
                        char methodMask = (char) Color.blue(0);
                        Object[] methodName = new Object[1];
                        decryptString("", "",
                                "", methodShift, methodMask, methodName);
                        // A static factory taking the format String; a new factory is obtained for
                        // each entry.
                        factory = factoryType.getMethod(((String) methodName[0]).intern(), String.class).invoke(null, factoryArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    byte[] bytes;
                    try {
                        // axisFromString on an empty name returns -1, so the class shift is 0.
                        int classShift = MotionEvent.axisFromString("") + 1;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char classMask = (char) (54613 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        Object[] className = new Object[1];
                        decryptString("", "",
                                "",
                                classShift, classMask, className);
                        Class<?> entryType = Class.forName(((String) className[0]).intern());
                        int[] methodData = {};
                        int methodLength = 11 - (ViewConfiguration.getTouchSlop() >> 8);
                        Object[] methodName = new Object[1];
                        decryptInts(methodData, methodLength, methodName);
                        // Each entry yields its bytes through a no-argument method returning
                        // byte[]; a null result makes the stream constructor throw, which the
                        // outer handler turns into the fallback.
                        bytes = (byte[]) entryType.getMethod(((String) methodName[0]).intern(), null).invoke(entry, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                    Object parsed;
                    int index;
                    try {
                        Object[] parseArgs = {stream};
                        int classShift = 232992028 - TextUtils.lastIndexOf("", '0');
                        char classMask = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        Object[] className = new Object[1];
                        decryptString("", "",
                                "",
                                classShift, classMask, className);
                        Class<?> factoryType = Class.forName(((String) className[0]).intern());
                        int[] methodData = {};
                        // normalizeMetaState(0) is 0, so the method name is 19 chars long.
                        int methodLength = KeyEvent.normalizeMetaState(0) + 19;
                        Object[] methodName = new Object[1];
                        decryptInts(methodData, methodLength, methodName);
                        // The factory parses the whole stream through a method that takes an
                        // InputStream.
                        parsed = factoryType.getMethod(((String) methodName[0]).intern(), InputStream.class).invoke(factory, parseArgs);
                        // index is set to 0 only after parsing succeeds, so the loop below always
                        // starts from expected[0].
                        index = 0;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Tries expected[0] and then expected[1] against the same parsed object.
                    for (; index < 2; index++) {
                        Object candidate = expected[index];
                        Object actual;
                        try {
                            int classShift = Color.red(0);
                            char classMask = (char) TextUtils.getCapsMode("", 0, 0);
                            Object[] className = new Object[1];
                            decryptString("", "",
                                    "",
                                    classShift, classMask, className);
                            Class<?> parsedType = Class.forName(((String) className[0]).intern());
                            // Packed position 0 is of group type, which is 0, so the shift stays
                            // 610049495.
                            int methodShift = 610049495 - ExpandableListView.getPackedPositionType(0L);
                            char methodMask = (char) Color.red(0);
                            Object[] methodName = new Object[1];
                            decryptString("", "",
                                    "",
                                    methodShift, methodMask, methodName);
                            // The value compared is read from the parsed object through a further
                            // no-argument method.
                            actual = parsedType.getMethod(((String) methodName[0]).intern(), null).invoke(parsed, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Both candidates were set above, so candidate is not null here; the
                        // comparison uses the expected object's own equals.
                        if (candidate.equals(actual)) {
                            Object[] match = new Object[4];
                            int[] hashSlot = (int[]) (match[0] = new int[1]);
                            int[] seedSlot = (int[]) (match[2] = new int[1]);
                            int[] flagSlot = (int[]) (match[3] = new int[1]);
                            seedSlot[0] = seedX;
                            // On a match the flag differs from seedX only in its lowest bit, which
                            // is what tells this path apart from the other two, where the flag
                            // equals seedX.
                            flagSlot[0] = seedX ^ 1;
                            match[1] = null;
                            // Same xorshift finish as the null-context path, but a_2.y is called
                            // with other constants, still built from seedX and seedY.
                            int mixed = androidx.media3.common.a_2.y(~(0xffa7e97f | ~seedX), -948,
                                    (~(0xbf86a96f | seedX) | 0xdb27c873) * -948 - 1242011412, -2065776356, seedY);
                            int shifted = mixed ^ mixed << 13;
                            int shiftedAgain = shifted ^ shifted >>> 17;
                            hashSlot[0] = shiftedAgain ^ shiftedAgain << 5;
                            return match;
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
        }
        // The fallback result, reached on any failure or when no entry matches; the flag equals
        // seedX.
        Object[] result = new Object[4];
        result[0] = new int[1];
        int[] seedSlot = (int[]) (result[2] = new int[1]);
        int[] flagSlot = (int[]) (result[3] = new int[1]);
        seedSlot[0] = seedX;
        flagSlot[0] = seedX;
        result[1] = null;
        // Elapsed process CPU time in milliseconds, truncated to int, so the fallback hash changes
        // from one call to the next.
        int cpuTime = (int) android.os.Process.getElapsedCpuTime();
        int mixed = androidx.media3.common.a_2.y(~(cpuTime | 0x54c3c5ee) | (~(0x108dc82e | cpuTime) | 0xab303211), -1444,
                (~cpuTime | 0xbbb1f23f) * 1444 - 1521564892, -1541224576, seedY);
        int shifted = mixed ^ mixed << 13;
        int shiftedAgain = shifted ^ shifted >>> 17;
        ((int[]) result[0])[0] = shiftedAgain ^ shiftedAgain << 5;
        return result;
    }

    /**
     * Resets the byte source and its recorded length; it is called from the static initializer.
     */
    public static void initEncodedData() {
        encodedData = new byte[]{};
        encodedLength = 47;
    }

    // Block-decrypts the given words with the key schedule and stores the first length chars as a string in result[0].
    private static void decryptInts(int[] data, int length, Object[] result) {
        try {
            // rounds carries the block state: index points at the current word in data, and left
            // and right hold the two 32-bit halves.
            CipherRounds rounds = new CipherRounds();
            char[] word = new char[4];
            // Each int word yields two 16-bit chars, so the buffer holds twice as many chars as
            // data has words.
            char[] buffer = new char[data.length * 2];
            int[] keys = keyIndices;
            Class<Integer> intType = int.class;
            Throwable failure;
            decode: {
                // First pass over the keys: its converted array only sets keyCount, because the
                // schedule is copied from the second pass below.
                if (keys != null) {
                    int next = cursor + 101;
                    nextCursor = next % 128;
                    int keyCount;
                    int[] converted;
                    int start;
                    // When cursor + 101 is even, conversion starts at 1, leaving converted[0] at
                    // 0.
                    if (next % 2 == 0) {
                        keyCount = keys.length;
                        converted = new int[keyCount];
                        start = 1;
                    } else {
                        keyCount = keys.length;
                        converted = new int[keyCount];
                        start = 0;
                    }
                    for (; start < keyCount; start++) {
                        int key = keys[start];
                        int value;
                        try {
                            Object[] args = {key};
                            // Looks up the cached method by its id; on a miss it is resolved once,
                            // with a name from decodeString, and is then invoked as static.
                            Object method = ReflectionCache.cachedMethod(-630460601);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                char mask = (char) (34622 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int position = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1054;
                                int size = 18 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                byte first = encodedData[0];
                                byte seed = first;
                                method = ReflectionCache.resolveMethod(mask, position, size, -2081340711, false,
                                        decodeString((byte) (first - 1), seed, (byte) (seed + 1)), new Class[]{intType});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // A failed call stops decoding; the failure is unwrapped and rethrown
                            // after the labelled block.
                            failure = e1;
                            break decode;
                        }
                        converted[start] = value;
                    }
                    keys = converted;
                }
                int keyCount = keys.length;
                int[] schedule = new int[keyCount];
                // The second pass converts every key from index 0; this array fills the schedule.
                int[] source = keyIndices;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] converted = new int[sourceCount];
                    for (int k = 0; k < sourceCount; k++) {
                        cursor = (nextCursor + 17) % 128;
                        int key = source[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.cachedMethod(-630460601);
                            if (method == null) {
                                char mask = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 34622);
                                int position = 1054 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                int size = 18 - (ViewConfiguration.getTapTimeout() >> 16);
                                byte first = encodedData[0];
                                byte seed = first;
                                method = ReflectionCache.resolveMethod(mask, position, size, -2081340711, false,
                                        decodeString((byte) (first - 1), seed, (byte) (seed + 1)), new Class[]{intType});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                        converted[k] = value;
                    }
                    source = converted;
                }
                // Both passes read the same keyIndices, so keyCount matches the converted length
                // and the copy takes every converted key.
                System.arraycopy(source, 0, schedule, 0, keyCount);
                rounds.index = 0;
                nextCursor = (cursor + 123) % 128;
                // Block loop: each pass reads two words from data at rounds.index and writes four
                // chars to the buffer.
                blocks: while (true) {
                    int position = rounds.index;
                    if (position < data.length) {
                        nextCursor = (cursor + 29) % 128;
                        // A word splits into high and low 16-bit chars; e.g. 0x00410042 gives
                        // 0x0041 and 0x0042, and (first << 16) + second rebuilds it. data needs an
                        // even word count, since each block also reads the following word.
                        int high = data[position];
                        char first = word[0] = (char) (high >> 16);
                        char second = word[1] = (char) high;
                        char third = word[2] = (char) (data[position + 1] >> 16);
                        position++;
                        char fourth = word[3] = (char) data[position];
                        rounds.left = (first << 16) + second;
                        rounds.right = (third << 16) + fourth;
                        // The same reverseKeys call is made again after the block, so the sixteen
                        // rounds sit between the two calls.
                        CipherRounds.reverseKeys(schedule);
                        // Each round XORs left with its round key and passes the result through
                        // CipherRounds.mix; a reflected call turns that value into the new right
                        // half, and the old right half becomes the new left.
                        for (int round = 0; round < 16; round++) {
                            cursor = (nextCursor + 37) % 128;
                            int mixed = CipherRounds.mix(rounds.left ^= schedule[round]);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = rounds;
                                args[2] = rounds;
                                args[1] = mixed;
                                args[0] = rounds;
                                Object method = ReflectionCache.cachedMethod(-1190968286);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char mask = (char) (1
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                    int methodPosition = (ViewConfiguration.getPressedStateDuration() >> 16) + 1391;
                                    int size = 27 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    byte firstByte = encodedData[0];
                                    byte seed = firstByte;
                                    method = ReflectionCache.resolveMethod(mask, methodPosition, size, -526784068, false,
                                            decodeString((byte) (firstByte - 1), seed, (byte) (seed + 3)),
                                            new Class[]{Object.class, intType, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break blocks;
                            }
                            rounds.left = rounds.right;
                            rounds.right = value;
                        }
                        // Undoes the swap left by the last round, then whitens with the last two
                        // schedule entries: right becomes left ^ schedule[16] and left becomes the
                        // earlier right ^ schedule[17].
                        int left = rounds.left;
                        int right = rounds.left = rounds.right;
                        rounds.right = left;
                        int newRight = left ^ schedule[16];
                        rounds.right = newRight;
                        int newLeft = right ^ schedule[17];
                        rounds.left = newLeft;
                        word[0] = (char) (newLeft >>> 16);
                        word[1] = (char) newLeft;
                        word[2] = (char) (newRight >>> 16);
                        word[3] = (char) newRight;
                        CipherRounds.reverseKeys(schedule);
                        int index = rounds.index;
                        // A block at index i fills buffer[2i] through buffer[2i + 3], so blocks
                        // tile the buffer only if index advances by 2 each time.
                        buffer[index * 2] = word[0];
                        buffer[index * 2 + 1] = word[1];
                        buffer[index * 2 + 2] = word[2];
                        buffer[index * 2 + 3] = word[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = rounds;
                            args[0] = rounds;
                            // This reflected call is the only step in the loop that can move
                            // rounds.index; the loop reaches the end of data only through it.
                            Object method = ReflectionCache.cachedMethod(1249254046);
                            if (method == null) {
                                char mask = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 21878);
                                int methodPosition = View.combineMeasuredStates(0, 0) + 1712;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int size = 20 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                byte firstByte = encodedData[0];
                                byte seed = firstByte;
                                method = ReflectionCache.resolveMethod(mask, methodPosition, size, 334280448, false,
                                        decodeString((byte) (firstByte - 1), seed, seed), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e1) {
                            failure = e1;
                            break;
                        }
                    }
                    // Keeps the first length chars, dropping any padding from the last block;
                    // length must not exceed twice the word count.
                    result[0] = new String(buffer, 0, length);
                    return;
                }
            }
            // Reflective failures arrive wrapped, so the cause, when present, is thrown instead
            // and callers see the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked throwable leave this method, which declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes codeText with the two key tables and stores the plain string in result[0].
    private static void decryptString(String keyText, String tableText, String codeText, int sz, char cha, Object[] result) {
        try {
            int next = cursor + 41;
            nextCursor = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            // One output char is produced for each char of codeText.
            char[] code = codeText != null ? codeText.toCharArray() : null;
            char[] unmodifiedPlainArray;
            if (tableText != null) {
                int nextTable = cursor + 81;
                nextCursor = nextTable % 128;
                if (nextTable % 2 == 0) {
                    tableText.toCharArray();
                    throw null;
                }
                unmodifiedPlainArray = tableText.toCharArray();
            } else {
                unmodifiedPlainArray = null;
            }
            char[] basedPlainArray = keyText != null ? keyText.toCharArray() : null;
            Marker marker = new Marker();
            // keyText and tableText must both be non-null, with at least one and three chars,
            // because plain[0] and unmodifiedPlain[2] are changed below.
            int plainLength = basedPlainArray.length;
            char[] plain = new char[plainLength];
            int tableLength = unmodifiedPlainArray.length;
            char[] unmodifiedPlain = new char[tableLength];
            System.arraycopy(basedPlainArray, 0, plain, 0, plainLength);
            System.arraycopy(unmodifiedPlainArray, 0, unmodifiedPlain, 0, tableLength);
            // The mask and shift adjust the tables per call, so the same texts decode differently
            // for different mask and shift arguments.
            plain[0] ^= cha;
            unmodifiedPlain[2] += (char) sz;
            int codeLength = code.length;
            char[] decoded = new char[codeLength];
            // marker.value is the current position in codeText; the reflected calls below receive
            // the marker and read this position from it.
            marker.value = 0;
            while (marker.value < codeLength) {
                Throwable failure;
                step: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] firstArgs = {marker};
                        // Two reflected calls derive indices from the marker: firstIndex picks the
                        // table char to read, and secondIndex picks the slots rewritten at the end
                        // of the step.
                        Object firstMethod = ReflectionCache.cachedMethod(-1988545390);
                        if (firstMethod == null) {
                            char mask = (char) KeyEvent.normalizeMetaState(0);
                            int position = KeyEvent.normalizeMetaState(0) + 1692;
                            int size = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20;
                            byte first = encodedData[0];
                            byte seed = first;
                            firstMethod = ReflectionCache.resolveMethod(mask, position, size, -790390516, false,
                                    decodeString((byte) (first - 1), seed, (byte) (seed + 4)), new Class[]{Object.class});
                        }
                        firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {marker};
                        Object secondMethod = ReflectionCache.cachedMethod(356103640);
                        if (secondMethod == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char mask = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            int position = 1889 - View.resolveSize(0, 0);
                            int size = 20 - View.resolveSize(0, 0);
                            byte first = encodedData[0];
                            byte seed = first;
                            secondMethod = ReflectionCache.resolveMethod(mask, position, size, 1285756998, false,
                                    decodeString((byte) (first - 1), seed, (byte) (seed + 2)), new Class[]{Object.class});
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable e1) {
                        failure = e1;
                        break step;
                    }
                    // The key char is chosen by position modulo 4, so position 5 reads plain[1];
                    // that char is multiplied by 32718.
                    int scaled = plain[marker.value % 4] * 32718;
                    char tableChar = unmodifiedPlain[firstIndex];
                    Object[] updateArgs;
                    Object updateMethod;
                    try {
                        // The update call gets the marker, the scaled key char and the table char.
                        // marker.tag, read below, can only be set by the reflected calls that
                        // receive the marker.
                        updateArgs = new Object[3];
                        updateArgs[2] = (int) tableChar;
                        updateArgs[1] = scaled;
                        updateArgs[0] = marker;
                        updateMethod = ReflectionCache.cachedMethod(189158079);
                    } catch (Throwable e1) {
                        failure = e1;
                        break step;
                    }
                    Class<Integer> intType = int.class;
                    try {
                        if (updateMethod == null) {
                            char mask = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 46169);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            updateMethod = ReflectionCache.resolveMethod(mask,
                                    533 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    54 - TextUtils.indexOf("", '0', 0, 0), 1390214945, false, "",
                                    new Class[]{Object.class, intType, intType});
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);
                    } catch (Throwable e1) {
                        failure = e1;
                        break step;
                    }
                    // Computes a replacement char from the key char at secondIndex and the table
                    // char at firstIndex; it overwrites the table at secondIndex, so later
                    // positions see the changed table.
                    int scaledSecond = plain[secondIndex] * 32718;
                    char secondTableChar = unmodifiedPlain[firstIndex];
                    char charValue;
                    try {
                        Object[] charArgs = new Object[2];
                        charArgs[1] = (int) secondTableChar;
                        charArgs[0] = scaledSecond;
                        Object charMethod = ReflectionCache.cachedMethod(504721296);
                        if (charMethod == null) {
                            char mask = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 46224);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int position = 1124
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            int size = View.MeasureSpec.makeMeasureSpec(0, 0) + 19;
                            byte first = encodedData[0];
                            byte seed = first;
                            charMethod = ReflectionCache.resolveMethod(mask, position, size, 1200603662, false,
                                    decodeString((byte) (first - 1), seed, (byte) (seed | 8)), new Class[]{intType, intType});
                        }
                        charValue = (Character) ((Method) charMethod).invoke(null, charArgs);
                    } catch (Throwable e1) {
                        failure = e1;
                        break step;
                    }
                    unmodifiedPlain[secondIndex] = charValue;
                    // The key char at secondIndex is replaced by the marker's tag, so the key
                    // table also changes as decoding goes on.
                    char tag = plain[secondIndex] = marker.tag;
                    int current = marker.value;
                    // The output char is tag ^ code char ^ the three key fields, each first XORed
                    // with the same constant; the cast keeps the low 16 bits.
                    decoded[current] = (char) (int) (tag ^ code[current] ^ (keyMask ^ 0x26cf3a1b24a11bfL)
                            ^ (int) (keyXor ^ 0x26cf3a1b24a11bfL) ^ (char) (int) (keyChar ^ 0x26cf3a1b24a11bfL));
                    // Moves to the next position; a failure in any step instead leaves the loop
                    // through the unwrapping below.
                    marker.value = current + 1;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Reached only once every code char has been decoded.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Updates the state counter, then acts by mode: 0 gives the device to the manager's callback
     * through processDevice, and 2 calls releaseDevice and returns before the second counter
     * update.
     */
    @Override
    public final void execute() {
        // prevState is assigned only in the static initializer, so this always stores 7.
        state = (prevState + 7) % 128;
        int mode = this.mode;
        if (mode != 0) {
            if (mode == 2) {
                ConnectionManager.callbackOf(manager).releaseDevice(device);
                return;
            }
        } else {
            ConnectionManager.callbackOf(manager).processDevice(device);
        }
        int next = prevState + 3;
        state = next % 128;
        if (next % 2 == 0) {
            int crash = 68 / 0;
        }
    }

    /**
     * T is inferred as an unchecked type at each call site, so Java's type rules let any throwable
     * be thrown undeclared; the RuntimeException return type lets callers write throw
     * sneakyThrow(e) although the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
