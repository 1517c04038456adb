/*
 * Holds a cloned copy of private key bytes and returns fresh clones from getBytes. deriveKeys and
 * sign always throw; the UnsupportedOperationException message is the string that checkint writes
 * to result[0]. checkint builds that string from a slice of the static charTable through
 * reflective per-character calls, rotation, reversal and a subtracted shift. unscrambleText
 * produces the string arguments that checkint passes to ReflectionCache.resolve. The static
 * counters tickA, tickB, counterA and counterB change along the way and are shared by all
 * instances.
 */
package com.assaabloy.seos.keyset;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.crypto.EccPrivateKey;
import com.assaabloy.seos.access.crypto.EcdsaSignature;
import com.assaabloy.seos.access.crypto.SymmetricKey;
import com.c.codec.LengthHolder;

import java.lang.reflect.Method;
import java.util.Map;

public final class PrivateKeyHandle implements EccPrivateKey {
    /**
     * The byte source for unscrambleText. It is set by initScrambledBytes, which the static
     * initializer runs before anything else.
     */
    private static byte[] scrambledBytes = null;
    private static int scrambleKey;
    private static int tickA;
    private static int counterA;
    private static int tickB;
    private static int counterB;
    private final byte[] keyBytes;
    /**
     * The table that checkint maps and slices; it is set in the static initializer.
     */
    private static char[] charTable;

    static {
        initScrambledBytes();
        counterA = 0;
        counterB = 1;
        tickA = 0;
        tickB = 1;
        charTable = new char[]{};
    }

    /**
     * Builds length * 3 + 1 bytes: the first is key + 98, and each later byte subtracts the next
     * scrambledBytes entry, starting at start + 5, from the running total. For example, length 1
     * yields 4 bytes. new String(bytes, 0) turns each byte into a char whose high byte is zero.
     */
    private static String unscrambleText(short start, short length, short key) {
        int pos
                = start + 4;
        byte[] scrambledBytes = PrivateKeyHandle.scrambledBytes;
        int total = key + 98;
        int len = length * 3;
        byte[] outputBytes = new byte[len + 1];
        int index = -1;
        if (scrambledBytes
                == null) {
            // With no scrambledBytes array, the first byte becomes len - (start + 4) instead of
            // key + 98.
            total = (-pos) + len;
            index =
                    -1;
        }
        while (true) {
            index++;
            outputBytes[index]
                    = (byte) total;
            pos++;
            if (index == len) {
                break;
            }
            total =
                    ((-scrambledBytes[pos]) + total);
        }
        return new String(outputBytes, 0);
    }

    public PrivateKeyHandle(byte[] keyBytes) {
        // Cloning keeps the caller's later changes from reaching the stored key.
        this.keyBytes = (byte[]) keyBytes.clone();
    }

    /**
     * layout holds offset, count, shift and rotation at indexes 0 to 3. The finished string goes
     * into result[0] instead of being returned.
     */
    private static void checkint(final int[] layout, final String flags, final boolean reverse, final Object[] result) {
        try {
            byte[] flagBytes = flags != null ? flags.getBytes("") : null;
            final LengthHolder lengthHolder = new LengthHolder();
            int offset = layout[0];
            int count = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] table = charTable;
            Class<Integer> intType = int.class;
            Throwable failure;
            decode:
            {
                // Each table char is first passed through a one-int method taken from
                // ReflectionCache.lookup. When lookup returns null, ReflectionCache.resolve
                // supplies it.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int position = 0; position < tableLength; position++) {
                        char source = table[position];
                        char charValue;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectionCache.lookup(1493061491);
                            if (method == null) {
                                char kind = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                int first = 2035 - TextUtils.indexOf("", "", 0);
                                int second = 19 - TextUtils.getOffsetAfter("", 0);
                                byte minusOne = (byte) -1;
                                byte zero = (byte) (minusOne + 1);
                                method = ReflectionCache.resolve(kind, first, second, 23388909, false,
                                        unscrambleText(minusOne, zero, (byte) zero), new Class[]{intType});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Any reflective failure leaves the decode block with failure set and
                            // skips straight to the cause-unwrapping code after it.
                            break decode;
                        }
                        decodedTable[position] = charValue;
                    }
                    table = decodedTable;
                }
                char[] chars = new char[count];
                // Copies count chars from offset onward. If offset + count runs past the table,
                // System.arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(table, offset, chars, 0, count);
                // With flags, each char goes to one of two two-int methods together with the
                // previous output char, chosen by whether flagBytes[index] is 1. The chain starts
                // from '\0'.
                if (flagBytes != null) {
                    char[] output = new char[count];
                    lengthHolder.length = 0;
                    char previous = '\0';
                    while (true) {
                        int index = lengthHolder.length;
                        if (index >= count) {
                            chars = output;
                            break;
                        }
                        int step = counterA + 41;
                        counterB = step % 128;
                        if (step % 2 == 0 ? flagBytes[index] == 1 : flagBytes[index] == 1) {
                            char current = chars[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(-533380167);
                                if (method == null) {
                                    method = ReflectionCache.resolve((char) (-16713608 - Color.rgb(0, 0, 0)),
                                            830 - TextUtils.getCapsMode("", 0, 0),
                                            17 - (ViewConfiguration.getJumpTapTimeout() >> 16), -1179652569, false, "",
                                            new Class[]{intType, intType});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            output[index] = charValue;
                        } else {
                            char current = chars[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(-446307852);
                                if (method == null) {
                                    char kind = (char) (Color.blue(0) + 34622);
                                    int first = 1054 - ExpandableListView.getPackedPositionGroup(0L);
                                    int second = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 18;
                                    byte minusOne = (byte) -1;
                                    byte zero = (byte) (minusOne + 1);
                                    method = ReflectionCache.resolve(kind, first, second, -1124119446, false,
                                            unscrambleText(minusOne, zero, (byte) (zero + 5)),
                                            new Class[]{intType, intType});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            output[index] = charValue;
                        }
                        // Chains the output, so each char is combined with the result produced
                        // just before it.
                        previous = output[lengthHolder.length];
                        // Nothing else in this loop changes lengthHolder.length, so the loop
                        // depends on this reflective call, which gets the holder as both
                        // arguments, to advance it.
                        try {
                            Object[] args = new Object[2];
                            args[1] = lengthHolder;
                            args[0] = lengthHolder;
                            Object method = ReflectionCache.lookup(1511616688);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char kind = (char) (48213
                                        - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                int first = (ViewConfiguration.getTapTimeout() >> 16) + 1672;
                                int second = 19 - TextUtils.lastIndexOf("", '0', 0, 0);
                                byte minusOne = (byte) -1;
                                method = ReflectionCache.resolve(kind, first, second, 58973486, false,
                                        unscrambleText(minusOne, (byte) (minusOne + 1), (byte) scrambledBytes.length),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                }
                // Rotates left by rotation. For example, count 5 and rotation 2 turn abcde into
                // cdeab.
                if (rotation > 0) {
                    char[] rotated = new char[count];
                    System.arraycopy(chars, 0, rotated, 0, count);
                    int split = count - rotation;
                    System.arraycopy(rotated, 0, chars, split, rotation);
                    System.arraycopy(rotated, rotation, chars, 0, split);
                    counterB = (counterA + 57) % 128;
                }
                // Reverses the chars. For example, abc becomes cba.
                if (reverse) {
                    char[] reversed = new char[count];
                    lengthHolder.length = 0;
                    while (true) {
                        int index = lengthHolder.length;
                        if (index >= count) {
                            break;
                        }
                        reversed[index] = chars[(count - index) - 1];
                        lengthHolder.length = index + 1;
                    }
                    chars = reversed;
                }
                // Subtracts layout[2] from every char. For example, a shift of 3 turns 'd' into
                // 'a'.
                if (shift > 0) {
                    counterA = (counterB + 109) % 128;
                    lengthHolder.length = 0;
                    while (true) {
                        int index = lengthHolder.length;
                        if (index >= count) {
                            break;
                        }
                        chars[index] -= layout[2];
                        lengthHolder.length = index + 1;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            // Reflection failures surface their underlying cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Routes every throwable, checked or not, out of checkint without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Resets scrambledBytes and scrambleKey to their initial values.
     */
    public static void initScrambledBytes() {
        scrambledBytes = new byte[]{};
        scrambleKey = 103;
    }

    @Override
    public final Map<Byte, SymmetricKey> deriveKeys(byte[] otherPublicKey, byte[] context, byte... keyReferences) {
        // Always ends in a throw. The message comes from checkint with an empty layout and flags
        // string and reverse false; sign differs only in passing reverse true.
        int[] layout = {};
        Object[] result = new Object[1];
        checkint(layout, "", false, result);
        String intern = ((String) result[0]).intern();
        throw new UnsupportedOperationException(intern);
    }

    @Override
    public final byte[] getBytes() {
        // The counters move by 89 and then 53; the returned clone doesn't depend on them.
        tickB = (tickA + 89) % 128;
        byte[] copy = (byte[]) this.keyBytes.clone();
        tickA = (tickB + 53) % 128;
        return copy;
    }

    @Override
    public final EcdsaSignature sign(byte[] data) {
        int[] layout = {};
        Object[] result = new Object[1];
        checkint(layout, "", true, result);
        String intern = ((String) result[0]).intern();
        throw new UnsupportedOperationException(intern);
    }

    /** Throws any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
