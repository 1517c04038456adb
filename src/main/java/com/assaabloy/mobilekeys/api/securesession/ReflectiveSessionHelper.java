/*
 * Computes a four-slot result array from a context, an int value, a flag word and a seed, using
 * reflective calls whose class, method and field names are built at run time by the private decode
 * helpers. buildSessionArgs picks a branch: null context, a set bit in a reflectively read int
 * field, a property comparison, or a fallback. Each branch fills the array and hashes the seed
 * with xorshift steps. The static counters rotationB and rotationC are advanced modulo 128 on each
 * path, and their parity can end a call with a NullPointerException. The static initializer must
 * fill the key table, name table and alphabet before any decoding runs.
 */
package com.assaabloy.mobilekeys.api.securesession;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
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

import androidx.media3.common.a_2;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.mobilekeys.api.internal.connection.EnvironmentProbe;
import com.c.codec.RangeEntry;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;
import java.util.Set;

import unnamed.ComposeAndStringHelpers;

/**
 * Holds a SessionSettings and a SeosSecureSession. All other behaviour is static and shares the
 * tables and counters declared below.
 */
public class ReflectiveSessionHelper {
    /**
     * Byte deltas that decodeName adds one by one to a running code. Replaced together with
     * nameTableSeed by initNameTable.
     */
    private static byte[] nameTable = null;
    private static int nameTableSeed = 0;
    /**
     * Byte deltas that decodeKeyName subtracts from a running code. keyTableSeed is shifted right
     * by two in decodeString to build that method's start argument.
     */
    private static byte[] keyTable = null;
    private static int keyTableSeed;
    /**
     * Counters stepped by decodeString. Each update adds a constant and reduces modulo 128, so
     * both stay in 0..127 once written.
     */
    private static int decodeStateA;
    private static int decodeStateB;
    /**
     * Counters stepped by buildSessionArgs in the same modulo-128 way. Wherever a sum of one of
     * them is odd, the method executes throw null.
     */
    private static int rotationC;
    private static int rotationB;
    /**
     * Characters that decodeString indexes with shifted input values. Each entry is first passed
     * through a reflectively resolved int-to-Character method.
     */
    private static char[] alphabet;
    /**
     * Argument for the reflective call in decodeString that yields the shift subtracted from every
     * looked-up character.
     */
    private static int alphabetKey;
    /**
     * Select which input decodeString reads. The byte path runs before the char path and returns
     * when it finishes, so with both true only the byte path produces output.
     */
    private static boolean decodeFromChars;
    private static boolean decodeFromBytes;
    /**
     * Final reference kept for callers. No static method here reads it.
     */
    public final SessionSettings settings;
    final SeosSecureSession secureSession;

    static {
        // The order matters: keyTableSeed is zeroed and then overwritten with 7 by initKeyTable,
        // so decodeString later sees 7. The tables are filled before the alphabet, and that
        // happens before any static method can run.
        keyTableSeed = 0;
        initKeyTable();
        decodeStateA = 0;
        decodeStateB = 1;
        initNameTable();
        rotationC = 0;
        rotationB = 1;
        alphabet = new char[]{};
        alphabetKey = -158217252;
        decodeFromChars = true;
        decodeFromBytes = true;
    }

    // Builds a name from the key table, starting at the given offset.
    private static String decodeKeyName(byte start, byte count, int offset) {
        byte[] table = keyTable;
        // The running code starts at 110 minus four times start, and each loop step lowers it by
        // one table byte.
        int current = 110 - start * 4;
        int position = offset + 4;
        int scaled = count * 3;
        // The output holds 1 - 3*count bytes, so count must not be positive. With count 0 a single
        // byte is written and the loop returns before any table byte is read.
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        // With no table the start code is lowered by the position once instead of by table deltas.
        // index starts at 0 on both paths.
        if (table == null) {
            current += -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) current;
            int next = index + 1;
            if (index == last) {
                // The hibyte constructor puts 0 in each char's high byte and the byte's low eight
                // bits in the low byte, so each char lies in 0..255.
                return new String(out, 0);
            }
            position++;
            // position is incremented before the read, so the first delta comes from table[offset
            // + 5].
            current += -table[position];
            index = next;
        }
    }

    /**
     * Stores both references as given. No copy is made and no null check is done.
     */
    public ReflectiveSessionHelper(SessionSettings settings, SeosSecureSession secureSession) {
        this.settings = settings;
        this.secureSession = secureSession;
    }

    /**
     * Returns a four-element array: [0] an int[1] holding the hashed seed, [1] null, [2] an int[1]
     * with the original value, [3] an int[1] with the value unchanged, value ^ 1, or value ^ 0xa
     * depending on the branch. Any Throwable is rethrown unwrapped through rethrow.
     */
    public static Object[] buildSessionArgs(Context context, int value, int flags, int seed) {
        try {
            // Entry counter: rotationB + 81 modulo 128 is stored in rotationC. With the initial
            // rotationB of 1 this gives 82, which is even, so execution continues.
            int entryCounter = rotationB + 81;
            int rotation = entryCounter % 128;
            rotationC = rotation;
            if (entryCounter % 2 != 0) {
                throw null;
            }
            // A null context skips all reflection. The hash comes from mixing value with seed, and
            // the adjusted slot keeps value.
            if (context == null) {
                rotation += 37;
                int nextRotation = rotationB = rotation % 128;
                Object[] result = new Object[4];
                int[] hash = (int[]) (result[0] = new int[1]);
                int[] original = (int[]) (result[2] = new int[1]);
                int[] adjusted = (int[]) (result[3] = new int[1]);
                ((int[]) original)[0] = value;
                ((int[]) adjusted)[0] = value;
                result[1] = null;
                int inverted = ~value;
                // The mixed value produced here is the input to the three xorshift steps that
                // follow.
                int mixed = ComposeAndStringHelpers.mix(~(value | 0x9e3dc884) | 0x20d4080 | ~(0x61c2377b | inverted), 988,
                        (~(0x38f56a1 | inverted) | 0x6040215a) * -1976 + ((value | 0x20d4080) * 988 + 880476696), seed);
                // (a | b) & ~(a & b) equals a ^ b, so these lines compute x ^= x << 13, x ^= x >>>
                // 17, x ^= x << 5. For x = 1: 8193, then 8193, then 270369.
                int afterLeft13 = mixed ^ mixed << 13;
                int right17 = afterLeft13 >>> 17;
                int afterRight17 = (afterLeft13 | right17) & ~(afterLeft13 & right17);
                int left5 = afterRight17 << 5;
                ((int[]) hash)[0] = (afterRight17 | left5) & ~(afterRight17 & left5);
                // Exit counter: nextRotation + 61 modulo 128 goes into rotationC, and an odd sum
                // throws a NullPointerException.
                int exitCounter = nextRotation + 61;
                rotationC = exitCounter % 128;
                if (exitCounter % 2 != 0) {
                    throw null;
                }
                return result;
            }
            int notValue;
            Object appInfo;
            try {
                int slopBits = -(ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] nameOut = new Object[1];
                // ((s | 0x7f) << 1) - (s ^ 0x7f) equals s + 0x7f, because (a | b) * 2 - (a ^ b) is
                // a + b. The decode offset is therefore 127 plus slopBits.
                decodeString(null, ((slopBits | 0x7f) << 1) - (slopBits ^ 0x7f), null,
                        "",
                        nameOut);
                Class<?> contextClass = Class.forName((String) nameOut[0]);
                int notFound = TextUtils.indexOf("", '0', 0, 0);
                int notFoundScaled = notFound * -380;
                int valueOr80 = value | 0x80;
                int notFoundInverted = ~notFound;
                // This arithmetic only produces the offset for the second decodeString call. Its
                // terms use the identities a | b = (a ^ b) | (a & b) and -(-x) = x.
                int base = (valueOr80 ^ notFoundInverted | valueOr80 & notFoundInverted) * -381
                        + (((notFoundScaled | 0xbf00) << 1) - (notFoundScaled ^ 0xbf00));
                int invertedAgain = ~notFound;
                int lowMask = ~(invertedAgain & ~0x80 | invertedAgain ^ 0xffffff7f);
                notValue = ~value;
                int valueBits = ~(notValue | 0x80);
                int merged = lowMask ^ valueBits | lowMask & valueBits;
                int flagBits = ~(notFound ^ 0x80 | notFound & 0x80);
                int weighted = -(-((merged & flagBits | merged ^ flagBits) * 381));
                Object[] methodNameOut = new Object[1];
                decodeString(null, (base & weighted) + (weighted | base)
                        - ~-(-(~(invertedAgain ^ 0x80 | invertedAgain & 0x80) * 381)) - 1, null,
                        "",
                        methodNameOut);
                appInfo = contextClass.getMethod((String) methodNameOut[0], null).invoke(context, null);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // The lines down to 186 only compute the offset for decoding the class name of
            // appInfo. They mix a platform value with EnvironmentProbe.instance.read().
            int axisFromString = MotionEvent.axisFromString("");
            int probe = EnvironmentProbe.instance.read();
            int axisScaled = axisFromString * 615;
            int axisInverted = ~axisFromString;
            int axisMask = ~(axisInverted ^ 0x80 | axisInverted & 0x80);
            int axisProbeMask = axisMask & probe | probe ^ axisMask;
            int axisHigh = ~(0xffffff7f | axisFromString);
            int axisPartial = ((axisScaled | 0xfffecd80) << 1) - (axisScaled ^ 0xfffecd80)
                    - ~((axisProbeMask ^ axisHigh | axisHigh & axisProbeMask) * 614) - 1;
            int axisInvertedAgain = ~axisFromString;
            int probeInverted = ~probe;
            int axisNeither = ~(axisInvertedAgain | probeInverted);
            int axisLow = ~(axisInverted & 0x80 | axisInverted ^ 0x80);
            int axisJoined = axisNeither & axisLow | axisNeither ^ axisLow;
            int probeLow = ~(probeInverted | 0x80);
            int axisWeightedJoin = -(-((axisJoined & probeLow | axisJoined ^ probeLow) * -1228));
            // ((a | b) << 1) - (b ^ a) is a + b, so axisSubtotal is axisPartial +
            // axisWeightedJoin.
            int axisSubtotal = ((axisPartial | axisWeightedJoin) << 1) - (axisWeightedJoin ^ axisPartial);
            int probeInvertedAgain = ~probe;
            int axisOutside = ~(axisInvertedAgain ^ 0xffffff7f | axisInvertedAgain & ~0x80 | probeInvertedAgain);
            int axisEither = axisFromString & probeInvertedAgain | probeInvertedAgain ^ axisFromString;
            int axisEitherLow = ~(axisEither & 0x80 | axisEither ^ 0x80);
            int axisWeightedOutside = (axisOutside & axisEitherLow | axisOutside ^ axisEitherLow) * 614;
            Object[] flagsNameOut = new Object[1];
            decodeString(null, ((axisSubtotal | axisWeightedOutside) << 1) - (axisWeightedOutside ^ axisSubtotal), null,
                    "",
                    flagsNameOut);
            Class<?> infoClass = Class.forName((String) flagsNameOut[0]);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int fractionSign = -(-(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
            Object[] fieldNameOut = new Object[1];
            // (s & 0x7f) + (s | 0x7f) equals s + 127, where s is the sign of the fraction, so the
            // offset lies in 126..128.
            decodeString(null, (fractionSign & 0x7f) + (fractionSign | 0x7f), null, "", fieldNameOut);
            int flagSet;
            // Only bit 0x2 of the field value matters. When set, rotationB is advanced by
            // rotationC + 95 modulo 128.
            if ((infoClass.getField((String) fieldNameOut[0]).getInt(appInfo) & 2) != 0) {
                rotationB = (rotationC + 95) % 128;
                flagSet = 1;
            } else {
                flagSet = 0;
            }
            Object[] result;
            // Flag clear: the adjusted slot keeps value, and the hash mixes the process id, value
            // and seed.
            if (flagSet == 0) {
                result = new Object[4];
                result[0] = new int[1];
                int[] original = (int[]) (result[2] = new int[1]);
                int[] adjusted = (int[]) (result[3] = new int[1]);
                ((int[]) original)[0] = value;
                ((int[]) adjusted)[0] = value;
                result[1] = null;
                int myPid = android.os.Process.myPid();
                int notPid = ~myPid;
                int pidMask = ~(myPid | 0x8b01e23);
                int pidMix = (pidMask | (~(notPid | 0xf74fe1dc) | 0x540161d8)) * 520 + ((~(0xa35e9006 | notPid) | pidMask) * -1040
                        + ((~(0xf75ff1de | notPid) | ~(0x5ca16ff9 | myPid)) * 520 - 411055924));
                // pidMix * -366 + pidMix * 367 equals pidMix. For example, 10 gives -3660 + 3670 =
                // 10.
                int scaled = pidMix * -366 + pidMix * 367;
                int notMix = ~pidMix;
                int weightedOr = -(-(~(notMix ^ value | notMix & value) * -366));
                // (a ^ b) + ((a & b) << 1) is a + b, the sum split into carry-free and carry
                // parts.
                int combined = (scaled ^ weightedOr) + ((weightedOr & scaled) << 1);
                int weightedNor = ~(notMix & value | notMix ^ value) * 366;
                // seed - ~x - 1 equals seed + x, because ~x is -x - 1.
                int seeded = seed - ~((combined ^ weightedNor) + ((weightedNor & combined) << 1)) - 1;
                int left13 = seeded << 13;
                int afterLeft13 = (seeded | left13) & ~(seeded & left13);
                int right17 = afterLeft13 >>> 17;
                int afterRight17 = (afterLeft13 | right17) & ~(afterLeft13 & right17);
                int left5 = afterRight17 << 5;
                ((int[]) result[0])[0] = (afterRight17 | left5) & ~(afterRight17 & left5);
            } else {
                // Flag set: ~(v & 1) & (v | 1) is v ^ 1, so the adjusted slot flips the lowest
                // bit. For example, 6 becomes 7 and 7 becomes 6.
                result = new Object[4];
                int[] hash = (int[]) (result[0] = new int[1]);
                int[] original = (int[]) (result[2] = new int[1]);
                int[] adjusted = (int[]) (result[3] = new int[1]);
                ((int[]) original)[0] = value;
                ((int[]) adjusted)[0] = ~(value & 1) & (value | 1);
                result[1] = null;
                int mixed = -(-ComposeAndStringHelpers.mix(~(0xd992b43e | notValue) | 0x90980, -964,
                        (~(0xd992b43e | value) | 0xc11bbda4) * -964 + 1163456112, 16));
                // (a & b) + (a | b) equals a + b, so seeded is seed + mixed.
                int seeded = (seed & mixed) + (mixed | seed);
                int left13 = seeded << 13;
                int afterLeft13 = left13 & ~seeded | ~left13 & seeded;
                int right17 = afterLeft13 >>> 17;
                int afterRight17 = ~afterLeft13 & right17 | ~right17 & afterLeft13;
                int left5 = afterRight17 << 5;
                ((int[]) hash)[0] = (afterRight17 | left5) & ~(afterRight17 & left5);
                int current = rotationB;
                // ((c | 0x67) << 1) - (c ^ 0x67) is c + 103, reduced modulo 128 into rotationC.
                rotationC = (((current | 0x67) << 1) - (current ^ 0x67)) % 128;
            }
            // Only the flag-set branch changes the adjusted slot, and value ^ 1 never equals
            // value. So that branch always returns here, and the checks below run only when the
            // bit was clear.
            if (((int[]) result[3])[0] != value) {
                int returnCounter = rotationB + 113;
                rotationC = returnCounter % 128;
                // An odd return counter throws a NullPointerException instead of returning.
                if (returnCounter % 2 != 0) {
                    throw null;
                }
                return result;
            }
            Set entries;
            try {
                // The cache is consulted by numeric key first. On a miss, resolve receives a key,
                // an index and a length derived from platform calls together with a decoded name.
                // The method found is invoked statically with no arguments and its result is used
                // as a Set.
                Object getter = ReflectionCache.lookup(-1633822164);
                if (getter == null) {
                    char key = (char) (6437 - Drawable.resolveOpacity(0, 0));
                    int index = 1811 - (android.os.Process.myTid() >> 22);
                    int length = 19 - (ViewConfiguration.getTapTimeout() >> 16);
                    byte lowByte = (byte) 0;
                    byte highByte = (byte) lowByte;
                    Object[] nameOut = new Object[1];
                    decodeName(lowByte, highByte, (byte) (highByte + 1), nameOut);
                    getter = ReflectionCache.resolve(key, index, length, -955811918, false, (String) nameOut[0], new Class[0]);
                }
                entries = (Set) ((Method) getter).invoke(null, null);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // Resolves a field the same way. Its static value is then tested for membership in the
            // set.
            Object member = ReflectionCache.lookup(1855523281);
            if (member == null) {
                char key = (char) (6437 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                int index = (byte) KeyEvent.getModifierMetaStateMask() + 1812;
                int length = 19 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                byte lowByte = (byte) 0;
                byte highByte = (byte) lowByte;
                Object[] nameOut = new Object[1];
                decodeName(lowByte, highByte, (byte) (highByte + 1), nameOut);
                member = ReflectionCache.resolve(key, index, length, 922985551, false, (String) nameOut[0], null);
            }
            // When the value is absent, the counter parity chooses the path. An odd sum looks up a
            // second field, tests it and then throws a NullPointerException. An even sum looks up
            // the same field and goes on.
            if (!entries.contains(((Field) member).get(null))) {
                int fieldCounter = rotationB + 63;
                rotationC = fieldCounter % 128;
                if (fieldCounter % 2 != 0) {
                    Object otherField = ReflectionCache.lookup(1852752718);
                    if (otherField == null) {
                        char key = (char) (6437 - View.resolveSize(0, 0));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int index = 1812 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        int length = 18 - TextUtils.indexOf("", '0', 0, 0);
                        byte lowByte = (byte) 0;
                        byte highByte = (byte) lowByte;
                        Object[] nameOut = new Object[1];
                        // decodeName receives start 0 here and start 1 at the earlier lookups, so
                        // the first code differs by 3.
                        decodeName(lowByte, highByte, (byte) highByte, nameOut);
                        otherField = ReflectionCache.resolve(key, index, length, 938766032, false, (String) nameOut[0], null);
                    }
                    entries.contains(((Field) otherField).get(null));
                    throw null;
                }
                Object otherField = ReflectionCache.lookup(1852752718);
                if (otherField == null) {
                    char key = (char) (6437 - TextUtils.getOffsetBefore("", 0));
                    int index = 1811 - View.combineMeasuredStates(0, 0);
                    int length = 18 - ExpandableListView.getPackedPositionChild(0L);
                    byte lowByte = (byte) 0;
                    byte highByte = (byte) lowByte;
                    Object[] nameOut = new Object[1];
                    decodeName(lowByte, highByte, (byte) highByte, nameOut);
                    otherField = ReflectionCache.resolve(key, index, length, 938766032, false, (String) nameOut[0], null);
                }
                entries.contains(((Field) otherField).get(null));
            }
            // Bit 0x20 of flags skips the property check entirely, leading to the fallback result.
            if ((flags & 0x20) == 0) {
                int flagsCounter = rotationC + 109;
                rotationB = flagsCounter % 128;
                int parity = flagsCounter % 2;
                boolean matches;
                try {
                    // The string comparison runs only for an odd counter on SDK 33 or lower. Every
                    // other case reads a long property instead.
                    if (parity != 0 && Build.VERSION.SDK_INT <= 33) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        // The decode offset is 128 minus the sign of the maximum volume, so it
                        // lies in 127..129.
                        int nameLength = 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        Object[] nameOut = new Object[1];
                        decodeString(null, nameLength, null,
                                "", nameOut);
                        String propertyName = (String) nameOut[0];
                        Object propertyValue;
                        try {
                            Object[] args = {propertyName};
                            Object getter = ReflectionCache.lookup(-915481946);
                            if (getter == null) {
                                char key = (char) (AndroidCharacter.getMirror('0') - 48);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                int index = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                        + 2250;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int length = 20 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                byte lowByte = (byte) 0;
                                byte highByte = (byte) lowByte;
                                Object[] methodNameOut = new Object[1];
                                decodeName(lowByte, highByte, (byte) (highByte + 1), methodNameOut);
                                getter = ReflectionCache.resolve(key, index, length, -1863026888, false, (String) methodNameOut[0], new Class[]{String.class});
                            }
                            propertyValue = ((Method) getter).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int realtimeSign = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
                        int probeValue = EnvironmentProbe.instance.read();
                        int signScaled = realtimeSign * 450;
                        int signMask = ~realtimeSign | 0x7e;
                        int signInverted = ~realtimeSign;
                        int probeValueInverted = ~probeValue;
                        int probeValueMask = probeValueInverted & ~0x7e | 0xffffff81 ^ probeValueInverted;
                        Object[] expectedOut = new Object[1];
                        // The offset combines the sign of the elapsed real time with a probe
                        // reading, using the same a + b identities as above.
                        decodeString(null, (signScaled & ~0xdc7f) + (signScaled | 0xffff2380)
                                - ~((~signMask | ~(0xffffff81 ^ realtimeSign | ~0x7e & realtimeSign | probeValue)) * 449) - 1
                                - ~(~signMask * -1347) - 1
                                - ~-(-((~(realtimeSign & probeValueMask | probeValueMask ^ realtimeSign)
                                | ~(signInverted & 0x7e | signInverted ^ 0x7e)) * 449)) - 1, null,
                                "", expectedOut);
                        matches = propertyValue.equals((String) expectedOut[0]);
                    } else {
                        int deadChar = KeyEvent.getDeadChar(0, 0);
                        // deadChar feeds the offset arithmetic. The value bits are masked to the
                        // low seven bits before weighting.
                        int deadBase = (deadChar ^ value | deadChar & value) * -859 + (deadChar * 860 - 108966);
                        int valueInverted = ~value;
                        int outerBits = ~(valueInverted & deadChar | valueInverted ^ deadChar);
                        int deadInverted = ~deadChar;
                        int deadMask = deadInverted & ~0x7f | deadInverted ^ 0xffffff80;
                        int innerBits = ~(deadMask & value | deadMask ^ value);
                        int weighted = (outerBits & innerBits | outerBits ^ innerBits) * 859;
                        int valueLow = ~(0xffffff80 ^ notValue | ~0x7f & notValue);
                        int deadLow = ~(deadChar & ~0x7f | 0xffffff80 ^ deadChar);
                        Object[] nameOut = new Object[1];
                        decodeString(null, (deadLow & valueLow | valueLow ^ deadLow) * 859 + ((deadBase & weighted) + (weighted | deadBase)), null,
                                "",
                                nameOut);
                        String propertyName = (String) nameOut[0];
                        long storedValue;
                        try {
                            Object[] args = {propertyName};
                            Object getter = ReflectionCache.lookup(511811117);
                            if (getter == null) {
                                char key = (char) (3139 - View.combineMeasuredStates(0, 0));
                                int index = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2074;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19;
                                byte lowByte = (byte) 0;
                                byte highByte = (byte) lowByte;
                                Object[] methodNameOut = new Object[1];
                                decodeName(lowByte, highByte, (byte) highByte, methodNameOut);
                                getter = ReflectionCache.resolve(key, index, length, 1192965043, false, (String) methodNameOut[0], new Class[]{String.class});
                            }
                            // The reflective result is cast to Long and unboxed. A null or
                            // non-Long result throws, which the catch below turns into matches =
                            // false.
                            storedValue = (Long) ((Method) getter).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        long salt = -370881386;
                        int uptime = (int) SystemClock.uptimeMillis();
                        long negWeight = -500;
                        long weight = 501;
                        long allOnes = -1;
                        long notStored = storedValue ^ allOnes;
                        long notSalt = salt ^ allOnes;
                        long uptimeLong = uptime;
                        // Combines the stored long, a fixed salt and the uptime with weights 501,
                        // 1002 and -500, plus a constant, all in 64-bit arithmetic.
                        long combined = weight * ((storedValue | (notSalt | uptimeLong ^ allOnes)) ^ allOnes) + (1002 * ((notSalt | notStored) ^ allOnes)
                                + (((notStored | salt) ^ allOnes | (notSalt | storedValue | uptimeLong) ^ allOnes) * weight
                                + (negWeight * storedValue + negWeight * salt)))
                                + 973043110;
                        // nextInt is exclusive at the bound, so random lies in 0..702320770.
                        int random = new Random().nextInt(702320771);
                        int notRandom = ~random;
                        int randomMask = ~(random | 0xef7fb3fe);
                        // The high 32 bits of combined are masked by an expression of random, and
                        // the low 32 bits by an expression of value.
                        int highPart = (int) (combined >> 32) & (randomMask | ~(notRandom | 0xf7baeded)) * 252
                                + ((~(0x91904c41 | notRandom) | 0x662aa1ac | randomMask) * -252 - 408847622);
                        int lowPart = (int) combined & (~(0xbbb8fa89 | value) | 0x55245545) * 70
                                + (~(0xffbcffcd | value) * 70 + ((~(0xee9cafcc | value) | 0x11205001) * -140 - 1072555517));
                        // (h & l) | (h ^ l) equals h | l, so matches is true only when the OR of
                        // the two parts is exactly 1.
                        if ((highPart & lowPart | highPart ^ lowPart) == 1) {
                            matches = true;
                        } else {
                            matches = false;
                        }
                    }
                } catch (Exception ignored) {
                    // Any Exception from reflection, casting or unboxing counts as no match.
                    // Errors are not caught here and reach the outer catch.
                    matches = false;
                }
                // The 29/74 choice is equivalent to testing matches directly.
                if ((matches ? 29 : 74) == 29) {
                    rotationB = (rotationC + 1) % 128;
                    Object[] flagged = new Object[4];
                    flagged[0] = new int[1];
                    int[] original = (int[]) (flagged[2] = new int[1]);
                    int[] adjusted = (int[]) (flagged[3] = new int[1]);
                    ((int[]) original)[0] = value;
                    ((int[]) adjusted)[0] = value ^ 0xa;
                    flagged[1] = null;
                    // Total memory is truncated to its low 32 bits before mixing.
                    int memory = (int) Runtime.getRuntime().totalMemory();
                    int memoryInverted = ~memory;
                    int memoryMix = (~(memory | 0xed734c84) | ~(memoryInverted | 0xbfbfb77f)) * 765 + ((~(0xed734c84 | memoryInverted) | 0x12849221)
                            * 1530
                            + ((~(0xed7b6dde | memoryInverted) | ~(0xfff7dea5 | memory) | ~(0xbfbfb77f | memory)) * 765 + 841453025));
                    // ((m | 0x10) << 1) - (m ^ 0x10) is m + 16.
                    int shiftedMix = ((memoryMix | 0x10) << 1) - (memoryMix ^ 0x10);
                    int probeSample = EnvironmentProbe.instance.read();
                    int mixScaled = shiftedMix * -183;
                    int seedScaled = -(-(seed * 185));
                    int mixInverted = ~shiftedMix;
                    // (a & b) + (a | b) gives mixScaled + seedScaled. Adding -~(-(-x)) - 1 adds x,
                    // here the -368-weighted OR of seed and ~shiftedMix.
                    int partial = (mixScaled & seedScaled) + (mixScaled | seedScaled)
                            - ~-(-((mixInverted & seed | seed ^ mixInverted) * -368)) - 1;
                    int sampleInverted = ~probeSample;
                    int weightedAny = -(-((~seed | shiftedMix | sampleInverted) * 184));
                    int subtotal = (partial & weightedAny) + (weightedAny | partial);
                    int mixInvertedAgain = ~shiftedMix;
                    int seedInverted = ~seed;
                    int neither = ~(mixInvertedAgain & seedInverted | mixInvertedAgain ^ seedInverted);
                    int sampleBits = ~(sampleInverted & shiftedMix | sampleInverted ^ shiftedMix);
                    int joined = sampleBits & neither | neither ^ sampleBits;
                    int norBits = ~(shiftedMix | seed);
                    int weightedJoin = -(-((joined & norBits | joined ^ norBits) * 184));
                    // total is subtotal + weightedJoin. It goes through the same xorshift steps
                    // before being stored as the hash.
                    int total = (subtotal & weightedJoin) + (weightedJoin | subtotal);
                    int left13 = total << 13;
                    int afterLeft13 = left13 & ~total | ~left13 & total;
                    int right17 = afterLeft13 >>> 17;
                    int afterRight17 = ~afterLeft13 & right17 | ~right17 & afterLeft13;
                    int left5 = afterRight17 << 5;
                    ((int[]) flagged[0])[0] = ~afterRight17 & left5 | ~left5 & afterRight17;
                    return flagged;
                }
            }
            // Reached when bit 0x20 of flags is set or when the property check did not match. The
            // adjusted slot keeps value.
            Object[] fallback = new Object[4];
            fallback[0] = new int[1];
            int[] original = (int[]) (fallback[2] = new int[1]);
            int[] adjusted = (int[]) (fallback[3] = new int[1]);
            ((int[]) original)[0] = value;
            ((int[]) adjusted)[0] = value;
            fallback[1] = null;
            int externalValue = a_2.a();
            int mixed = ComposeAndStringHelpers.mix(~(externalValue | 0x4b5bbe64) | (~(0x19f5cfb8 | externalValue) | 0xa4000003), -1444,
                    (~externalValue | 0xad518e23) * 1444 - 1521564892, 805117560);
            int latestProbe = EnvironmentProbe.instance.read();
            // a - ~b - 1 is a + b, so partial equals mixed * -183 + seed * 185.
            int partial = mixed * -183 - ~(seed * 185) - 1;
            int mixedInverted = ~mixed;
            int weightedOr = -(-((mixedInverted & seed | seed ^ mixedInverted) * -368));
            int subtotal = (partial ^ weightedOr) + ((partial & weightedOr) << 1);
            int seedInverted = ~seed;
            int latestProbeInverted = ~latestProbe;
            int weightedAny = (seedInverted & mixed | mixed ^ seedInverted | latestProbeInverted) * 184;
            int sum = (subtotal & weightedAny) + (weightedAny | subtotal);
            int both = ~(~mixed | ~seed);
            int probeBits = ~(latestProbeInverted & mixed | latestProbeInverted ^ mixed);
            int joined = probeBits & both | both ^ probeBits;
            int neither = ~(mixed & seed | mixed ^ seed);
            int weightedJoin = (neither & joined | joined ^ neither) * 184;
            // (a ^ b) + ((b & a) << 1) is a + b, so total is sum + weightedJoin.
            int total = (sum ^ weightedJoin) + ((weightedJoin & sum) << 1);
            int left13 = total << 13;
            int afterLeft13 = (left13 | total) & ~(total & left13);
            // The second xorshift step is written here with a plain XOR. It is equivalent to the
            // masked forms used in the other branches.
            int afterRight17 = afterLeft13 ^ afterLeft13 >>> 17;
            int left5 = afterRight17 << 5;
            ((int[]) fallback[0])[0] = ~afterRight17 & left5 | ~left5 & afterRight17;
            int current = rotationB;
            // (c & 0x69) + (c | 0x69) is c + 105, stored modulo 128 in rotationC.
            rotationC = ((current & 0x69) + (current | 0x69)) % 128;
            return fallback;
        } catch (Throwable undeclared) {
            // Every Throwable, including the NullPointerException from throw null and unwrapped
            // reflection causes, leaves unchanged through rethrow.
            throw rethrow(undeclared);
        }
    }

    // Maps the given bytes, chars or codes through the alphabet table into out[0].
    private static void decodeString(String chars, int offset, int[] codes, String encoded, Object[] out) {
        try {
            // Steps decodeStateB to decodeStateA + 97 modulo 128 on each call.
            decodeStateB = (decodeStateA + 97) % 128;
            // A null encoded stays null. Every call in this class passes a non-null string, so
            // bytes is set.
            byte[] bytes = (byte[]) (encoded != null ? encoded.getBytes("") : encoded);
            Object charsObject;
            // Every call in this class passes null for chars, so charArray stays null.
            if (chars != null) {
                decodeStateA = (decodeStateB + 95) % 128;
                charsObject = chars.toCharArray();
            } else {
                charsObject = chars;
            }
            char[] charArray = (char[]) charsObject;
            RangeEntry cursor = new RangeEntry();
            char[] table = alphabet;
            Class intType = int.class;
            Throwable failure;
            decode: {
                // Builds a per-call copy of the alphabet, with each entry mapped through a
                // reflective int-to-Character method. Any failure jumps past the label with the
                // Throwable in failure.
                if (table != null) {
                    int length = table.length;
                    char[] decoded = new char[length];
                    for (int index = 0; index < length; index++) {
                        char entry = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) entry};
                            Object method = ReflectionCache.lookup(-1360752554);
                            if (method == null) {
                                char key = (char) TextUtils.indexOf("", "");
                                int nameIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1751;
                                int nameLength = 20 - (ViewConfiguration.getTouchSlop() >> 8);
                                // With keyTableSeed 7 from initKeyTable, 7 >>> 2 gives shiftByte 1
                                // and lowByte 0. decodeKeyName therefore gets count 0 and writes a
                                // single byte.
                                byte shiftByte = (byte) (keyTableSeed >>> 2);
                                byte lowByte = (byte) (shiftByte - 1);
                                method = ReflectionCache.resolve(key, nameIndex, nameLength, -142721592, false,
                                        decodeKeyName(shiftByte, lowByte, (byte) (lowByte - 1)), new Class[]{intType});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decoded[index] = charValue;
                    }
                    table = decoded;
                }
                // The shift subtracted from every output character comes from one reflective call
                // on alphabetKey.
                int alphabetSeed = alphabetKey;
                int shift;
                try {
                    Object[] args = {alphabetSeed};
                    Object method = ReflectionCache.lookup(-378051547);
                    shift = (Integer) ((Method) (method == null
                            ? ReflectionCache.resolve((char) (android.os.Process.myPid() >> 22),
                            2439 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            16 - TextUtils.indexOf("", "", 0, 0), -1326593605, false, "", new Class[]{intType}) : method))
                            .invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                if (decodeFromBytes) {
                    decodeStateA = (decodeStateB + 81) % 128;
                    // Output length equals the input byte count. Position p reads input index
                    // length - 1 - p, so the output is reversed: with three bytes, position 0
                    // reads bytes[2].
                    char[] decoded = new char[cursor.length = bytes.length];
                    cursor.start = 0;
                    while (true) {
                        int position = cursor.start;
                        int end = cursor.length;
                        if (position >= end) {
                            out[0] = new String(decoded);
                            return;
                        }
                        end--;
                        // Input bytes are signed, so offset lifts them to a table index, and the
                        // index must fall inside the alphabet. The shift is subtracted afterwards.
                        decoded[position] = (char) (table[bytes[end - position] + offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // The reflective call receives the cursor in both arguments. Nothing
                            // else in this loop changes cursor.start, so the loop's progress
                            // depends on that call.
                            Object method = ReflectionCache.lookup(-1421955529);
                            if (method == null) {
                                char key = (char) (13740 - ExpandableListView.getPackedPositionType(0L));
                                int nameIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1289;
                                int nameLength = 18 - (byte) KeyEvent.getModifierMetaStateMask();
                                byte shiftByte = (byte) 0;
                                byte lowByte = (byte) shiftByte;
                                method = ReflectionCache.resolve(key, nameIndex, nameLength, -224132183, false,
                                        decodeKeyName(shiftByte, lowByte, (byte) (lowByte - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                }
                if (decodeFromChars) {
                    char[] decoded = new char[cursor.length = charArray.length];
                    cursor.start = 0;
                    while (true) {
                        int position = cursor.start;
                        int end = cursor.length;
                        if (position >= end) {
                            out[0] = new String(decoded);
                            return;
                        }
                        end--;
                        // Mirrors the byte path, but subtracts offset from each char code instead
                        // of adding it.
                        decoded[position] = (char) (table[charArray[end - position] - offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.lookup(-1421955529);
                            if (method == null) {
                                char key = (char) (Gravity.getAbsoluteGravity(0, 0) + 13740);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int nameIndex = 1289 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                int nameLength = 19 - KeyEvent.normalizeMetaState(0);
                                byte shiftByte = (byte) 0;
                                byte lowByte = (byte) shiftByte;
                                method = ReflectionCache.resolve(key, nameIndex, nameLength, -224132183, false,
                                        decodeKeyName(shiftByte, lowByte, (byte) (lowByte - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                }
                // The code-array path advances position locally and copies it into the cursor on
                // each pass, so it ends after codes.length steps without any reflective call.
                int position = 0;
                char[] decoded = new char[cursor.length = codes.length];
                while (true) {
                    cursor.start = position;
                    position = cursor.start;
                    int end = cursor.length;
                    if (position >= end) {
                        break;
                    }
                    end--;
                    decoded[position] = (char) (table[codes[end - position] - offset] - shift);
                    position++;
                }
                out[0] = new String(decoded);
                return;
            }
            // The cause is preferred so that failures inside invoked methods surface as their own
            // exceptions.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a name from the name table into out[0].
    private static void decodeName(int offset, short count, short start, Object[] out) {
        // The read position starts at 3 - 2*offset and is incremented before each delta is used.
        int position = 3 - offset * 2;
        byte[] table = nameTable;
        // The first output code is 3*start + 98, so start 0 and start 1 give codes 3 apart.
        int current = start * 3 + 98;
        int last = count * 3;
        // The output holds 3*count + 1 bytes. With count 0 one byte is written and the loop
        // returns before reading the table.
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if (table == null) {
            // With no table the first code is raised by last once instead of by deltas.
            current = last + current;
        }
        while (true) {
            index++;
            bytes[index] = (byte) current;
            position++;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Deltas are added here, whereas decodeKeyName subtracts them from its running code.
            current += table[position];
        }
    }

    /**
     * Public, so a later call replaces the table and seed that decodeName reads.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameTableSeed = 181;
    }

    /**
     * Public, so a later call replaces the table and the seed that decodeString shifts.
     */
    public static void initKeyTable() {
        keyTable = new byte[]{};
        keyTableSeed = 7;
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable, checked or not, is thrown
     * without wrapping. The RuntimeException return type lets callers write throw rethrow(x) so
     * the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
