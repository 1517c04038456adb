/*
 * Holds a key reference byte and two key arrays, and hands them out as a SymmetricKeyPair
 * (encryption key first, MAC key second) for whatever EncryptionAlgorithm the caller names. A
 * static routine, resolveKeyState, returns a four-slot result whose check slot, XORed with the
 * input value, tells which of several environment checks decided it: reflective boolean methods, a
 * reflectively loaded long-returning method combined with process start times, and the first lines
 * of three files. The strings those checks need come from decodeString, which slices charTable and
 * transforms it through reflectively loaded char methods, and from decodeLiteral and decodeName,
 * which build strings from running sums over byte tables. Almost every method advances the static
 * counters keyStateCurrent/keyStateNext or stateIndex/nextStateIndex modulo 128, and their parity
 * picks branches. The static block runs initCodeTableAlt before initCodeBase, so codeOffset ends
 * at 3.
 */
package com.assaabloy.seos.access.auth;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.media3.common.a_2;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.crypto.EncryptionAlgorithm;
import com.assaabloy.seos.access.crypto.SymmetricKeyBc;
import com.assaabloy.seos.access.crypto.SymmetricKeyPair;
import com.assaabloy.seos.access.domain.DataObject;
import com.assaabloy.seos.access.domain.KeyNumber;
import com.assaabloy.seos.access.internal.util.ArrayUtils;
import com.c.codec.LengthHolder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;

import unnamed.ComposeAndStringHelpers;

public final class PlainPrivacyKeyset implements PrivacyKeyset {
    /**
     * Byte deltas read by decodeLiteral. resolveKeyState also takes decodeLiteral's start
     * arguments from element 3. It is assigned in initCodeBase.
     */
    private static byte[] codeTable = null;
    private static int codeBase = 0;
    /**
     * Byte deltas read by decodeName. decodeString also turns its length into decodeName
     * arguments.
     */
    private static byte[] codeTableAlt = null;
    /**
     * Zeroed in the static block and then set to 3 by initCodeTableAlt. decodeString derives
     * decodeName arguments from it as codeOffset - 3 and codeOffset + 2.
     */
    private static int codeOffset;
    /**
     * This pair of counters is used only by decodeString. Each update adds a constant and reduces
     * modulo 128, and the parity of the sum selects a branch.
     */
    private static int nextStateIndex;
    private static int stateIndex;
    @SuppressWarnings("all")
    private static int keyStateCurrent;
    @SuppressWarnings("all")
    private static int keyStateNext;
    /**
     * Source characters that decodeString maps, slices with params[0] and params[1], and then
     * transforms.
     */
    private static char[] charTable;

    /**
     * Holds what ArrayUtils.copy returned for the constructor argument. privacyKeys wraps it as
     * the encryption half of each pair.
     */
    private final byte[] encryptionKey;
    private final byte[] macKey;
    /**
     * Computed once in the constructor from KeyNumber.keyReference(false), so later calls never
     * consult the KeyNumber again.
     */
    private final byte keyRef;


    public PlainPrivacyKeyset(KeyNumber keyRef, byte[] encryptionKey, byte[] macKey) {
        this.keyRef = keyRef.keyReference(false);
        this.encryptionKey = ArrayUtils.copy(encryptionKey);
        this.macKey = ArrayUtils.copy(macKey);
    }

    @Override
    public final byte keyReference() {
        // Moves the shared counters before returning the stored byte: next = (current + 19) % 128,
        // then current = (next + 1) % 128. For example, current 1 gives next 20 and current 21.
        // With current 21, i is odd and the byte is returned.
        keyStateNext = (keyStateCurrent + 19) % 128;
        byte b = keyRef;
        int i = keyStateNext + 1;
        keyStateCurrent = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return b;
    }

    @Override
    public final SymmetricKeyPair privacyKeys(EncryptionAlgorithm algorithm) {
        // Builds two new SymmetricKeyBc objects on every call, both with the same algorithm.
        // Callers therefore get a fresh pair each time rather than a cached one.
        SymmetricKeyPair pair = new SymmetricKeyPair(
                new SymmetricKeyBc(algorithm, encryptionKey),
                new SymmetricKeyBc(algorithm, macKey));
        // Only keyStateNext moves here (+75 mod 128). keyStateCurrent is left as it was.
        keyStateNext = (keyStateCurrent + 75) % 128;
        return pair;
    }

    /**
     * Returns Object[4]: [0] is an int[1] hash of value and seed, [1] is null or a line read from
     * a file, [2] is an int[1] holding value, and [3] is an int[1] check. check XOR value is 1
     * when a reflective boolean method returned true, 2 when the first stage threw, 0xa when the
     * time-based test equals 1, 0x14 when the file checks matched, and 0 otherwise. Each stage
     * returns as soon as its check differs from value.
     */
    public static Object[] resolveKeyState(int value, int seed) {
        try {
            int current = keyStateCurrent;
            // Equals current + 81, because (a|b)*2 - (a^b) is a + b. With current 1 this gives 82,
            // so i3 is 0 and the two-name branch starting at index 0 runs.
            int i2 = ((current | 0x51) << 1) - (current ^ 0x51);
            keyStateNext = i2 % 128;
            int i3 = i2 % 2;
            Object[] result;
            // Leaving the resolved block means result is set. Leaving the fallback block by break
            // means an exception was caught, and control drops to the code that builds the XOR-2
            // result.
            resolved: {
                fallback: {
                    String[] methodNames;
                    int index;
                    Exception error;
                    try {
                        // Both branches fill methodNames[0] and [1]. The odd branch starts the
                        // loop at index 1, so it tests only the second name; the even branch
                        // starts at 0 and tests both.
                        if (i3 != 0) {
                            methodNames = new String[5];
                            int[] params = {};
                            Object[] decoded = new Object[1];
                            decodeString("", params,
                                    false, decoded);
                            methodNames[0] = (String) decoded[0];
                            int[] params1 = {};
                            Object[] decoded1 = new Object[1];
                            decodeString("", params1,
                                    false, decoded1);
                            methodNames[1] = (String) decoded1[0];
                            index = 1;
                        } else {
                            int[] params = {};
                            methodNames = new String[2];
                            Object[] decoded = new Object[1];
                            decodeString("", params,
                                    true, decoded);
                            methodNames[0] = (String) decoded[0];
                            int[] params1 = {};
                            Object[] decoded1 = new Object[1];
                            decodeString("", params1,
                                    true, decoded1);
                            methodNames[1] = (String) decoded1[0];
                            index = 0;
                        }
                    } catch (Exception thrown) {
                        // A failure while decoding a name goes straight to the fallback result
                        // rather than propagating.
                        error = thrown;
                        break fallback;
                    }
                    // Walks through the method names in order. A name whose method returns false
                    // advances index by one; the first true result leaves the loop with the XOR-1
                    // result; reaching index 2 means every tested method returned false.
                    while (true) {
                        try {
                            if (index >= 2) {
                                result = new Object[4];
                                // hashSlot, inputSlot and checkSlot alias the int[1] arrays stored
                                // in result, so writes through them fill the returned array.
                                int[] hashSlot = (int[]) (result[0] = new int[1]);
                                int[] inputSlot = (int[]) (result[2] = new int[1]);
                                int[] checkSlot = (int[]) (result[3] = new int[1]);
                                inputSlot[0] = value;
                                // check equals value on this path, so the test after the resolved
                                // block does not return and the later stages run.
                                checkSlot[0] = value;
                                result[1] = null;
                                int i5 = ~value;
                                int i6 = (~(0xaf2db25a | value) | 0x10524025) * 116
                                        + ((0x147f4077 | value) * 116 + (~(0x54ff4df7 | i5) * -116 + 2086480236));
                                int i7 = i6 * -67;
                                int i8 = ~i6;
                                int i9 = i8 | 0xffffffff ^ i8;
                                int i10 = ~(i9 & i5 | i9 ^ i5);
                                int i11 = ~i6;
                                int i12 = i10 ^ i11 | i10 & i11;
                                int i13 = ~(i6 ^ value | i6 & value);
                                int i14 = -(-((i12 ^ i13 | i12 & i13) * -68));
                                int i15 = ((i7 | i14) << 1) - (i7 ^ i14);
                                int i16 = i5 | 0xffffffff ^ i5;
                                int i17 = ~(i16 & i6 | i16 ^ i6) * -68;
                                int i18 = (i15 & i17) + (i17 | i15);
                                int i19 = -(-((i18 & ~0x43) + (i18 | 0xffffffbc)));
                                int i20 = (seed ^ i19) + ((i19 & seed) << 1);
                                // The last three steps form an xorshift sequence over the mixed
                                // int with shifts 13, 17 and 5. The ~a & b | ~b & a forms are
                                // plain XOR.
                                int i21 = i20 << 13 ^ i20;
                                int i22 = i21 >>> 17;
                                int i23 = ~i21 & i22 | ~i22 & i21;
                                int i24 = i23 << 5;
                                hashSlot[0] = ~i23 & i24 | ~i24 & i23;
                                break resolved;
                            }
                        } catch (Exception thrown) {
                            error = thrown;
                            break;
                        }
                        // The parity of keyStateNext + 23 only decides whether the class name is
                        // decoded with reverse true or false. The lookup and call are otherwise
                        // the same in both branches.
                        int i5 = keyStateNext + 23;
                        keyStateCurrent = i5 % 128;
                        int i6 = i5 % 2;
                        try {
                            if (i6 == 0) {
                                String methodName = methodNames[index];
                                int[] params = {};
                                Object[] decoded = new Object[1];
                                decodeString("", params, true, decoded);
                                // Loads the class by its decoded name and calls the named public
                                // no-arg method with a null target, which requires a static
                                // method. Its result is unboxed as a Boolean.
                                Class checkClass = Class.forName((String) decoded[0]);
                                if (!(Boolean) checkClass.getMethod(methodName, null).invoke(checkClass, null)) {
                                    // Subtracting 38 and then adding 0x27 (via (a&b)*2 + (a^b),
                                    // which is a + b) is a net +1. For example, index 0 becomes
                                    // -38 and then 1.
                                    index -= 38;
                                    index = ((index & 0x27) << 1) + (index ^ 0x27);
                                    continue;
                                }
                            } else {
                                String methodName = methodNames[index];
                                int[] params = {};
                                Object[] decoded = new Object[1];
                                decodeString("", params, false, decoded);
                                Class checkClass = Class.forName((String) decoded[0]);
                                if (!(Boolean) checkClass.getMethod(methodName, null).invoke(checkClass, null)) {
                                    index -= 38;
                                    index = ((index & 0x27) << 1) + (index ^ 0x27);
                                    continue;
                                }
                            }
                        } catch (Exception thrown) {
                            error = thrown;
                            break;
                        }
                        // Reached only when a checked method returned true.
                        keyStateCurrent = (keyStateNext + 31) % 128;
                        try {
                            result = new Object[4];
                            result[0] = new int[1];
                            int[] inputSlot = (int[]) (result[2] = new int[1]);
                            int[] checkSlot = (int[]) (result[3] = new int[1]);
                            inputSlot[0] = value;
                            // Sets check to value ^ 1, which marks this outcome and makes the
                            // caller return right after the resolved block.
                            checkSlot[0] = ~(value & 1) & (value | 1);
                            result[1] = null;
                            // The process start time from the elapsed-realtime clock, truncated to
                            // int, joins seed and DataObject.Parser.currentSeed() in the hash.
                            int i7 = (int) android.os.Process.getStartElapsedRealtime();
                            int i8 = (~i7 | 0x3ceffbfa) * 756 + ((~(0x3ceffbfa | i7) | 0x28619222) * -756 - 1329529796)
                                    + 16;
                            int mix = DataObject.Parser.currentSeed();
                            int i9 = i8 * 284 - ~(seed * -282) - 1;
                            int i10 = ~i8;
                            int i11 = ~(i10 & seed | i10 ^ seed);
                            int i12 = ~i8;
                            int i13 = ~(i12 | mix);
                            int i14 = -(-((i11 ^ i13 | i13 & i11) * -283));
                            int i15 = ~(i8 | ~seed) * 283 + ((i9 & i14) + (i9 | i14));
                            int i16 = ~seed;
                            int i17 = i16 & i12 | i12 ^ i16;
                            int i18 = -(-(~(mix & i17 | i17 ^ mix) * 283));
                            int i19 = (i15 & i18) + (i15 | i18);
                            int i20 = i19 << 13;
                            int i21 = i20 & ~i19 | ~i20 & i19;
                            int i22 = i21 >>> 17;
                            int i23 = ~i21 & i22 | ~i22 & i21;
                            int i24 = i23 << 5;
                            ((int[]) result[0])[0] = (i23 | i24) & ~(i23 & i24);
                        } catch (Exception thrown) {
                            error = thrown;
                            break;
                        }
                        int next = keyStateNext;
                        keyStateCurrent = ((next & 0x45) + (next | 0x45)) % 128;
                        break resolved;
                    }
                }
                // Reached only through an exception in the first stage. check becomes value ^ 2
                // (value & ~2 | ~value & 2), so this result is returned at once.
                int i4 = ~value;
                int i5 = value & ~2 | i4 & 2;
                result = new Object[4];
                result[0] = new int[1];
                int[] inputSlot = (int[]) (result[2] = new int[1]);
                int[] checkSlot = (int[]) (result[3] = new int[1]);
                inputSlot[0] = value;
                checkSlot[0] = i5;
                result[1] = null;
                int i6 = ~(0x1798dfb7 | i4);
                int i7 = (i6 | 0xb247519a) * 712
                        + ((~(0xb7dfdfbf | i4) | ~(0x5fb8fff7 | value)) * -712 + ((0x48202040 | i6) * -712 - 305634804));
                int i8 = ~i7;
                int i9 = ~value;
                int i10 = i9 & i8 | i8 ^ i9;
                int i11 = ~(i10 & 0x10 | i10 ^ 0x10);
                int i12 = ~(i7 ^ 0x10 | i7 & 0x10 | value);
                int i13 = i7 * -987 + 15824 - ~-(-((i11 ^ i12 | i11 & i12) * 988)) - 1;
                int i14 = -(-((i8 ^ 0x10 | i8 & 0x10) * -988));
                int i15 = ~(0xffffffef | i8);
                int i16 = ~(~i7 | value);
                int i17 = i15 & i16 | i15 ^ i16;
                int i18 = ~(i7 | (i4 | 0x10));
                int i19 = (i18 & i17 | i17 ^ i18) * 988 + ((i13 ^ i14) + ((i13 & i14) << 1));
                // The same seed source as the other paths. Repeated calls can therefore produce
                // different hashes for the same value and seed if currentSeed changes.
                int mix = DataObject.Parser.currentSeed();
                int i20 = ~i19;
                int i21 = ~seed;
                int i22 = ~(i20 ^ i21 | i20 & i21);
                int i23 = ~mix;
                int i24 = ~(i20 ^ i23 | i20 & i23);
                int i25 = i22 ^ i24 | i24 & i22 | ~(i21 & i23 | i21 ^ i23);
                int i26 = ~(i19 | seed | mix);
                int i27 = (i25 & i26 | i25 ^ i26) * -84 + (i19 * 85 - ~(seed * 85) - 1);
                int i28 = ~seed;
                int i29 = ~(i28 & mix | i28 ^ mix) | i19;
                int i30 = ~(i23 | seed);
                int i31 = -(-((i29 & i30 | i29 ^ i30) * -84));
                int i32 = (i27 ^ i31) + ((i31 & i27) << 1);
                int i33 = ~mix;
                int i34 = ~(i33 & seed | i33 ^ seed);
                int i35 = ~(i19 & seed | i19 ^ seed);
                int i36 = (i35 & i34 | i34 ^ i35) * 84;
                int i37 = (i32 ^ i36) + ((i36 & i32) << 1);
                // The same xorshift finish with shifts 13, 17 and 5, producing the stored hash.
                int i38 = i37 << 13;
                int i39 = i38 & ~i37 | ~i38 & i37;
                int i40 = i39 >>> 17;
                int i41 = ~i39 & i40 | ~i40 & i39;
                int i42 = i41 << 5;
                ((int[]) result[0])[0] = (i41 | i42) & ~(i41 & i42);
            }
            // Of the first-stage outcomes, only the path where index reached 2 leaves check equal
            // to value, so the returns for the XOR-1 and XOR-2 results happen here.
            if (value != ((int[]) result[3])[0]) {
                int next = keyStateNext;
                int i4 = (next & 1) + (next | 1);
                keyStateCurrent = i4 % 128;
                if (i4 % 2 == 0) {
                    int trap = 48 / 0;
                }
                return result;
            }
            long longValue;
            try {
                // ReflectionCache.get returns a cached Method or null. On a miss, the method is
                // loaded by a name that decodeLiteral builds from codeTable, starting at element
                // 3.
                Object method = ReflectionCache.get(-1037446268);
                if (method == null) {
                    // For a key repeat timeout below 65536 ms, shifting right by 16 yields 0.
                    char keyChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int i4 = View.resolveSize(0, 0) + 1869;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // The comparison yields 1 for any thread time of 0 or more, so i5 is 20 in
                    // that case.
                    int i5 = 21 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    byte b = codeTable[3];
                    byte b1 = (byte) (b + 1);
                    Object[] decoded = new Object[1];
                    decodeLiteral(b1, (byte) b1, (byte) b, decoded);
                    method = ReflectionCache.load(keyChar, i4, i5, -1682735590, false, (String) decoded[0], new Class[0]);
                }
                // A null target and null arguments mean a static no-arg method. Its result must be
                // a Long, or the cast throws.
                longValue = (Long) ((Method) method).invoke(null, null);
            } catch (Throwable thrown) {
                // Rethrows the wrapped cause of a failed reflective call, so the caller sees the
                // underlying exception rather than the reflection wrapper.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            long l = -1731349534;
            long l1 = -1;
            long l2 = l ^ l1;
            long l3 = longValue ^ l1;
            long l4 = l2 | value ^ l1;
            long l5 = 241 * ((l3 | l) ^ l1 | (longValue | l4) ^ l1)
                    + (-482 * (l | longValue) + (-241 * ((l2 | l3) ^ l1 | l4 ^ l1) + (242 * longValue + 483 * l)))
                    + 2083731963;
            int i4 = ~(0x941fd5d2 | value);
            // Takes the high 32 bits of l5, which mixes the reflective long with value, and ANDs
            // them with a ComposeAndStringHelpers.multiplyAddSum term built from value.
            int i5 = (int) (l5 >> 32) & ComposeAndStringHelpers.multiplyAddSum(i4 | 0x2a600025, 220,
                    (0x3e758027 | i4) * -220 - 774551786, -967897012);
            int i6 = (int) android.os.Process.getStartUptimeMillis();
            int i7 = ~i6;
            // Takes the low 32 bits of l5 and ANDs them with a term derived from the process start
            // uptime.
            int i8 = (int) l5 & (~(0xd4311923 | i7) | 0x1482484) * 859
                    + ((~(i6 | 0xd5793da7) | ~(0x7e86c379 | i7)) * 859 + ((0x7e86c379 | i6) * -859 + 960949540));
            Object[] checked;
            // When the OR of the two masked halves is exactly 1, the result gets check value ^ 0xa
            // and is returned. Otherwise check equals value and the file checks run.
            if ((i5 & i8 | i5 ^ i8) == 1) {
                checked = new Object[4];
                checked[0] = new int[1];
                int[] inputSlot = (int[]) (checked[2] = new int[1]);
                int[] checkSlot = (int[]) (checked[3] = new int[1]);
                inputSlot[0] = value;
                checkSlot[0] = ~(value & 0xa) & (value | 0xa);
                checked[1] = null;
                // The int from a_2.a() is the only input here besides value, currentSeed and seed.
                int mediaSeed = a_2.a();
                int i9 = ~mediaSeed;
                int i10 = (~(i9 | 0x3343eba3) | ~(0xcdf25d86 | i9)) * 865
                        + (~(mediaSeed | 0x3343eba3) * 865 + ((~(0xccbc145c | i9) | 0xcdf25d86) * -865 + 2109654278));
                int mix = DataObject.Parser.currentSeed();
                int i11 = i10 * 434;
                int i12 = (0xffffe500 ^ i11) + ((i11 & ~0x1aff) << 1);
                int i13 = ~mix;
                int i14 = ~0x10 & i13 | 0xffffffef ^ i13;
                int i15 = -(-(~(i14 & i10 | i14 ^ i10) * 433));
                int i16 = (i12 & i15) + (i15 | i12);
                int i17 = ~i10;
                int i18 = ~(i17 & mix | i17 ^ mix);
                int i19 = (~0x10 & i18 | 0xffffffef ^ i18) * -433;
                int i20 = ((i16 | i19) << 1) - (i19 ^ i16);
                int i21 = -(-((~(~0x10 & mix | 0xffffffef ^ mix) | ~(i10 & 0x10 | i10 ^ 0x10)) * 433));
                int i22 = -(-(((i20 | i21) << 1) - (i21 ^ i20)));
                int i23 = ((seed | i22) << 1) - (i22 ^ seed);
                int i24 = i23 << 13;
                int i25 = (i24 | i23) & ~(i23 & i24);
                int i26 = i25 >>> 17;
                int i27 = (i25 | i26) & ~(i25 & i26);
                int i28 = i27 << 5;
                ((int[]) checked[0])[0] = (i27 | i28) & ~(i27 & i28);
                int state = keyStateCurrent;
                keyStateNext = (((state | 0x13) << 1) - (state ^ 0x13)) % 128;
            } else {
                checked = new Object[4];
                checked[0] = new int[1];
                int[] inputSlot = (int[]) (checked[2] = new int[1]);
                int[] checkSlot = (int[]) (checked[3] = new int[1]);
                inputSlot[0] = value;
                checkSlot[0] = value;
                checked[1] = null;
                // This branch draws its seed from a_2.b(2078400943) and keeps check equal to
                // value.
                int mediaSeed = a_2.b(2078400943);
                int i9 = ~mediaSeed;
                int i10 = ~(0x2a4caa3d | i9);
                int i11 = (~(i9 | 0xc4fb1c20) | 0x110041c2 | i10) * 594 + ((~(mediaSeed | 0xc4fb1c20) | 0x480820 | i10) * 594
                        + ((~(0x3b04e3df | i9) | 0x480820) * -1188 - 1467803446));
                int mix = DataObject.Parser.currentSeed();
                int i12 = ~i11;
                int i13 = ~mix;
                int i14 = (~(i12 | 0xffffffff ^ i12) | ~(i13 ^ i11 | i13 & i11)) * -828 + i11 * 829;
                int i15 = (i13 & i11 | i11 ^ i13) * -828;
                int i16 = ~i11 * 828 + (((i14 | i15) << 1) - (i15 ^ i14));
                int i17 = ((seed | i16) << 1) - (i16 ^ seed);
                int i18 = i17 << 13 ^ i17;
                int i19 = i18 >>> 17;
                int i20 = ~i18 & i19 | ~i19 & i18;
                int i21 = i20 << 5;
                ((int[]) checked[0])[0] = ~i20 & i21 | ~i21 & i20;
            }
            // Only the else branch above keeps check equal to value, so only that branch reaches
            // the file checks.
            if (value != ((int[]) checked[3])[0]) {
                return checked;
            }
            String firstLine;
            // First file check. firstLine keeps the file's first line only when the file is
            // readable and that line differs from the decoded comparison string. Every other case
            // ends with firstLine set to null below.
            firstCheck: {
                firstMissing: {
                    try {
                        int[] params = {};
                        Object[] decoded = new Object[1];
                        decodeString("",
                                params, true, decoded);
                        File file = new File((String) decoded[0]);
                        if (!file.canRead()) {
                            break firstMissing;
                        }
                        Reader reader = new FileReader(file);
                        BufferedReader bufferedReader = new BufferedReader(reader);
                        boolean matches;
                        try {
                            firstLine = bufferedReader.readLine();
                            int[] params1 = {};
                            Object[] decoded1 = new Object[1];
                            decodeString("", params1, true, decoded1);
                            // If the file is empty, readLine returns null and equals throws. The
                            // handler below closes the readers and rethrows, and the outer catch
                            // then swallows the error, so this case also ends with firstLine null.
                            matches = firstLine.equals((String) decoded1[0]);
                        } catch (Throwable thrown) {
                            reader.close();
                            bufferedReader.close();
                            throw thrown;
                        }
                        if (!matches) {
                            reader.close();
                            bufferedReader.close();
                            // Leaves both labelled blocks at once, so the non-matching line
                            // survives in firstLine.
                            break firstCheck;
                        }
                        reader.close();
                        bufferedReader.close();
                    } catch (Exception ignored) {}
                    // Runs after a match or a swallowed exception, but not when the file is
                    // unreadable, because that case jumps past it.
                    keyStateNext = (keyStateCurrent + 47) % 128;
                }
                firstLine = null;
            }
            boolean matches;
            // Second file check. matches is true only when the file is readable and its first line
            // equals the decoded string. An unreadable file or any exception gives false.
            secondCheck: {
                secondFailed: {
                    secondMissing: {
                        try {
                            int[] params = {};
                            Object[] decoded = new Object[1];
                            decodeString("",
                                    params, false, decoded);
                            File file = new File((String) decoded[0]);
                            if (!file.canRead()) {
                                break secondMissing;
                            }
                            Reader reader = new FileReader(file);
                            BufferedReader bufferedReader = new BufferedReader(reader);
                            try {
                                String line = bufferedReader.readLine();
                                int[] params1 = {};
                                Object[] decoded1 = new Object[1];
                                decodeString("", params1, true, decoded1);
                                matches = line.equals((String) decoded1[0]);
                            } finally {
                                reader.close();
                                bufferedReader.close();
                            }
                        } catch (Exception ignored) {
                            break secondFailed;
                        }
                        // Only a successful read gets this counter step (+7). The unreadable case
                        // below uses +0x1d.
                        int state = keyStateCurrent;
                        keyStateNext = ((state ^ 7) + ((state & 7) << 1)) % 128;
                        break secondCheck;
                    }
                    int state = keyStateCurrent;
                    keyStateNext = ((state ^ 0x1d) + ((state & 0x1d) << 1)) % 128;
                }
                matches = false;
            }
            check: {
                // The third file check is performed only when the second one matched.
                if (matches) {
                    boolean thirdMatches;
                    thirdCheck: {
                        thirdMissing: {
                            try {
                                int[] params = {};
                                Object[] decoded = new Object[1];
                                decodeString("",
                                        params, false, decoded);
                                File file = new File((String) decoded[0]);
                                if (!file.canRead()) {
                                    break thirdMissing;
                                }
                                Reader reader = new FileReader(file);
                                BufferedReader bufferedReader = new BufferedReader(reader);
                                try {
                                    String line = bufferedReader.readLine();
                                    int[] params1 = {};
                                    Object[] decoded1 = new Object[1];
                                    decodeString("", params1, true, decoded1);
                                    thirdMatches = line.equals((String) decoded1[0]);
                                } finally {
                                    reader.close();
                                    bufferedReader.close();
                                }
                            } catch (Exception ignored) {
                                break thirdMissing;
                            }
                            // A successful read advances keyStateNext by 123. An unreadable file
                            // or exception skips this and sets thirdMatches to false.
                            keyStateNext = (keyStateCurrent + 123) % 128;
                            break thirdCheck;
                        }
                        thirdMatches = false;
                    }
                    // The special result needs all three conditions: the second and third files
                    // match, and firstLine is non-null. Both branches of the parity test below
                    // leave for the default result when firstLine is null.
                    if (thirdMatches) {
                        int state = keyStateCurrent;
                        int i9 = (state ^ 0x47) + ((state & 0x47) << 1);
                        keyStateNext = i9 % 128;
                        if ((i9 % 2 != 0 ? 0 : 1) != 0) {
                            if ((firstLine != null ? 1 : 0) != 1) {
                                break check;
                            }
                        } else {
                            int trap = 29 / 0;
                            if (firstLine == null) {
                                break check;
                            }
                        }
                        // Equals (state + 0x65) % 128, and the value is reused below to step
                        // keyStateCurrent by 0x11.
                        int i10 = (((state | 0x65) << 1) - (state ^ 0x65)) % 128;
                        keyStateNext = i10;
                        int i11 = ~value;
                        Object[] found = new Object[4];
                        int[] hashSlot = (int[]) (found[0] = new int[1]);
                        int[] inputSlot = (int[]) (found[2] = new int[1]);
                        int[] checkSlot = (int[]) (found[3] = new int[1]);
                        inputSlot[0] = value;
                        // check becomes value ^ 0x14 (value & ~0x14 | ~value & 0x14), the marker
                        // for a file-based result.
                        checkSlot[0] = value & ~0x14 | i11 & 0x14;
                        // The only place a non-null string reaches slot 1. It is the first file's
                        // line that differed from the expected text.
                        found[1] = firstLine;
                        int i12 = -(-ComposeAndStringHelpers.multiplyAddSum(~(0xd5edff7e | i11), -948,
                                (~(0xd5c57f66 | value) | 0xc4e8f27c) * -948 - 191382636, 1778754428));
                        // Adds seed to the multiplyAddSum term ((a|b)*2 - (a^b) is a + b) before
                        // the xorshift finish.
                        int i13 = ((seed | i12) << 1) - (i12 ^ seed);
                        int i14 = i13 << 13;
                        int i15 = i14 & ~i13 | ~i14 & i13;
                        int i16 = i15 >>> 17;
                        int i17 = (i15 | i16) & ~(i15 & i16);
                        int i18 = i17 << 5;
                        hashSlot[0] = ~i17 & i18 | ~i18 & i17;
                        int i19 = (i10 ^ 0x11) + ((i10 & 0x11) << 1);
                        keyStateCurrent = i19 % 128;
                        if (i19 % 2 == 0) {
                            throw null;
                        }
                        return found;
                    }
                }
            }
            // The default outcome, with check equal to value and no string. It is reached when the
            // file conditions above do not all hold.
            Object[] defaultResult = new Object[4];
            defaultResult[0] = new int[1];
            int[] inputSlot = (int[]) (defaultResult[2] = new int[1]);
            int[] checkSlot = (int[]) (defaultResult[3] = new int[1]);
            inputSlot[0] = value;
            checkSlot[0] = value;
            defaultResult[1] = null;
            int i9 = (~(value | 0x37af9351) | 0x120e0110) * 302
                    + (~(0xf7ff9775 | value) * -604 + ((~(~value | 0xf7ff9775) | ~(0x3faffbdb | value)) * -302 - 1991794680));
            int mix = DataObject.Parser.currentSeed();
            int i10 = -(-(i9 * -622));
            int i11 = ~i9;
            int i12 = -(-(~(i11 & mix | i11 ^ mix) * 623));
            int i13 = (i10 & i12) + (i10 | i12);
            int i14 = ~mix * -623;
            int i15 = ((i13 | i14) << 1) - (i14 ^ i13);
            int i16 = ~i9;
            int i17 = ~i16;
            int i18 = ~(i16 & mix | i16 ^ mix);
            int i19 = (i18 & i17 | i17 ^ i18 | ~mix) * 623;
            // seed is added after value and currentSeed have been mixed, then the xorshift steps
            // (13, 17, 5) produce the stored hash.
            int i20 = (i15 ^ i19) + ((i19 & i15) << 1) + seed;
            int i21 = i20 << 13;
            int i22 = i21 & ~i20 | ~i21 & i20;
            int i23 = i22 >>> 17;
            int i24 = (i22 | i23) & ~(i22 & i23);
            int i25 = i24 << 5;
            ((int[]) defaultResult[0])[0] = ~i24 & i25 | ~i25 & i24;
            // The final counter step happens only on this default path.
            keyStateCurrent = (keyStateNext + 51) % 128;
            return defaultResult;
        } catch (Throwable undeclared) {
            // Routes any checked exception out through rethrowUnchecked, so the method needs no
            // throws clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Builds a string from the running sums of codeTable and stores it in out[0].
    private static void decodeLiteral(byte base, int lengthSeed, int start, Object[] out) {
        // Reads deltas starting at table[start + 5]. The first character is current itself and
        // each later character adds the next delta, so length - 1 deltas are used. With start 0,
        // base 20 and lengthSeed -1, length is 4, the first byte is 19, and table[5..7] supply the
        // rest.
        int index = start + 4;
        byte[] table = codeTable;
        int current = 99 - base * 4;
        // length is positive only when lengthSeed is 0 or negative. lengthSeed 0 gives a single
        // character and reads no table entry.
        int length = 1 - lengthSeed * 3;
        byte[] bytes = new byte[length];
        int pos;
        if (table == null) {
            // With no table, the start value is shifted by index + length. The loop, though, still
            // indexes the null table whenever more than one character is needed.
            current = index + length;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int next = pos + 1;
            bytes[pos] = (byte) current;
            if (next == length) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into the char with that
                // low byte and a zero high byte.
                out[0] = new String(bytes, 0);
                return;
            }
            current += table[index];
            pos = next;
        }
    }

    // Builds a string from the running sums of codeTableAlt.
    private static String decodeName(short base, short half, byte start) {
        byte[] table = codeTableAlt;
        // The string has half * 2 + 1 characters. For example, half 2 gives 5 characters built
        // from base + 98 and the deltas table[start + 5] through table[start + 8].
        int last = half * 2;
        int current = base + 98;
        int index = start + 4;
        byte[] bytes = new byte[last + 1];
        int pos;
        if (table == null) {
            pos = 0;
            current = last + current;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            bytes[pos] = (byte) current;
            if (pos == last) {
                return new String(bytes, 0);
            }
            pos++;
            current += table[index];
        }
    }

    static {
        // Static initializers run in source order. The null/0 defaults on codeTable and codeBase
        // are applied first, and this block then runs initCodeTableAlt, which overwrites
        // codeOffset with 3, before initCodeBase.
        codeOffset = 0;
        initCodeTableAlt();
        nextStateIndex = 0;
        stateIndex = 1;
        initCodeBase();
        keyStateNext = 0;
        keyStateCurrent = 1;
        charTable = new char[]{};
    }

    @SuppressWarnings("all")
    public static void initCodeBase() {
        codeTable = new byte[]{};
        codeBase = 112;
    }

    @SuppressWarnings("all")
    public static void initCodeTableAlt() {
        codeTableAlt = new byte[]{};
        codeOffset = 3;
    }

    // Decodes a slice of charTable described by params (offset, count, shift, rotation) into out[0].
    private static void decodeString(String mask, int[] params, boolean reverse, Object[] out) {
        // Works in steps: map every charTable char through a reflectively loaded int-to-char
        // method, copy params[1] chars starting at params[0], combine each char with the previous
        // output char when mask bytes exist, rotate when params[3] > 0, reverse on request, and
        // subtract params[2] from each char. The result goes to out[0].
        try {
            Object maskBytes = mask;
            // Each call advances stateIndex/nextStateIndex, and the parity of the sum picks the
            // getBytes branch.
            int i = (stateIndex + 89) % 128;
            nextStateIndex = i;
            if (mask != null) {
                i += 85;
                stateIndex = i % 128;
                if (i % 2 == 0) {
                    maskBytes = mask.getBytes("");
                    int trap = 51 / 0;
                } else {
                    maskBytes = mask.getBytes("");
                }
            }
            byte[] bArr = (byte[]) maskBytes;
            LengthHolder holder = new LengthHolder();
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Class<Integer> intType = int.class;
            Throwable error;
            decode: {
                // Every character is passed through the same cached static method (one int
                // argument returning a Character). A failed lookup or call ends the decode with
                // that error.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int j = 0; j < tableLength; j++) {
                        char source = table[j];
                        char charValue;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectionCache.get(1493061491);
                            if (method == null) {
                                char keyChar = (char) Color.red(0);
                                int i6 = KeyEvent.normalizeMetaState(0) + 2035;
                                int i7 = KeyEvent.getDeadChar(0, 0) + 19;
                                byte b = (byte) (codeOffset - 3);
                                byte b1 = (byte) b;
                                method = ReflectionCache.load(keyChar, i6, i7, 23388909, false,
                                        decodeName(b, b1, (byte) (b1 - 1)), new Class[]{intType});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        mapped[j] = charValue;
                    }
                    table = mapped;
                }
                // Requires offset + count to be within the table length, or arraycopy throws.
                char[] chars = new char[count];
                System.arraycopy(table, offset, chars, 0, count);
                if (bArr != null) {
                    char[] result = new char[count];
                    holder.length = 0;
                    nextStateIndex = (stateIndex + 107) % 128;
                    char previous = '\0';
                    while (true) {
                        // Position comes from holder.length. This loop changes that value only
                        // through the reflective call taking holder twice, so it advances only as
                        // far as that call moves the field.
                        int pos = holder.length;
                        if (pos >= count) {
                            chars = result;
                            break;
                        }
                        int state = stateIndex;
                        nextStateIndex = (state + 99) % 128;
                        // A mask byte of 1 selects the method cached under -533380167. Any other
                        // byte selects the one under -446307852. Both take the current char and
                        // the previous output char.
                        if (bArr[pos] == 1) {
                            state += 117;
                            nextStateIndex = state % 128;
                            if (state % 2 != 0) {
                                char source = chars[pos];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) source;
                                    Object method = ReflectionCache.get(-533380167);
                                    if (method == null) {
                                        method = ReflectionCache.load((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 63608),
                                                Color.green(0) + 830, 16 - TextUtils.indexOf("", '0', 0), -1179652569,
                                                false, "", new Class[]{intType, intType});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                result[pos] = charValue;
                                int trap = 4 / 0;
                            } else {
                                char source = chars[pos];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) source;
                                    Object method = ReflectionCache.get(-533380167);
                                    if (method == null) {
                                        char keyChar = (char) (63607 - TextUtils.indexOf("", '0', 0, 0));
                                        float minVolume = AudioTrack.getMinVolume();
                                        method = ReflectionCache.load(keyChar, 830 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17, -1179652569,
                                                false, "", new Class[]{intType, intType});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                result[pos] = charValue;
                            }
                        } else {
                            char source = chars[pos];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) source;
                                Object method = ReflectionCache.get(-446307852);
                                if (method == null) {
                                    char keyChar = (char) (34622 - (ViewConfiguration.getScrollBarSize() >> 8));
                                    int i6 = ExpandableListView.getPackedPositionGroup(0L) + 1054;
                                    int i7 = 18 - TextUtils.getCapsMode("", 0, 0);
                                    byte b = (byte) (codeOffset + 2);
                                    byte b1 = (byte) (b - 5);
                                    method = ReflectionCache.load(keyChar, i6, i7, -1124119446, false,
                                            decodeName(b, b1, (byte) (b1 - 1)), new Class[]{intType, intType});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            result[pos] = charValue;
                        }
                        // The char just produced becomes the second argument for the next
                        // position, so each output depends on the one before it.
                        previous = result[holder.length];
                        try {
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Object method = ReflectionCache.get(1511616688);
                            if (method == null) {
                                char keyChar = (char) (AndroidCharacter.getMirror('0') + 48165);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int i6 = 1671
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                int i7 = TextUtils.lastIndexOf("", '0', 0) + 21;
                                byte b = (byte) codeTableAlt.length;
                                byte b1 = (byte) (b - 4);
                                method = ReflectionCache.load(keyChar, i6, i7, 58973486, false,
                                        decodeName(b, b1, (byte) (b1 - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                }
                if (rotation > 0) {
                    int state = stateIndex + 49;
                    nextStateIndex = state % 128;
                    if (state % 2 != 0) {
                        char[] copy = new char[count];
                        System.arraycopy(chars, 1, copy, 0, count);
                        System.arraycopy(copy, 1, chars, count >>> rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 1, count + rotation);
                    } else {
                        char[] copy = new char[count];
                        System.arraycopy(chars, 0, copy, 0, count);
                        // Left rotation by rotation places. For example, count 5 and rotation 2
                        // turn abcde into cdeab: the first two chars move to the end and the rest
                        // shift to the front.
                        int split = count - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                }
                if (reverse) {
                    char[] reversed = new char[count];
                    holder.length = 0;
                    while (true) {
                        int pos = holder.length;
                        if (pos >= count) {
                            break;
                        }
                        // Writes position pos from count - pos - 1, so abc becomes cba.
                        reversed[pos] = chars[count - pos - 1];
                        pos++;
                        holder.length = pos;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    holder.length = 0;
                    while (true) {
                        int pos = holder.length;
                        if (pos >= count) {
                            break;
                        }
                        // Subtracts params[2] rather than the local shift. The two hold the same
                        // value, so each char drops by shift.
                        chars[pos] -= params[2];
                        pos++;
                        holder.length = pos;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Any failure inside decode leaves the block with error set. Its cause is thrown when
            // present, and the error itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked Throwable escapes without a throws
        // clause. The RuntimeException return type lets callers write throw rethrowUnchecked(x),
        // so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
