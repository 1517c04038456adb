/*
 * Runs a subclass's execute() as a Runnable and passes any ChannelException to an ErrorHandler
 * instead of letting it escape. Static helpers next to it rebuild strings: decodeRawString and
 * decodeShortString from byte key tables, and decryptString from a character table using methods
 * looked up reflectively through MemberCache. probeDevice uses those strings to resolve classes,
 * methods and fields, reads values through them, and returns a four-slot array whose marker slot
 * shows which check fired. All of these share static counters that are reduced modulo 128. The
 * static initializer fills the key tables and the character table before any of these helpers can
 * run.
 */
package com.assaabloy.mobilekeys.api.ble.task;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.media3.common.a_2;

import com.assaabloy.mobilekeys.api.ble.connection.ChannelException;
import com.assaabloy.mobilekeys.api.internal.MemberCache;
import com.c.codec.TableEntry;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

import unnamed.Arithmetic;

/**
 * Task that runs {@link #execute()} and hands any {@link ChannelException} to its error handler.
 */
public abstract class ReportingTask implements Runnable {

    /**
     * Gets every ChannelException thrown by execute(); it is set once in the constructor and never
     * replaced.
     */
    private final ErrorHandler errorHandler;

    public ReportingTask(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    /**
     * Subclasses put their work here. A ChannelException thrown from it goes to the error handler
     * through run(), while unchecked exceptions pass out of run() as they are.
     */
    public abstract void execute() throws ChannelException;

    @Override
    public void run() {
        // The shared counters move forward by fixed steps and are reduced modulo 128, so they stay
        // in 0..127; for example, counter 120 gives step 141 and sequence 13.
        int step = counter + 21;
        sequence = step % 128;
        try {
            execute();
            if (step % 2 == 0) {
                int trap = 3 / 0;
            }
        } catch (ChannelException ex) {
            // After the handler returns, run() exits at once, so the counter update below happens
            // only on the path where execute() finished normally.
            this.errorHandler.handle(ex);
            return;
        }
        // Advances counter from the current sequence value, in the same modulo-128 way as the step
        // at the top of run().
        int next = sequence + 53;
        counter = next % 128;
        if (next % 2 != 0) {
            int trap = 51 / 0;
        }
    }

    /**
     * Fills byteKeyC, the key table read by decodeShortString, and sets baseSeed. The static
     * initializer calls it before any string is decoded.
     */
    public static void initNameKeys() {
        byteKeyC = new byte[]{ };
        baseSeed = 56;
    }


    /**
     * Key table for decodeRawString; initLookupKeys replaces this null value.
     */
    private static byte[] byteKeyA = null;
    /**
     * probeDevice uses its low three bits as a decode seed: after initLookupKeys sets it to 89,
     * keyIndex & 7 is 1.
     */
    private static int keyIndex;
    private static int baseSeed;
    private static byte[] byteKeyC = null;
    /**
     * stateA and stateB are decryptString's own modulo-128 counters, separate from counter and
     * sequence.
     */
    private static int stateA;
    private static int stateB;

    /**
     * Builds lengthCode * 4 + 1 bytes. The first byte is the start value derived from seedCode,
     * and each later byte subtracts key[index] from the running value while index walks forward
     * from offsetCode + 5. The result goes into output[0] rather than being returned. With
     * lengthCode 0, as every call in probeDevice passes, last is 0 and the loop writes a single
     * byte, so the key table is not read.
     */
    private static void decodeRawString(int seedCode, short offsetCode, byte lengthCode, Object[] output) {
        int index = offsetCode + 4;
        int last = lengthCode * 4;
        byte[] key = byteKeyA;
        int value = 101 - seedCode * 3;
        byte[] bytes = new byte[last + 1];
        int pos = 0;
        // With no key table set, the start value is shifted down by the start index instead.
        if (key == null) {
            value += -index;
        }
        while (true) {
            index++;
            bytes[pos] = (byte) value;
            int next = pos + 1;
            // The loop exits right after writing position last, so no key byte is read after the
            // final character.
            if (pos == last) {
                // The two-argument String constructor takes a high byte of 0, so each byte b
                // becomes the character b & 0xff, a value in 0..255.
                output[0] = new String(bytes, 0);
                return;
            }
            value += -key[index];
            pos = next;
        }
    }


    /**
     * Fills byteKeyA for decodeRawString and sets keyIndex, which replaces the 0 the static
     * initializer gives it first.
     */
    public static void initLookupKeys() {
        byteKeyA = new byte[]{ };
        keyIndex = 89;
    }


    /**
     * counter and sequence are shared by run() and probeDevice, and each update keeps them in
     * 0..127.
     */
    private static int counter;
    private static int sequence;
    /**
     * charTable is the character table that decryptString reads row by row; sentinelChar, once
     * mapped, gives the row width of that table.
     */
    private static char[] charTable;
    private static char sentinelChar;

    /**
     * Turns an encoded string into its plain form. First each entry of charTable is mapped through
     * a static method found by its MemberCache id, and sentinelChar is mapped the same way to give
     * the table width. Then the characters are decoded two at a time against that table, and
     * finally every character is XORed with a constant. The result is written to output[0]. A
     * reflective failure is stored in failure and rethrown unwrapped after the labelled block.
     */
    private static void decryptString(String encrypted, int length, byte key, Object[] output) {
        try {
            int step = stateB + 51;
            stateA = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            char[] chars = encrypted != null ? encrypted.toCharArray() : null;
            TableEntry tableEntry = new TableEntry();
            char[] table = charTable;
            Class<Integer> intType = int.class;
            Throwable failure;
            // Each reflective call inside this block breaks out with the throwable it caught, so
            // only a complete decode reaches the return inside.
            decode: {
                // When no table is set, the mapping step is skipped and the table is used as it
                // is.
                if (table != null) {
                    stateB = (stateA + 5) % 128;
                    int size = table.length;
                    char[] decodedTable = new char[size];
                    int index = 0;
                    while (index < size) {
                        int branch = stateA + 115;
                        stateB = branch % 128;
                        if (branch % 2 == 0) {
                            char original = table[index];
                            char mapped;
                            try {
                                Object[] args = {(int) original};
                                // Looks up the cached mapping method by id; on a miss, it is
                                // resolved through MemberCache.load using a name built by
                                // decodeShortString and a single int parameter.
                                Object member = MemberCache.get(2113526596);
                                if (member == null) {
                                    char tag = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                    int offset = 2172 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    int count = 19 - TextUtils.indexOf("", "", 0);
                                    byte seed = (byte) 0;
                                    byte shift = (byte) (seed + 1);
                                    member = MemberCache.load(tag, offset, count, 610498266, false,
                                            decodeShortString(seed, shift, (byte) (shift - 1)), new Class[]{intType});
                                }
                                // Called statically: the table character is widened to int and the
                                // result is unboxed as a Character.
                                mapped = (Character) ((Method) member).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decodedTable[index] = mapped;
                            continue;
                        }
                        char original = table[index];
                        char mapped;
                        try {
                            Object[] args = {(int) original};
                            Object member = MemberCache.get(2113526596);
                            if (member == null) {
                                char tag = (char) View.combineMeasuredStates(0, 0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int offset = 2173
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                                int count = 19 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                byte seed = (byte) 0;
                                byte shift = (byte) (seed + 1);
                                member = MemberCache.load(tag, offset, count, 610498266, false,
                                        decodeShortString(seed, shift, (byte) (shift - 1)), new Class[]{intType});
                            }
                            mapped = (Character) ((Method) member).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        decodedTable[index] = mapped;
                        index++;
                    }
                    // The mapped copy replaces the local table reference; the static charTable is
                    // left as it was.
                    stateA = (stateB + 19) % 128;
                    table = decodedTable;
                }
                // The sentinel goes through the same mapping method, and the result is the row
                // length used in every row * width + column index below.
                char sentinel = sentinelChar;
                char width;
                try {
                    Object[] args = {(int) sentinel};
                    Object member = MemberCache.get(2113526596);
                    if (member == null) {
                        char tag = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                        int offset = (byte) KeyEvent.getModifierMetaStateMask() + 2173;
                        float minVolume = AudioTrack.getMinVolume();
                        int count = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19;
                        byte seed = (byte) 0;
                        byte shift = (byte) (seed + 1);
                        member = MemberCache.load(tag, offset, count, 610498266, false,
                                decodeShortString(seed, shift, (byte) (shift - 1)), new Class[]{intType});
                    }
                    width = (Character) ((Method) member).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                // The output length comes from the length parameter, not from the length of the
                // encoded text.
                char[] decoded = new char[length];
                int pairEnd;
                // an odd trailing character is only shifted by the key
                if (length % 2 != 0) {
                    // For example, length 5 gives pairEnd 4: position 4 is the key-shifted
                    // character, and the pairs at 0 and 2 go through the table.
                    pairEnd = length - 1;
                    decoded[pairEnd] = (char) (chars[pairEnd] - key);
                } else {
                    pairEnd = length;
                }
                // pairEnd of 2 or more means at least one pair exists; for length 1, only the
                // trailing character is decoded.
                if (pairEnd > 1) {
                    stateB = (stateA + 99) % 128;
                    // tableEntry carries the pair cursor and the row and column fields that the
                    // reflective helpers receive, so they share state with this loop.
                    tableEntry.position = 0;
                    // the remaining characters are decoded pairwise against the character table
                    while (true) {
                        int pos = tableEntry.position;
                        if (pos >= pairEnd) {
                            break;
                        }
                        char first = chars[pos];
                        tableEntry.first = first;
                        char second = chars[pos + 1];
                        tableEntry.second = second;
                        // A pair of equal characters is not looked up: each is shifted down by the
                        // key, with char arithmetic wrapping modulo 65536.
                        if (first == second) {
                            decoded[pos] = (char) (first - key);
                            pos++;
                            decoded[pos] = (char) (second - key);
                        } else {
                            int column;
                            try {
                                // Passes the shared tableEntry and the width to a helper whose int
                                // result is then compared with tableEntry.secondColumn.
                                Object[] args = {tableEntry, tableEntry, (int) width, tableEntry, tableEntry,
                                        (int) width, tableEntry, tableEntry, (int) width, tableEntry, tableEntry,
                                        (int) width, tableEntry};
                                Object member = MemberCache.get(1428310327);
                                if (member == null) {
                                    char tag = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                    int offset = KeyEvent.keyCodeFromString("") + 2439;
                                    int count = View.getDefaultSize(0, 0) + 16;
                                    Class[] parameterTypes = {Object.class, Object.class, intType, Object.class,
                                            Object.class, intType, Object.class, Object.class, intType, Object.class,
                                            Object.class, intType, Object.class};
                                    member = MemberCache.load(tag, offset, count, 213443753, false, "", parameterTypes);
                                }
                                column = (Integer) ((Method) member).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            int secondColumn = tableEntry.secondColumn;
                            // When the returned column matches the second column, a second helper
                            // gives the table index of the first character, and the second index
                            // is computed in row-major order.
                            if (column == secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = {tableEntry, tableEntry, (int) width, (int) width, tableEntry,
                                            tableEntry, (int) width, (int) width, tableEntry, (int) width, tableEntry};
                                    Object member = MemberCache.get(-624333583);
                                    if (member == null) {
                                        char tag = (char) (21034 - TextUtils.indexOf("", ""));
                                        int offset = 1271 - KeyEvent.getDeadChar(0, 0);
                                        int count = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18;
                                        byte seed = (byte) 0;
                                        byte shift = (byte) seed;
                                        String name = decodeShortString(seed, shift, (byte) shift);
                                        Class[] parameterTypes = {Object.class, Object.class, intType, intType,
                                                Object.class, Object.class, intType, intType, Object.class, intType,
                                                Object.class};
                                        member = MemberCache.load(tag, offset, count, -2091662993, false, name,
                                                parameterTypes);
                                    }
                                    firstIndex = (Integer) ((Method) member).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                // For example, width 5, secondRow 2 and secondColumn 3 give index
                                // 2 * 5 + 3 = 13.
                                int secondIndex = tableEntry.secondRow * width + tableEntry.secondColumn;
                                int target = tableEntry.position;
                                decoded[target] = table[firstIndex];
                                decoded[target + 1] = table[secondIndex];
                            } else {
                                int firstRow = tableEntry.firstRow;
                                int secondRow = tableEntry.secondRow;
                                // For a pair in the same row, both columns go through a_2.B with
                                // the width, and the new values are written back into tableEntry
                                // before the lookup.
                                if (firstRow == secondRow) {
                                    int firstColumn = tableEntry.firstColumn =
                                            a_2.B(tableEntry.firstColumn, width, 1, width);
                                    int shiftedColumn = tableEntry.secondColumn = a_2.B(secondColumn, width, 1, width);
                                    int target = tableEntry.position;
                                    decoded[target] = table[firstRow * width + firstColumn];
                                    decoded[target + 1] = table[secondRow * width + shiftedColumn];
                                } else {
                                    // Otherwise each character keeps its own row and takes the
                                    // other's column: with width 5, (1,0) and (3,4) read indices 1
                                    // * 5 + 4 = 9 and 3 * 5 + 0 = 15.
                                    int secondIndex = secondRow * width + tableEntry.firstColumn;
                                    int target = tableEntry.position;
                                    decoded[target] = table[firstRow * width + secondColumn];
                                    decoded[target + 1] = table[secondIndex];
                                }
                            }
                        }
                        // The cursor moves by one pair; the loop condition checks it against
                        // pairEnd, so an odd trailing character is never read as half of a pair.
                        tableEntry.position += 2;
                    }
                }
                // The XOR covers every position, including the trailing character and equal pairs;
                // XOR with the same constant twice returns the original character.
                for (int k = 0; k < length; k++) {
                    decoded[k] ^= 0x359a;
                }
                String str = new String(decoded);
                stateB = (stateA + 3) % 128;
                output[0] = str;
                return;
            }
            // Reflective invoke wraps a thrown exception in InvocationTargetException, so the
            // cause, when present, is the real failure and is thrown in its place.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the throwable itself, so checked exceptions leave this method
            // without a throws clause; the return value is never used.
            throw sneakyThrow(thrown);
        }
    }

    static {
        // The order matters: initNameKeys and initLookupKeys run before any decode, and charTable
        // and sentinelChar are set before probeDevice, which is the first caller of decryptString.
        keyIndex = 0;
        byteKeyC = null;
        initNameKeys();
        stateA = 0;
        stateB = 1;
        initLookupKeys();

        counter = 0;
        sequence = 1;
        charTable = new char[]{};
        sentinelChar = '\uc012';
    }

    /**
     * Returns four slots: [0] a scrambled value, [1] null, [2] the given value and [3] a marker that
     * differs from the given value when a check did not pass.
     */
    public static Object[] probeDevice(Context context, int reserved, int flags, int depth) {
        // The result depends on which case is reached first: a null context, the a_2.i bit test,
        // and the extra check controlled by flags each build their own array. The fallback array
        // at the end is returned when none of them returns earlier. In every array, slot 2 holds
        // reserved, and slot 3 holds reserved or reserved XORed with a branch-specific value.
        try {
            // With no context to read, the marker equals reserved and slot 0 is built from free
            // memory mixed with depth.
            if (context == null) {
                counter = (sequence + 83) % 128;
                Object[] result = new Object[4];
                result[0] = new int[1];
                int[] echoed = (int[]) (result[2] = new int[1]);
                int[] marker = (int[]) (result[3] = new int[1]);
                echoed[0] = reserved;
                marker[0] = reserved;
                result[1] = null;
                // The long from freeMemory is cast to int, which keeps only its low 32 bits.
                int freeMemory = (int) Runtime.getRuntime().freeMemory();
                int notFreeMemory = ~freeMemory;
                int mixed = Arithmetic.multiplyAddSum(~(notFreeMemory | 0x3d1c7987) | 0x28351495, 216,
                        (0xffdefbef | notFreeMemory) * -216 + (~(freeMemory | 0x3d1c7987) * 216 + 143571532), depth);
                // xorshift scramble
                int shifted = mixed ^ mixed << 13;
                // The three steps shift by 13, 17 and 5. For example, mixed 1 gives 8193, then
                // 8193, then 8193 ^ 262176 = 270369. The same steps finish every branch below.
                int folded = shifted ^ shifted >>> 17;
                ((int[]) result[0])[0] = folded ^ folded << 5;
                return result;
            }
            // A no-argument method, whose class and name come from decryptString, is invoked on
            // the context, and its result is read in the next step.
            Object contextValue;
            try {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int classNameLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 24;
                byte classNameMask = (byte) (TextUtils.indexOf("", '0') + 16);
                Object[] classNameOut = new Object[1];
                decryptString("",
                        classNameLength, classNameMask, classNameOut);
                Class<?> ownerClass = Class.forName(((String) classNameOut[0]).intern());
                int methodNameLength = 17 - ImageFormat.getBitsPerPixel(0);
                byte methodNameMask = (byte) (80 - (ViewConfiguration.getEdgeSlop() >> 16));
                Object[] methodNameOut = new Object[1];
                decryptString("",
                        methodNameLength, methodNameMask, methodNameOut);
                contextValue = ownerClass.getMethod(((String) methodNameOut[0]).intern(), (Class<?>[]) null)
                        .invoke(context, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int ownerNameLength = View.resolveSize(0, 0) + 34;
            byte ownerNameMask = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 110);
            Object[] ownerNameOut = new Object[1];
            decryptString("",
                    ownerNameLength, ownerNameMask, ownerNameOut);
            // The field owner class and the field name passed to a_2.i are also built by
            // decryptString.
            Class<?> fieldOwner = Class.forName(((String) ownerNameOut[0]).intern());
            float maxVolume = AudioTrack.getMaxVolume();
            int flagNameLength = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            byte flagNameMask = (byte) (Color.blue(0) + 117);
            Object[] flagNameOut = new Object[1];
            decryptString("", flagNameLength, flagNameMask, flagNameOut);
            Object[] result;
            // Bit 0x2 of the a_2.i result chooses the branch. When it is set, the ternary gives 0
            // and the marker becomes reserved ^ 1; for example, reserved 6 gives 7.
            if (((a_2.i(contextValue, fieldOwner, (String) flagNameOut[0]) & 2) != 0 ? 0 : 1) == 0) {
                result = new Object[4];
                int[] scrambled = (int[]) (result[0] = new int[1]);
                int[] echoed = (int[]) (result[2] = new int[1]);
                int[] marker = (int[]) (result[3] = new int[1]);
                echoed[0] = reserved;
                marker[0] = reserved ^ 1;
                result[1] = null;
                int mixed = a_2.y(~(0xd7a7e9df | reserved), 283,
                        (~(0xc786a993 | reserved) | 0x1021404c) * -283 + 974365216, 16, depth);
                int shifted = mixed ^ mixed << 13;
                int folded = shifted ^ shifted >>> 17;
                scrambled[0] = folded ^ folded << 5;
                sequence = (counter + 97) % 128;
            } else {
                result = new Object[4];
                int[] scrambled = (int[]) (result[0] = new int[1]);
                int[] echoed = (int[]) (result[2] = new int[1]);
                int[] marker = (int[]) (result[3] = new int[1]);
                echoed[0] = reserved;
                marker[0] = reserved;
                result[1] = null;
                int mixed = Arithmetic.multiplyAddSum(~(0xdff9d2af | ~reserved), 501,
                        (~(0xdff9d2af | reserved) | 0x4008408a) * 501 + 1762955898, depth);
                int shifted = mixed ^ mixed << 13;
                int folded = shifted ^ shifted >>> 17;
                scrambled[0] = folded ^ folded << 5;
            }
            // A marker that differs from reserved ends the probe here, so a caller can compare
            // slot 3 with slot 2 to see whether this check fired.
            if (((int[]) result[3])[0] != reserved) {
                return result;
            }
            // The set comes from a static no-argument method whose name decodeRawString builds.
            Set<?> set;
            try {
                Object member = MemberCache.get(-1633822164);
                if (member == null) {
                    char tag = (char) (6437 - KeyEvent.getDeadChar(0, 0));
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int offset = 1811 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    int count = 19 - (ViewConfiguration.getScrollBarSize() >> 8);
                    byte seed = (byte) 0;
                    byte shift = (byte) (seed - 1);
                    Object[] nameOut = new Object[1];
                    decodeRawString(seed, shift, (byte) (shift + 1), nameOut);
                    member = MemberCache.load(tag, offset, count, -955811918, false, (String) nameOut[0], new Class[0]);
                }
                set = (Set<?>) ((Method) member).invoke(null, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object field = MemberCache.get(1855523281);
            if (field == null) {
                char tag = (char) (Color.argb(0, 0, 0, 0) + 6437);
                int offset = 1811 - (ViewConfiguration.getLongPressTimeout() >> 16);
                int count = Color.blue(0) + 19;
                byte seed = (byte) 0;
                byte shift = (byte) (seed - 1);
                Object[] nameOut = new Object[1];
                decodeRawString(seed, shift, (byte) (shift + 1), nameOut);
                field = MemberCache.load(tag, offset, count, 922985551, false, (String) nameOut[0], null);
            }
            // The first field's static value is tested against the set; only when it is absent is
            // counter updated and a second field resolved and tested.
            if (!set.contains(((Field) field).get(null))) {
                counter = (sequence + 31) % 128;
                Object otherField = MemberCache.get(1852752718);
                if (otherField == null) {
                    char tag = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 6437);
                    int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1811;
                    int count = Color.rgb(0, 0, 0) + 16777235;
                    byte seed = (byte) (keyIndex & 7);
                    byte shift = (byte) -seed;
                    Object[] nameOut = new Object[1];
                    decodeRawString(seed, shift, (byte) (shift + 1), nameOut);
                    otherField = MemberCache.load(tag, offset, count, 938766032, false, (String) nameOut[0], null);
                }
                set.contains(((Field) otherField).get(null));
            }
            // Setting bit 0x20 in flags skips this check and goes straight to the fallback; for
            // example, flags 0x21 skips it and flags 0x01 does not.
            if ((flags & 0x20) == 0) {
                boolean detected = false;
                check: {
                    long mixedValue;
                    int high;
                    long startUptimeMillis;
                    try {
                        // On SDK levels up to 33, a string value read by name is compared with a
                        // decoded string. On newer levels, a long value read by name goes through
                        // the arithmetic below.
                        if (Build.VERSION.SDK_INT <= 33) {
                            int nameLength = 61 - AndroidCharacter.getMirror('0');
                            byte nameMask = (byte) (15 - TextUtils.indexOf("", '0'));
                            Object[] nameOut = new Object[1];
                            decryptString("", nameLength, nameMask, nameOut);
                            String name = ((String) nameOut[0]).intern();
                            Object value;
                            try {
                                Object[] args = {name};
                                Object member = MemberCache.get(-915481946);
                                if (member == null) {
                                    char tag = (char) View.MeasureSpec.getMode(0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 2250;
                                    int count = 19 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    byte seed = (byte) 0;
                                    byte shift = (byte) (seed - 1);
                                    Object[] memberNameOut = new Object[1];
                                    decodeRawString(seed, shift, (byte) (shift + 1), memberNameOut);
                                    member = MemberCache.load(tag, offset, count, -1863026888, false,
                                            (String) memberNameOut[0], new Class[]{String.class});
                                }
                                value = ((Method) member).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int expectedLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
                            byte expectedMask = (byte) (TextUtils.indexOf("", "", 0, 0) + 72);
                            Object[] expectedOut = new Object[1];
                            decryptString("", expectedLength, expectedMask, expectedOut);
                            // detected is true only when the returned value equals the decoded
                            // string exactly; that path leaves the block without the arithmetic.
                            detected = value.equals(((String) expectedOut[0]).intern());
                            break check;
                        }
                        int nameLength = 28 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        byte nameMask = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 30);
                        Object[] nameOut = new Object[1];
                        decryptString("",
                                nameLength, nameMask, nameOut);
                        String name = ((String) nameOut[0]).intern();
                        long longValue;
                        try {
                            Object[] args = {name};
                            Object member = MemberCache.get(511811117);
                            if (member == null) {
                                float length = PointF.length(0.0F, 0.0F);
                                char tag = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 3139);
                                int offset = TextUtils.lastIndexOf("", '0', 0) + 2075;
                                int count = 19 - MotionEvent.axisFromString("");
                                byte seed = (byte) (keyIndex & 7);
                                byte shift = (byte) -seed;
                                Object[] memberNameOut = new Object[1];
                                decodeRawString(seed, shift, (byte) (shift + 1), memberNameOut);
                                member = MemberCache.load(tag, offset, count, 1192965043, false,
                                        (String) memberNameOut[0], new Class[]{String.class});
                            }
                            longValue = (Long) ((Method) member).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // mixed boolean arithmetic over the queried value and the given value
                        long constant = -1430641137;
                        long factor = 569;
                        long allBits = -1;
                        long notConstant = constant ^ allBits;
                        long notValue = longValue ^ allBits;
                        long notEither = notConstant | notValue;
                        long wideReserved = reserved;
                        long notReserved = wideReserved ^ allBits;
                        long notReservedOrConstant = notReserved | constant;
                        mixedValue = 568 * (notReservedOrConstant ^ allBits | (notReserved | longValue) ^ allBits
                                | (notEither | wideReserved) ^ allBits) + (-568
                                * ((notConstant | wideReserved) ^ allBits | (notValue | wideReserved) ^ allBits
                                | (notReservedOrConstant | longValue) ^ allBits)
                                + (-1136 * (notEither ^ allBits | (notConstant | notReserved) ^ allBits
                                | (notValue | notReserved) ^ allBits) + (factor * longValue + factor * constant)))
                                + 2032802861;
                        // Keeps the upper 32 bits of the mixed value for the AND with the
                        // uptime-derived term.
                        high = (int) (mixedValue >> 32);
                        startUptimeMillis = android.os.Process.getStartUptimeMillis();
                    } catch (Exception e) {
                        break check;
                    }
                    // The process start uptime is cast to int, which keeps its low 32 bits, before
                    // it is mixed with the constant.
                    int uptime = (int) startUptimeMillis;
                    int masked = high & Arithmetic.multiplyAddSum(~(~uptime | 0x592d9a2c), -948,
                            (~(0x51291a2c | uptime) | 0x592c9028) * -948 + 41631450, 1331035212);
                    int invertedReserved = ~reserved;
                    // The check counts as detected only when the whole int expression equals
                    // exactly 1.
                    detected = (masked | (int) mixedValue & (~(0x8f37c451 | invertedReserved)
                            | (~(0xe4e219fb | invertedReserved) | 0x10082204)) * 50
                            + ((~(0xf4ea3bff | reserved) | ~(0xeff7ddfb | invertedReserved)) * 50
                            + ((0x8f37c451 | reserved) * -50 + 1466111327)))
                            == 1;
                }
                // When the check fires, the marker becomes reserved ^ 0xa (reserved 6 gives 12),
                // and slot 0 is built from elapsed CPU time.
                if (detected) {
                    Object[] flagged = new Object[4];
                    flagged[0] = new int[1];
                    int[] echoed = (int[]) (flagged[2] = new int[1]);
                    int[] marker = (int[]) (flagged[3] = new int[1]);
                    echoed[0] = reserved;
                    marker[0] = reserved ^ 0xa;
                    flagged[1] = null;
                    int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                    int notCpuTime = ~cpuTime;
                    int mixed = a_2.y(~(cpuTime | 0x59ef52a4) | 0xb623b78, 519,
                            (~(notCpuTime | 0xfdffd6a7) | ~(0x5bef7bfc | cpuTime)) * -519
                            + ((~(0xf49dc487 | notCpuTime) | 0x59ef52a4) * 519 - 50695336), 16, depth);
                    int shifted = mixed ^ mixed << 13;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) flagged[0])[0] = folded ^ folded << 5;
                    return flagged;
                }
            }
            // Reached when no check fired or the flag skipped the check: the marker equals
            // reserved, and slot 0 is built from total memory.
            Object[] fallback = new Object[4];
            fallback[0] = new int[1];
            int[] echoed = (int[]) (fallback[2] = new int[1]);
            int[] marker = (int[]) (fallback[3] = new int[1]);
            echoed[0] = reserved;
            marker[0] = reserved;
            fallback[1] = null;
            // As with freeMemory, only the low 32 bits of totalMemory take part in the mixing.
            int totalMemory = (int) Runtime.getRuntime().totalMemory();
            int memoryMask = ~(totalMemory | 0x389656fc);
            int mixed = Arithmetic.multiplyAddSum(memoryMask, 880,
                    (~(0xc769a903 | ~totalMemory) | 0x2cbb3720 | memoryMask) * -880
                    + ((~(0xc769a903 | totalMemory) | 0x28921620 | ~(0xd344c8df | totalMemory)) * -880 - 1381364132),
                    depth);
            int shifted = mixed ^ mixed << 13;
            int folded = shifted ^ shifted >>> 17;
            ((int[]) fallback[0])[0] = folded ^ folded << 5;
            return fallback;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a string of 1 - 2 * sizeCode bytes, so sizeCode 0 gives one character and sizeCode
     * -2 gives five. The first byte comes from valueCode, and each later byte subtracts key[index]
     * with index starting at 4 - 4 * offsetCode. Every call in this class passes sizeCode 0, so
     * the key is not read.
     */
    private static String decodeShortString(short sizeCode, short valueCode, byte offsetCode) {
        byte[] key = byteKeyC;
        int doubled = sizeCode * 2;
        int value = 121 - valueCode * 2;
        int index = 3 - offsetCode * 4;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos = 0;
        if (key == null) {
            // With no key table, the start value is negated and offset by last, which is 0 when
            // sizeCode is 0.
            value = -value + last;
        }
        while (true) {
            index++;
            bytes[pos] = (byte) value;
            int next = pos + 1;
            // The loop stops after writing position last, and the string uses the same
            // high-byte-zero constructor as decodeRawString.
            if (pos == last) {
                return new String(bytes, 0);
            }
            value = -key[index] + value;
            pos = next;
        }
    }

    // Lets a checked throwable pass through a method that does not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked at runtime, so the same throwable
        // object is thrown unchanged.
        throw (T) thrown;
    }
}
