/*
 * Collects APDU commands parsed from hex strings in insertion order and hands them out as a
 * read-only list. fromHexStrings walks the input, parses each string with
 * ApduCommand.parseHexString and appends it through addCommand, and getCommands wraps the instance
 * list in an unmodifiable view. Every method also updates the static counter pairs
 * opIndexA/opIndexB or lastSlotA/lastSlotB from each other modulo 128, and the parity of the
 * intermediate sum picks a branch. deriveSeeds builds a four-slot array holding a seed, a null,
 * the caller's value and a check value. It picks one of several seed formulas from whether a
 * Context is given, from values read by reflection and from bit 0x20 of flags. decodeChars,
 * decodeString and decodeName produce the class, method and field names behind those reflective
 * lookups, and they depend on tables that the static initializer fills first.
 */
package com.assaabloy.mobilekeys.api.internal.apdu;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.media3.common.a_2;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.c.codec.LengthHolder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.ComposeAndStringHelpers;

/**
 * Ordered list of APDU commands parsed from hex strings.
 */
public class ApduCommandBatch {
    /**
     * Byte table read by decodeString; each entry read is added to the running byte value to
     * produce the next output byte.
     */
    private static byte[] stringTableB = null;
    private static int stringTableBSeed = 0;
    private static byte[] stringTableA = null;
    private static int stringTableASeed = 0;
    /**
     * opIndexA and opIndexB act as a linked pair: each method sets one to the other plus a
     * constant modulo 128, which keeps both in 0..127 because they start at 0 and 1 and only ever
     * grow by positive constants before the modulo.
     */
    private static int opIndexA;
    private static int opIndexB;
    /**
     * lastSlotA and lastSlotB play the same linked-counter role for decodeChars, starting at 0 and
     * 1.
     */
    private static int lastSlotA;
    private static int lastSlotB;
    /**
     * Source characters for decodeChars; each one is first mapped through a reflectively resolved
     * method, and then a slice is copied out by index and length.
     */
    private static char[] charTable;
    /**
     * Owned by this instance and created empty in the constructor; it only grows through
     * addCommand and leaves the class only as an unmodifiable view.
     */
    private final List<ApduCommand> commands;

    /**
     * Builds seed*4+1 bytes: the first byte is offset+98, plus 3-index*4 when the table is null,
     * and each later byte is the previous one plus the next table entry. With seed 0 the loop
     * writes one byte and returns before reading the table.
     */
    private static String decodeString(int offset, byte seed, int index) {
        int byteLen = seed * 4;
        int cur = offset + 98;
        byte[] tab = stringTableB;
        // tablePos is incremented before each read, so the first table entry used is at 4-index*4.
        int tablePos = 3 - index * 4;
        byte[] result = new byte[byteLen + 1];
        int pos;
        if (tab == null) {
            cur += tablePos;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) cur;
            tablePos++;
            int next = pos + 1;
            // The length check comes after the write, which is why result has byteLen+1 slots and
            // position byteLen is filled.
            if (pos == byteLen) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte b into
                // the char (b & 0xff).
                return new String(result, 0);
            }
            cur += tab[tablePos];
            pos = next;
        }
    }

    static {
        // The order matters: both tables and both counter pairs must be set before any decoder or
        // public method reads them.
        initStringTableB();
        lastSlotA = 0;
        lastSlotB = 1;
        initStringTableA();
        opIndexA = 0;
        opIndexB = 1;
        charTable = new char[]{};
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it; callers write "throw
     * sneakyThrow(th)" so the compiler treats the call site as never completing normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes a string from the char table and writes it to out[0].
    private static void decodeChars(int[] params, String text, boolean reverse, Object[] out) {
        // params[0] is the start index into charTable, params[1] the output length, params[2] a
        // value subtracted from each char and params[3] a left-rotation count; the bytes of text,
        // when given, act as a per-char mask.
        try {
            Object maskSource = text;
            if (text != null) {
                // The parity of lastSlotB+77 picks the branch, and lastSlotA keeps the sum modulo
                // 128.
                int step = lastSlotB + 77;
                lastSlotA = step % 128;
                if (step % 2 != 0) {
                    text.getBytes("");
                    throw null;
                }
                maskSource = text.getBytes("");
            }
            byte[] mask = (byte[]) maskSource;
            // The output index lives in a LengthHolder rather than a local so that the reflective
            // call inside the mask loop can read and move it.
            LengthHolder lengthHolder = new LengthHolder();
            int srcPos = params[0];
            int len = params[1];
            int shift = params[2];
            int rotations = params[3];
            char[] chars = charTable;
            Class<Integer> intType = int.class;
            Throwable failure;
            decode:
            {
                // Each table char is replaced by the result of a static method taking an int;
                // ReflectionCache.lookup returns a cached Method or null, and only on null are
                // resolve's arguments computed.
                if (chars != null) {
                    int step = lastSlotB + 65;
                    lastSlotA = step % 128;
                    int length;
                    char[] newTable;
                    if (step % 2 != 0) {
                        length = chars.length;
                        newTable = new char[length];
                    } else {
                        length = chars.length;
                        newTable = new char[length];
                    }
                    for (int j = 0; j < length; j++) {
                        char c = chars[j];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.lookup(1493061491);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                // With a positive thread CPU time the sign is 1, so tag is 0;
                                // getMaxVolume returns 1.0, so offset is 2035; a positive elapsed
                                // CPU time gives size 19.
                                char tag = (char) ((threadTime < -1L ? -1
                                        : threadTime == -1L ? 0 : 1) - 1);
                                float maxVolume = AudioTrack.getMaxVolume();
                                int offset = 2036 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                int size = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 18;
                                byte nameBase = (byte) 0;
                                byte nameStep = (byte) nameBase;
                                method = ReflectionCache.resolve(tag, offset, size, 23388909, false,
                                        decodeString(nameBase, nameStep, (byte) nameStep), new Class[]{intType});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            // Leaving the labelled block skips the rest of the decoding and jumps
                            // to the cause-unwrapping after it.
                            break decode;
                        }
                        newTable[j] = charValue;
                    }
                    chars = newTable;
                }
                char[] ret = new char[len];
                // srcPos+len must lie within the (mapped) table, otherwise arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(chars, srcPos, ret, 0, len);
                // Chained pass: each output char comes from the current char and the previous
                // output char, with previous starting at '\0'; mask[index]==1 picks one combiner
                // and any other byte picks the other, so mask needs at least len entries.
                if (mask != null) {
                    char[] newRet = new char[len];
                    lengthHolder.length = 0;
                    char previous = '\0';
                    while (true) {
                        int index = lengthHolder.length;
                        if (index >= len) {
                            ret = newRet;
                            break;
                        }
                        if (mask[index] == 1) {
                            char current = ret[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(-533380167);
                                if (method == null) {
                                    method = ReflectionCache.resolve((char) (TextUtils.indexOf("", "",
                                            0, 0) + 63608), 829 - TextUtils.indexOf("", '0', 0),
                                            16 - TextUtils.lastIndexOf("", '0'), -1179652569, false, "",
                                            new Class[]{intType, intType});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            newRet[index] = charValue;
                        } else {
                            char current = ret[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(-446307852);
                                if (method == null) {
                                    long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                                    char tag = (char) (34621
                                            - (packed < 0L ? -1 : packed == 0L ? 0 : 1));
                                    int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1054;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int size = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17;
                                    byte nameBase = (byte) 5;
                                    byte nameStep = (byte) (nameBase - 5);
                                    method = ReflectionCache.resolve(tag, offset, size, -1124119446, false,
                                            decodeString(nameBase, nameStep, (byte) nameStep), new Class[]{intType, intType});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            newRet[index] = charValue;
                        }
                        // Feeding the char just produced back in as previous makes every output
                        // char depend on all earlier ones.
                        previous = newRet[lengthHolder.length];
                        try {
                            Object[] args = new Object[2];
                            args[1] = lengthHolder;
                            args[0] = lengthHolder;
                            // Nothing else in this loop changes lengthHolder.length, so progress
                            // to the next index and termination depend on this call, which
                            // receives the holder in both arguments.
                            Object method = ReflectionCache.lookup(1511616688);
                            if (method == null) {
                                char tag = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 48213);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1671;
                                int size = (android.os.Process.myTid() >> 22) + 20;
                                // The name base comes from the length of stringTableB, so the
                                // decoded name depends on that table's size.
                                byte nameBase = (byte) stringTableB.length;
                                byte nameStep = (byte) (nameBase - 4);
                                method = ReflectionCache.resolve(tag, offset, size, 58973486, false,
                                        decodeString(nameBase, nameStep, (byte) nameStep), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                    }
                }
                // Left rotation by a copy: for len 5 and rotations 2, "abcde" gives rest 3, the
                // first two chars land at 3..4 and the other three at 0..2, so the result is
                // "cdeab"; rotations must not exceed len.
                if (rotations > 0) {
                    char[] rotatable = new char[len];
                    System.arraycopy(ret, 0, rotatable, 0, len);
                    int rest = len - rotations;
                    System.arraycopy(rotatable, 0, ret, rest, rotations);
                    System.arraycopy(rotatable, rotations, ret, 0, rest);
                }
                // Reverses through the shared holder index; the lastSlotB updates inside do not
                // affect the chars.
                if (reverse) {
                    lastSlotB = (lastSlotA + 7) % 128;
                    char[] reversed = new char[len];
                    lengthHolder.length = 0;
                    while (true) {
                        int currentIndex = lengthHolder.length;
                        if (currentIndex >= len) {
                            break;
                        }
                        reversed[currentIndex] = ret[len - currentIndex - 1];
                        currentIndex++;
                        lengthHolder.length = currentIndex;
                        lastSlotB = (lastSlotA + 17) % 128;
                    }
                    ret = reversed;
                }
                // Subtracts params[2] from every char, so a shift of 3 turns 'd' into 'a'; when
                // lastSlotB+11 is odd the index starts at 1 and the first char stays unshifted.
                if (shift > 0) {
                    int step = lastSlotB + 11;
                    lastSlotA = step % 128;
                    if (step % 2 != 0) {
                        lengthHolder.length = 1;
                    } else {
                        lengthHolder.length = 0;
                    }
                    while (true) {
                        int currentIndex2 = lengthHolder.length;
                        if (currentIndex2 >= len) {
                            break;
                        }
                        ret[currentIndex2] -= params[2];
                        currentIndex2++;
                        lengthHolder.length = currentIndex2;
                    }
                }
                String decoded = new String(ret);
                int step = lastSlotA + 109;
                lastSlotB = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                out[0] = decoded;
                return;
            }
            // Reflective failures arrive wrapped in InvocationTargetException, so the cause is
            // rethrown when present to surface the real exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // Funnels every Throwable, checked or not, out of a method that declares none.
            throw sneakyThrow(th);
        }
    }

    /**
     * Works like decodeString but writes its result to moutObjects[0]: it starts at s*3+98, writes
     * s2*4+1 bytes and reads table entries from index b+5 onward.
     */
    private static void decodeName(byte b, short s, int s2, Object[] moutObjects) {
        int cur = s * 3 + 98;
        int length = s2 * 4;
        byte[] table = stringTableA;
        int temp = b + 4;
        byte[] result = new byte[length + 1];
        int pos;
        if (table == null) {
            // With no table the start value is shifted by the output length instead of a table
            // position.
            cur += length;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            temp++;
            result[pos] = (byte) cur;
            int next = pos + 1;
            if (pos == length) {
                moutObjects[0] = new String(result, 0);
                return;
            }
            cur += table[temp];
            pos = next;
        }
    }

    /**
     * Resets table A and its seed; it is called from the static initializer and its public
     * visibility means a call can also reset it later.
     */
    public static void initStringTableA() {
        stringTableA = new byte[]{};
        stringTableASeed = 56;
    }

    public static void initStringTableB() {
        stringTableB = new byte[]{};
        stringTableBSeed = 208;
    }

    /**
     * Parses the strings in list order; an empty list gives an empty batch, and any exception from
     * parseHexString propagates, so no partial batch is returned.
     */
    public static ApduCommandBatch fromHexStrings(List<String> commandsHex) {
        ApduCommandBatch commandBatch = new ApduCommandBatch();
        Iterator<String> it = commandsHex.iterator();
        while (it.hasNext()) {
            // The parity of opIndexB+65 picks the branch, and opIndexA keeps the sum modulo 128.
            int step = opIndexB + 65;
            opIndexA = step % 128;
            if (step % 2 != 0) {
                commandBatch.addCommand(ApduCommand.parseHexString(it.next()));
                throw null;
            }
            commandBatch.addCommand(ApduCommand.parseHexString(it.next()));
        }
        // After the loop opIndexB is moved on from opIndexA so that the next call sees a new
        // parity.
        opIndexB = (opIndexA + 41) % 128;
        return commandBatch;
    }

    /**
     * Appends at the end, so list order equals the order of the input strings.
     */
    private void addCommand(ApduCommand command) {
        int step = opIndexA + 45;
        opIndexB = step % 128;
        if (step % 2 == 0) {
            commands.add(command);
            int trap = 56 / 0;
        } else {
            commands.add(command);
        }
        opIndexB = (opIndexA + 117) % 128;
    }

    /**
     * The unmodifiable view stays backed by the live list, so commands added later show up in it,
     * while attempts to change it throw UnsupportedOperationException.
     */
    public final List<ApduCommand> getCommands() {
        int step = opIndexA + 103;
        opIndexB = step % 128;
        int parity = step % 2;
        List<ApduCommand> list = Collections.unmodifiableList(this.commands);
        if (parity == 0) {
            int trap = 86 / 0;
        }
        return list;
    }

    public ApduCommandBatch() {
        commands = new ArrayList<>();
    }

    /**
     * Returns Object[4]: slot 0 is an int[1] seed, slot 1 is null, slot 2 is an int[1] holding
     * value, and slot 3 is an int[1] check value equal to value, value^1 or value^0xa depending on
     * the path. Every seed is its mixed value passed through a xorshift with shifts 13, 17 and 5.
     */
    public static Object[] deriveSeeds(Context context, int value, int flags, int salt) {
        try {
            int step = opIndexB + 37;
            int current = opIndexA = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            // Without a Context no reflective checks run; the check value equals value and the
            // seed is mixed from elapsedRealtime and salt.
            if (context == null) {
                Object[] seeds = new Object[4];
                seeds[0] = new int[1];
                int[] valueSlot = (int[]) (seeds[2] = new int[1]);
                int[] checkSlot = (int[]) (seeds[3] = new int[1]);
                valueSlot[0] = value;
                checkSlot[0] = value;
                seeds[1] = null;
                int now = (int) SystemClock.elapsedRealtime();
                int inverted = ~now;
                int masked = ~(0x196be9bf | inverted);
                int mixed = ComposeAndStringHelpers.scramble(masked | 0xb41a5ba2, 712,
                        (~(now | 0x5befedff) | ~(inverted | 0xbd7bfbbf)) * -712 + ((0x42840440 | masked) * -712 - 941582964), salt);
                // xorshift of the mixed value
                int shifted = mixed ^ mixed << 13;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) seeds[0])[0] = folded ^ folded << 5;
                return seeds;
            }
            opIndexB = (current + 3) % 128;
            Object contextInfo;
            // Loads a class by a decoded name and calls a decoded no-argument method on the
            // Context to get the object read below.
            try {
                int[] params = {};
                Object[] out = new Object[1];
                decodeChars(params, "",
                        true, out);
                Class<?> cls = Class.forName(((String) out[0]).intern());
                int[] methodParams = {};
                Object[] methodOut = new Object[1];
                decodeChars(methodParams, "", false, methodOut);
                contextInfo = cls.getMethod(((String) methodOut[0]).intern(), null).invoke(context, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int[] classParams = {};
            Object[] classOut = new Object[1];
            decodeChars(classParams, "",
                    true, classOut);
            // The class and field name decoded here tell a_2.i which int to read from contextInfo.
            Class infoClass = Class.forName(((String) classOut[0]).intern());
            int[] flagParams = {};
            Object[] flagOut = new Object[1];
            decodeChars(flagParams, null, true, flagOut);
            Object[] result;
            // If bit 2 of that int is set, (1^1)=0 differs from 1 and this branch runs; if it is
            // clear, 0^1=1 leads to the else branch.
            if ((((a_2.i(contextInfo, infoClass, (String) flagOut[0]) & 2) != 0 ? 1 : 0) ^ 1) != 1) {
                result = new Object[4];
                result[0] = new int[1];
                int[] valueSlot = (int[]) (result[2] = new int[1]);
                int[] checkSlot = (int[]) (result[3] = new int[1]);
                valueSlot[0] = value;
                // Here alone the check value is value^1, which is what the test after this if/else
                // detects.
                checkSlot[0] = value ^ 1;
                result[1] = null;
                // The seed here comes from the process start time and salt.
                int started = (int) android.os.Process.getStartElapsedRealtime();
                int masked = ~(0xbaddd62f | started);
                int mixed = a_2.y(~(~started | 0xbaddd62f), 476, masked * 952 + ((0x100c4002 | masked) * -476 - 1332554988), 16, salt);
                int shifted = mixed ^ mixed << 13;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) result[0])[0] = folded ^ folded << 5;
            } else {
                result = new Object[4];
                int[] seedSlot = (int[]) (result[0] = new int[1]);
                int[] valueSlot = (int[]) (result[2] = new int[1]);
                int[] checkSlot = (int[]) (result[3] = new int[1]);
                valueSlot[0] = value;
                checkSlot[0] = value;
                result[1] = null;
                // This seed is mixed from value itself and salt, so equal inputs give equal seeds.
                int inverted = ~value;
                int masked = ~(0x24a71923 | inverted);
                int mixed = ComposeAndStringHelpers.scramble(~(inverted | 0xbf558b06) | 0x400864d8 | masked, 594,
                        (~(0xbf558b06 | value) | 0x24050902 | masked) * 594
                        + ((~(0x40aa74f9 | inverted) | 0x24050902) * -1188 + 1510149582), salt);
                int shifted = mixed ^ mixed << 13;
                int folded = shifted ^ shifted >>> 17;
                seedSlot[0] = folded ^ folded << 5;
            }
            // Only the bit-2 branch set check to value^1, so its result returns at once and the
            // else branch goes on to the later checks.
            if (((int[]) result[3])[0] != value) {
                int check = opIndexA + 65;
                opIndexB = check % 128;
                if (check % 2 == 0) {
                    throw null;
                }
                return result;
            }
            Set<?> set;
            try {
                // Obtains a Set from a no-argument static method; the static fields read below are
                // tested for membership in it.
                Object method = ReflectionCache.lookup(-1633822164);
                if (method == null) {
                    char tag = (char) (ExpandableListView.getPackedPositionChild(0L) + 6438);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1810;
                    int size = 18 - android.os.Process.getGidForName("");
                    byte nameBase = (byte) -1;
                    byte nameStep = (byte) -nameBase;
                    Object[] nameOut = new Object[1];
                    decodeName(nameBase, nameStep, (byte) (nameStep - 1), nameOut);
                    method = ReflectionCache.resolve(tag, offset, size, -955811918, false, (String) nameOut[0],
                            new Class[0]);
                }
                set = (Set<?>) ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object field = ReflectionCache.lookup(1855523281);
            if (field == null) {
                char tag = (char) (6437 - (ViewConfiguration.getTapTimeout() >> 16));
                int offset = View.MeasureSpec.getMode(0) + 1811;
                int size = View.combineMeasuredStates(0, 0) + 19;
                byte nameBase = (byte) -1;
                byte nameStep = (byte) -nameBase;
                Object[] nameOut = new Object[1];
                decodeName(nameBase, nameStep, (byte) (nameStep - 1), nameOut);
                field = ReflectionCache.resolve(tag, offset, size, 922985551, false, (String) nameOut[0], null);
            }
            if (!set.contains(((Field) field).get(null))) {
                Object otherField = ReflectionCache.lookup(1852752718);
                if (otherField == null) {
                    char tag = (char) (6437 - TextUtils.getOffsetBefore("", 0));
                    int offset = 1811 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int size = ExpandableListView.getPackedPositionChild(0L) + 20;
                    byte nameBase = (byte) -1;
                    byte nameStep = (byte) (nameBase + 1);
                    Object[] nameOut = new Object[1];
                    decodeName(nameBase, nameStep, (byte) nameStep, nameOut);
                    otherField = ReflectionCache.resolve(tag, offset, size, 938766032, false, (String) nameOut[0],
                            null);
                }
                set.contains(((Field) otherField).get(null));
            }
            // If bit 0x20 of flags is set, the property checks are skipped and the fallback result
            // is built.
            if ((flags & 0x20) == 0) {
                opIndexB = (opIndexA + 21) % 128;
                boolean equals;
                decided:
                {
                    failed:
                    {
                        String propertyName;
                        try {
                            // Up to API 33 a string property is compared with a decoded expected
                            // string; on later levels a long value is read and an arithmetic test
                            // on it decides.
                            if (Build.VERSION.SDK_INT <= 33) {
                                int[] nameParams = {};
                                Object[] nameOut = new Object[1];
                                decodeChars(nameParams, "", true, nameOut);
                                String key = ((String) nameOut[0]).intern();
                                Object property;
                                try {
                                    Object[] args = {key};
                                    Object method = ReflectionCache.lookup(-915481946);
                                    if (method == null) {
                                        char tag = (char) TextUtils.getTrimmedLength("");
                                        int offset = 2251 - Color.red(0);
                                        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                                        int size = 18 - (packed < 0L ? -1
                                                : packed == 0L ? 0 : 1);
                                        byte nameBase = (byte) -1;
                                        byte nameStep = (byte) -nameBase;
                                        Object[] methodName = new Object[1];
                                        decodeName(nameBase, nameStep, (byte) (nameStep - 1), methodName);
                                        method = ReflectionCache.resolve(tag, offset, size, -1863026888, false,
                                                (String) methodName[0], new Class[]{String.class});
                                    }
                                    property = ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int[] expectedParams = {};
                                Object[] expectedOut = new Object[1];
                                decodeChars(expectedParams, "", true, expectedOut);
                                equals = property.equals(((String) expectedOut[0]).intern());
                                break decided;
                            }
                            int[] nameParams = {};
                            Object[] nameOut = new Object[1];
                            decodeChars(nameParams, "",
                                    true, nameOut);
                            propertyName = ((String) nameOut[0]).intern();
                        } catch (Exception ignored) {
                            break failed;
                        }
                        long constant;
                        long propertyValue;
                        try {
                            Object[] args = {propertyName};
                            Object method = ReflectionCache.lookup(511811117);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                char tag = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3138);
                                int offset = 2073 - TextUtils.lastIndexOf("", '0', 0, 0);
                                int size = 19 - (byte) KeyEvent.getModifierMetaStateMask();
                                byte nameBase = (byte) -1;
                                byte nameStep = (byte) (nameBase + 1);
                                Object[] methodName = new Object[1];
                                decodeName(nameBase, nameStep, (byte) nameStep, methodName);
                                method = ReflectionCache.resolve(tag, offset, size, 1192965043, false,
                                        (String) methodName[0], new Class[]{String.class});
                            }
                            propertyValue = (Long) ((Method) method).invoke(null, args);
                            // The constant is mixed with the property value and the thread id
                            // below.
                            constant = 110830969;
                        } catch (Throwable e) {
                            try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            } catch (Exception rethrown) {
                                break failed;
                            }
                        }
                        try {
                            int myTid = android.os.Process.myTid();
                            long factor = -574;
                            long allOnes = -1;
                            long invertedConstant = constant ^ allOnes;
                            long tid = myTid;
                            long invertedTid = tid ^ allOnes;
                            long partial = (propertyValue ^ allOnes | tid) ^ allOnes;
                            long mixed = 575 * ((invertedTid | constant) ^ allOnes | (invertedConstant | tid) ^ allOnes)
                                    + (-575 * (partial | (invertedTid | propertyValue) ^ allOnes)
                                    + (1150 * ((invertedConstant | invertedTid) ^ allOnes | partial)
                                    + (factor * propertyValue + factor * constant))) + 491330755;
                            int invertedValue = ~value;
                            int valueMask = ~(invertedValue | 0x62bf7d3d);
                            int freeMemory = (int) Runtime.getRuntime().freeMemory();
                            // equals becomes true only when this masked combination of the mixed
                            // value, value and free memory is exactly 1; an Exception during the
                            // test leaves it false.
                            if (((int) (mixed >> 32) & (valueMask | 0xd000282) * 84 + ((~(0x9d4082c2 | value) | 0xf2ead86d | valueMask) * -84
                                    + ((~(0xd152792 | invertedValue) | 0x62aa582d | ~(0x9d4082c2 | invertedValue) | ~(0xf2fffd7d | value)) * -84
                                    + 1905160562)) | (int) mixed & (~(freeMemory | 0x99577862) | (~(0xef01ce0c | freeMemory) | 0xa80191))
                                    * 623 + ((~freeMemory | 0x89014800) * -623 + (~(0xff57fe6e | freeMemory) * 623 + 2073563766))) == 1) {
                                equals = true;
                                break decided;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    // Reached through the failed label or when the numeric test does not hold.
                    equals = false;
                }
                // When equals is true the ternary gives 24, which differs from 43, so the flagged
                // result is returned with a check of value^0xa; false gives 43 and execution falls
                // through.
                if ((equals ? 24 : 43) != 43) {
                    opIndexB = (opIndexA + 21) % 128;
                    Object[] flagged = new Object[4];
                    int[] seedSlot = (int[]) (flagged[0] = new int[1]);
                    int[] valueSlot = (int[]) (flagged[2] = new int[1]);
                    int[] checkSlot = (int[]) (flagged[3] = new int[1]);
                    valueSlot[0] = value;
                    checkSlot[0] = value ^ 0xa;
                    flagged[1] = null;
                    int mixed = a_2.y(~(value | 0xdebfae77), -1504, (~(0xdcbda037 | value) | 0x2020e40) * 1504 - 977265700,
                            -746735024, salt);
                    int shifted = mixed ^ mixed << 13;
                    int folded = shifted ^ shifted >>> 17;
                    seedSlot[0] = folded ^ folded << 5;
                    return flagged;
                }
            }
            // Default result: the check value equals value and the seed is mixed from free heap
            // memory and salt, so it changes between calls.
            Object[] fallback = new Object[4];
            fallback[0] = new int[1];
            int[] valueSlot = (int[]) (fallback[2] = new int[1]);
            int[] checkSlot = (int[]) (fallback[3] = new int[1]);
            valueSlot[0] = value;
            checkSlot[0] = value;
            fallback[1] = null;
            int freeMemory = (int) Runtime.getRuntime().freeMemory();
            int inverted = ~freeMemory;
            int mixed = ComposeAndStringHelpers.scramble(inverted | 0xcc6701ab, 754,
                    (~(0xfdff8feb | freeMemory) | ~(0x33b8ffdc | inverted)) * -754
                    + ((~(0xcc6701ab | freeMemory) | 0x2007014 | ~(0x31b88fc8 | freeMemory)) * -754 - 329832844), salt);
            int shifted = mixed ^ mixed << 13;
            int folded = shifted ^ shifted >>> 17;
            ((int[]) fallback[0])[0] = folded ^ folded << 5;
            return fallback;
        } catch (Throwable th) {
            // Any Throwable from the reflective steps leaves unchanged through sneakyThrow, even
            // though the method declares no checked exceptions.
            throw sneakyThrow(th);
        }
    }
}
