/*
 * Builds the APDU that switches global access to any ADF on or off, choosing the activate or
 * deactivate factory command from a flag fixed at construction, and answers false when asked about
 * secure messaging. Beside it sits static machinery that every instance shares: two byte-walk
 * string decoders, decryptInto, which rebuilds strings through a character table and a key
 * obtained from methods looked up in MethodCache, and computeVerifyTokens, which runs reflective
 * probes and file comparisons and mixes its inputs into a four-slot result. Two counter pairs,
 * cursor/cursorAlt and primaryState/secondaryState, are stepped modulo 128 by the command methods,
 * decryptInto and computeVerifyTokens. Their parity picks branches, so some results depend on the
 * order of earlier calls. The static initializer runs initTableB and initTableA before anything
 * reads the byte tables.
 */
package com.assaabloy.seos.access.commands;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.media3.common.a_2;

import com.assaabloy.mobilekeys.api.internal.MethodCache;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.SeosApduFactory;
import com.assaabloy.seos.access.domain.SelectionResult;
import com.assaabloy.seos.util.Noise;
import com.c.codec.RangeEntry;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;

import unnamed.Scrambler;

/**
 * The only per-instance state is the enable flag. Every other field is static, so a counter that
 * one instance changes in createCommand or toString is seen by every other instance and by the
 * static helpers.
 */
public class GlobalEnableDisableCommand extends VoidResultCommand {

    /**
     * Set once in the constructor and never changed. It alone decides which APDU createCommand
     * builds and which word toString prints.
     */
    private final boolean enable;

    /**
     * Sets the COS to enable global access to any ADF or disable global access to any ADF.
     * @param enable true to enable, false to disable.
     */
    public GlobalEnableDisableCommand(boolean enable) {
        this.enable = enable;
    }

    /**
     * The selectedAdf argument is not read. The command depends only on the flag, so the same APDU
     * comes back whichever ADF was selected.
     */
    @Override
    public ApduCommand createCommand(SelectionResult selectedAdf) {
        if (enable) {
            // The shared cursor is advanced from cursorAlt. The modulo keeps it within 0..127
            // while cursorAlt is non-negative. With the initial cursorAlt of 1 this gives (1 + 79)
            // % 128 = 80.
            cursor = (cursorAlt + 79) % 128;
            return SeosApduFactory.activateGlobal();
        } else {
            // The deactivate command is built before the counter moves. The counter update does
            // not feed into the command, so this order has no effect on what is returned.
            ApduCommand command = SeosApduFactory.deactivateGlobalCommand();
            cursor = (cursorAlt + 65) % 128;
            return command;
        }
    }

    @Override
    public boolean supportsSecureMessaging() {
        // The step is taken from cursorAlt, and its parity decides the path. With the initial
        // cursorAlt of 1 the step is 82, so cursor becomes 82 and the method goes on to return
        // false.
        int step = cursorAlt + 81;
        cursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // Secure messaging is never requested for this command on the path that returns.
        return false;
    }

    @Override
    public String toString() {
        // The result is the fixed prefix followed by "enable" or "disable" and a closing brace,
        // for example "Globally Enable Disable ADF Selection {disable}".
        StringBuilder builder = new StringBuilder("Globally Enable Disable ADF Selection {");
        String state;
        if (!enable) {
            // On the disable path, cursorAlt is moved from cursor, the reverse direction from
            // createCommand, so calls interleaved across instances keep feeding one another's
            // counters.
            cursorAlt = (cursor + 75) % 128;
            state = "disable";
        } else {
            int step = cursorAlt + 75;
            cursor = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            state = "enable";
        }
        return builder.append(state).append('}').toString();
    }

    /**
     * Resets the table that decodeInto walks. decodeInto reads encodedBytesA only when it has to
     * produce more than one byte.
     */
    public static void initTableA() {
        encodedBytesA = new byte[]{};
        encodedLengthA = 31;
    }

    /**
     * Resets the table that decodeString walks. The static initializer calls this before
     * initTableA, and decryptInto depends on both having run.
     */
    public static void initTableB() {
        encodedBytesB = new byte[]{};
        encodedLengthB = 197;
    }

    /**
     * The second counter pair, stepped inside decryptInto. Their parity picks the formula in the
     * forward and byte decode loops, and the modulo 128 keeps them within 0..127 while they stay
     * non-negative.
     */
    private static int primaryState = 0;
    private static int secondaryState = 1;

    /**
     * Produces lengthSeed * 3 + 1 chars. The first char is 110 - valueSeed * 4. Each later char is
     * the previous value minus the next byte of encodedBytesB, starting at index 4 - indexSeed *
     * 2. With lengthSeed 2 that is 7 chars and 6 table reads. A negative lengthSeed gives a
     * negative size and a NegativeArraySizeException.
     */
    private static String decodeString(short lengthSeed, byte valueSeed, int indexSeed) {
        int index = 3 - indexSeed * 2;
        byte[] data = encodedBytesB;
        int length = lengthSeed * 3 + 1;
        int value = 110 - valueSeed * 4;
        byte[] myBytes = new byte[length];
        int position;
        // When no table is loaded, the starting value is flipped to index - value. With a table,
        // the value from the seeds is used as it is.
        if (data == null) {
            value = -value + index;
            position = 0;
        } else {
            position = 0;
        }
        // The index is incremented before the length check, so the first table byte read is the
        // one after the starting index. With lengthSeed 0 the loop returns after one char and
        // never touches the table.
        while (true) {
            int next = position + 1;
            myBytes[position] = (byte) value;
            index++;
            if (next == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
                // the char of its unsigned value, 0..255. Negative intermediate values therefore
                // wrap into the upper half of that range.
                return new String(myBytes, 0);
            }
            // Subtracting a signed Java byte can push the running value outside 0..255. Only the
            // low eight bits survive the (byte) cast when the value is stored.
            value = -data[index] + value;
            position = next;
        }
    }

    /**
     * The counter pair stepped by the instance methods and by computeVerifyTokens, each update
     * written as (other + constant) % 128.
     */
    private static int cursor;
    private static int cursorAlt;
    /**
     * Each entry is mapped through a reflected int-to-Character call before use. decryptInto looks
     * up decoded characters in the mapped copy, never in this array directly.
     */
    private static char[] charTable;
    /**
     * Passed to a reflected int-to-int method inside decryptInto. The int that method returns is
     * the key subtracted from, or shifted into, each decoded character.
     */
    private static int keySeed;
    /**
     * Selects the char-array path in decryptInto, but only when useByteDecode is false.
     */
    private static boolean useForwardDecode;
    /**
     * Checked first in decryptInto. It is set true here and never reassigned in this class, so the
     * byte path is the one taken.
     */
    private static boolean useByteDecode;
    private static byte[] encodedBytesA;
    private static int encodedLengthA;
    private static byte[] encodedBytesB;
    private static int encodedLengthB;

    static {
        // Runs once when the class is initialized, after the field initializers above. It sets
        // primaryState and secondaryState again to the same 0 and 1, and loads both byte tables
        // before any decoder can run.
        initTableB();
        primaryState = 0;
        secondaryState = 1;
        initTableA();
        cursor = 0;
        cursorAlt = 1;
        charTable = new char[]{};
        keySeed = -158217425;
        useForwardDecode = true;
        useByteDecode = true;
    }

    /**
     * The generic cast is erased at run time, so any Throwable, checked or not, leaves the method
     * unchanged without a throws clause. Callers write "throw rethrow(t)" so the compiler also
     * sees that the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Writes one decoded String into out[0] and returns nothing. The source is encodedBytes,
     * encodedChars or encodedInts, chosen by the two flags. Each output char is a table lookup at
     * the source element shifted by offset, adjusted by the key. Any failure of a reflected call
     * is unwrapped and rethrown unchecked.
     */
    private static void decryptInto(String encodedChars, int offset, int[] encodedInts, String encodedBytes, Object[] out) {
        try {
            // ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so the byte array has
            // one entry per character of encodedBytes. A null string stays null.
            byte[] bytes = (byte[]) (encodedBytes != null ? encodedBytes.getBytes("ISO-8859-1") : encodedBytes);
            Object chars;
            if (encodedChars != null) {
                // primaryState moves only when a char source is supplied. The callers in this
                // class always pass null here, so this update does not happen on their calls.
                primaryState = (secondaryState + 65) % 128;
                chars = encodedChars.toCharArray();
            } else {
                chars = encodedChars;
            }
            char[] source = (char[]) chars;
            RangeEntry range = new RangeEntry();
            char[] table = charTable;
            Class intType = int.class;
            Throwable error;
            // Every reflective failure below breaks out of this block to the common handler after
            // it. That handler rethrows the cause if one is set, which unwraps an
            // InvocationTargetException to the exception the invoked method threw.
            l1: {
                if (table != null) {
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    // Builds a fresh table rather than changing charTable, so the static table
                    // keeps its original contents across calls.
                    for (int index = 0; index < length; index++) {
                        char ch = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            // The method is looked up by its int key first. It is resolved only on
                            // a cache miss, so the resolve arguments are computed at most once per
                            // miss.
                            Object method = MethodCache.get(-1360752554);
                            if (method == null) {
                                // TextUtils.indexOf on an empty string finds nothing and returns
                                // -1, so the char is -1 - (-1) = 0. View.getDefaultSize(0, 0)
                                // returns 0, giving 1751, and normalizeMetaState(0) returns 0,
                                // giving 20.
                                char keyChar = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                                int i2 = 1751 - View.getDefaultSize(0, 0);
                                int i3 = 20 - KeyEvent.normalizeMetaState(0);
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method = MethodCache.resolve(keyChar, i2, i3, -142721592, false,
                                        decodeString(zero, one, (byte) (one - 1)), new Class[]{intType});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break l1;
                        }
                        decodedTable[index] = charValue;
                    }
                    table = decodedTable;
                }
                // The key is computed once per call and used for every character, so all
                // characters of one string share the same key.
                int seed = keySeed;
                int intValue;
                try {
                    Object[] args = {seed};
                    Object method = MethodCache.get(-378051547);
                    // getPackedPositionGroup(0L) is 0. For any long-press timeout under 65536 ms
                    // the shift by 16 yields 0, making the third argument 16.
                    intValue = (Integer) ((Method) (method == null
                            ? MethodCache.resolve((char) ExpandableListView.getPackedPositionGroup(0L),
                            2439 - TextUtils.indexOf("", "", 0, 0),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 16, -1326593605, false, "",
                            new Class[]{intType}) : method)).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break l1;
                }
                // The path test order is bytes first, then forward chars, then ints. With both
                // flags true, as initialized, the char and int paths are not reached.
                if (!useByteDecode) {
                    if (useForwardDecode) {
                        secondaryState = (primaryState + 101) % 128;
                        // range.end and the output length are both the source length, and the loop
                        // runs until range.start reaches range.end.
                        char[] decoded = new char[range.end = source.length];
                        range.start = 0;
                        while (true) {
                            int position = range.start;
                            int end = range.end;
                            if (position >= end) {
                                break;
                            }
                            // The formula for each character is picked by the parity of
                            // primaryState + 63. That counter is shared, so it depends on earlier
                            // calls as well as on the position.
                            int step = primaryState + 63;
                            secondaryState = step % 128;
                            if (step % 2 == 0) {
                                decoded[position] = (char) (table[source[(end << 1) / position] / offset] >> intValue);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = range;
                                    args[0] = range;
                                    // This branch does not advance range.start itself. The loop
                                    // makes progress only through this reflected call, which
                                    // receives range in both argument slots.
                                    Object method = MethodCache.get(-1421955529);
                                    if (method == null) {
                                        // All four call sites resolving key -224132183 arrive at
                                        // the arguments 13740, 1289 and 19 through different
                                        // platform calls that yield zero or minus one here.
                                        char keyChar = (char) (13740 - ExpandableListView.getPackedPositionType(0L));
                                        int i2 = 1289 - (KeyEvent.getMaxKeyCode() >> 16);
                                        int i3 = 19 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        method = MethodCache.resolve(keyChar, i2, i3, -224132183, false,
                                                decodeString(zero, zeroCopy, (byte) zeroCopy),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break l1;
                                }
                            } else {
                                end--;
                                // Reads the source from the back. For a source of length 5,
                                // position 0 takes source[4], position 1 takes source[3], and so
                                // on.
                                decoded[position] = (char) (table[source[end - position] - offset] - intValue);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = range;
                                    args[0] = range;
                                    Object method = MethodCache.get(-1421955529);
                                    if (method == null) {
                                        char keyChar = (char) (13739 - TextUtils.indexOf("", '0', 0, 0));
                                        int i2 = TextUtils.indexOf("", '0') + 1290;
                                        // For any process id below 4194304 the shift by 22 is 0,
                                        // leaving 19.
                                        int i3 = (android.os.Process.myPid() >> 22) + 19;
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        method = MethodCache.resolve(keyChar, i2, i3, -224132183, false,
                                                decodeString(zero, zeroCopy, (byte) zeroCopy),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break l1;
                                }
                            }
                            // Closes each iteration by stepping primaryState from secondaryState.
                            // The next character's parity test reads this new value.
                            primaryState = (secondaryState + 61) % 128;
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    // The int path advances range.start itself and reads back to front. For three
                    // ints, positions 0, 1 and 2 take indices 2, 1 and 0.
                    char[] decoded = new char[range.end = encodedInts.length];
                    range.start = 0;
                    while (true) {
                        int position = range.start;
                        int end = range.end;
                        if (position >= end) {
                            break;
                        }
                        end--;
                        // The element minus offset must be a valid index into the mapped table.
                        // Otherwise the lookup throws ArrayIndexOutOfBoundsException, which is
                        // then rethrown unchecked.
                        decoded[position] = (char) (table[encodedInts[end - position] - offset] - intValue);
                        position++;
                        range.start = position;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // The byte path again relies on the reflected call to advance range.start. Its
                // exit at the top of the loop is the only normal return from this path.
                char[] decoded = new char[range.end = bytes.length];
                range.start = 0;
                while (true) {
                    int position = range.start;
                    int end = range.end;
                    if (position >= end) {
                        // The string is built before secondaryState moves, and out[0] is written
                        // last, so the caller sees a result only after the full walk.
                        String text = new String(decoded);
                        secondaryState = (primaryState + 67) % 128;
                        out[0] = text;
                        return;
                    }
                    // The parity of secondaryState + 85 selects a shift-based formula on odd steps
                    // and a reverse subtraction on even ones.
                    int step = secondaryState + 85;
                    primaryState = step % 128;
                    if (step % 2 != 0) {
                        decoded[position] = (char) (table[bytes[end >> 1 >>> position] - offset] >>> intValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = range;
                            args[0] = range;
                            Object method = MethodCache.get(-1421955529);
                            if (method == null) {
                                char keyChar = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 13740);
                                int i2 = 1289 - TextUtils.getTrimmedLength("");
                                int i3 = 19 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.resolve(keyChar, i2, i3, -224132183, false,
                                        decodeString(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            // A plain break leaves the while loop, which is the last statement in
                            // the labelled block. Control then reaches the common handler with
                            // error set, as the labelled breaks do.
                            break;
                        }
                    } else {
                        end--;
                        // Java bytes are signed, so characters from 128 to 255 in the ISO-8859-1
                        // string arrive as negative values before offset is added.
                        decoded[position] = (char) (table[bytes[end - position] + offset] - intValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = range;
                            args[0] = range;
                            Object method = MethodCache.get(-1421955529);
                            if (method == null) {
                                // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and
                                // the char is 13740. makeMeasureSpec(0, 0) is 0, leaving 1289.
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char keyChar = (char) (13740 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                int i2 = 1289 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                int i3 = 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.resolve(keyChar, i2, i3, -224132183, false,
                                        decodeString(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                }
            }
            // Reached only with error set, since every success path returns earlier. The cause is
            // preferred so that the exception thrown inside the invoked method surfaces.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns an Object[4]. Slot 0 holds int[1] with a mixed token, slot 1 is null or a file line,
     * slot 2 holds input, and slot 3 holds input or input XOR a small constant. Stages run in
     * order, and any stage that leaves slot 3 unequal to input returns at once. The later stages
     * run only while slot 3 still equals input.
     */
    public static Object[] computeVerifyTokens(int input, int salt) {
        try {
            Object[] result;
            l1: {
                l2: {
                    l3: {
                        Exception error;
                        l4: {
                            try {
                                l5: {
                                    String[] methodNames;
                                    int index;
                                    Exception failure;
                                    try {
                                        // ~0 is -1, so the offset is 126 + 1 = 127. Every
                                        // decryptInto offset in this stage comes out as 127.
                                        int i3 = 126 - ~ExpandableListView.getPackedPositionType(0L);
                                        methodNames = new String[2];
                                        Object[] decoded = new Object[1];
                                        decryptInto(null, i3, null,
                                                "",
                                                decoded);
                                        methodNames[0] = (String) decoded[0];
                                        int i4 = -KeyEvent.keyCodeFromString("");
                                        Object[] decoded2 = new Object[1];
                                        // Uses ((a | b) << 1) - (a ^ b) = a + b, so the offset is
                                        // i4 + 127, which is 127 when keyCodeFromString("")
                                        // returns 0.
                                        decryptInto(null, ((i4 | 0x7f) << 1) - (i4 ^ 0x7f), null,
                                                "",
                                                decoded2);
                                        methodNames[1] = (String) decoded2[0];
                                        index = 0;
                                    } catch (Exception caught) {
                                        failure = caught;
                                        break l5;
                                    }
                                    // Probes each of the two names in turn. A true answer jumps
                                    // past this loop to the XOR-1 result, and running past both
                                    // names builds the plain result below.
                                    while (true) {
                                        l7: {
                                            String methodName;
                                            int i3;
                                            try {
                                                if (index >= 2) {
                                                    break l7;
                                                }
                                                methodName = methodNames[index];
                                                int i4 = -TextUtils.getOffsetBefore("", 0);
                                                // getOffsetBefore("", 0) returns 0, so i4 is 0 and
                                                // i3 = (0 ^ 0x7f) + 0 = 127.
                                                i3 = (i4 ^ 0x7f) + ((i4 & 0x7f) << 1);
                                            } catch (Exception caught) {
                                                failure = caught;
                                                break;
                                            }
                                            Object[] decoded = new Object[1];
                                            decryptInto(null, i3, null,
                                                    "",
                                                    decoded);
                                            // The class is named by another decoded string.
                                            // Class.forName failures and reflection errors are not
                                            // caught here, so they reach the outer handler, which
                                            // leads to the XOR-2 result.
                                            Class statusClass = Class.forName((String) decoded[0]);
                                            // getMethod with null parameter types means a
                                            // no-argument method. The invoke target is ignored for
                                            // a static method, and the Boolean is unboxed, so a
                                            // null return throws.
                                            if ((Boolean) statusClass.getMethod(methodName, null).invoke(statusClass, null)) {
                                                break l4;
                                            }
                                            // Both lines use a ^ b + 2(a & b) = a + b. The first
                                            // gives index + ~0x29 = index - 42, and the second
                                            // adds 43, so index advances by exactly 1.
                                            int i4 = (index ^ 0xffffffd6) + ((index & ~0x29) << 1);
                                            index = ((i4 | 0x2b) << 1) - (i4 ^ 0x2b);
                                            continue;
                                        }
                                        // No probe answered true. Slot 3 equals input, so after
                                        // the shared check this result goes on to the later
                                        // stages.
                                        result = new Object[4];
                                        result[0] = new int[1];
                                        int[] slot2 = (int[]) (result[2] = new int[1]);
                                        int[] slot3 = (int[]) (result[3] = new int[1]);
                                        ((int[]) slot2)[0] = input;
                                        ((int[]) slot3)[0] = input;
                                        result[1] = null;
                                        int myTid = android.os.Process.myTid();
                                        // mixedTid combines the current thread id with salt
                                        // through a_2.y, and that result is the seed for the
                                        // xorshift steps below.
                                        int mixedTid = a_2.y(~(myTid | 0xcafc56cc) | 0x5020912, 490,
                                                (0xcffe5fde | ~myTid) * -490 + 1634195576, -1964517348, salt);
                                        int i3 = mixedTid << 13;
                                        // ~m & s | ~s & m is m ^ s, so these three lines are the
                                        // xorshift steps x ^= x << 13, x ^= x >>> 17 and x ^= x <<
                                        // 5.
                                        int i4 = ~mixedTid & i3 | ~i3 & mixedTid;
                                        int i5 = i4 ^ i4 >>> 17;
                                        ((int[]) result[0])[0] = i5 ^ i5 << 5;
                                        break l1;
                                    }
                                }
                                break l2;
                            } catch (Exception caught) {
                                error = caught;
                                break l3;
                            }
                        }
                        // Reached when a probed method returned true. Slot 3 becomes input ^ 1,
                        // which always differs from input, so this result is returned at the first
                        // check.
                        cursorAlt = (cursor + 123) % 128;
                        try {
                            result = new Object[4];
                            int[] slot0 = (int[]) (result[0] = new int[1]);
                            int[] slot2 = (int[]) (result[2] = new int[1]);
                            int[] slot3 = (int[]) (result[3] = new int[1]);
                            ((int[]) slot2)[0] = input;
                            ((int[]) slot3)[0] = input ^ 1;
                            result[1] = null;
                            int i2 = ~input;
                            int i3 = (0x9273807 | input) * 104
                                    + (~(0x5d2f7e17 | i2) * -104 + ((~(0xa3d5a9ea | input) | 0x8221005) * 104 + 1009767100));
                            int i4 = ((i3 | 0x10) << 1) - (i3 ^ 0x10);
                            int i5 = i4 * 141;
                            int i6 = salt * -279;
                            int i7 = (i5 ^ i6) + ((i5 & i6) << 1);
                            int i8 = -(-((salt ^ input | salt & input) * 140));
                            int i9 = ~i4;
                            int i10 = i9 & salt | i9 ^ salt;
                            int i11 = ~input;
                            int i12 = ~(~salt | i4);
                            int i13 = ~(i2 & i4 | i2 ^ i4);
                            int i14 = i13 & i12 | i12 ^ i13;
                            int i15 = ~(i10 & input | i10 ^ input);
                            int i16 = (i15 & i14 | i14 ^ i15) * 140
                                    + ((i7 & i8) + (i8 | i7) - ~-(-((~i10 | ~(i11 ^ salt | i11 & salt)) * -280)) - 1);
                            int i17 = i16 << 13;
                            int i18 = (i16 | i17) & ~(i16 & i17);
                            int i19 = i18 >>> 17;
                            int i20 = (i18 | i19) & ~(i18 & i19);
                            int i21 = i20 << 5;
                            ((int[]) slot0)[0] = ~i20 & i21 | ~i21 & i20;
                            break l1;
                        } catch (Exception caught) {
                            error = caught;
                        }
                    }
                }
                // ~(a & 2) & (a | 2) is a ^ 2, so slot 3 differs from input and the first check
                // returns. For input 5, slot 3 is 7. Any exception in the probe stage ends up
                // here.
                int i2 = ~(input & 2) & (input | 2);
                result = new Object[4];
                result[0] = new int[1];
                int[] slot2 = (int[]) (result[2] = new int[1]);
                int[] slot3 = (int[]) (result[3] = new int[1]);
                ((int[]) slot2)[0] = input;
                ((int[]) slot3)[0] = i2;
                result[1] = null;
                int i3 = (0x634f7bfc | input) * 744 + ((~input | 0x2021220) * 744
                        + ((~(0x3477268 | input) | 0x9cb08403 | ~(0x620a1bb4 | input)) * -744 - 263418692));
                // A Noise value is mixed into the token of this failure result. Like the other
                // paths, it finishes with the same 13/17/5 xorshift.
                int noise = Noise.value();
                int i4 = -12081 - ~-(-(i3 * -755));
                int i5 = ~i3;
                int i6 = -(-(~(0xffffffef ^ i5 | ~0x10 & i5) * 1512));
                int i7 = ~(0xffffffef | i5);
                int i8 = i3 & 0x10 | i3 ^ 0x10;
                int i9 = ~(i8 | noise);
                int i10 = ~noise;
                int i11 = (i8 & i10 | i8 ^ i10) * 756 + ((i7 & i9 | i7 ^ i9) * -756 + ((i4 & i6) + (i4 | i6)));
                int i12 = i11 * 46;
                int i13 = -(-(salt * 46));
                int i14 = ~salt;
                int i15 = ~input;
                int i16 = ~(i14 ^ i15 | i14 & i15);
                int i17 = (i12 & i13) + (i12 | i13) - ~-(-((i16 & i11 | i11 ^ i16) * -90)) - 1;
                int i18 = ~salt;
                int i19 = ~(i18 & input | i18 ^ input);
                int i20 = ~(i11 ^ salt | i11 & salt);
                int i21 = -(-((i19 & i20 | i19 ^ i20) * -45));
                int i22 = (i17 ^ i21) + ((i17 & i21) << 1);
                int i23 = ~(~i11 | input);
                int i24 = i14 & i23 | i14 ^ i23;
                int i25 = ~(i11 | i15);
                int i26 = (i25 & i24 | i24 ^ i25) * 45;
                int i27 = (i22 ^ i26) + ((i26 & i22) << 1);
                int i28 = i27 << 13;
                int i29 = (i28 | i27) & ~(i27 & i28);
                int i30 = i29 >>> 17;
                int i31 = (i29 | i30) & ~(i29 & i30);
                ((int[]) result[0])[0] = i31 ^ i31 << 5;
            }
            // Slot 3 differs from input after a probe returned true or a probe failed. The result
            // is returned as built, with cursor and cursorAlt stepped. Note that (i2 & 0x53) + (i2
            // | 0x53) is i2 + 0x53.
            if (input != ((int[]) result[3])[0]) {
                int i2 = (cursorAlt + 25) % 128;
                cursor = i2;
                cursorAlt = ((i2 & 0x53) + (i2 | 0x53)) % 128;
                return result;
            }
            long longValue;
            try {
                Object method = MethodCache.get(-1037446268);
                if (method == null) {
                    // getMirror('0') returns '0', so the char is 48 - 48 = 0.
                    // MeasureSpec.getSize(0) is 0, giving 1869, and Color.rgb(0, 0, 0) is
                    // -16777216, giving 20.
                    char keyChar = (char) (AndroidCharacter.getMirror('0') - 48);
                    int i2 = View.MeasureSpec.getSize(0) + 1869;
                    int i3 = Color.rgb(0, 0, 0) + 16777236;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] decoded = new Object[1];
                    // All seeds are zero, so decodeInto produces a one-character name without
                    // reading encodedBytesA.
                    decodeInto(zero, zeroCopy, (byte) zeroCopy, decoded);
                    method = MethodCache.resolve(keyChar, i2, i3, -1682735590, false, (String) decoded[0], new Class[0]);
                }
                // The resolved method takes no arguments and must return a Long. Its value is
                // combined with the process start time to decide the next branch.
                longValue = (Long) ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                // Unwraps an InvocationTargetException to the exception thrown by the invoked
                // method. The outer catch then rethrows it unchecked.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long l = -1441938597;
            // The process start time is truncated to int before it is widened back to long, so
            // only its low 32 bits enter the mix.
            int i2 = (int) android.os.Process.getStartElapsedRealtime();
            long l1 = -1;
            long l2 = l ^ l1;
            long l3 = i2;
            long l4 = l3 ^ l1;
            long l5 = 904;
            long l6 = longValue ^ l1;
            long l7 = l4 | l;
            long l8 = l5 * ((l2 | longValue) ^ l1 | (l6 | l3) ^ l1 | l7 ^ l1) + (((l2 | l6 | l3) ^ l1
                    | (l7 | longValue) ^ l1) * l5
                    + (-1808 * ((l2 | l3) ^ l1 | (l4 | longValue) ^ l1) + (-903 * longValue + 905 * l))) + 1794321026;
            int seed = a_2.a();
            int i3 = ~seed;
            // i4 combines the upper half of l8 with a_2.a(), and i6 combines the lower half with
            // the process uid.
            int i4 = (int) (l8 >> 32) & ~(i3 | 0xa696ff78) * 184
                    + ((seed | 0xa4005520) * -184 + ((~(0xfc415523 | i3) | 0x1280084) * 184 + 1629955530));
            int i5 = ~android.os.Process.myUid();
            int i6 = (int) l8 & (~(i5 | 0xb4a81c0c) | 0xbefa6dba) * 494 + ((0xbefa7dbe | i5) * 494 + 588640087);
            Object[] tokens;
            // (i4 & i6 | i4 ^ i6) is i4 | i6. Only when that equals exactly 1 does the branch
            // produce the XOR-10 result, which returns at the next check.
            if ((i4 & i6 | i4 ^ i6) == 1) {
                tokens = new Object[4];
                tokens[0] = new int[1];
                int[] slot2 = (int[]) (tokens[2] = new int[1]);
                int[] slot3 = (int[]) (tokens[3] = new int[1]);
                ((int[]) slot2)[0] = input;
                ((int[]) slot3)[0] = ~(input & 0xa) & (input | 0xa);
                tokens[1] = null;
                int i7 = ~input;
                int i8 = ~(0x3afd7ff7 | i7);
                int i9 = (i8 | ~(0xeff6ce3f | input)) * 470 + ((~(0xc5a2c01a | input) | 0x2a540e25 | i8) * -470 + 463701514);
                int i10 = i9 * -159;
                int i11 = ((0xfffff610 | i10) << 1) - (i10 ^ 0xfffff610);
                int i12 = -(-((i9 ^ 0xffffffef | i9 & ~0x10) * 160));
                int i13 = ((i11 | i12) << 1) - (i12 ^ i11);
                int i14 = ~(i7 ^ 0x10 | i7 & 0x10);
                int i15 = ~(i9 | 0x10);
                int i16 = (i14 & i15 | i14 ^ i15) * -160;
                int i17 = ~i9;
                int i18 = ~input;
                int i19 = ~(i17 & i18 | i17 ^ i18);
                int i20 = (i19 & 0x10 | i19 ^ 0x10) * 160 + ((i13 ^ i16) + ((i16 & i13) << 1));
                int noise = Noise.value();
                int i21 = i20 * 253;
                int i22 = salt * 253;
                int i23 = ((i21 | i22) << 1) - (i21 ^ i22);
                int i24 = ~i20;
                int i25 = ~salt;
                int i26 = ~(i24 & i25 | i24 ^ i25);
                int i27 = ~salt;
                int i28 = ~noise;
                int i29 = ~(i27 & i28 | i27 ^ i28);
                int i30 = i26 & i29 | i26 ^ i29;
                int i31 = i20 ^ salt | i20 & salt;
                int i32 = ~(noise & i31 | i31 ^ noise);
                int i33 = (i30 & i32 | i30 ^ i32) * -252;
                int i34 = i25 ^ i28 | i25 & i28;
                int i35 = ~(i20 & i34 | i34 ^ i20);
                int i36 = (i35 & i32 | i35 ^ i32) * 252 + (i31 * -252 + ((i23 & i33) + (i33 | i23)));
                int i37 = i36 << 13;
                int i38 = (i36 | i37) & ~(i36 & i37);
                int i39 = i38 >>> 17;
                int i40 = (i38 | i39) & ~(i38 & i39);
                int i41 = i40 << 5;
                ((int[]) tokens[0])[0] = (i40 | i41) & ~(i40 & i41);
            } else {
                tokens = new Object[4];
                tokens[0] = new int[1];
                int[] slot2 = (int[]) (tokens[2] = new int[1]);
                int[] slot3 = (int[]) (tokens[3] = new int[1]);
                ((int[]) slot2)[0] = input;
                ((int[]) slot3)[0] = input;
                tokens[1] = null;
                // Here slot 3 equals input, so the file checks below run. The token mixes the
                // truncated elapsed-realtime clock with salt.
                int i7 = (int) SystemClock.elapsedRealtime();
                int i8 = ~i7;
                int i9 = (~(i7 | 0xad57b2b7) | (~(i8 | 0xf2a84f4d) | 0x8062090)) * 497
                        + ((~(0xfaae6fdd | i7) | ~(0xad57b2b7 | i8)) * 497 + 89488322);
                // -(-((x << 1) - x)) is x, so i10 equals i9, and i11 = salt + i10 by the a ^ b +
                // 2(a & b) identity.
                int i10 = -(-((i9 << 1) - i9));
                int i11 = (salt ^ i10) + ((i10 & salt) << 1);
                int i12 = i11 << 13;
                int i13 = i12 & ~i11 | ~i12 & i11;
                int i14 = i13 >>> 17;
                int i15 = ~i13 & i14 | ~i14 & i13;
                int i16 = i15 << 5;
                ((int[]) tokens[0])[0] = (i15 | i16) & ~(i15 & i16);
                int state = cursorAlt;
                cursor = ((state ^ 0x7b) + ((state & 0x7b) << 1)) % 128;
            }
            // Returns the XOR-10 result. It passes through only when the else branch left slot 3
            // equal to input.
            if (input != ((int[]) tokens[3])[0]) {
                int i7 = cursorAlt + 109;
                cursor = i7 % 128;
                if (i7 % 2 != 0) {
                    throw null;
                }
                return tokens;
            }
            // line keeps the file's first line only when the file is readable, that line differs
            // from the expected string and the cursor parity is even. A match, an unreadable file
            // or any exception leaves line null.
            String line;
            l8: {
                l9: {
                    l10: {
                        l11: {
                            Reader fileReader;
                            BufferedReader bufferedReader;
                            Exception error;
                            l12: {
                                try {
                                    int i7 = -(ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    int i8 = i7 * -1965 + 124968;
                                    int i9 = -(-((i7 ^ 0xffffff80 | i7 & ~0x7f) * 983));
                                    int i10 = ~i7;
                                    int i11 = ~Noise.value();
                                    int i12 = (i8 ^ i9) + ((i8 & i9) << 1) - ~-(-((~(0xffffff80 | i11) | i10) * -983))
                                            - 1;
                                    int i13 = ~i7;
                                    int i14 = ~(i13 & i11 | i13 ^ i11);
                                    int i15 = ~(i10 ^ 0x7f | i10 & 0x7f);
                                    int i16 = (i14 & i15 | i14 ^ i15) * 983;
                                    Object[] decoded = new Object[1];
                                    decryptInto(null, ((i12 | i16) << 1) - (i16 ^ i12), null,
                                            "",
                                            decoded);
                                    File file = new File((String) decoded[0]);
                                    // An unreadable file skips both readers and sets line to null
                                    // without moving any counter.
                                    if (!file.canRead()) {
                                        break l9;
                                    }
                                    fileReader = new FileReader(file);
                                    bufferedReader = new BufferedReader(fileReader);
                                    boolean equals;
                                    try {
                                        line = bufferedReader.readLine();
                                        int green = Color.green(0);
                                        int i17 = ~green;
                                        int i18 = (~(i17 ^ 0xffffff80 | i17 & ~0x7f) | ~(0xffffff80 ^ input | ~0x7f & input))
                                                * 576 + (green * -575 - 73025);
                                        int i19 = ~(i17 | 0x7f);
                                        int i20 = ~input;
                                        int i21 = i20 & ~0x7f | 0xffffff80 ^ i20;
                                        int i22 = ~(i21 & green | i21 ^ green);
                                        int i23 = -(-((i19 & i22 | i19 ^ i22) * 576));
                                        Object[] expected = new Object[1];
                                        decryptInto(null, (i18 & i23) + (i23 | i18) - ~-(-(~(~green | 0xffffff80) * 576)) - 1,
                                                null, "", expected);
                                        // If the file is empty, readLine returns null and equals
                                        // throws. The inner catch closes both readers before
                                        // rethrowing, and the outer catch turns this into line =
                                        // null.
                                        equals = line.equals((String) expected[0]);
                                    } catch (Throwable inner) {
                                        fileReader.close();
                                        bufferedReader.close();
                                        throw inner;
                                    }
                                    // On a mismatch both readers stay open until the block after
                                    // this one closes them.
                                    if (!equals) {
                                        break l12;
                                    }
                                    fileReader.close();
                                    bufferedReader.close();
                                } catch (Exception caught) {
                                    error = caught;
                                    break l11;
                                }
                                // Reached when the first line matched. Control leaves with line
                                // set to null after cursorAlt is stepped.
                                int current = cursor;
                                cursorAlt = (((current | 0x17) << 1) - (current ^ 0x17)) % 128;
                                break l10;
                            }
                            int state = cursorAlt;
                            int i7 = ((state | 0x6f) << 1) - (state ^ 0x6f);
                            cursor = i7 % 128;
                            int i8 = i7 % 2;
                            try {
                                if (i8 == 0) {
                                    fileReader.close();
                                    bufferedReader.close();
                                    // The even-parity exit keeps line and skips the assignment to
                                    // null.
                                    break l8;
                                }
                                fileReader.close();
                                bufferedReader.close();
                            } catch (Exception caught) {
                                error = caught;
                                break l11;
                            }
                            throw null;
                        }
                    }
                    // Reached after a match or after an exception. In both cases cursorAlt is
                    // stepped and line is then nulled.
                    int current = cursor;
                    cursorAlt = ((current ^ 0x63) + ((current & 0x63) << 1)) % 128;
                }
                line = null;
            }
            boolean equals;
            l13: {
                l14: {
                    try {
                        // PointF.length(0, 0) is 0.0, so i7 is 0 and the offset is (0 & 0x7f) + (0
                        // | 0x7f) = 127.
                        float length = PointF.length(0.0F, 0.0F);
                        int i7 = -(length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        Object[] decoded = new Object[1];
                        decryptInto(null, (i7 & 0x7f) + (i7 | 0x7f), null,
                                "",
                                decoded);
                        File file = new File((String) decoded[0]);
                        if (!file.canRead()) {
                            break l14;
                        }
                        Reader fileReader = new FileReader(file);
                        BufferedReader bufferedReader = new BufferedReader(fileReader);
                        try {
                            String text = bufferedReader.readLine();
                            int i8 = 126 - ~-View.MeasureSpec.getMode(0);
                            Object[] expected = new Object[1];
                            decryptInto(null, i8, null, "", expected);
                            // The finally block closes both readers whether the comparison
                            // succeeds or throws. A null first line throws here and is caught
                            // below as false.
                            equals = text.equals((String) expected[0]);
                        } finally {
                            fileReader.close();
                            bufferedReader.close();
                        }
                    } catch (Exception e) {
                        break l14;
                    }
                    int current = cursor;
                    cursorAlt = (((current | 0x21) << 1) - (current ^ 0x21)) % 128;
                    break l13;
                }
                equals = false;
            }
            // The third file is read only when the second file's first line matched, so the
            // verified result needs both matches.
            if (equals) {
                boolean equals1;
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // The sign of the CPU time is folded into the decrypt offset, so this offset
                    // depends on input as well as on the process state.
                    int i7 = -(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    int i8 = i7 * 755 - 96384;
                    int i9 = ~i7;
                    int i10 = i9 ^ 0x80 | i9 & 0x80;
                    int i11 = ~i7;
                    int i12 = ~i10 | ~(i11 & input | i11 ^ input);
                    int i13 = ~(input ^ 0x80 | input & 0x80);
                    int i14 = -(-((i12 & i13 | i12 ^ i13) * -754));
                    int i15 = (i8 ^ i14) + ((i8 & i14) << 1);
                    int i16 = ~(i10 ^ input | i10 & input);
                    int i17 = ~input;
                    int i18 = i7 & i17 | i17 ^ i7;
                    int i19 = ~(i18 & 0x80 | i18 ^ 0x80);
                    int i20 = -(-((i19 & i16 | i16 ^ i19) * -754));
                    int i21 = ~input;
                    Object[] decoded = new Object[1];
                    decryptInto(null, (i21 & i9 | i9 ^ i21) * 754 + ((i15 & i20) + (i20 | i15)), null,
                            "",
                            decoded);
                    File file = new File((String) decoded[0]);
                    if (file.canRead()) {
                        Reader fileReader = new FileReader(file);
                        BufferedReader bufferedReader = new BufferedReader(fileReader);
                        try {
                            String text = bufferedReader.readLine();
                            int i22 = -(ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            int noise = Noise.value();
                            int i23 = i22 * 765;
                            int i24 = ~noise;
                            int i25 = ~(i24 & i22 | i24 ^ i22);
                            int i26 = ~i22;
                            int i27 = ~(i26 & 0x7f | i26 ^ 0x7f);
                            int i28 = ~(~noise | 0x7f);
                            int i29 = ~i22;
                            int i30 = ~(i29 & 0x7f | i29 ^ 0x7f);
                            int i31 = ~(0xffffff80 | i22);
                            Object[] expected = new Object[1];
                            decryptInto(null, (i28 & i27 | i27 ^ i28) * -1528
                                    + ((i25 ^ 0x7f | i25 & 0x7f) * 764 + ((i23 ^ 0xfffd0a77) + ((i23 & ~0x2f588) << 1)))
                                    - ~((i31 & i30 | i30 ^ i31 | i25) * 764) - 1, null, "", expected);
                            // equals1 is true only if this file is readable and its first line
                            // equals the expected string. Exceptions and unreadable files give
                            // false.
                            equals1 = text.equals((String) expected[0]);
                        } finally {
                            fileReader.close();
                            bufferedReader.close();
                        }
                    } else {
                        equals1 = false;
                    }
                } catch (Exception e) {
                    equals1 = false;
                }
                if (equals1) {
                    int current = cursor;
                    cursorAlt = (((current | 0x63) << 1) - (current ^ 0x63)) % 128;
                    // The verified result is built only when all checks pass and the first file's
                    // differing line was kept, and it returns that line in slot 1.
                    if (line != null) {
                        Noise.value();
                        int i7 = ~input;
                        Object[] verified = new Object[4];
                        verified[0] = new int[1];
                        int[] slot2 = (int[]) (verified[2] = new int[1]);
                        int[] slot3 = (int[]) (verified[3] = new int[1]);
                        ((int[]) slot2)[0] = input;
                        ((int[]) slot3)[0] = ~(input & 0x14) & (input | 0x14);
                        verified[1] = line;
                        // The token seed comes from Scrambler.mix over bits of input, then is
                        // combined with a Noise value and salt before the final xorshift.
                        int mixed = Scrambler.mix(~(0xfa2826d5 | i7) | 0x5519022 | ~(0xa0864b0d | i7), 184,
                                (~(i7 | 0xa5d7db2f) | ~(0xff79b6f7 | i7)) * -184 - 1833735684, -95312);
                        int noise = Noise.value();
                        int i8 = ~mixed;
                        int i9 = ~noise;
                        int i10 = ~(i9 & i8 | i8 ^ i9);
                        int i11 = ~(i8 & 0x10 | i8 ^ 0x10);
                        int i12 = i11 & i10 | i10 ^ i11;
                        int i13 = ~noise;
                        int i14 = ~(i13 & 0x10 | i13 ^ 0x10);
                        int i15 = noise ^ 0xffffffef | noise & ~0x10;
                        int i16 = ~mixed;
                        int i17 = (i15 & i16 | i15 ^ i16) * -464 + ((i12 & i14 | i12 ^ i14) * 464 + (mixed * -463 + 7440));
                        int i18 = ~(i16 & 0x10 | i16 ^ 0x10);
                        int i19 = ~(noise | 0x10);
                        int i20 = -(-((i18 & i19 | i18 ^ i19) * 464));
                        // salt is added directly, so a different salt gives a different token even
                        // when every other input is the same.
                        int i21 = (i17 & i20) + (i20 | i17) + salt;
                        int i22 = i21 << 13;
                        int i23 = i22 & ~i21 | ~i22 & i21;
                        int i24 = i23 >>> 17;
                        int i25 = ~i23 & i24 | ~i24 & i23;
                        int i26 = i25 << 5;
                        ((int[]) verified[0])[0] = (i25 | i26) & ~(i25 & i26);
                        return verified;
                    }
                }
            }
            // Returned when the second or third file check fails or no line was kept. Slots 1 to 3
            // are null, input and input, and the token mixes the process id with input and salt.
            Object[] fallback = new Object[4];
            fallback[0] = new int[1];
            int[] slot2 = (int[]) (fallback[2] = new int[1]);
            int[] slot3 = (int[]) (fallback[3] = new int[1]);
            ((int[]) slot2)[0] = input;
            ((int[]) slot3)[0] = input;
            fallback[1] = null;
            int myPid = android.os.Process.myPid();
            int i7 = ~myPid;
            int i8 = (~(i7 | 0x4000e193) | 0x25500c08) * 560
                    + (~(myPid | 0xbfffbeed) * -560 + (~(0x2550ac89 | i7) * -560 - 960130052));
            int i9 = -(-(i8 * -518));
            int i10 = ~input;
            int i11 = (i9 << 1) - i9 - ~(i8 * 519) - 1;
            // i10 | (0xffffffff ^ i10) is i10 | ~i10, which is -1, so i13 = ~(i8 | ~i8) = 0
            // whatever the pid.
            int i12 = i10 | 0xffffffff ^ i10;
            int i13 = ~(i12 & i8 | i12 ^ i8);
            int i14 = ~(i8 ^ input | i8 & input);
            int i15 = -(-((i13 & i14 | i13 ^ i14) * -519));
            int i16 = (i11 ^ i15) + ((i15 & i11) << 1);
            int i17 = -(-(~(input | i8) * 519));
            int i18 = (i16 ^ i17) + ((i17 & i16) << 1);
            // ((a | b) << 1) - (a ^ b) is a + b, so i19 = salt + i18, the seed for the final
            // xorshift.
            int i19 = ((salt | i18) << 1) - (salt ^ i18);
            int i20 = i19 << 13;
            int i21 = ~i19 & i20 | ~i20 & i19;
            int i22 = i21 >>> 17;
            int i23 = ~i21 & i22 | ~i22 & i21;
            int i24 = i23 << 5;
            ((int[]) fallback[0])[0] = (i23 | i24) & ~(i23 & i24);
            int i25 = cursorAlt + 39;
            cursor = i25 % 128;
            if (i25 % 2 != 0) {
                int i26 = 54 / 0;
            }
            return fallback;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Produces 1 - lengthSeed * 4 chars. The first char is 99 - valueSeed * 4, and each later char
     * subtracts the next byte of encodedBytesA, starting after index 3 - indexSeed * 4. A positive
     * lengthSeed gives a negative size and a NegativeArraySizeException. lengthSeed -1 gives 5
     * chars.
     */
    private static void decodeInto(byte lengthSeed, byte indexSeed, int valueSeed, Object[] out) {
        byte[] data = encodedBytesA;
        int index = 3 - indexSeed * 4;
        int value = 99 - valueSeed * 4;
        int length = 1 - lengthSeed * 4;
        byte[] myBytes = new byte[length];
        int position;
        // With no table loaded, the starting value becomes index - value, as in decodeString.
        if (data == null) {
            value = index + -value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            myBytes[position] = (byte) value;
            // The length check comes before the index moves, so a one-char result never reads the
            // table. Longer results read index + 1 onward, one byte per char.
            if (next == length) {
                // The result goes to out[0] rather than being returned. Each char is the unsigned
                // value of its byte, because hibyte is 0.
                out[0] = new String(myBytes, 0);
                return;
            }
            index++;
            value += -data[index];
            position = next;
        }
    }
}
