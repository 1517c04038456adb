/*
 * Parses a device advertisement from a ByteBuffer into an immutable value: a version byte that
 * must be 1, a flags byte whose lowest bit marks the advertisement as secured, a level byte, then
 * up to two BufferMessages when enough bytes remain. Secured advertisements report PROXIMITY as
 * their only opening type; all others report an empty set. Static counters are advanced by parse
 * and by every accessor, so they are shared by all instances. On a bad version, parse builds its
 * error text through decodeString, which runs each character pair through sixteen rounds of
 * reflectively resolved methods keyed by the static chars.
 */
package com.assaabloy.mobilekeys.api.ble.connection.settings;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.c.codec.CountHolder;

import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

@SuppressWarnings("WeakerAccess")
public final class Advertisement {

    /**
     * Read by decodeName, which walks it from an index derived from its offset argument and
     * subtracts each entry from a running value.
     */
    private static byte[] decodeTable;
    private static int decodeSeed;
    /**
     * These four chars feed the key terms of each decodeString round; they are set by initKeys
     * during class initialisation.
     */
    private static char secondHalfShiftKey;
    private static char firstHalfKey;
    private static char secondHalfKey;
    private static char firstHalfShiftKey;
    /**
     * decodeState and decodeStep are only advanced by decodeString and never feed into its output.
     */
    private static int decodeState;
    private static int decodeStep;
    /**
     * Touched only by the static initialiser.
     */
    private static int initState;
    private static int initStep;
    // Control-flow counters updated on every call
    private static int guardState;
    private static int guardStep;

    /**
     * One EnumSet object is handed to every secured advertisement, so all secured instances return
     * the same set.
     */
    private static final Set<OpeningType> proximityOnly;

    static {
        // The table and keys are set before anything else, so they are in place before any parse
        // call can reach the error path.
        initDecodeTable();
        decodeState = 0;
        decodeStep = 1;
        initState = 0;
        initStep = 1;
        guardState = 0;
        guardStep = 1;
        initKeys();
        proximityOnly = EnumSet.of(OpeningType.PROXIMITY);
        initStep = (initState + 17) % 128;
    }

    /**
     * Taken from bit 0 of the flags byte; every other bit of that byte is ignored.
     */
    private final boolean secured;

    /**
     * The raw level byte widened to int with sign extension, so a byte of 0xC8 is stored as -56.
     */
    private final int level;

    /**
     * Null when fewer than 10 bytes follow the three header bytes.
     */
    private final BufferMessage primary;

    /**
     * Null whenever primary is null, or when too few bytes remain after the primary.
     */
    private final BufferMessage secondary;

    /**
     * Fixed by the constructor from secured, so it always agrees with that flag.
     */
    private final Set<OpeningType> openingTypes;

    /**
     * Advances the shared counters before returning the stored flag.
     */
    public final boolean isSecured() {
        int step = guardState + 125;
        guardStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return this.secured;
    }

    /**
     * Consumes the version, flags and level bytes in that order, then the optional messages; for
     * example bytes 01 01 05 followed by fewer than 10 more give secured true, level 5 and no
     * messages. A version other than 1 throws IllegalArgumentException whose message ends with
     * that version, after the byte has been consumed. Fewer than three bytes make ByteBuffer.get
     * throw BufferUnderflowException.
     */
    public static Advertisement parse(ByteBuffer buffer) {
        int step = guardStep + 11;
        guardState = step % 128;
        // Both parity branches read and check the version byte in the same way.
        int parity = step % 2;
        boolean secured = false;
        byte version;
        // Breaking out of this labelled block skips the normal return and falls through to the
        // error path below.
        invalid: {
            if (parity != 0) {
                version = buffer.get();
                if (version != 1) {
                    break invalid;
                }
            } else {
                version = buffer.get();
                if (version != 1) {
                    break invalid;
                }
            }
            if ((buffer.get() & 1) != 0) {
                secured = true;
            }
            byte level = buffer.get();
            BufferMessage primary;
            BufferMessage secondary;
            // Below 10 remaining bytes both messages are null and whatever remains in the buffer
            // is left unread.
            if (buffer.remaining() >= 10) {
                int branchStep = guardStep + 75;
                guardState = branchStep % 128;
                if (branchStep % 2 != 0) {
                    primary = BufferMessage.fromBuffer(buffer);
                    ((Buffer) buffer).position(buffer.position() - 127);
                    if (buffer.remaining() < 5) {
                        secondary = null;
                    } else {
                        secondary = BufferMessage.fromBuffer(buffer);
                    }
                } else {
                    // Reads the primary, then moves the position 10 bytes on; the secondary is
                    // read only if at least 10 more bytes remain from there, so a short tail
                    // leaves it null.
                    primary = BufferMessage.fromBuffer(buffer);
                    ((Buffer) buffer).position(buffer.position() + 10);
                    if (buffer.remaining() < 10) {
                        secondary = null;
                    } else {
                        secondary = BufferMessage.fromBuffer(buffer);
                    }
                }
            } else {
                secondary = null;
                primary = null;
            }
            // Only the header fields and the two messages go to the constructor; opening types are
            // derived there.
            Advertisement advertisement = new Advertisement(secured, level, primary, secondary);
            int exitStep = guardState + 125;
            guardStep = exitStep % 128;
            if (exitStep % 2 == 0) {
                throw null;
            }
            return advertisement;
        }
        // Error path: the message is a decoded text prefix followed by the rejected version
        // number.
        StringBuilder builder = new StringBuilder();
        // View.MeasureSpec.getSize(0) is 0, so this length is 40, the number of decoded characters
        // decodeString keeps.
        int length = 40 - View.MeasureSpec.getSize(0);
        Object[] decoded = new Object[1];
        decodeString("",
                length, decoded);
        String message = builder.append(((String) decoded[0]).intern()).append(version).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Produces a string of 1 - 3 * lengthSeed bytes: the first byte is 104 - 2 * base and each
     * later byte subtracts the next table entry, read from index offsetIndex * 4 + 4 onward. With
     * lengthSeed 0, as its one caller passes, it returns after a single byte without reading the
     * table. The String(byte[], int) constructor with hibyte 0 turns each byte into a char whose
     * high byte is zero.
     */
    private static String decodeName(byte base, int offsetIndex, short lengthSeed) {
        byte[] table = decodeTable;
        int tableIndex = offsetIndex * 4 + 4;
        int value = 104 - base * 2;
        int lengthFactor = lengthSeed * 3;
        byte[] out = new byte[1 - lengthFactor];
        int last = 0 - lengthFactor;
        int position = -1;
        if (table == null) {
            value = last + -tableIndex;
            tableIndex++;
            position = -1;
        }
        while (true) {
            position++;
            out[position] = (byte) value;
            if (position == last) {
                return new String(out, 0);
            }
            value += -table[tableIndex];
            tableIndex++;
        }
    }

    private Advertisement(boolean secured, int level, BufferMessage primary, BufferMessage secondary) {
        this.secured = secured;
        this.level = level;
        this.primary = primary;
        this.secondary = secondary;
        this.openingTypes = this.secured ? proximityOnly : Collections.<OpeningType>emptySet();
    }

    /**
     * Gives decodeString its four key chars; the static block runs this before any decoding can
     * happen.
     */
    public static void initKeys() {
        secondHalfKey = '\ue681';
        secondHalfShiftKey = '\ua735';
        firstHalfKey = '\udd1f';
        firstHalfShiftKey = '\ude86';
    }

    /**
     * Replaces the table that decodeName reads and resets the seed.
     */
    public static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeSeed = 103;
    }

    // Decodes an obfuscated string pairwise in 16 rounds and stores it in result[0]
    private static void decodeString(String encoded, int length, Object[] result) {
        // Every Throwable, checked ones from reflection included, leaves through rethrow
        // unchanged, which is why the method declares none.
        try {
            Object source;
            if (encoded != null) {
                source = encoded.toCharArray();
                decodeState = (decodeStep + 117) % 128;
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            // position.count is the index of the next pair to decode; in the code here only the
            // reflectively invoked advance method changes it.
            CountHolder position = new CountHolder();
            char[] output = new char[input.length];
            position.count = 0;
            char[] pair = new char[2];
            decodeState = (decodeStep + 73) % 128;
            // Each pass decodes two chars, so the input length must be even; an odd length makes
            // input[index] read one past the end and throw ArrayIndexOutOfBoundsException.
            pairs: while (true) {
                int index = position.count;
                if (index >= input.length) {
                    break;
                }
                pair[0] = input[index];
                index++;
                pair[1] = input[index];
                // sum starts at 58224 and falls by 40503 after each of the 16 rounds, ending at
                // 58224 - 16 * 40503 = -589824.
                int sum = 58224;
                int round = 0;
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        char second = pair[1];
                        char first = pair[0];
                        // Because + binds tighter than ^, this is (first + sum) XOR ((first << 4)
                        // + key term), and the key term keeps only the low 16 bits of the
                        // char-long XOR.
                        int mixed = first + sum ^ (first << 4) + (char) (int) (firstHalfKey ^ 0x84dd3f19c4e772ddL);
                        int shifted = first >>> 5;
                        char shiftKey = firstHalfShiftKey;
                        Object[] args;
                        Object method;
                        try {
                            args = new Object[4];
                            args[3] = (int) shiftKey;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) second;
                            // A Method cached under this id is reused; when lookup returns null,
                            // resolve is asked for one taking four ints, with arguments computed
                            // from platform calls.
                            method = ReflectionCache.lookup(-333460550);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        Class<Integer> intType = int.class;
                        char updated;
                        try {
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                char volumeSign = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                int offset = 2438 - TextUtils.lastIndexOf("", '0');
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                method = ReflectionCache.resolve(volumeSign, offset,
                                        16 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        -1249548764, false, "", new Class[]{intType, intType, intType, intType});
                            }
                            // Invoked with a null receiver, so the resolved method must be static;
                            // its Character result is unboxed into the new second half.
                            updated = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        // The second half is stored before the first half is mixed, so the
                        // first-half step works on the value just produced; swapping the order
                        // changes every output pair.
                        pair[1] = updated;
                        char firstAgain = pair[0];
                        int mixedSecond = updated + sum ^ (updated << 4) + (char) (int) (secondHalfKey ^ 0x84dd3f19c4e772ddL);
                        int shiftedSecond = updated >>> 5;
                        char secondShiftKey = secondHalfShiftKey;
                        char updatedFirst;
                        try {
                            Object[] secondArgs = new Object[4];
                            secondArgs[3] = (int) secondShiftKey;
                            secondArgs[2] = shiftedSecond;
                            secondArgs[1] = mixedSecond;
                            secondArgs[0] = (int) firstAgain;
                            // Same cache id as the first half, so both halves normally go through
                            // one method with different key chars.
                            Object secondMethod = ReflectionCache.lookup(-333460550);
                            if (secondMethod == null) {
                                secondMethod = ReflectionCache.resolve((char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 2439,
                                        15 - ExpandableListView.getPackedPositionChild(0L), -1249548764, false, "",
                                        new Class[]{intType, intType, intType, intType});
                            }
                            updatedFirst = (Character) ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        // Both halves are now updated for this round; the sum change below makes
                        // each of the 16 rounds different.
                        pair[0] = updatedFirst;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // After the 16th round the finished pair is written at the same index it was
                    // read from.
                    int outIndex = position.count;
                    output[outIndex] = pair[0];
                    output[outIndex + 1] = pair[1];
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = position;
                        advanceArgs[0] = position;
                        // The advance method receives the position holder as both arguments; when
                        // it returns normally, the outer loop starts the next pair.
                        Object advance = ReflectionCache.lookup(807485789);
                        if (advance == null) {
                            char marker = (char) (View.getDefaultSize(0, 0) + 62864);
                            int offset = 1160 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            int size = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 18;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            advance = ReflectionCache.resolve(marker, offset, size, 1773923523, false,
                                    decodeName(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        continue pairs;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                    break;
                }
                // A reflective call wraps the callee's exception in an InvocationTargetException,
                // so throwing its cause surfaces the original error; without a cause the failure
                // itself is thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Keeps the first length chars of the output; a length larger than the output makes
            // this throw StringIndexOutOfBoundsException.
            result[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Like isSecured, this advances the shared counters before returning the field.
     */
    public final BufferMessage getPrimary() {
        int step = guardState + 91;
        guardStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return this.primary;
    }

    /**
     * Writes guardState and then guardStep on the way to returning the stored message, which may
     * be null.
     */
    public final BufferMessage getSecondary() {
        int step = guardStep + 99;
        int next = step % 128;
        guardState = next;
        if (step % 2 != 0) {
            throw null;
        }
        BufferMessage secondary = this.secondary;
        next += 3;
        guardStep = next % 128;
        return secondary;
    }

    /**
     * Has no parity check; it only advances both counters around reading the field.
     */
    public final int getLevel() {
        int step = guardStep = (guardState + 105) % 128;
        int level = this.level;
        guardState = (step + 45) % 128;
        return level;
    }

    /**
     * Returns the stored set itself, which is the shared PROXIMITY set for every secured instance.
     */
    public final Set<OpeningType> getOpeningTypes() {
        int step = guardState = (guardStep + 15) % 128;
        Set<OpeningType> returnValue = this.openingTypes;
        guardStep = (step + 31) % 128;
        return returnValue;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without being
     * declared. It never returns normally; the RuntimeException return type only lets callers
     * write throw rethrow(t) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
