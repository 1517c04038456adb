/*
 * Reads a one-time password value and its counter from a mobile key's application on a secure
 * element, and separately builds a four-slot integer result from a seed after a chain of
 * reflective environment checks. getOtpValue and getOtpCounter each open their own session, run
 * one get-object command, validate the result, and close the session on both the success and the
 * failure path. Strings and reflective member names used throughout come from decryptString,
 * decodeBytes and decodeShortString. Those helpers read static byte tables and phase counters, so
 * the static initializer must have run before any of them is called. The phase fields are static
 * counters shared by several methods, each updated as another counter plus a constant, modulo 128.
 */
package com.assaabloy.mobilekeys.api.internal.keys;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.MobileKey;
import com.assaabloy.mobilekeys.api.MobileKeysApiAdditionalErrorCode;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.mobilekeys.api.internal.reflect.SecureSessionManager;
import com.assaabloy.mobilekeys.api.secureelement.SecureElementException;
import com.assaabloy.seos.access.Select;
import com.assaabloy.seos.access.Session;
import com.assaabloy.seos.access.SessionException;
import com.assaabloy.seos.access.SessionParameters;
import com.assaabloy.seos.access.auth.DisabledPrivacyKeyset;
import com.assaabloy.seos.access.commands.CommandResult;
import com.assaabloy.seos.access.commands.Commands;
import com.assaabloy.seos.access.commands.SeosObjects;
import com.assaabloy.seos.access.domain.KeyNumber;
import com.assaabloy.seos.access.domain.OtpCounter;
import com.assaabloy.seos.access.domain.OtpValue;
import com.c.codec.IndexPair;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

import unnamed.ComposeAndStringHelpers;

public class OtpGenerator {

    /**
     * Byte table read by decodeBytes. Each output byte after the first is the previous byte minus
     * the next table entry. It is assigned only by initDecodeTableA.
     */
    private static byte[] decodeTableA;
    private static int decodeSeedA;
    /**
     * Byte table read by decodeShortString in the same way as decodeTableA is read by decodeBytes.
     * It is assigned only by initDecodeTableB.
     */
    private static byte[] decodeTableB;
    private static int decodeSeedB;
    /**
     * Counter pair stepped by decryptString. Each write takes the other counter plus a constant
     * modulo 128, so with the initial values 0 and 1 both stay within 0..127.
     */
    private static int decodePhaseA;
    private static int decodePhaseB;
    /**
     * Counter pair stepped by invokeContextMethod, getOtpValue and getOtpCounter, using the same
     * modulo-128 rule as decodePhaseA and decodePhaseB.
     */
    private static int phaseA;
    private static int phaseB;
    /**
     * Constant folded into every decoded value in decryptString. One branch subtracts a product of
     * it and the other XORs a mask built from it.
     */
    private static long xorKey;

    /**
     * Source of sessions. Each OTP read opens a new session from it and closes that session before
     * returning or throwing.
     */
    private final SecureSessionManager secureElement;
    /**
     * Key whose identifier OID chooses the application selected in every session these methods
     * open.
     */
    private final MobileKey mobileKey;

    static {
        // Table B and its seed are set before table A. Both tables must exist before any decode
        // helper runs, because decodeShortString and decodeBytes only read the tables and never
        // create them.
        decodeSeedB = 0;
        initDecodeTableB();
        decodePhaseA = 0;
        decodePhaseB = 1;
        initDecodeTableA();
        phaseA = 0;
        phaseB = 1;
        xorKey = 4007207226722684312L;
    }

    // Rebuilds a short string from the second byte table.
    private static String decodeShortString(int offset, byte lengthSeed, byte indexSeed) {
        // index starts at indexSeed + 4 and is incremented before each table read, so the first
        // entry read is at indexSeed + 5. length is 1 - 4 * lengthSeed, so lengthSeed 0 yields one
        // byte and -1 yields five. A positive lengthSeed gives a negative size, and the array
        // allocation then throws NegativeArraySizeException.
        int index = indexSeed + 4;
        int length = 1 - lengthSeed * 4;
        byte[] table = decodeTableB;
        int value = offset * 2 + 69;
        byte[] output = new byte[length];
        int position;
        // With no table, the start value is lowered by the start index; with a table, the start
        // value is used as is.
        if (table == null) {
            value += -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int nextPosition = position + 1;
            output[position] = (byte) value;
            // The length check comes after the write, so a one-byte output returns before any
            // table entry is read. Every call in this class uses lengthSeed 0, so none of them
            // reads decodeTableB.
            if (nextPosition == length) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to a char in the range
                // 0..255, rather than using a platform charset.
                return new String(output, 0);
            }
            value += -table[index];
            position = nextPosition;
        }
    }

    /**
     * Stores the session manager and key; nothing is opened until getOtpValue or getOtpCounter is
     * called.
     */
    public OtpGenerator(final SecureSessionManager secureElement,
                        final MobileKey mobileKey) {
        this.secureElement = secureElement;
        this.mobileKey = mobileKey;
    }

    // Builds the four-slot result array; slot 3 carries the seed, altered when an environment check matches.
    public static Object[] invokeContextMethod(Context context, int seed, int mod, int salt) {
        // The result array always has the same layout. Slot 0 is int[1] holding a mixed hash, slot
        // 1 is null, slot 2 is int[1] holding the seed, and slot 3 is int[1] holding a check
        // value. Callers can compare slot 3 with slot 2: slot 3 equals the seed on the plain
        // paths, seed ^ 1 after the bit-2 match, and seed ^ 0xa after the later property match.
        try {
            phaseB = (phaseA + 15) % 128;
            // A null context skips every reflective step. The check slot is left equal to the
            // seed, and only the hash is built from the seed and salt.
            if (context == null) {
                Object[] fallback = new Object[4];
                int[] hashSlot = (int[]) (fallback[0] = new int[1]);
                int[] seedSlot = (int[]) (fallback[2] = new int[1]);
                int[] checkSlot = (int[]) (fallback[3] = new int[1]);
                seedSlot[0] = seed;
                checkSlot[0] = seed;
                fallback[1] = null;
                int mixed = ComposeAndStringHelpers.combine(~(seed | 0x4e081c7) | (~(0x9f8ef3aa | seed) | 0x60110c10), 623,
                        (~seed | 0x4808182) * -623 + (~(0x9feef3ef | seed) * 623 - 1869586806), salt);
                // Three xorshift steps (left 13, unsigned right 17, left 5) scramble the mixed
                // value. Every branch that fills slot 0 finishes with these same three steps.
                int shifted = mixed ^ mixed << 13;
                int shiftedAgain = shifted ^ shifted >>> 17;
                hashSlot[0] = shiftedAgain ^ shiftedAgain << 5;
                return fallback;
            }
            Object contextValue;
            try {
                int contextClassKey = 38746 - TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] decodedContextClass = new Object[1];
                // decryptString writes its result into element 0 of the array passed to it. The
                // integer key chooses which string comes back.
                decryptString("", contextClassKey, decodedContextClass);
                Class<?> contextClass = Class.forName(((String) decodedContextClass[0]).intern());
                int contextMethodKey = KeyEvent.getDeadChar(0, 0) + 45377;
                Object[] decodedContextMethod = new Object[1];
                decryptString("", contextMethodKey, decodedContextMethod);
                // Looks up a public no-argument method, by decoded name, on the class named by the
                // first decoded string, and calls it on the context. The return value is the input
                // to the next check.
                contextValue = contextClass.getMethod(((String) decodedContextMethod[0]).intern(), null)
                        .invoke(context, null);
            } catch (Throwable cause) {
                // Reflection wraps exceptions thrown by the called method. Rethrowing the cause,
                // when there is one, lets the underlying exception reach the outer catch and
                // sneakyThrow unwrapped.
                Throwable throwable = cause.getCause();
                if (throwable != null) {
                    throw throwable;
                }
                throw cause;
            }
            int targetClassKey = 51712 - TextUtils.indexOf("", '0', 0);
            Object[] decodedTargetClass = new Object[1];
            decryptString("", targetClassKey, decodedTargetClass);
            Class targetClass = Class.forName(((String) decodedTargetClass[0]).intern());
            long uptimeMillis = SystemClock.uptimeMillis();
            // The uptime is reduced to its sign (-1, 0 or 1) before it is used in the key, so the
            // key moves by at most one from 15728.
            int memberKey = 15728 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] decodedMember = new Object[1];
            decryptString("", memberKey, decodedMember);
            Object[] result;
            // Takes the bit-2 path when bit 2 is set in the int that a_2.i returns for the context
            // value, the decoded class and the decoded member name.
            if ((androidx.media3.common.a_2.i(contextValue, targetClass, (String) decodedMember[0]) & 2) != 0) {
                phaseA = (phaseB + 1) % 128;
                result = new Object[4];
                int[] hashSlot = (int[]) (result[0] = new int[1]);
                int[] seedSlot = (int[]) (result[2] = new int[1]);
                int[] checkSlot = (int[]) (result[3] = new int[1]);
                seedSlot[0] = seed;
                // Flipping the lowest bit makes slot 3 differ from the seed. The test below then
                // returns this result at once, and the remaining checks are skipped.
                checkSlot[0] = seed ^ 1;
                result[1] = null;
                int invertedSeed = ~seed;
                int maskedSeed = ~(0x62ef7ddc | seed);
                int mixed = androidx.media3.common.a_2.y(~(invertedSeed | 0xff7bd663) | maskedSeed, 502,
                        (~(0xfd19c623 | invertedSeed) | 0x2621040 | maskedSeed) * -502 + 295529372, 16, salt);
                int shifted = mixed ^ mixed << 13;
                int shiftedAgain = shifted ^ shifted >>> 17;
                hashSlot[0] = shiftedAgain ^ shiftedAgain << 5;
            } else {
                result = new Object[4];
                result[0] = new int[1];
                int[] seedSlot = (int[]) (result[2] = new int[1]);
                int[] checkSlot = (int[]) (result[3] = new int[1]);
                seedSlot[0] = seed;
                checkSlot[0] = seed;
                result[1] = null;
                // Here the hash is seeded from the low 32 bits of the current uptime instead of
                // the seed, so repeated calls on this path give different hashes.
                int uptime = (int) SystemClock.uptimeMillis();
                int invertedUptime = ~uptime;
                int mixed = ComposeAndStringHelpers.combine(~(uptime | 0xf797dfbf) | (~(invertedUptime | 0x486868d4) | ~(0x1ce92548 | invertedUptime)), 568,
                        (~(0xe316dab7 | uptime) | ~(0xb797972b | uptime) | ~(invertedUptime | 0x5ce96ddc)) * -568
                        + ((~(0xb797972b | invertedUptime) | (0x8682040 | ~(0xe316dab7 | invertedUptime))) * -1136 + 843373628), salt);
                int shifted = mixed ^ mixed << 13;
                int shiftedAgain = shifted ^ shifted >>> 17;
                ((int[]) result[0])[0] = shiftedAgain ^ shiftedAgain << 5;
            }
            // Only the bit-2 branch leaves slot 3 different from the seed, so only that branch
            // returns here. The else branch falls through to the further checks.
            if (((int[]) result[3])[0] != seed) {
                int counter = phaseA;
                int next = counter + 57;
                phaseB = next % 128;
                if (next % 2 == 0) {
                    int unused = 2 / 0;
                }
                counter += 19;
                phaseB = counter % 128;
                return result;
            }
            Set members;
            try {
                // ReflectionCache.lookup is tried first with an integer key. Only when it returns
                // null is the member resolved from the decoded name and parameter types. The same
                // pattern repeats for every reflective member in this class.
                Object setGetter = ReflectionCache.lookup(-1633822164);
                if (setGetter == null) {
                    char keyChar = (char) (Color.green(0) + 6437);
                    int offset = 1811 - (ViewConfiguration.getTouchSlop() >> 8);
                    int nameLength = TextUtils.getOffsetAfter("", 0) + 19;
                    byte start = (byte) 0;
                    byte step = (byte) (start + 1);
                    Object[] decodedName = new Object[1];
                    decodeBytes(start, step, (byte) (step - 1), decodedName);
                    setGetter = ReflectionCache.resolve(keyChar, offset, nameLength, -955811918, false,
                            (String) decodedName[0], new Class[0]);
                }
                // Calls the resolved static no-argument method and treats its return value as a
                // Set.
                members = (Set) ((Method) setGetter).invoke(null, null);
            } catch (Throwable cause) {
                Throwable throwable = cause.getCause();
                if (throwable != null) {
                    throw throwable;
                }
                throw cause;
            }
            Object fieldHandle = ReflectionCache.lookup(1855523281);
            if (fieldHandle == null) {
                char keyChar = (char) (6437 - TextUtils.getOffsetBefore("", 0));
                int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1811;
                int nameLength = 19 - TextUtils.indexOf("", "");
                byte start = (byte) 0;
                byte step = (byte) (start + 1);
                Object[] decodedName = new Object[1];
                decodeBytes(start, step, (byte) (step - 1), decodedName);
                fieldHandle = ReflectionCache.resolve(keyChar, offset, nameLength, 922985551, false,
                        (String) decodedName[0], null);
            }
            // Tests the Set for the value of one static field. Only when that value is absent is a
            // second static field looked up and tested.
            if (!members.contains(((Field) fieldHandle).get(null))) {
                Object otherField = ReflectionCache.lookup(1852752718);
                if (otherField == null) {
                    char keyChar = (char) (Color.argb(0, 0, 0, 0) + 6437);
                    int offset = (KeyEvent.getMaxKeyCode() >> 16) + 1811;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int nameLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 18;
                    byte start = (byte) 0;
                    byte step = (byte) start;
                    Object[] decodedName = new Object[1];
                    decodeBytes(start, step, (byte) step, decodedName);
                    otherField = ReflectionCache.resolve(keyChar, offset, nameLength, 938766032, false,
                            (String) decodedName[0], null);
                }
                members.contains(((Field) otherField).get(null));
            }
            // The property check runs only when bit 0x20 of mod is clear. With the bit set,
            // control goes straight to the default result.
            if ((mod & 0x20) == 0) {
                boolean matched;
                // Control leaves the two labelled blocks in one of three ways. Breaking out of
                // check carries the matched value already chosen. Breaking out of failed happens
                // after an Exception, and matched is then set to false. Falling through with no
                // break also leaves matched false.
                check: {
                    failed: {
                        String propertyName;
                        Exception error;
                        try {
                            // Up to API level 33, a decoded property name is read through a
                            // resolved static String method, and the match is plain string
                            // equality with a second decoded string.
                            if (Build.VERSION.SDK_INT <= 33) {
                                int legacyKey = (ViewConfiguration.getLongPressTimeout() >> 16) + 17789;
                                Object[] decodedLegacy = new Object[1];
                                decryptString("", legacyKey, decodedLegacy);
                                String legacyName = ((String) decodedLegacy[0]).intern();
                                Object propertyValue;
                                try {
                                    Object[] getterArgs = {legacyName};
                                    Object getter = ReflectionCache.lookup(-915481946);
                                    if (getter == null) {
                                        char keyChar = (char) KeyEvent.getDeadChar(0, 0);
                                        int offset = (android.os.Process.myTid() >> 22) + 2251;
                                        int nameLength = 19 - TextUtils.indexOf("", "");
                                        byte start = (byte) 0;
                                        byte step = (byte) (start + 1);
                                        Object[] decodedName = new Object[1];
                                        decodeBytes(start, step, (byte) (step - 1), decodedName);
                                        getter = ReflectionCache.resolve(keyChar, offset, nameLength, -1863026888, false,
                                                (String) decodedName[0], new Class[]{String.class});
                                    }
                                    propertyValue = ((Method) getter).invoke(null, getterArgs);
                                } catch (Throwable cause) {
                                    Throwable throwable = cause.getCause();
                                    if (throwable != null) {
                                        throw throwable;
                                    }
                                    throw cause;
                                }
                                int expectedKey = Color.blue(0) + 45481;
                                Object[] decodedExpected = new Object[1];
                                decryptString("", expectedKey, decodedExpected);
                                // If the reflective getter returns null, equals throws
                                // NullPointerException. That is not within the labelled handling
                                // and reaches the outer catch.
                                matched = propertyValue.equals(((String) decodedExpected[0]).intern());
                                break check;
                            }
                            // From API level 34 on, a decoded name is read through a different
                            // resolved static method that returns a long, and the match is
                            // arithmetic instead.
                            int currentKey = AndroidCharacter.getMirror('0') + 10751;
                            Object[] decodedCurrent = new Object[1];
                            decryptString("", currentKey, decodedCurrent);
                            propertyName = ((String) decodedCurrent[0]).intern();
                        } catch (Exception caught) {
                            error = caught;
                            break failed;
                        }
                        long longValue;
                        try {
                            Object[] readerArgs = {propertyName};
                            Object reader = ReflectionCache.lookup(511811117);
                            if (reader == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                char keyChar = (char) (3140 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int offset = 2075 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                int nameLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 20;
                                byte start = (byte) 0;
                                byte step = (byte) start;
                                Object[] decodedName = new Object[1];
                                decodeBytes(start, step, (byte) step, decodedName);
                                reader = ReflectionCache.resolve(keyChar, offset, nameLength, 1192965043, false,
                                        (String) decodedName[0], new Class[]{String.class});
                            }
                            // The reader's return value is unboxed from Long. A failure here is
                            // unwrapped as usual; if it is an Exception, it ends in the failed
                            // block and gives matched false.
                            longValue = (Long) ((Method) reader).invoke(null, readerArgs);
                        } catch (Throwable cause) {
                            try {
                                Throwable throwable = cause.getCause();
                                if (throwable != null) {
                                    throw throwable;
                                }
                                throw cause;
                            } catch (Exception caught) {
                                error = caught;
                                break failed;
                            }
                        }
                        long combined;
                        int highBits;
                        long now;
                        try {
                            long mask = -1419158165;
                            long factor = 590;
                            long allBits = -1;
                            // XOR with -1 (all bits set) is bitwise NOT on a long. The expression
                            // mixes the read value, the widened seed and a fixed mask into one
                            // 64-bit value, whose upper and lower halves are used separately
                            // below.
                            long invertedValue = longValue ^ allBits;
                            long seedValue = seed;
                            long invertedSeed = seedValue ^ allBits;
                            long partial = (invertedValue | invertedSeed) ^ allBits | (invertedValue | mask) ^ allBits
                                    | (invertedSeed | mask) ^ allBits;
                            long invertedMask = mask ^ allBits;
                            combined = factor * ((invertedSeed | longValue) ^ allBits | (invertedMask | invertedSeed) ^ allBits)
                                    + (-1180 * partial
                                    + ((partial | (invertedMask | longValue | seedValue) ^ allBits) * factor
                                    + (591 * longValue + -589 * mask)))
                                    + 2021319889;
                            // The arithmetic shift keeps the sign of combined, so highBits is its
                            // upper 32 bits.
                            highBits = (int) (combined >> 32);
                            now = SystemClock.uptimeMillis();
                        } catch (Exception caught) {
                            error = caught;
                            break failed;
                        }
                        int nowInt = (int) now;
                        // & binds tighter than |, so the test ORs (highBits & a value built from
                        // the current uptime) with (the low half of combined & a value built from
                        // the seed). It matches only when that OR is exactly 1.
                        if ((highBits & (nowInt | 0xdfef7ad7) * 668 + ((0xdd8d7081 | ~(0x87e31ad6 | nowInt)) * 1336
                                + ((~(0xdd8d7081 | nowInt) | 0x87e31ad6) * -668 - 1339998858))
                                | (int) combined & ComposeAndStringHelpers.combine(~(~seed
                                | 0xffb6fffa) | 0x55002580, 576, (~(0xd530bd92 | seed) | 0x2a864268) * 576 + 1771465493,
                                -1374328320)) == 1) {
                            // The phase counter advances only on a match; a non-match leaves it
                            // unchanged.
                            phaseA = (phaseB + 77) % 128;
                            matched = true;
                            break check;
                        }
                        matched = false;
                        break check;
                    }
                    matched = false;
                }
                if (matched) {
                    Object[] matchedResult = new Object[4];
                    int[] hashSlot = (int[]) (matchedResult[0] = new int[1]);
                    int[] seedSlot = (int[]) (matchedResult[2] = new int[1]);
                    int[] checkSlot = (int[]) (matchedResult[3] = new int[1]);
                    seedSlot[0] = seed;
                    // seed ^ 0xa flips two bits of the seed in slot 3, giving a check value
                    // distinct from both the default result and the bit-2 result.
                    checkSlot[0] = seed ^ 0xa;
                    matchedResult[1] = null;
                    int mixed = androidx.media3.common.a_2.y(~(0x2dc6b992 | ~seed) | 0x25829082, 420,
                            ~(seed | 0x2dc6b992) * 420 - 182129152, 16, salt);
                    int shifted = mixed ^ mixed << 13;
                    int shiftedAgain = shifted ^ shifted >>> 17;
                    hashSlot[0] = shiftedAgain ^ shiftedAgain << 5;
                    return matchedResult;
                }
            }
            // Reached when the checks find no match, or when bit 0x20 of mod is set. Slot 3 then
            // equals the seed, the same as in the null-context case.
            Object[] defaultResult = new Object[4];
            int[] hashSlot = (int[]) (defaultResult[0] = new int[1]);
            int[] seedSlot = (int[]) (defaultResult[2] = new int[1]);
            int[] checkSlot = (int[]) (defaultResult[3] = new int[1]);
            seedSlot[0] = seed;
            checkSlot[0] = seed;
            defaultResult[1] = null;
            int invertedSeed = ~seed;
            int mixed = ComposeAndStringHelpers.combine(~(seed | 0xbfd3b7eb) | ~(invertedSeed | 0xdbffda37), 210,
                    (~(0xbf4127cb | invertedSeed) | ~(0xdb6d4a17 | seed)) * 210 - 1062914716, salt);
            int shifted = mixed ^ mixed << 13;
            int shiftedAgain = shifted ^ shifted >>> 17;
            hashSlot[0] = shiftedAgain ^ shiftedAgain << 5;
            return defaultResult;
        } catch (Throwable undeclared) {
            // Any throwable from the body, checked or not, leaves through sneakyThrow, so the
            // method declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Decodes encoded into a String stored in out[0]. It makes two passes over the characters and
     * uses an IndexPair shared with reflectively resolved helpers: first holds the seed and second
     * holds the current position.
     */
    private static void decryptString(String encoded, int seed, Object[] out) {
        try {
            int next = decodePhaseA + 21;
            decodePhaseB = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            // A null encoded leaves chars null. The length read then throws NullPointerException,
            // which leaves through the outer catch and sneakyThrow.
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            IndexPair pointer = new IndexPair();
            pointer.first = seed;
            int length = chars.length;
            long[] values = new long[length];
            // Position 0 is set before the loop. Nothing in this method increments it: the loops
            // advance only through the resolved advance call that receives the pointer.
            pointer.second = 0;
            decodePhaseA = (decodePhaseB + 97) % 128;
            Throwable failure;
            while (true) {
                int index = pointer.second;
                // Once the first pass has filled values, the second pass narrows each long to a
                // char, calling advance again to step the position, and builds the string when the
                // position passes the end.
                if (index >= chars.length) {
                    char[] decoded = new char[length];
                    pointer.second = 0;
                    while (true) {
                        int position = pointer.second;
                        if (position >= chars.length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        // The narrowing keeps only the low 16 bits of each decoded long.
                        decoded[position] = (char) (int) values[position];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = pointer;
                            advanceArgs[0] = pointer;
                            Object advance = ReflectionCache.lookup(-330060620);
                            if (advance == null) {
                                char keyChar = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8938);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2133;
                                int nameLength = TextUtils.indexOf("", "") + 20;
                                byte start = (byte) 0;
                                byte step = (byte) start;
                                advance = ReflectionCache.resolve(keyChar, offset, nameLength, -1245118166, false,
                                        decodeShortString(start, step, (byte) (step - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable caught) {
                            // Any failure in the second pass leaves the loop with failure set, and
                            // the code after the loop rethrows it.
                            failure = caught;
                            break;
                        }
                    }
                    break;
                }
                // The parity of this counter picks one of two ways to strip the key from each
                // transformed character. The counter is rewritten on every character, so the
                // choice can differ from one position to the next.
                int parity = decodePhaseB + 109;
                decodePhaseA = parity % 128;
                int branch = parity % 2;
                Class<Integer> intType = int.class;
                if (branch != 0) {
                    char current = chars[index];
                    long transformed;
                    try {
                        Object[] transformArgs = new Object[3];
                        transformArgs[2] = pointer;
                        transformArgs[1] = pointer;
                        // The transform receives the character code as an int, plus the shared
                        // pointer twice, and returns a boxed long.
                        transformArgs[0] = (int) current;
                        Object transform = ReflectionCache.lookup(-1984557015);
                        if (transform == null) {
                            char keyChar = (char) (AndroidCharacter.getMirror('0') + 62816);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1159;
                            int nameLength = 18 - TextUtils.indexOf("", '0', 0, 0);
                            // decodeSeedB is 85 after initialisation, so start is 85 & 3 = 1 and
                            // step is 0. decodeShortString then gets lengthSeed 0 and builds a
                            // one-byte name.
                            byte start = (byte) (decodeSeedB & 3);
                            byte step = (byte) (start - 1);
                            transform = ReflectionCache.resolve(keyChar, offset, nameLength, -802374217, false,
                                    decodeShortString(start, step, (byte) (step - 1)),
                                    new Class[]{intType, Object.class, Object.class});
                        }
                        transformed = (Long) ((Method) transform).invoke(null, transformArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    // In this branch the key is removed by subtracting the product of xorKey and a
                    // fixed multiplier, which wraps modulo 2^64.
                    values[index] = transformed - xorKey * -5794567724534961937L;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = pointer;
                        advanceArgs[0] = pointer;
                        Object advance = ReflectionCache.lookup(-330060620);
                        if (advance == null) {
                            char keyChar = (char) (TextUtils.getCapsMode("", 0, 0) + 8938);
                            int offset = TextUtils.indexOf("", '0') + 2135;
                            int nameLength = 20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            byte start = (byte) 0;
                            byte step = (byte) start;
                            advance = ReflectionCache.resolve(keyChar, offset, nameLength, -1245118166, false,
                                    decodeShortString(start, step, (byte) (step - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        // continue goes back for the next position only after advance succeeds.
                        // Without the advance call, index would never change and the loop would
                        // not end.
                        continue;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                } else {
                    char current = chars[index];
                    long transformed;
                    try {
                        Object[] transformArgs = new Object[3];
                        transformArgs[2] = pointer;
                        transformArgs[1] = pointer;
                        transformArgs[0] = (int) current;
                        Object transform = ReflectionCache.lookup(-1984557015);
                        if (transform == null) {
                            char keyChar = (char) (62864 - TextUtils.getTrimmedLength(""));
                            int offset = Color.red(0) + 1160;
                            int nameLength = 18 - MotionEvent.axisFromString("");
                            byte start = (byte) (3 & decodeSeedB);
                            byte step = (byte) (start - 1);
                            transform = ReflectionCache.resolve(keyChar, offset, nameLength, -802374217, false,
                                    decodeShortString(start, step, (byte) (step - 1)),
                                    new Class[]{intType, Object.class, Object.class});
                        }
                        transformed = (Long) ((Method) transform).invoke(null, transformArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    // In this branch the key is removed by XOR with xorKey combined with a fixed
                    // mask, instead of by subtraction.
                    values[index] = transformed ^ (xorKey ^ 0xaf958f5b002668efL);
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = pointer;
                        advanceArgs[0] = pointer;
                        Object advance = ReflectionCache.lookup(-330060620);
                        if (advance == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            char keyChar = (char) (8939
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            int offset = 2134 - (ViewConfiguration.getEdgeSlop() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            int nameLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20;
                            byte start = (byte) 0;
                            byte step = (byte) start;
                            advance = ReflectionCache.resolve(keyChar, offset, nameLength, -1245118166, false,
                                    decodeShortString(start, step, (byte) (step - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                }
                break;
            }
            // The loop is left only by a break that has set failure. The wrapped cause is
            // preferred, so a reflective failure surfaces as the exception raised inside the
            // helper.
            Throwable throwable = failure.getCause();
            if (throwable != null) {
                throw throwable;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rebuilds a short string from the first byte table into out[0].
    private static void decodeBytes(short lengthSeed, byte valueSeed, byte indexSeed, Object[] out) {
        // Same scheme as decodeShortString with different offsets. value starts at 3 * valueSeed +
        // 98 and the first table read is at index 4 - 2 * indexSeed. Every call in this class
        // passes lengthSeed 0, so each result is one byte long and decodeTableA is never read.
        int length = 1 - lengthSeed * 4;
        byte[] table = decodeTableA;
        int value = valueSeed * 3 + 98;
        int index = 3 - indexSeed * 2;
        byte[] output = new byte[length];
        int position;
        if (table == null) {
            // With no table, the start value is replaced by length minus the start index, not
            // adjusted by it as in decodeShortString.
            value = length + -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int nextPosition = position + 1;
            output[position] = (byte) value;
            if (nextPosition == length) {
                out[0] = new String(output, 0);
                return;
            }
            value += -table[index];
            position = nextPosition;
        }
    }

    /**
     * Replaces table A with an empty array and resets its seed. Because every decodeBytes call in
     * this class stops after one byte, an empty table is enough for them.
     */
    public static void initDecodeTableA() {
        decodeTableA = new byte[]{};
        decodeSeedA = 82;
    }

    /**
     * Replaces table B with an empty array and sets decodeSeedB to 85. decryptString derives a
     * start value of 1 from that seed via & 3.
     */
    public static void initDecodeTableB() {
        decodeTableB = new byte[]{};
        decodeSeedB = 85;
    }

    /**
     * Opens a session that selects the key's application by OID with the privacy keyset disabled
     * at key 0, fetches the OTP value object, and returns its formatted text.
     */
    public final String getOtpValue() throws SessionException {
        Session session = null;
        String otp;
        try {
            SessionParameters parameters = new SessionParameters.Builder()
                    .setSelection(Select.extendedSelectAdf(mobileKey.getIdentifier().oid()))
                    .setPrivacyKeyset(new DisabledPrivacyKeyset(KeyNumber.KEY_0))
                    .build();
            session = secureElement.openSession(parameters);

            // A single command per session. Its result must pass CommandResultChecker.check before
            // the response data is used.
            final CommandResult otpCommandResult = session.execute(Commands.getSeosObject(SeosObjects.OTP_VALUE));

            Object[] decodedCheck = new Object[1];
            decryptString("", ExpandableListView.getPackedPositionChild(0L) + 17190, decodedCheck);
            // The decoded string is passed to the checker as its second argument, together with
            // the command result.
            com.assaabloy.mobilekeys.api.internal.util.CommandResultChecker.check(otpCommandResult,
                    ((String) decodedCheck[0]).intern());
            // A result without response data is reported as a SecureElementException with the
            // permission-denied-for-OTP code. Its message is a decoded string followed by the
            // key's string form.
            if (otpCommandResult.hasResponseData()) {
                OtpValue otpValue = (OtpValue) otpCommandResult.responseData();
                otp = otpValue.formatted();
            } else {
                Object[] decodedMessage = new Object[1];
                decryptString("", 36749 - (ViewConfiguration.getWindowTouchSlop() >> 8), decodedMessage);
                throw new SecureElementException(((String) decodedMessage[0]).intern() + mobileKey,
                        MobileKeysApiAdditionalErrorCode.PERMISSION_DENIED_FOR_GENERATING_OTP);
            }
        } catch (Throwable e) {
            // The session is closed here only if openSession returned; a failure while building
            // parameters or opening leaves nothing to close. The original throwable is rethrown in
            // both cases.
            if (session == null) {
                phaseA = (phaseB + 71) % 128;
            } else {
                session.close();
            }
            throw e;
        }
        int parity = phaseB + 113;
        phaseA = parity % 128;
        if (parity % 2 != 0) {
            session.close();
            throw null;
        }
        // On success the session is closed before the value is returned, so a caller never
        // receives an open session.
        session.close();
        return otp;
    }

    /**
     * Same session setup and checks as getOtpValue, but it fetches the OTP counter object and
     * returns its numeric counter.
     */
    public final long getOtpCounter() throws SessionException {
        Session session = null;
        long counter;
        try {
            SessionParameters parameters = new SessionParameters.Builder()
                    .setSelection(Select.extendedSelectAdf(mobileKey.getIdentifier().oid()))
                    .setPrivacyKeyset(new DisabledPrivacyKeyset(KeyNumber.KEY_0))
                    .build();
            session = secureElement.openSession(parameters);

            final CommandResult otpCommandResult = session.execute(Commands.getSeosObject(SeosObjects.OTP_COUNTER_VALUE));

            Object[] decodedCheck = new Object[1];
            decryptString("", 17188 - android.os.Process.getGidForName(""), decodedCheck);
            com.assaabloy.mobilekeys.api.internal.util.CommandResultChecker.check(otpCommandResult,
                    ((String) decodedCheck[0]).intern());
            if (otpCommandResult.hasResponseData()) {
                // The response data is cast to OtpCounter; a different response type would throw
                // ClassCastException, which the catch below handles by closing the session and
                // rethrowing.
                OtpCounter otpValue = (OtpCounter) otpCommandResult.responseData();
                counter = otpValue.counter();
            } else {
                Object[] decodedMessage = new Object[1];
                decryptString("", 36748 - ImageFormat.getBitsPerPixel(0), decodedMessage);
                // A missing response gets the same error code as in getOtpValue, with a message
                // decoded from a different key.
                throw new SecureElementException(((String) decodedMessage[0]).intern() + mobileKey,
                        MobileKeysApiAdditionalErrorCode.PERMISSION_DENIED_FOR_GENERATING_OTP);
            }
        } catch (Throwable e) {
            // A session that was opened is closed before the throwable propagates, matching the
            // cleanup in getOtpValue.
            if (session != null) {
                session.close();
            }
            throw e;
        }
        phaseA = (phaseB + 79) % 128;
        session.close();
        return counter;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter T is unchecked and erased, so any throwable, checked ones
        // included, is thrown as is. The RuntimeException return type lets callers write throw
        // sneakyThrow(x), which tells the compiler that path ends.
        throw (T) thrown;
    }
}
