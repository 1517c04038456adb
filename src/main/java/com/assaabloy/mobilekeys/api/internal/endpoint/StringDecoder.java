/*
 * Produces formatted strings: each public format method deciphers a pattern and a separator
 * through decode, then hands them with its own arguments to String.format. decode runs a 16-round
 * cipher over pairs of chars, where each half-round is a static method fetched through
 * ReflectionCache and fed values mixed from the four key chars set by initKeys. The static
 * counters are rewritten as values modulo 128 on nearly every call, and several methods pick a
 * branch by the parity of the new value. The static initializer sets the scratch table and keys
 * before any format method can run decode.
 */
package com.assaabloy.mobilekeys.api.internal.endpoint;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.c.codec.CountHolder;

import java.lang.reflect.Method;

final class StringDecoder {
    /**
     * Byte table that decodeChars adds up; initScratch replaces it with an empty array.
     */
    private static byte[] scratch = null;
    /**
     * Set to 164 by initScratch.
     */
    private static int initValue = 0;
    /**
     * The four chars below are the round keys read by decode and assigned only by initKeys.
     */
    private static char keyHigh;
    private static char keyLow;
    private static char seedA;
    private static char seedB;
    /**
     * Counter pairs updated as (other + constant) % 128, so each stays in 0..127.
     */
    private static int cursorA;
    private static int cursorB;
    private static int stateJ;
    private static int stateH;
    private static int counterA;
    private static int counterF;

    static {
        initScratch();
        cursorA = 0;
        cursorB = 1;
        stateJ = 0;
        stateH = 1;
        counterA = 0;
        counterF = 1;
        initKeys();
        ViewConfiguration.getWindowTouchSlop();
        // With stateH set to 1 just above, state is 56, so stateJ becomes 56 and the parity test
        // below sees an even value.
        int state = stateH + 55;
        stateJ = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
    }

    public static String formatPair(String first, String second) {
        // Starting from counterF = 1, this makes counterA 34.
        counterA = (counterF + 33) % 128;
        Object[] result = new Object[1];
        // Long.signum yields -1, 0 or 1, so the length asked of decode is the constant shifted by
        // at most one; decode keeps that many chars of its output.
        decode("", 24 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)), result);
        // intern returns the canonical instance, so equal patterns share one String.
        String pattern = ((String) result[0]).intern();
        Object[] separator = new Object[1];
        decode("", Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 1, separator);
        // The pattern receives three arguments in order: first, the separator, second.
        String format = String.format(pattern, first, ((String) separator[0]).intern(), second);
        counterA = (counterF + 79) % 128;
        return format;
    }

    public static String formatOptional(String first, String second, String third) {
        String suffix = "";
        Object[] result = new Object[1];
        decode("", TextUtils.lastIndexOf("", '0') + 27, result);
        String pattern = ((String) result[0]).intern();
        Object[] separator = new Object[1];
        decode("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2, separator);
        String separatorText = ((String) separator[0]).intern();
        // A null third leaves the suffix empty; otherwise the suffix is a decoded prefix followed
        // by third.
        if (third != null) {
            Object[] prefix = new Object[1];
            decode("", Long.signum(SystemClock.elapsedRealtime()), prefix);
            suffix = new StringBuilder().append(((String) prefix[0]).intern()).append(third).toString();
            counterA = (counterF + 73) % 128;
        } else {
            counterF = (counterA + 85) % 128;
        }
        // Four arguments are passed, the last being the possibly empty suffix.
        return String.format(pattern, first, separatorText, second, suffix);
    }

    /**
     * seedA and seedB are XORed with a long constant and cut to a char before use, while keyHigh
     * and keyLow go to the round method as they are.
     */
    public static void initKeys() {
        seedB = '\u2857';
        keyLow = '\u736b';
        seedA = '\uaa75';
        keyHigh = '\udb73';
    }

    public static String formatTriple(String first, String second) {
        // The parity of counterA + 81 picks the branch; for example counterA = 34 gives 115, which
        // is odd, so the three-argument branch below runs.
        int state = counterA + 81;
        counterF = state % 128;
        int suffixIndex = 2;
        String pattern;
        Object[] args;
        String suffix;
        Object[] result = new Object[1];
        Object[] separator = new Object[1];
        if (state % 2 == 0) {
            decode("", 98 >>> (ViewConfiguration.getTouchSlop() * 94), result);
            pattern = ((String) result[0]).intern();
            args = new Object[4];
            args[0] = first;
            decode("", 2 - View.resolveSizeAndState(0, 1, 0), separator);
            args[0] = ((String) separator[0]).intern();
            suffixIndex = 5;
        } else {
            // Three-argument layout: first, separator, then the suffix written into index 2 after
            // the null check.
            decode("", 31 - (ViewConfiguration.getTouchSlop() >> 8), result);
            pattern = ((String) result[0]).intern();
            args = new Object[3];
            args[0] = first;
            decode("", View.resolveSizeAndState(0, 0, 0) + 2, separator);
            args[1] = ((String) separator[0]).intern();
        }
        // A null second gives an empty suffix rather than a decoded prefix.
        if (second == null) {
            suffix = "";
        } else {
            Object[] prefix = new Object[1];
            decode("", Long.signum(ViewConfiguration.getZoomControlsTimeout()), prefix);
            suffix = new StringBuilder().append(((String) prefix[0]).intern()).append(second).toString();
            counterF = (counterA + 17) % 128;
        }
        args[suffixIndex] = suffix;
        return String.format(pattern, args);
    }

    // Builds a string from a running byte sum over the scratch table.
    private static String decodeChars(short offset, short length, byte seed) {
        // The output holds length * 2 + 1 bytes, and the loop returns once the byte at lastIndex
        // is written, so length 0 writes a single byte and reads no table entry.
        int lastIndex = length * 2;
        // The first byte comes from the seed; each later byte adds the next table entry to the
        // previous running value.
        int value = seed * 2 + 104;
        int position = 3 - offset * 3;
        byte[] table = scratch;
        byte[] out = new byte[lastIndex + 1];
        int index = 0;
        // Without a table the starting value is taken from the position and the last index instead
        // of the seed.
        if (table == null) {
            value = position + lastIndex;
        }
        while (true) {
            out[index] = (byte) value;
            position++;
            if (index == lastIndex) {
                // The high-byte form of the String constructor widens each byte to a char with a
                // zero high byte.
                return new String(out, 0);
            }
            value = table[position] + value;
            index++;
        }
    }

    public static String formatWithSuffix(String first, String second) {
        counterF = (counterA + 93) % 128;
        Object[] result = new Object[1];
        decode("", TextUtils.indexOf("", "") + 27, result);
        String pattern = ((String) result[0]).intern();
        Object[] separator = new Object[1];
        decode("", 1 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)), separator);
        String format = String.format(pattern, first, ((String) separator[0]).intern(), second);
        // counterA is rebuilt from counterF + 99, and its parity decides the check that follows.
        int state = counterF + 99;
        counterA = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return format;
    }

    public static String formatWithTime(String first, String second) {
        counterF = (counterA + 9) % 128;
        Object[] result = new Object[1];
        // The length passed is 17 adjusted by the result of TextUtils.indexOf on an empty string.
        decode("", TextUtils.indexOf("", '0', 0) + 17, result);
        String pattern = ((String) result[0]).intern();
        Object[] separator = new Object[1];
        decode("", Long.signum(SystemClock.uptimeMillis()) + 1, separator);
        String format = String.format(pattern, first, ((String) separator[0]).intern(), second);
        counterF = (counterA + 99) % 128;
        return format;
    }

    public static String formatWithMeta(String first) {
        // The parity of counterA + 13 chooses between the two pattern layouts below.
        int state = counterA + 13;
        counterF = state % 128;
        String format;
        Object[] result = new Object[1];
        Object[] separator = new Object[1];
        if (state % 2 == 0) {
            decode("", KeyEvent.getDeadChar(0, 1) + 110, result);
            String pattern = ((String) result[0]).intern();
            // Only the first two of the five slots are filled; the remaining three stay null when
            // handed to String.format.
            Object[] args = new Object[5];
            args[0] = first;
            decode("", ((byte) KeyEvent.getModifierMetaStateMask()) + 1, separator);
            args[1] = ((String) separator[0]).intern();
            format = String.format(pattern, args);
        } else {
            decode("", 21 - KeyEvent.getDeadChar(0, 0), result);
            String pattern = ((String) result[0]).intern();
            decode("", 1 - ((byte) KeyEvent.getModifierMetaStateMask()), separator);
            // The odd branch passes exactly two arguments, first and the separator.
            format = String.format(pattern, first, ((String) separator[0]).intern());
        }
        counterF = (counterA + 9) % 128;
        return format;
    }

    // Deciphers the input two chars at a time in 16 rounds and stores the first length chars in result[0].
    private static void decode(String encoded, int length, Object[] result) {
        try {
            char[] input;
            // Updating cursorB here ties the cursor pair to each call that gets a non-null input.
            if (encoded != null) {
                cursorB = (cursorA + 103) % 128;
                input = encoded.toCharArray();
            } else {
                input = null;
            }
            // The shown code never changes count inside the loop, so progress depends on the
            // method invoked at the end of each block.
            CountHolder countHolder = new CountHolder();
            char[] output = new char[input.length];
            countHolder.count = 0;
            char[] block = new char[2];
            while (countHolder.count < input.length) {
                int position = countHolder.count;
                block[0] = input[position];
                position++;
                // Chars are read in pairs, so an odd-length input fails when the second char of
                // its last pair is read.
                block[1] = input[position];
                cursorA = (cursorB + 83) % 128;
                // The round sum starts at 58224 and drops by 40503 after each of the 16 rounds.
                int sum = 58224;
                Class<Integer> intType = int.class;
                for (int round = 0; round < 16; round++) {
                    char high = block[1];
                    char low = block[0];
                    // Since + binds tighter than ^, this is (low + sum) XOR ((low << 4) + the key
                    // char derived from seedA).
                    int mixed = low + sum ^ (low << 4) + (char) (int) (seedA ^ 0x84dd3f19c4e772ddL);
                    int shifted = low >>> 5;
                    char key = keyHigh;
                    char value;
                    try {
                        Object[] args = new Object[]{(int) high, mixed, shifted, (int) key};
                        // A cached Method is reused when the id is found; otherwise resolve builds
                        // it from the given parameters and four int parameter types.
                        Object method = ReflectionCache.lookup(-333460550);
                        if (method == null) {
                            method = ReflectionCache.resolve((char) View.getDefaultSize(0, 0),
                                    2439 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 16 - Color.blue(0),
                                    -1249548764, false, "", new Class[]{intType, intType, intType, intType});
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflection wraps a thrown exception in InvocationTargetException, so the
                        // cause is rethrown to surface the real error.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The two halves are replaced in turn: block[1] from block[0] here, then
                    // block[0] from the new block[1] below.
                    block[1] = value;
                    char other = block[0];
                    int mixed2 = value + sum ^ (value << 4) + (char) (int) (seedB ^ 0x84dd3f19c4e772ddL);
                    int shifted2 = value >>> 5;
                    char key2 = keyLow;
                    char value2;
                    try {
                        Object[] args = new Object[]{(int) other, mixed2, shifted2, (int) key2};
                        Object method = ReflectionCache.lookup(-333460550);
                        if (method == null) {
                            method = ReflectionCache.resolve((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2439,
                                    Drawable.resolveOpacity(0, 0) + 16, -1249548764, false, "",
                                    new Class[]{intType, intType, intType, intType});
                        }
                        value2 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    block[0] = value2;
                    sum -= 40503;
                }
                // Both deciphered halves go to the output at the same index the pair was read
                // from.
                int outputIndex = countHolder.count;
                output[outputIndex] = block[0];
                output[outputIndex + 1] = block[1];
                try {
                    // The same CountHolder is passed as both arguments to the advancing method.
                    Object[] args = new Object[]{countHolder, countHolder};
                    Object method = ReflectionCache.lookup(807485789);
                    if (method == null) {
                        char seed = (char) (62864 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        int base = ExpandableListView.getPackedPositionType(0L) + 1160;
                        int size = 19 - Gravity.getAbsoluteGravity(0, 0);
                        byte b2 = (byte) 0;
                        byte b3 = b2;
                        method = ReflectionCache.resolve(seed, base, size, 1773923523, false,
                                decodeChars(b2, b3, b3), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Only the first length chars are kept, so length must not exceed the output size or
            // the String constructor throws.
            result[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables escape a method that declares none.
            throw rethrow(thrown);
        }
    }

    public static void initScratch() {
        // With an empty table, decodeChars can only run with length 0, where it reads no entry.
        scratch = new byte[]{};
        initValue = 164;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable passes through unchecked; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
