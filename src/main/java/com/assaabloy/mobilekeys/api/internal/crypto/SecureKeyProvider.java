/*
 * Computes a four-slot result array from an Android Context through fetchSecureValues, and reports
 * a fixed enabled flag through AuthTokenProvider. The static initializer installs byte tables and
 * counters before any method runs. Names of classes, methods and fields used by reflection are
 * built at run time by three private decoders. Resolved Method and Field objects are kept in
 * ReflectionCache by numeric id. The static counter pairs cursorA/cursorB and
 * nextState/currentState are shared by all instances and stepped mod 128 by decodeString,
 * isEnabled, advanceState and fetchSecureValues. Each result path in fetchSecureValues ends with
 * the same xorshift scramble.
 */
package com.assaabloy.mobilekeys.api.internal.crypto;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.media3.common.HashMixer;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.c.codec.BitPermuter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

import unnamed.ComposeAndStringHelpers;

/**
 * The only instance state is the enabled flag; everything else is static and shared by all
 * instances.
 */
public class SecureKeyProvider implements AuthTokenProvider {
    /**
     * Byte table for decodeStringA, read from index 4 + p_sourceOff * 3 and installed by
     * initKeysA.
     */
    private static byte[] keysA = null;
    private static int keyOffsetA = 0;
    /**
     * Byte table for decodeStringB, read from index 4 - p_off * 4 and installed by initKeysB.
     */
    private static byte[] keysB = null;
    private static int keyOffsetB = 0;

    /**
     * Counters in 0..127 rewritten by decodeString. cursorB starts at 1, so the first step there
     * is 1 + 7 = 8, which is even and passes the parity check.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;

    /**
     * Counter pair used by the other methods. With currentState at 1, isEnabled computes 88 and 54
     * and advanceState computes 18, all even, so none of them throws.
     */
    private static int nextState;
    private static int currentState;

    /**
     * XORed with a constant before it reaches BitPermuter.permuteChars, and passed unchanged to
     * the per-char method in decodeString.
     */
    private static long secretSeed;

    /**
     * Set to true by the only constructor and final afterwards; isEnabled returns it.
     */
    private final boolean enabled;

    static {
        // The tables are installed before the counters are given their start values, and both
        // decoders read these tables.
        initKeysB();
        cursorA = 0;
        cursorB = 1;
        initKeysA();
        nextState = 0;
        currentState = 1;
        secretSeed = -8832921587191556836L;
    }

    public SecureKeyProvider() {
        this.enabled = true;
    }

    /**
     * Builds p_sourceOff * 2 + 1 bytes starting at 122 - p_len * 57; each later byte adds the next
     * keysB entry. With p_sourceOff 0, as at both call sites, the result has one byte and keysB is
     * never read. String(byte[], int) with high byte 0 maps each byte to a char with its unsigned
     * value.
     */
    private static String decodeStringB(short p_len, byte p_off, byte p_sourceOff) {
        int i = 4 - p_off * 4;
        byte[] keys = keysB;
        int length = p_sourceOff * 2 + 1;
        int xorMask = 122 - p_len * 57;
        byte[] result = new byte[length];
        int iterator;
        // With a null table the running value starts at the read index plus the length, and the
        // read index moves one further.
        if (keys == null) {
            int start = i;
            iterator = 0;
            i++;
            xorMask = start + length;
        } else {
            iterator = 0;
        }
        while (true) {
            result[iterator] = (byte) xorMask;
            // The check comes after the write, so a length-1 result returns before any table
            // access.
            if (++iterator == length) {
                return new String(result, 0);
            }
            byte delta = keys[i];
            i++;
            // Each byte is a running sum, truncated to 8 bits: start 65 with entries 2 and 3 gives
            // 65, 67, 70.
            xorMask += delta;
        }
    }

    /**
     * Decodes x into z[0]. The chars are permuted using y and the seed; then each char from index
     * 4 on is XORed with one of the first four chars and passed through a resolved static method
     * with its position and the seed. Finally the first four chars are dropped. Failures leave
     * unchecked through rethrow.
     */
    private static void decodeString(String x, int y, Object[] z) {
        try {
            int cursor = cursorB;
            int step = cursor + 7;
            cursorA = step % 128;
            // throw null raises NullPointerException when the stepped cursor is odd.
            if (step % 2 != 0) {
                throw null;
            }
            Object source;
            // A null x reaches permuteChars as a null array.
            if (x != null) {
                cursor += 69;
                cursorA = cursor % 128;
                source = x.toCharArray();
                cursorA = (cursorB + 115) % 128;
            } else {
                source = x;
            }
            char[] chars = (char[]) source;
            BitPermuter permuter = new BitPermuter();
            char[] charPermutations = BitPermuter.permuteChars(secretSeed ^ 0xda40ad9ce5062414L, chars, y);
            // The first four chars form a key block, so the transform starts at index 4.
            permuter.startIndex = 4;
            cursorB = (cursorA + 7) % 128;
            while (true) {
                int index = permuter.startIndex;
                // The loop re-reads startIndex each pass, so it ends only once the second resolved
                // call has moved startIndex to the array length. An array of four or fewer chars
                // skips the body and yields an empty string.
                if (index >= charPermutations.length) {
                    break;
                }
                cursorA = (cursorB + 83) % 128;
                int offset = permuter.endIndex = index - 4;
                // index % 4 cycles through the key block: index 4 uses char 0, index 7 uses char
                // 3, and index 8 uses char 0 again.
                long mixedChar = charPermutations[index] ^ charPermutations[index % 4];
                long position = offset;
                long seed = secretSeed;
                try {
                    Object[] objArr = new Object[3];
                    objArr[2] = seed;
                    objArr[1] = position;
                    objArr[0] = mixedChar;
                    // Resolve runs only on a cache miss. makeMeasureSpec(0, 0) is 0, a tap timeout
                    // below 65536 shifts to 0 giving 1869, and argb(0, 0, 0, 0) + 20 is 20.
                    Object obj = ReflectionCache.getCached(-452635307);
                    if (obj == null) {
                        char c2 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        int i6 = 1869 - (ViewConfiguration.getTapTimeout() >> 16);
                        int v23 = Color.argb(0, 0, 0, 0) + 20;
                        obj = ReflectionCache.resolve(c2, i6, v23, -1130366773, false,
                                decodeStringB((short) 0, (byte) 0, (byte) 0),
                                new Class[]{Long.TYPE, Long.TYPE, Long.TYPE});
                    }
                    // The resolved method takes three longs and returns a boxed Character, which
                    // replaces the char in place.
                    charPermutations[index] = (Character) ((Method) obj).invoke(null, objArr);
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = permuter;
                    advanceArgs[0] = permuter;
                    Object obj2 = ReflectionCache.getCached(-232675929);
                    if (obj2 == null) {
                        // getMode(0) is 0, so c3 is 17149. Touch slop shifted by 8 is 0 for small
                        // slops, giving 1179. Thread priority (-20..19) plus 20, shifted by 6, is
                        // 0, giving 19.
                        char c3 = (char) (17149 - View.MeasureSpec.getMode(0));
                        obj2 = ReflectionCache.resolve(c3, (ViewConfiguration.getTouchSlop() >> 8) + 1179,
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 19,
                                -1413806023, false, decodeStringB((short) 1, (byte) 0, (byte) 0),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) obj2).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    // Unwraps failures of the reflective calls
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Drops the key block, keeping length - 4 chars from offset 4.
            z[0] = new String(charPermutations, 4, charPermutations.length - 4);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Writes to p_result[0] a string of 1 - p_off * 4 bytes starting at 0x65 - p_len * 3, which is
     * 101 for p_len 0 and 98 for p_len 1. Each later byte adds the next keysA entry. Every call
     * here passes p_off 0, so one byte is written and keysA is never read.
     */
    private static void decodeStringA(int p_len, short p_off, short p_sourceOff, Object[] p_result) {
        int xorMask = 0x65 - p_len * 3;
        byte[] keys = keysA;
        int i = 4 + p_sourceOff * 3;
        int scaledOffset = p_off * 4;
        byte[] result = new byte[1 - scaledOffset];
        // last is the index of the final byte; the loop returns right after writing it.
        int last = 0 - scaledOffset;
        int iterator;
        // With a null table the start value gains the read index and the index moves one further.
        if (keys == null) {
            xorMask += i;
            i++;
            iterator = 0;
        } else {
            iterator = 0;
        }
        while (true) {
            result[iterator] = (byte) xorMask;
            int c = iterator;
            iterator++;
            if (c == last) {
                p_result[0] = new String(result, 0);
                return;
            }
            xorMask = keys[i] + xorMask;
            i++;
        }
    }

    /**
     * Installs the table decodeStringA reads. The static initializer calls this after initKeysB.
     */
    public static void initKeysA() {
        keysA = new byte[] {};
        keyOffsetA = 92;
    }

    /**
     * Installs the table decodeStringB reads. The static initializer calls this first.
     */
    public static void initKeysB() {
        keysB = new byte[] {};
        keyOffsetB = 110;
    }

    @Override
    public final boolean isEnabled() {
        int state = currentState;
        int next = state + 87;
        nextState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        boolean z = enabled;
        state += 53;
        nextState = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return z;
    }

    @Override
    public final void advanceState() {
        int next = currentState + 17;
        nextState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Slot 0 holds one int, a mixed and xorshifted value; slot 1 is null; slot 2 holds the key.
     * Slot 3 holds the key, the key XOR 1 or the key XOR 10, marking the path that built slot 0. A
     * null ctx uses only the key and machineId. Otherwise a field read through ctx, a static set
     * and a property lookup pick the path.
     */
    public static Object[] fetchSecureValues(Context ctx, int obfuscationKey, int obfuscationParam,
            int machineId) {
        try {
            Object[] res;
            // A null ctx skips all reflective steps, and slot 3 equals the key.
            if (ctx == null) {
                currentState = (nextState + 113) % 128;
                res = new Object[4];
                res[0] = new int[1];
                res[1] = null;
                res[2] = new int[1];
                res[3] = new int[1];
                ((int[]) res[2])[0] = obfuscationKey;
                ((int[]) res[3])[0] = obfuscationKey;
                int inverted = ~obfuscationKey;
                int mixed = ComposeAndStringHelpers.mix(~(obfuscationKey | 0xffddd3f5)
                        | (~(inverted | 0xd96e6efe) | ~(0xe7f3bfef | obfuscationKey)), 867,
                        (~(0xc1622eee | obfuscationKey) | 0x26919101 | ~(0xd94c42f4 | obfuscationKey)) * -1734
                        + ((~(0xc1622eee | inverted) | ~(0xd94c42f4 | inverted)) * -867 - 2004494608),
                        machineId);
                // xorshift scramble of the mixed value
                int shifted = mixed ^ mixed << 13;
                // With mixed = 1 the three steps give 8193, 8193 and 270369; zero stays zero.
                int folded = shifted ^ shifted >>> 17;
                ((int[]) res[0])[0] = folded ^ folded << 5;
                return res;
            }
            Object inst;
            try {
                // The sign of the packed position for group 0 picks the offset -1, 0 or 1 used to
                // decode the owner class name.
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int ownerOffset = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
                Object[] ownerName = new Object[1];
                decodeString("",
                        ownerOffset, ownerName);
                Class<?> ownerType = Class.forName(((String) ownerName[0]).intern());
                // If the lookup returns -1 for the empty name, the offset is 0.
                int getterOffset = android.os.Process.getGidForName("") + 1;
                Object[] getterName = new Object[1];
                decodeString("",
                        getterOffset, getterName);
                // The decoded getter takes no arguments and is invoked on ctx. Its result is the
                // object whose int field is tested below.
                inst = ownerType.getMethod(((String) getterName[0]).intern(), null).invoke(ctx, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A fade duration below 65536 shifts to offset 0.
            int classOffset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
            Object[] className = new Object[1];
            decodeString("",
                    classOffset, className);
            Class<?> fieldOwner = Class.forName(((String) className[0]).intern());
            int fieldOffset = ViewConfiguration.getFadingEdgeLength() >> 16;
            Object[] fieldName = new Object[1];
            decodeString("", fieldOffset, fieldName);
            // Bit 0x2 of the read int picks this branch. It alone seeds the mix with the process
            // start uptime truncated to int, and marks slot 3 as key XOR 1.
            if ((HashMixer.readIntField(inst, fieldOwner, (String) fieldName[0]) & 2) != 0) {
                nextState = (currentState + 57) % 128;
                res = new Object[4];
                res[0] = new int[1];
                res[1] = null;
                res[2] = new int[1];
                res[3] = new int[1];
                ((int[]) res[2])[0] = obfuscationKey;
                ((int[]) res[3])[0] = obfuscationKey ^ 1;
                int msPc = (int) android.os.Process.getStartUptimeMillis();
                int inverted = ~msPc;
                int mixed = HashMixer.mix(~(msPc | 0xcb753ce1) | ~(inverted | 0x30c6cafe), 979,
                        (msPc | 0x30c6cafe) * -979 + (~(0xcb753ce1 | inverted) * 979 - 18633796), 16, machineId);
                int shifted = mixed ^ mixed << 13;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) res[0])[0] = folded ^ folded << 5;
            } else {
                nextState = (currentState + 109) % 128;
                res = new Object[4];
                res[0] = new int[1];
                res[1] = null;
                res[2] = new int[1];
                res[3] = new int[1];
                ((int[]) res[2])[0] = obfuscationKey;
                ((int[]) res[3])[0] = obfuscationKey;
                int masked = ~(~obfuscationKey | 0x3ceffdf7);
                int mixed = ComposeAndStringHelpers.mix(masked | ~(0xfbfd93ff | obfuscationKey), 470,
                        (~(0xd39c03da | obfuscationKey) | 0x28619025 | masked) * -470 - 2005913078, machineId);
                int shifted = mixed ^ mixed << 13;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) res[0])[0] = folded ^ folded << 5;
            }
            // Slot 3 differs from the key only after the bit 0x2 branch, so that result returns
            // here without the later checks, after a parity check on currentState + 93.
            if (((int[]) res[3])[0] != obfuscationKey) {
                int next = currentState + 93;
                nextState = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return res;
            }
            Set<?> set;
            try {
                // A static no-argument method, resolved by id, supplies the set that static field
                // values are tested against.
                Object setGetter = ReflectionCache.getCached(-1633822164);
                if (setGetter == null) {
                    // Color.rgb(0, 0, 0) is -16777216, so c1 is 6437. A pid below 2^22 gives 1811,
                    // and a minimum volume of 0 gives 19.
                    char c1 = (char) (-16770779 - Color.rgb(0, 0, 0));
                    int nameOffset = 1811 - (android.os.Process.myPid() >> 22);
                    float minVolume = AudioTrack.getMinVolume();
                    int nameLength = 19 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    Object[] setGetterName = new Object[1];
                    decodeStringA(0, (short) 0, (short) 0, setGetterName);
                    setGetter = ReflectionCache.resolve(c1, nameOffset, nameLength, -955811918, false,
                            (String) setGetterName[0], new Class[0]);
                }
                set = (Set<?>) ((Method) setGetter).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object firstField = ReflectionCache.getCached(1855523281);
            if (firstField == null) {
                char c1 = (char) (6437 - (android.os.Process.myTid() >> 22));
                // indexOf on an empty string returns -1, giving 1811 again, and alpha(0) + 19 is
                // 19.
                int nameOffset = 1810 - TextUtils.indexOf("", '0', 0, 0);
                int nameLength = Color.alpha(0) + 19;
                Object[] firstFieldName = new Object[1];
                decodeStringA(0, (short) 0, (short) 0, firstFieldName);
                firstField = ReflectionCache.resolve(c1, nameOffset, nameLength, 922985551, false,
                        (String) firstFieldName[0], null);
            }
            // Only when the first field's value is absent from the set is the second field
            // resolved and read.
            if (!set.contains(((Field) firstField).get(null))) {
                currentState = (nextState + 89) % 128;
                Object secondField = ReflectionCache.getCached(1852752718);
                if (secondField == null) {
                    char c1 = (char) (KeyEvent.getDeadChar(0, 0) + 6437);
                    int nameOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1811;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int nameLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 19;
                    Object[] secondFieldName = new Object[1];
                    decodeStringA(1, (short) 0, (short) 0, secondFieldName);
                    secondField = ReflectionCache.resolve(c1, nameOffset, nameLength, 938766032, false,
                            (String) secondFieldName[0], null);
                }
                set.contains(((Field) secondField).get(null));
            }
            if ((obfuscationParam & 0x20) == 0) {
                currentState = (nextState + 33) % 128;
                boolean equals;
                try {
                    // SDK 33 and below compare a string property with a decoded expected value;
                    // newer SDKs read the property as a long and test it arithmetically.
                    if (Build.VERSION.SDK_INT <= 33) {
                        int deadChar = KeyEvent.getDeadChar(0, 0);
                        Object[] propertyName = new Object[1];
                        decodeString("",
                                deadChar, propertyName);
                        String property = ((String) propertyName[0]).intern();
                        Object value;
                        try {
                            Object[] getterArgs = {property};
                            Object getter = ReflectionCache.getCached(-915481946);
                            if (getter == null) {
                                // indexOf on an empty string gives -1, so c1 is 0. A positive
                                // scroll friction gives 2251, and a fling velocity below 65536
                                // leaves 19.
                                char c1 = (char) (TextUtils.indexOf("", '0') + 1);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int nameOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2250;
                                int nameLength = 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                Object[] getterName = new Object[1];
                                decodeStringA(0, (short) 0, (short) 0, getterName);
                                getter = ReflectionCache.resolve(c1, nameOffset, nameLength, -1863026888, false,
                                        (String) getterName[0], new Class[]{String.class});
                            }
                            value = ((Method) getter).invoke(null, getterArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int expectedOffset = ViewConfiguration.getEdgeSlop() >> 16;
                        Object[] expected = new Object[1];
                        decodeString("", expectedOffset, expected);
                        // A null value throws NullPointerException here, and the catch below
                        // counts that as no match.
                        equals = value.equals(((String) expected[0]).intern());
                    } else {
                        // PointF.length(0, 0) is 0, so the sign check gives offset 0.
                        float length = PointF.length(0.0F, 0.0F);
                        int propertyOffset = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
                        Object[] propertyName = new Object[1];
                        decodeString("",
                                propertyOffset, propertyName);
                        String property = ((String) propertyName[0]).intern();
                        long longValue;
                        try {
                            Object[] getterArgs = {property};
                            Object getter = ReflectionCache.getCached(511811117);
                            if (getter == null) {
                                // lastIndexOf on an empty string is -1, giving 3139.
                                // keyCodeFromString returns KEYCODE_UNKNOWN (0) for an
                                // unrecognised name, giving 20.
                                char c1 = (char) (TextUtils.lastIndexOf("", '0') + 3140);
                                int nameOffset = 2074 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                int nameLength = KeyEvent.keyCodeFromString("") + 20;
                                Object[] getterName = new Object[1];
                                decodeStringA(1, (short) 0, (short) 0, getterName);
                                getter = ReflectionCache.resolve(c1, nameOffset, nameLength, 1192965043, false,
                                        (String) getterName[0], new Class[]{String.class});
                            }
                            // Unboxing a null Long throws NullPointerException, which the outer
                            // catch counts as no match.
                            longValue = (Long) ((Method) getter).invoke(null, getterArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        long mask = 232428707;
                        long factor = -755;
                        long allBits = -1;
                        // XOR with allBits is bitwise NOT, so maskedValue reduces to mask &
                        // longValue, while combined is mask | longValue.
                        long maskedValue = (mask ^ allBits | longValue ^ allBits) ^ allBits;
                        long combined = mask | longValue;
                        long keyValue = obfuscationKey;
                        // Weighs the OR and AND terms of value, mask and key by 756, 1512 and -755
                        // in 64-bit arithmetic, where overflow wraps silently.
                        long propertyMix = 756 * (combined | keyValue ^ allBits)
                                + (-756 * (maskedValue | (combined | keyValue) ^ allBits)
                                + (1512 * maskedValue + (factor * longValue + factor * mask))) + 369733017;
                        // The heap limit, truncated to int, shapes the mask on the low half, so
                        // the outcome also depends on it.
                        int maxMemory = (int) Runtime.getRuntime().maxMemory();
                        // The high 32 bits are masked by a term of the key and the low 32 bits by
                        // a term of maxMemory. The OR of the two must equal exactly 1.
                        if (((int) (propertyMix >> 32) & (0xabefdfff | obfuscationKey) * 465
                                + ((0x18e1f7f | ~(0xabe3c9d4 | obfuscationKey)) * 930
                                + ((~(0x18e1f7f | obfuscationKey) | 0xabe3c9d4) * -465 - 400718287))
                                | (int) propertyMix & ~(maxMemory | 0xd2dfef7f) * 283
                                + ((~(0xd2dae76a | maxMemory) | 0x50815) * -283 - 1343907444)) == 1) {
                            equals = true;
                        } else {
                            equals = false;
                        }
                    }
                } catch (Exception e) {
                    // Any Exception while reading or comparing counts as no match and leads to the
                    // default result; an Error still propagates.
                    equals = false;
                }
                // A match marks slot 3 as key XOR 10 and mixes through HashMixer.mix with the
                // extra argument 16, as the bit 0x2 branch does.
                if (equals) {
                    nextState = (currentState + 93) % 128;
                    res = new Object[4];
                    res[0] = new int[1];
                    res[1] = null;
                    res[2] = new int[1];
                    res[3] = new int[1];
                    ((int[]) res[2])[0] = obfuscationKey;
                    ((int[]) res[3])[0] = obfuscationKey ^ 10;
                    int inverted = ~obfuscationKey;
                    int mixed = HashMixer.mix(~(inverted | 0x5ebea230) | ~(0x692ebec | inverted)
                            | ~(obfuscationKey | 0xf96d5ddf),
                            568,
                            (~(0xf96d1413 | obfuscationKey) | ~(0xa1415dcf | obfuscationKey) | ~(0x5ebeebfc | inverted)) * -568
                            + ((~(0xf96d1413 | inverted) | 0x692a220 | ~(0xa1415dcf | inverted)) * -1136 + 843373628),
                            16, machineId);
                    int shifted = mixed ^ mixed << 13;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) res[0])[0] = folded ^ folded << 5;
                    return res;
                }
            }
            // Reached when the field bit is clear and either bit 0x20 was set or the property did
            // not match; slot 3 equals the key.
            res = new Object[4];
            res[0] = new int[1];
            res[1] = null;
            res[2] = new int[1];
            res[3] = new int[1];
            ((int[]) res[2])[0] = obfuscationKey;
            ((int[]) res[3])[0] = obfuscationKey;
            int inverted = ~obfuscationKey;
            int mixed = ComposeAndStringHelpers.mix(~(inverted | 0x368d31e4) | 0xd13ba3c7, 783,
                    ~(0xf7bfb3e7 | inverted) * -783 + 1877450867, machineId);
            int shifted = mixed ^ mixed << 13;
            int folded = shifted ^ shifted >>> 17;
            ((int[]) res[0])[0] = folded ^ folded << 5;
            return res;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast lets T be inferred as RuntimeException at each call site, so checked
     * throwables leave without a throws clause. The return type lets callers write throw
     * rethrow(t), yet the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
