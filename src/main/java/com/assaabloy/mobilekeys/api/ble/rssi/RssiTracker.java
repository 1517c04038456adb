/*
 * Keeps the latest received-signal-strength reading of one source. Each addSample call stores the
 * raw value and its time, passes the raw value through a SignalFilter and adds the sensitivity
 * offset to get a filtered value, and appends the time to a queue that holds at most 50 entries.
 * The getters return whatever the last addSample call stored. Static counters stateA and stateB
 * are stepped with modulo-128 arithmetic by most calls and are shared by every instance. Static
 * helpers rebuild strings from byte and char tables, and verifyEnvironment uses them for
 * reflective calls whose outcome it reports as a four-slot array of hash, input token and output
 * token.
 */
package com.assaabloy.mobilekeys.api.ble.rssi;

import android.content.Context;
import android.graphics.Color;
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

import com.assaabloy.mobilekeys.api.ble.RssiSensitivity;
import com.assaabloy.mobilekeys.api.ble.filter.AmnesiacArmaSignalFilter;
import com.assaabloy.mobilekeys.api.ble.filter.SignalFilter;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.c.codec.RangeEntry;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Queue;
import java.util.Random;
import java.util.Set;

import unnamed.ComposeAndStringHelpers;

/**
 * No member of this class synchronizes, so two threads calling addSample and the getters on one
 * tracker, or calls on different trackers that step the shared static counters, can interleave.
 */
public final class RssiTracker {
    /**
     * Every sample of this tracker goes through this one filter, so any history the filter keeps
     * covers the tracker's whole life.
     */
    private final SignalFilter filter;
    /**
     * The raw reading and the timestamp stay at the Java default of 0 until the first addSample
     * call sets them.
     */
    private int rssi;
    private int filteredRssi;
    private long timestamp;
    /**
     * The initial capacity of 50 matches the cap that addSample enforces, so the deque holds its
     * full window without growing.
     */
    private final Queue<Long> timestamps = new ArrayDeque<>(50);

    public RssiTracker(final SignalFilter signalFilter) {
        this.filter = signalFilter;
        // The filtered value starts at -127 instead of 0, and getFilteredRssi returns this until
        // the first sample replaces it.
        this.filteredRssi = -127;
    }

    public RssiTracker() {
        // Delegating to the one-argument constructor keeps the -127 starting value in one place
        // for both construction paths.
        this(new AmnesiacArmaSignalFilter(0.6d, 2000L));
    }

    /**
     * Returns the raw reading stored by the last addSample call; before any sample this is 0.
     */
    public final int getRssi() {
        int next = stateB = (stateA + 33) % 128;
        int rssi = this.rssi;
        int counter = next + 5;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return rssi;
    }

    /**
     * Returns the filtered reading from the last addSample call, or -127 before any sample.
     */
    public final int getFilteredRssi() {
        int next = stateB = (stateA + 49) % 128;
        int filteredRssi = this.filteredRssi;
        int counter = next + 37;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            int unused = 69 / 0;
        }
        return filteredRssi;
    }

    /**
     * Returns the time passed with the last sample, or 0 before any sample, in whatever unit the
     * caller supplied to addSample.
     */
    public final long getTimestamp() {
        int counter = stateB + 47;
        int next = counter % 128;
        stateA = next;
        if (counter % 2 != 0) {
            throw null;
        }
        long timestamp = this.timestamp;
        next += 113;
        stateB = next % 128;
        if (next % 2 == 0) {
            int unused = 87 / 0;
        }
        return timestamp;
    }

    /**
     * Replaces the tracker's current raw value, filtered value and time with this sample and
     * records the time in the window; nothing checks that timestamps arrive in increasing order.
     */
    public final void addSample(final int rssi, final long timestamp, final RssiSensitivity rssiSensitivity) {
        stateB = (stateA + 29) % 128;
        this.timestamp = timestamp;
        // The filter's double result is truncated toward zero by the int cast before the offset is
        // added, so with a filter result of -70.8 and a sensitivity value of 5 the stored value is
        // -70 + 5 = -65, not -66.
        this.filteredRssi = (int)this.filter.filter(rssi) + rssiSensitivity.value();
        this.rssi = rssi;
        // The time is queued before the size check, so the queue briefly holds 51 entries before
        // the oldest is dropped.
        this.timestamps.add(timestamp);
        // Only one entry can be over the limit per call, so one removal keeps the window at 50;
        // the 51st sample drops the time of the first.
        if (this.timestamps.size() > 50) {
            int counter = stateB + 113;
            stateA = counter % 128;
            if (counter % 2 != 0) {
                this.timestamps.remove();
                throw null;
            }
            // Queue.remove takes the head, which is the oldest time because ArrayDeque.add appends
            // at the tail.
            this.timestamps.remove();
        }
    }

    /**
     * Hands out the live queue rather than a copy, so the caller sees later samples arriving and
     * any change the caller makes alters the tracker's window.
     */
    public final Collection<Long> getTimestamps() {
        int next = stateA = (stateB + 75) % 128;
        Queue<Long> timestamps = this.timestamps;
        int counter = next + 83;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return timestamps;
    }

    /**
     * Builds a string from stringTableA: the first byte comes from base * 3 + 98, and each
     * following byte is the previous value minus the next table byte, read onward from index 4 -
     * start * 4.
     */
    private static void unpackBytes(int start, int count, short base, Object[] out) {
        // The output length is 1 - count * 3, so callers pass a count of zero or below; count 0
        // gives a one-byte result, and count -1 gives four bytes.
        int scaledCount = count * 3;
        int value = base * 3 + 98;
        byte[] table = stringTableA;
        int index = 4 - start * 4;
        byte[] unpacked = new byte[1 - scaledCount];
        // The loop stops once the byte at index last, which is -count * 3, has been written, which
        // fills exactly the 1 - count * 3 slots of the array.
        int last = 0 - scaledCount;
        int position;
        // When no table is present, the first value and the read index are shifted before the loop
        // instead of being left as computed above.
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            value = -index + last;
            index = nextIndex;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The current value is written before the end check, so the last table byte read only
            // affects the final slot, and no read happens after the final slot.
            unpacked[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // The two-argument String(byte[], int) constructor sets each char's high byte to
                // the given 0, so each byte maps to one char with no charset lookup.
                out[0] = new String(unpacked, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value = -delta + value;
            position = nextPosition;
        }
    }

    /**
     * The table pointers and offsets are set by initStringTableA and initStringTableC from the
     * static initializer; the two offset fields are not read by any method here.
     */
    private static byte[] stringTableA = null;
    private static int stringTableAOffset = 0;
    private static byte[] stringTableC = null;
    private static int stringTableCOffset = 0;
    /**
     * stateIndex and lastState are stepped by decryptString, while stateA and stateB are stepped
     * by the instance getters, addSample and verifyEnvironment; all four persist across calls and
     * instances.
     */
    private static int stateIndex;
    private static int lastState;
    private static int stateA;
    private static int stateB;
    /**
     * charTable is the lookup table decryptString indexes into, and keyInt is passed to a
     * reflective call whose result is subtracted from or added to each looked-up char.
     */
    private static char[] charTable;
    private static int keyInt;
    /**
     * These two flags choose which of decryptString's three input paths runs; they are set only in
     * the static initializer.
     */
    private static boolean useCharTable;
    private static boolean useByteInput;

    static {
        // The string tables are initialized before the counters so that both exist before any
        // method of the class can run.
        initStringTableC();
        stateIndex = 0;
        lastState = 1;
        initStringTableA();
        stateA = 0;
        stateB = 1;
        charTable = new char[]{};
        keyInt = -158217343;
        useCharTable = true;
        useByteInput = true;
    }

    /**
     * Decodes a string into out[0] by looking each input element up in charTable, after shifting
     * it by offset, and combining the result with a key value obtained through a reflective call;
     * the input can come from chars, from codes or from the bytes of a string.
     */
    private static void decryptString(String chars, int offset, int[] codes, String bytes, Object[] out) {
        try {
            stateIndex = (lastState + 89) % 128;
            byte[] byteInput = (byte[]) (bytes != null ? bytes.getBytes("") : bytes);
            // A null chars argument is kept as a null array; only the path that reads charInput
            // needs it to be non-null.
            char[] charInput = (char[]) (chars != null ? chars.toCharArray() : chars);
            // The range object holds the current position and end of the decoding loops and is
            // handed to a reflective helper after each char on some paths.
            RangeEntry range = new RangeEntry();
            char[] table = charTable;
            Class intType = int.class;
            Throwable error;
            decode: {
                // When a table is present, each of its chars is first replaced by the result of a
                // reflective call on that char, and the mapped copy is used for all lookups below.
                if (table != null) {
                    stateIndex = (lastState + 7) % 128;
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        lastState = (stateIndex + 45) % 128;
                        char current = table[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) current};
                            // The reflective handle is looked up by id, and only when the cache
                            // returns null is it resolved from the given arguments before being
                            // invoked.
                            Object method = ReflectionCache.lookup(-1360752554);
                            if (method == null) {
                                char seedChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                int start = 1750 - ExpandableListView.getPackedPositionChild(0L);
                                int span = TextUtils.indexOf("", "", 0, 0) + 20;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = ReflectionCache.resolve(seedChar, start, span, -142721592, false,
                                        decodeString(first, second, (byte) second), new Class[]{intType});
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any failure leaves the labeled block with the error stored, so all
                            // reflective failures in this method share the unwrapping code at its
                            // end.
                            error = e;
                            break decode;
                        }
                        mapped[index] = mappedChar;
                    }
                    table = mapped;
                }
                // The key value comes from a reflective call on keyInt, made once per decode and
                // reused for every char.
                int key = keyInt;
                int keyValue;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.lookup(-378051547);
                    keyValue = (Integer) ((Method) (method == null
                            ? ReflectionCache.resolve((char) Gravity.getAbsoluteGravity(0, 0),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2439, 16 - View.getDefaultSize(0, 0),
                            -1326593605, false, "", new Class[]{intType}) : method)).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                // With the flags as the static initializer sets them, this branch is skipped and
                // the byte-input loop further down runs.
                if (!useByteInput) {
                    if (useCharTable) {
                        int next = lastState + 91;
                        stateIndex = next % 128;
                        char[] decoded;
                        if (next % 2 != 0) {
                            // Both branches size the output to the char input and record that
                            // length as the range end.
                            decoded = new char[range.end = charInput.length];
                        } else {
                            decoded = new char[range.end = charInput.length];
                        }
                        range.start = 0;
                        while (true) {
                            // This loop reads its position from range.start and does not change it
                            // itself; it moves only through the range object handed to the
                            // resolved method after each char.
                            int position = range.start;
                            int end = range.end;
                            if (position >= end) {
                                out[0] = new String(decoded);
                                return;
                            }
                            end--;
                            // Input is read from the end backwards, so for a five-element input,
                            // position 0 reads element 4 and position 4 reads element 0, which
                            // reverses the order.
                            decoded[position] = (char) (table[charInput[end - position] - offset] - keyValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = range;
                                args[0] = range;
                                Object method = ReflectionCache.lookup(-1421955529);
                                if (method == null) {
                                    char seedChar = (char) (13740 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                    int start = TextUtils.getOffsetAfter("", 0) + 1289;
                                    int span = 19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    method = ReflectionCache.resolve(seedChar, start, span, -224132183, false,
                                            decodeString(first, second, (byte) (second - 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                        }
                    }
                    // The codes path also reads its input from the end, but advances range.start
                    // itself after each char with no reflective call.
                    char[] decoded = new char[range.end = codes.length];
                    range.start = 0;
                    while (true) {
                        int position = range.start;
                        int end = range.end;
                        if (position >= end) {
                            break;
                        }
                        stateIndex = (lastState + 49) % 128;
                        end--;
                        decoded[position] = (char) (table[codes[end - position] - offset] - keyValue);
                        position++;
                        range.start = position;
                    }
                    // The result is built from the full char array, so every slot is filled by the
                    // loop before it is used.
                    String result = new String(decoded);
                    stateIndex = (lastState + 3) % 128;
                    out[0] = result;
                    return;
                }
                // The byte path sizes its output to the byte input and, as on the other paths,
                // relies on the range object for its position.
                char[] decoded = new char[range.end = byteInput.length];
                range.start = 0;
                while (true) {
                    int position = range.start;
                    int end = range.end;
                    if (position >= end) {
                        out[0] = new String(decoded);
                        return;
                    }
                    int next = lastState + 73;
                    stateIndex = next % 128;
                    if (next % 2 != 0) {
                        decoded[position] = (char) (table[byteInput[end % 0 >>> position] + offset] + keyValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = range;
                            args[0] = range;
                            Object method = ReflectionCache.lookup(-1421955529);
                            if (method == null) {
                                char seedChar = (char) (13740 - TextUtils.indexOf("", "", 0, 0));
                                int start = 1289 - KeyEvent.getDeadChar(0, 0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int span = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18;
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                method = ReflectionCache.resolve(seedChar, start, span, -224132183, false,
                                        decodeString(first, second, (byte) (second - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    } else {
                        end--;
                        // Here the byte is added to offset before the lookup and the key value is
                        // subtracted, while the other paths subtract offset from the element.
                        decoded[position] = (char) (table[byteInput[end - position] + offset] - keyValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = range;
                            args[0] = range;
                            Object method = ReflectionCache.lookup(-1421955529);
                            if (method == null) {
                                char seedChar = (char) (Color.red(0) + 13740);
                                int start = TextUtils.indexOf("", "", 0) + 1289;
                                int span = View.MeasureSpec.makeMeasureSpec(0, 0) + 19;
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                method = ReflectionCache.resolve(seedChar, start, span, -224132183, false,
                                        decodeString(first, second, (byte) (second - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                }
            }
            // Method.invoke wraps a thrown exception in InvocationTargetException, so the
            // underlying cause is rethrown when one exists and the wrapper itself only otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Checked throwables leave through rethrow because this method declares no throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string from stringTableC: the first byte is base * 4 + 106, and each next byte adds
     * the following table byte to the running value.
     */
    private static String decodeString(short count, short base, int start) {
        // The read index is raised before the first read, so the first byte read from the table is
        // at 4 - start * 3, not at 3 - start * 3.
        int index = 3 - start * 3;
        byte[] table = stringTableC;
        int value = base * 4 + 106;
        // A count of 0 gives a one-character result that never reads the table, because the loop
        // returns as soon as the first slot is written.
        int length = count * 3 + 1;
        byte[] decoded = new byte[length];
        int position;
        // When no table is present, the starting value is raised by the output length instead.
        if (table == null) {
            value += length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            index++;
            decoded[position] = (byte) value;
            if (nextPosition == length) {
                return new String(decoded, 0);
            }
            // The sum is stored by the narrowing cast to byte at the top of the loop, so values
            // beyond the byte range wrap.
            value += table[index];
            position = nextPosition;
        }
    }

    /**
     * Resets stringTableA and its offset; because it is public, a later call replaces the table
     * that unpackBytes and verifyEnvironment read.
     */
    public static void initStringTableA() {
        stringTableA = new byte[]{};
        stringTableAOffset = 110;
    }

    /**
     * Resets stringTableC and its offset, which decodeString reads.
     */
    public static void initStringTableC() {
        stringTableC = new byte[]{};
        stringTableCOffset = 199;
    }

    // Runs reflective environment probes and returns the input value together with a hashed outcome.
    public static Object[] verifyEnvironment(Context context, int token, int flags, int key) {
        try {
            // Every returned array has the same layout: slot 0 is a one-element int array holding
            // a hash, slot 1 is null, slot 2 holds the token as given, and slot 3 holds the output
            // token, which callers can compare with slot 2.
            int counter = (stateA + 125) % 128;
            stateB = counter;
            // A null context skips every probe and returns output equal to the token, with a hash
            // derived only from the token and key.
            if (context == null) {
                Object[] result = new Object[4];
                int[] hash = (int[]) (result[0] = new int[1]);
                int[] input = (int[]) (result[2] = new int[1]);
                int[] output = (int[]) (result[3] = new int[1]);
                input[0] = token;
                output[0] = token;
                result[1] = null;
                int inverted = ~token;
                int mixed = ComposeAndStringHelpers.mix(~(token | 0xd98b8158) | 0x18890150 | ~(0x3edd0f75 | inverted), 904,
                        (~(inverted | 0x3efd7ff7) | ~(0xd9abf1da | token)) * 904
                        + ((~(0xc122f08a | token) | ~(0x26747ea7 | inverted)) * -1808 - 1768888948), key);
                // The hash is finished with three xorshift steps of 13, 17 and 5; for example a
                // mixed value of 1 becomes 8193, stays 8193 after the right shift, and ends as
                // 270369.
                int shifted = mixed ^ mixed << 13;
                int shifted2 = shifted ^ shifted >>> 17;
                hash[0] = shifted2 ^ shifted2 << 5;
                return result;
            }
            // The shared counter is stepped again once a context is present, so the path taken
            // changes the counter state that later calls see.
            counter += 67;
            stateA = counter % 128;
            Object target;
            try {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The sign of the scroll friction is -1, 0 or 1, so the decode offset lies between
                // 125 and 127.
                int classNameOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126;
                Object[] classNameOut = new Object[1];
                decryptString(null, classNameOffset, null,
                        "",
                        classNameOut);
                // A class is loaded by a decoded name and a no-argument method with a decoded name
                // is invoked on the context, and its result is the target examined next.
                Class<?> contextClass = Class.forName(((String) classNameOut[0]).intern());
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int methodNameOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 128;
                Object[] methodNameOut = new Object[1];
                decryptString(null, methodNameOffset, null,
                        "",
                        methodNameOut);
                target = contextClass.getMethod(((String) methodNameOut[0]).intern(), null).invoke(context, null);
            } catch (Throwable e) {
                // As in decryptString, the cause of a reflective failure is rethrown in place of
                // the wrapper when one exists.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Shifting a timeout right by 16 gives 0 for any value below 65536, so the offset here
            // is 127 for such values.
            int classOffset = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] classOut = new Object[1];
            decryptString(null, classOffset, null,
                    "",
                    classOut);
            Class targetClass = Class.forName(((String) classOut[0]).intern());
            // Android thread priorities lie between -20 and 19, so priority + 20 is 0 to 39,
            // shifting by 6 gives 0, and the offset is 127.
            int fieldOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127;
            Object[] fieldOut = new Object[1];
            decryptString(null, fieldOffset, null, "", fieldOut);
            Object[] result;
            // The result of the helper call is tested for the bit with value 2; when it is clear
            // the output equals the token, and when it is set the output differs from it.
            if (((androidx.media3.common.a_2.i(target, targetClass, (String) fieldOut[0]) & 2) != 0 ? 1 : 0) == 0) {
                result = new Object[4];
                int[] hash = (int[]) (result[0] = new int[1]);
                int[] input = (int[]) (result[2] = new int[1]);
                int[] output = (int[]) (result[3] = new int[1]);
                input[0] = token;
                output[0] = token;
                result[1] = null;
                int mixed = ComposeAndStringHelpers.mix(0xf5ffefde | token, 591,
                        (~(0xf5ffefde | ~token) | 0xa4ae8204) * -591 - 1437273130, key);
                int shifted = mixed ^ mixed << 13;
                int shifted2 = shifted ^ shifted >>> 17;
                hash[0] = shifted2 ^ shifted2 << 5;
            } else {
                result = new Object[4];
                int[] hash = (int[]) (result[0] = new int[1]);
                int[] input = (int[]) (result[2] = new int[1]);
                int[] output = (int[]) (result[3] = new int[1]);
                input[0] = token;
                // Flipping the lowest bit makes the output differ from the token, for example 6
                // becomes 7, which the check below turns into an early return.
                output[0] = token ^ 1;
                result[1] = null;
                int inverted = ~token;
                int mixed = androidx.media3.common.a_2.y(~(inverted | 0x204aff5a) | ~(0xbaf9713d | token), 959,
                        (~(token | 0x204aff5a) | ~(0xbaf9713d | inverted)) * 959 - 894215357, 16, key);
                int shifted = mixed ^ mixed << 13;
                int shifted2 = shifted ^ shifted >>> 17;
                hash[0] = shifted2 ^ shifted2 << 5;
            }
            // Only an unchanged output token lets the method go on to the later probes; any
            // changed output is returned at once.
            if (((int[]) result[3])[0] != token) {
                return result;
            }
            Set set;
            try {
                // A set is obtained from a reflectively resolved static method with no arguments,
                // whose name is rebuilt by unpackBytes from byte 3 of stringTableA.
                Object cached = ReflectionCache.lookup(-1633822164);
                if (cached == null) {
                    char seedChar = (char) (6436 - TextUtils.indexOf("", '0', 0));
                    int start = (ViewConfiguration.getLongPressTimeout() >> 16) + 1811;
                    int span = (ViewConfiguration.getJumpTapTimeout() >> 16) + 19;
                    byte base = stringTableA[3];
                    byte previous = (byte) (base - 1);
                    Object[] nameOut = new Object[1];
                    unpackBytes(previous, (byte) previous, (byte) base, nameOut);
                    cached = ReflectionCache.resolve(seedChar, start, span, -955811918, false, (String) nameOut[0], new Class[0]);
                }
                // Both invoke arguments are null, which Method.invoke treats as a static call with
                // no arguments.
                set = (Set) ((Method) cached).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The field handle is resolved the same way and read with get(null), which reads a
            // static field.
            Object field = ReflectionCache.lookup(1855523281);
            if (field == null) {
                char seedChar = (char) (6437 - TextUtils.indexOf("", "", 0));
                int start = 1811 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int span = TextUtils.getTrimmedLength("") + 19;
                byte base = stringTableA[3];
                byte previous = (byte) (base - 1);
                Object[] nameOut = new Object[1];
                unpackBytes(previous, (byte) previous, (byte) base, nameOut);
                field = ReflectionCache.resolve(seedChar, start, span, 922985551, false, (String) nameOut[0], null);
            }
            if (!set.contains(((Field) field).get(null))) {
                Object otherField = ReflectionCache.lookup(1852752718);
                if (otherField == null) {
                    char seedChar = (char) (Gravity.getAbsoluteGravity(0, 0) + 6437);
                    int start = 1811 - View.MeasureSpec.getSize(0);
                    int span = Gravity.getAbsoluteGravity(0, 0) + 19;
                    byte previous = (byte) (stringTableA[3] - 1);
                    byte same = (byte) previous;
                    Object[] nameOut = new Object[1];
                    unpackBytes(previous, same, (byte) same, nameOut);
                    otherField = ReflectionCache.resolve(seedChar, start, span, 938766032, false, (String) nameOut[0], null);
                }
                set.contains(((Field) otherField).get(null));
            }
            // The extra probe runs only when the flag bit with value 0x20 is clear; with the bit
            // set the method goes straight to the fallback result.
            if ((flags & 0x20) == 0) {
                int next = stateA + 101;
                stateB = next % 128;
                int parity = next % 2;
                boolean flagged = false;
                try {
                    // Which SDK threshold applies depends on the parity of the shared counter at
                    // this point.
                    if (parity == 0 ? Build.VERSION.SDK_INT > 82 : Build.VERSION.SDK_INT > 33) {
                        int nameOffset = 127 - TextUtils.getTrimmedLength("");
                        Object[] nameOut = new Object[1];
                        decryptString(null, nameOffset, null,
                                "",
                                nameOut);
                        // The decoded name is passed to a reflectively resolved static method that
                        // takes one String and whose result is used as a long.
                        String name = ((String) nameOut[0]).intern();
                        long value;
                        try {
                            Object[] args = {name};
                            Object method = ReflectionCache.lookup(511811117);
                            if (method == null) {
                                char seedChar = (char) (3139 - TextUtils.getCapsMode("", 0, 0));
                                int start = TextUtils.lastIndexOf("", '0') + 2075;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int span = 21 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                byte previous = (byte) (stringTableA[3] - 1);
                                byte same = (byte) previous;
                                Object[] methodNameOut = new Object[1];
                                unpackBytes(previous, same, (byte) same, methodNameOut);
                                method = ReflectionCache.resolve(seedChar, start, span, 1192965043, false,
                                        (String) methodNameOut[0], new Class[]{String.class});
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The read value is combined with a constant and a fresh random int, and
                        // the result decides the flag below.
                        long constant = -107105857;
                        int random = new Random().nextInt();
                        long factor = -318;
                        long allOnes = -1;
                        long invertedConstant = constant ^ allOnes;
                        long invertedValue = value ^ allOnes;
                        long randomValue = random;
                        long combined = 318 * (invertedValue | (invertedConstant | randomValue) ^ allOnes)
                                + (factor * ((invertedValue | constant) ^ allOnes | (constant | randomValue) ^ allOnes)
                                + (((invertedConstant | invertedValue | randomValue) ^ allOnes
                                | (randomValue ^ allOnes | constant | value) ^ allOnes) * factor
                                + (319 * value + -317 * constant))) + 709267581;
                        int inverted = ~token;
                        int freeMemory = (int) Runtime.getRuntime().freeMemory();
                        int invertedMemory = ~freeMemory;
                        // The flag is set only if the masked upper and lower halves of the
                        // combined value, merged with a term taken from the free memory size,
                        // equal exactly 1.
                        flagged = ((int) (combined >> 32) & (~(0xfeeadefd | inverted) | ~(0x2b7fff76 | token)) * 318
                                + ((~(0xd4c088c9 | token) | ~(0x2b7fff76 | inverted)) * 318
                                + ((~(0xd595218b | token) | 0xd4c088c9) * -318 + 1301583022))
                                | (int) combined & ~(invertedMemory | 0xf84a40e4) * 184
                                + ((freeMemory | 0xa00a4020) * -184
                                + ((~(0xa29feb3a | invertedMemory) | 0x5201401) * 184 + 44392605)))
                                == 1;
                    } else {
                        // On the other SDK branch the sign of the minimum audio volume picks the
                        // decode offset, and the probe compares a string result instead of
                        // computing a number.
                        float minVolume = AudioTrack.getMinVolume();
                        int nameOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127;
                        Object[] nameOut = new Object[1];
                        decryptString(null, nameOffset, null,
                                "", nameOut);
                        String name = ((String) nameOut[0]).intern();
                        Object returned;
                        try {
                            Object[] args = {name};
                            Object method = ReflectionCache.lookup(-915481946);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char seedChar = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                int start = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2251;
                                int span = TextUtils.indexOf("", '0') + 20;
                                byte base = stringTableA[3];
                                byte previous = (byte) (base - 1);
                                Object[] methodNameOut = new Object[1];
                                unpackBytes(previous, (byte) previous, (byte) base, methodNameOut);
                                method = ReflectionCache.resolve(seedChar, start, span, -1863026888, false,
                                        (String) methodNameOut[0], new Class[]{String.class});
                            }
                            returned = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int expectedOffset = 128 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        Object[] expectedOut = new Object[1];
                        decryptString(null, expectedOffset, null, "", expectedOut);
                        // The flag is set only when the returned object equals the decoded string;
                        // a null result throws inside the try and leaves the flag unset.
                        flagged = returned.equals(((String) expectedOut[0]).intern());
                    }
                } catch (Exception e) {
                    // A failing probe leaves the flag unset.
                }
                if (flagged) {
                    stateB = (stateA + 51) % 128;
                    Object[] flaggedResult = new Object[4];
                    int[] hash = (int[]) (flaggedResult[0] = new int[1]);
                    int[] input = (int[]) (flaggedResult[2] = new int[1]);
                    int[] output = (int[]) (flaggedResult[3] = new int[1]);
                    input[0] = token;
                    // A set flag changes the output by XOR with 0xa, for example 6 becomes 12,
                    // which lets callers tell this outcome apart from the bit-flip case above.
                    output[0] = token ^ 0xa;
                    flaggedResult[1] = null;
                    int inverted = ~token;
                    int mixed = androidx.media3.common.a_2.y(~(inverted | 0xdadfba2f) | ~(token | 0xbff2f7ff), 210,
                            (~(0xbfe0d7d9 | inverted) | ~(0xdacd9a09 | token)) * 210 + 1464425040, 16, key);
                    int shifted = mixed ^ mixed << 13;
                    int shifted2 = shifted ^ shifted >>> 17;
                    hash[0] = shifted2 ^ shifted2 << 5;
                    return flaggedResult;
                }
            }
            // The fallback keeps the output equal to the token and leaves its hash slot empty
            // until the final step below.
            Object[] fallback = new Object[4];
            fallback[0] = new int[1];
            int[] input = (int[]) (fallback[2] = new int[1]);
            int[] output = (int[]) (fallback[3] = new int[1]);
            input[0] = token;
            output[0] = token;
            fallback[1] = null;
            // This hash is mixed from the current thread id, not from the token, so repeated calls
            // on different threads give different hashes.
            int myTid = android.os.Process.myTid();
            int invertedTid = ~myTid;
            int mixed = ComposeAndStringHelpers.mix(~(myTid | 0xf5316ff8) | 0xa57d01ea | ~(invertedTid | 0xace9007), 45,
                    (~(0xa57d01ea | myTid) | 0xa53101e8) * -45 + ((~(0xa57d01ea | invertedTid) | 0xace9007) * -90 + 883394824),
                    key);
            // The same three xorshift steps finish this hash before it is stored in slot 0.
            int shifted = mixed ^ mixed << 13;
            int shifted2 = shifted ^ shifted >>> 17;
            ((int[]) fallback[0])[0] = shifted2 ^ shifted2 << 5;
            return fallback;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the throwable leave unchanged, and the RuntimeException return
        // type allows callers to write throw rethrow(e) so the compiler sees that the statement
        // does not complete normally.
        throw (T) thrown;
    }
}
