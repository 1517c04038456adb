/*
 * Lets a caller receive three kinds of string-tagged session events: a state change, a received
 * intent, and a dispatched intent that may be null. The nested StringResolver holds only static
 * members. prepareCheckState runs staged checks and packs each outcome into a four-slot array of
 * hash, line, input and state; a stage ends the method as soon as its state slot differs from the
 * input. The stages are a reflective boolean probe, a reflectively fetched long mixed with process
 * times, and first-line reads of up to three files compared with decoded strings. Those strings
 * come from decodeString, which gets its helper methods through ReflectionCache, while
 * decodeMethodName and decodeLabel rebuild names from byte tables that the static initializer
 * fills before any decode can run.
 */
package com.assaabloy.mobilekeys.api.ble.session;

import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.media3.common.a_2;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.c.codec.Marker;
import unnamed.IntMixer;

/**
 * Callback contract for session events. Every callback gets a non-null message; only the two
 * intent callbacks also carry an Intent.
 */
public interface BleEventHandler {

    /**
     * Gets only the message; no intent goes with a state change.
     */
    void onStateChanged(@NotNull String msg);

    /**
     * The intent here is non-null, unlike in onIntentDispatched.
     */
    void onIntentReceived(@NotNull String msg, @NotNull Intent intent);

    /**
     * The intent may be null, and notifyWithoutIntent relies on that when it calls this with null.
     */
    void onIntentDispatched(@NotNull String msg, @Nullable Intent intent);

    /**
     * Static helpers plus the shared counters and byte tables they use; the class is final, so it
     * cannot be subclassed.
     */
    final class StringResolver {
        /**
         * decodeLabel reads this table, and initLabelTable sets it.
         */
        private static byte[] labelBytes = null;
        private static int labelSeed = 0;
        /**
         * decodeMethodName reads this table, and decodeString also reads its element 2 when it
         * builds the name of the combine helper.
         */
        private static byte[] methodNameBytes = null;
        /**
         * decodeString masks this with 0xf to seed the first helper's name. After the static block
         * it is 226 (0xE2), so the seed is 2 and the derived shift is 0.
         */
        private static int methodNameSeed;
        /**
         * Never reassigned after the static block, so it stays 0 and decodeCounterB takes only the
         * values 107, 85 or 89 (for example (0 + 107) % 128 = 107).
         */
        private static int decodeCounterA;
        private static int decodeCounterB;
        /**
         * counterA and counterB update each other in turns, one derived from the other plus a
         * constant, modulo 128. Both stay in 0..127.
         */
        private static int counterA;
        private static int counterB;
        /**
         * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant in
         * decodeString's per-character step. They must be set before any decode runs.
         */
        private static long keyLong;
        private static int keyInt;
        private static char keyChar;

        static {
            // Zeroed first, then overwritten to 226 by initMethodNameTable on the next line.
            methodNameSeed = 0;
            // The method-name table has to exist before anything calls decodeMethodName, so it is
            // filled inside the static initializer, which runs on first use of the class.
            initMethodNameTable();
            decodeCounterA = 0;
            // The two counter pairs start at 0 and 1, then change only through the modulo-128
            // updates.
            decodeCounterB = 1;
            initLabelTable();
            counterA = 0;
            counterB = 1;
            // The key values are assigned last, but still before any static method can run,
            // because class initialization finishes first.
            keyLong = 174782361367089599L;
            keyInt = -1303768641;
            keyChar = '\u3909';
        }

        // Rebuilds a method name from the method-name byte table.
        private static String decodeMethodName(byte seed, short length, int offset) {
            // The table read position starts at 3 - offset*4 and moves one step before each write
            // after the first. With offset 0, the first table byte read is at index 4.
            int position = 3 - offset * 4;
            // The output holds 1 - 2*length bytes, so length must be 0 or negative. For example,
            // length -2 gives five bytes, and length 0 gives one byte written without reading the
            // table.
            int doubled = length * 2;
            byte[] table = methodNameBytes;
            // The first output byte is 120 - 2*seed. Each later byte subtracts the next table byte
            // from the running value, and byte arithmetic wraps.
            int value = 120 - seed * 2;
            byte[] out = new byte[1 - doubled];
            int last = 0 - doubled;
            int index = -1;
            // With no table, the start value becomes position minus last instead of depending on
            // the seed.
            if (table == null) {
                value = position + -last;
            }
            while (true) {
                index++;
                out[index] = (byte) value;
                position++;
                // The loop stops after writing index last, which equals -2*length, so exactly
                // out.length bytes are filled.
                if (index == last) {
                    // String(byte[], int hibyte) builds each char as (hibyte << 8) | (b & 0xff). A
                    // hibyte of 0 maps every byte to a char from 0 to 255.
                    return new String(out, 0);
                }
                value += -table[position];
            }
        }

        /**
         * Forwards the message as a dispatched event with a null intent. The counter updates
         * around the call do not change what the handler receives.
         */
        public static void notifyWithoutIntent(BleEventHandler handler, String message) {
            // With counterA at 0, counterB becomes 119, and counterA then becomes (119 + 45) % 128
            // = 36.
            counterB = (counterA + 119) % 128;
            handler.onIntentDispatched(message, null);
            counterA = (counterB + 45) % 128;
        }

        // Returns {mixed hash, matched line or null, input, derived state}.
        public static Object[] prepareCheckState(int nodeCount, int stateOrdinal) {
            // The whole body sits inside one try, so any throwable, checked or not, leaves through
            // sneakyThrow unchanged.
            try {
                Object[] result;
                // The resolved block ends as soon as the first stage has chosen a result. The
                // fallback block runs when the timing values or the probe fail.
                resolved: {
                    fallback: {
                        int decodeOffset;
                        char decodeKey;
                        try {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // Uses the sign of elapsedRealtime (-1, 0 or 1) minus a constant.
                            // Uptime is positive on a running device, so this is normally 1 -
                            // 2045359186.
                            decodeOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 2045359186;
                            decodeKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 31740);
                        } catch (Exception e) {
                            // If reading the clock or meta-state mask throws, control jumps
                            // straight to the fallback result, whose state is the input XOR 2.
                            break fallback;
                        }
                        probeDone: {
                            try {
                                probeFailed: {
                                    String[] methodNames;
                                    int nameIndex;
                                    Exception failure;
                                    try {
                                        // Two method names are decoded and interned. The loop
                                        // below tries them in order against one probe class.
                                        methodNames = new String[2];
                                        Object[] decoded = new Object[1];
                                        decodeString("", "\0\0\0\0",
                                                "",
                                                decodeOffset, decodeKey, decoded);
                                        methodNames[0] = ((String) decoded[0]).intern();
                                        int argb = Color.argb(0, 0, 0, 0);
                                        char secondKey = (char) (6461 - TextUtils.indexOf("", "", 0));
                                        Object[] decodedSecond = new Object[1];
                                        decodeString("", "\0\0\0\0",
                                                "",
                                                argb, secondKey, decodedSecond);
                                        methodNames[1] = ((String) decodedSecond[0]).intern();
                                        nameIndex = 0;
                                    } catch (Exception e) {
                                        failure = e;
                                        // A failure while decoding the names leaves the probe
                                        // block and, through the break at 191, takes the fallback
                                        // result.
                                        break probeFailed;
                                    }
                                    while (true) {
                                        noneMatched: {
                                            String methodName;
                                            int trimmedLength;
                                            int red;
                                            try {
                                                // Once both names have been tried without a true
                                                // answer, control goes to the "none matched" result,
                                                // which keeps state equal to the input.
                                                if (nameIndex >= 2) {
                                                    break noneMatched;
                                                }
                                                methodName = methodNames[nameIndex];
                                                trimmedLength = TextUtils.getTrimmedLength("");
                                                red = Color.red(0);
                                            } catch (Exception e) {
                                                failure = e;
                                                break;
                                            }
                                            Object[] className = new Object[1];
                                            decodeString("", "\0\0\0\0",
                                                    "",
                                                    trimmedLength, (char) (red + 33048), className);
                                            // Class.forName and the invoke sit outside the inner
                                            // try. Their exceptions are caught by the catch at 192
                                            // and take the fallback result.
                                            Class probeClass = Class.forName(((String) className[0]).intern());
                                            // getMethod with null parameter types looks up a
                                            // public no-argument method. For a static method,
                                            // invoke ignores the receiver argument. A true result
                                            // picks the branch below.
                                            if ((Boolean) probeClass.getMethod(methodName, null).invoke(probeClass, null)) {
                                                result = new Object[4];
                                                int[] hashSlot = (int[]) (result[0] = new int[1]);
                                                int[] inputSlot = (int[]) (result[2] = new int[1]);
                                                int[] stateSlot = (int[]) (result[3] = new int[1]);
                                                // The input slot always holds nodeCount, so callers
                                                // can compare it with the state slot.
                                                inputSlot[0] = nodeCount;
                                                // The state is nodeCount XOR 1, which differs from
                                                // nodeCount for every input (5 becomes 4), so the
                                                // check at 214 returns this result.
                                                stateSlot[0] = nodeCount ^ 1;
                                                result[1] = null;
                                                int mixed = a_2.y(0x64fd4dfe | ~nodeCount, 756,
                                                        (~(0x64fd4dfe | nodeCount) | 0x54401e) * -756 + 571774108, 16, stateOrdinal);
                                                // The three shift-XOR steps (<<13, >>>17, <<5) are a
                                                // 32-bit xorshift scramble of the mixed value. The
                                                // same steps finish every hash in this method.
                                                int shifted = mixed ^ mixed << 13;
                                                int shifted2 = shifted ^ shifted >>> 17;
                                                hashSlot[0] = shifted2 ^ shifted2 << 5;
                                                break resolved;
                                            }
                                            nameIndex++;
                                            continue;
                                        }
                                        // When no probe method returned true, the state equals
                                        // nodeCount. This is the only first-stage path that goes
                                        // on to the later stages.
                                        result = new Object[4];
                                        result[0] = new int[1];
                                        int[] inputSlot = (int[]) (result[2] = new int[1]);
                                        int[] stateSlot = (int[]) (result[3] = new int[1]);
                                        inputSlot[0] = nodeCount;
                                        stateSlot[0] = nodeCount;
                                        result[1] = null;
                                        // The hash seed here comes from the process start uptime
                                        // instead of the input.
                                        int startUptime = (int) android.os.Process.getStartUptimeMillis();
                                        int notStartUptime = ~startUptime;
                                        int masked = ~(0xd62e9fc3 | startUptime);
                                        int mixed = IntMixer.mix(~(startUptime | 0xc47fd21f) | ~(notStartUptime | 0x3b802de0), 575,
                                                (masked | ~(0x29d1603c | notStartUptime)) * -575
                                                + ((~(0xc47fd21f | notStartUptime) | masked) * 1150 - 752657096), stateOrdinal);
                                        int shifted = mixed ^ mixed << 13;
                                        int shifted2 = shifted ^ shifted >>> 17;
                                        ((int[]) result[0])[0] = shifted2 ^ shifted2 << 5;
                                        // After leaving probeDone, counterA is updated at 196
                                        // before the resolved block ends.
                                        break probeDone;
                                    }
                                }
                                break fallback;
                            } catch (Exception e) {
                                break fallback;
                            }
                        }
                        // Reached only from the "none matched" path: counterA takes a new
                        // modulo-128 value from counterB.
                        counterA = (counterB + 45) % 128;
                        break resolved;
                    }
                    // Fallback result: the state is nodeCount XOR 2, for example 5 becomes 7. The
                    // mismatch makes the check at 214 return it.
                    int expected = nodeCount ^ 2;
                    result = new Object[4];
                    int[] hashSlot = (int[]) (result[0] = new int[1]);
                    int[] inputSlot = (int[]) (result[2] = new int[1]);
                    int[] stateSlot = (int[]) (result[3] = new int[1]);
                    inputSlot[0] = nodeCount;
                    stateSlot[0] = expected;
                    result[1] = null;
                    int mixed = a_2.y(~(0x6334a64b | nodeCount) | 0x6120000a, 302,
                            ~(0xfff7be6f | nodeCount) * -604 + ((~(~nodeCount | 0xfff7be6f) | ~(0x633ce7db | nodeCount)) * -302 - 615589328),
                            16, stateOrdinal);
                    int shifted = mixed ^ mixed << 13;
                    int shifted2 = shifted ^ shifted >>> 17;
                    hashSlot[0] = shifted2 ^ shifted2 << 5;
                }
                // Only a first-stage result whose state equals the input gets past this check. The
                // probe-match result (XOR 1) and the fallback result (XOR 2) are returned here.
                if (nodeCount != ((int[]) result[3])[0]) {
                    return result;
                }
                long longValue;
                try {
                    // The method is looked up in ReflectionCache by a fixed integer key, and
                    // resolved with a decoded label only on a miss. Then it is called as a static
                    // no-argument method and its boxed Long is unboxed.
                    Object method = ReflectionCache.getCached(-1037446268);
                    if (method == null) {
                        char nameKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
                        int nameOffset = 1869 - View.resolveSizeAndState(0, 0, 0);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int nameLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 20;
                        byte labelStart = (byte) 0;
                        // With seed 0, offset -1 and count 0, decodeLabel makes a one-byte label
                        // and never reads its table.
                        byte labelOffset = (byte) (labelStart - 1);
                        Object[] label = new Object[1];
                        decodeLabel(labelStart, labelOffset, (byte) (labelOffset + 1), label);
                        method = ReflectionCache.resolveMethod(nameKey, nameOffset, nameLength, -1682735590, false, (String) label[0],
                                new Class[0]);
                    }
                    longValue = (Long) ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    // Reflection wraps a target's exception in InvocationTargetException. Throwing
                    // the cause, when present, passes the callee's own exception to the caller.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                long constA = -342412999;
                long factorNeg = -958;
                long factorPos = 959;
                long allOnes = -1;
                long invValue = longValue ^ allOnes;
                long cpuLong = cpuTime;
                long invCpu = cpuLong ^ allOnes;
                long invConst = constA ^ allOnes;
                // The fetched long, the process CPU time and fixed constants go through a 64-bit
                // mix of OR, NOT and multiply terms. Both 32-bit halves are used in the test
                // below.
                long combined = factorPos * ((constA | cpuLong) ^ allOnes | ((invConst | invCpu) ^ allOnes | (invValue | cpuLong) ^ allOnes)) + (-959 * ((constA | longValue) ^ allOnes)
                        + (((invValue | invCpu) ^ allOnes | (invConst | cpuLong) ^ allOnes | (invCpu | constA) ^ allOnes) * factorPos + (factorNeg * longValue + factorNeg * constA)))
                        + 694795428;
                int startRealtime = (int) android.os.Process.getStartElapsedRealtime();
                int notStartRealtime = ~startRealtime;
                Object[] checked;
                // The low half is ANDed with an input-derived mix, the high half with a value
                // derived from the process start realtime, and the two are ORed. Only a result of
                // exactly 1 takes the branch that changes the state.
                if (((int) combined & IntMixer.mix(~(0x8113be97 | nodeCount) | 0x54840100 | ~(0x2b6968ed | nodeCount), -69,
                        (~(0xd597bf97 | nodeCount) | ~(0x7fed69ed | nodeCount)) * 69 + 748290940, 1162865625) | (int) (combined >> 32) & (~(startRealtime
                        | 0xd1c8776) | 0x62c25801 | ~(notStartRealtime | 0xf2e7fda9)) * 164
                        + ((0x62c6dd21 | startRealtime) * 164 + ((~(0xf2e37889 | notStartRealtime) | 0x62c6dd21) * -328 + 56018698))) == 1) {
                    counterA = (counterB + 83) % 128;
                    checked = new Object[4];
                    int[] hashSlot = (int[]) (checked[0] = new int[1]);
                    int[] inputSlot = (int[]) (checked[2] = new int[1]);
                    int[] stateSlot = (int[]) (checked[3] = new int[1]);
                    inputSlot[0] = nodeCount;
                    // The state is nodeCount XOR 0xa, for example 5 becomes 15, so the check at
                    // 287 returns this result.
                    stateSlot[0] = nodeCount ^ 0xa;
                    checked[1] = null;
                    int mixed = a_2.y(~(0xa9d076e0 | ~nodeCount) | 0x590d8de2, 398,
                            (~(0xa9d076e0 | nodeCount) | 0x590d8de2) * 398 - 162515378, 16, stateOrdinal);
                    int shifted = mixed ^ mixed << 13;
                    int shifted2 = shifted ^ shifted >>> 17;
                    hashSlot[0] = shifted2 ^ shifted2 << 5;
                } else {
                    checked = new Object[4];
                    int[] hashSlot = (int[]) (checked[0] = new int[1]);
                    int[] inputSlot = (int[]) (checked[2] = new int[1]);
                    int[] stateSlot = (int[]) (checked[3] = new int[1]);
                    inputSlot[0] = nodeCount;
                    // On the other branch the state equals the input, and the method goes on to
                    // the file checks.
                    stateSlot[0] = nodeCount;
                    checked[1] = null;
                    int mixed = a_2.y(~(~nodeCount | 0x63f1215c) | 0x9d6eb263, 381,
                            (nodeCount | 0xffffb37f) * -381 + 380525128, 7461504, stateOrdinal);
                    int shifted = mixed ^ mixed << 13;
                    int shifted2 = shifted ^ shifted >>> 17;
                    hashSlot[0] = shifted2 ^ shifted2 << 5;
                }
                // Only the branch at 260 makes the state differ, so the early return happens
                // exactly when the combined test at 256 equals 1.
                if (nodeCount != ((int[]) checked[3])[0]) {
                    int next = counterA + 97;
                    counterB = next % 128;
                    if (next % 2 == 0) {
                        int trap = 16 / 0;
                    }
                    return checked;
                }
                // firstLine leaves this block non-null only when the decoded file is readable and
                // its first line differs from the decoded value. A match, an unreadable file or
                // any exception sets it to null at 336.
                String firstLine;
                lineKept: {
                    noLine: {
                        try {
                            int pathOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
                            char pathKey = (char) (14481 - Color.blue(0));
                            Object[] path = new Object[1];
                            decodeString("", "\0\0\0\0",
                                    "",
                                    pathOffset, pathKey, path);
                            File file = new File(((String) path[0]).intern());
                            if (file.canRead()) {
                                Reader reader = new FileReader(file);
                                BufferedReader bufferedReader = new BufferedReader(reader);
                                boolean lineMatches;
                                try {
                                    // At end of file readLine returns null, and the equals call
                                    // then throws NullPointerException. The catch at 317 closes
                                    // the readers and rethrows it, and the catch at 331 turns that
                                    // into a null firstLine.
                                    firstLine = bufferedReader.readLine();
                                    int valueOffset = KeyEvent.normalizeMetaState(0) + 1994887324;
                                    char valueKey = (char) (Color.argb(0, 0, 0, 0) + 41290);
                                    Object[] expectedValue = new Object[1];
                                    decodeString("", "\0\0\0\0", "", valueOffset, valueKey, expectedValue);
                                    lineMatches = firstLine.equals(((String) expectedValue[0]).intern());
                                } catch (Throwable e) {
                                    // BufferedReader.close also closes the wrapped reader, and
                                    // closing an already closed Reader has no effect, so this
                                    // order is harmless.
                                    reader.close();
                                    bufferedReader.close();
                                    throw e;
                                }
                                if (!lineMatches) {
                                    reader.close();
                                    bufferedReader.close();
                                    // A mismatch leaves through lineKept, which skips the null
                                    // assignment, so the line just read is kept.
                                    break lineKept;
                                }
                                reader.close();
                                bufferedReader.close();
                                break noLine;
                            }
                        } catch (Exception e) {
                            break noLine;
                        }
                        // Reached only when the file cannot be read. The counter is updated and
                        // firstLine is then set to null.
                        counterA = (counterB + 53) % 128;
                    }
                    firstLine = null;
                }
                // Second file check: true only when the decoded file can be read and its first
                // line equals the decoded value. An unreadable file, an empty file (readLine
                // returns null) or any Exception gives false.
                boolean propertyMatches;
                try {
                    int pathOffset = 1782251043 - KeyEvent.keyCodeFromString("");
                    char pathKey = (char) (22909 - KeyEvent.keyCodeFromString(""));
                    Object[] path = new Object[1];
                    decodeString("", "\0\0\0\0",
                            "",
                            pathOffset, pathKey, path);
                    File file = new File(((String) path[0]).intern());
                    if (file.canRead()) {
                        Reader reader = new FileReader(file);
                        BufferedReader bufferedReader = new BufferedReader(reader);
                        try {
                            String line = bufferedReader.readLine();
                            int valueOffset = Color.green(0) + 1186975360;
                            char valueKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 41504);
                            Object[] expectedValue = new Object[1];
                            decodeString("", "\0\0\0\0", "", valueOffset, valueKey, expectedValue);
                            propertyMatches = line.equals(((String) expectedValue[0]).intern());
                        } finally {
                            reader.close();
                            bufferedReader.close();
                        }
                    } else {
                        propertyMatches = false;
                    }
                } catch (Exception e) {
                    propertyMatches = false;
                }
                // The third check runs only after the second one matched.
                if (propertyMatches) {
                    boolean confirmed;
                    try {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // The path offset is the sign of the elapsed CPU time minus 1.
                        int pathOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1;
                        char pathKey = (char) (android.os.Process.myTid() >> 22);
                        Object[] path = new Object[1];
                        decodeString("", "\0\0\0\0",
                                "",
                                pathOffset, pathKey, path);
                        File file = new File(((String) path[0]).intern());
                        if (file.canRead()) {
                            Reader reader = new FileReader(file);
                            BufferedReader bufferedReader = new BufferedReader(reader);
                            try {
                                String line = bufferedReader.readLine();
                                float minVolume = AudioTrack.getMinVolume();
                                // Uses the same base offset as the value at 352, adjusted by the
                                // sign of the minimum track volume.
                                int valueOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1186975360;
                                char valueKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 41504);
                                Object[] expectedValue = new Object[1];
                                decodeString("", "\0\0\0\0", "", valueOffset, valueKey, expectedValue);
                                confirmed = line.equals(((String) expectedValue[0]).intern());
                            } finally {
                                reader.close();
                                bufferedReader.close();
                            }
                        } else {
                            confirmed = false;
                        }
                    } catch (Exception e) {
                        confirmed = false;
                    }
                    // A confirmed third check returns the found result only if firstLine was kept,
                    // which means the first file's line differed from its expected value.
                    // Otherwise the default result below is used.
                    if (confirmed) {
                        int next = counterA + 35;
                        counterB = next % 128;
                        if ((next % 2 == 0 ? 49 : 1) != 1) {
                            throw null;
                        }
                        if (firstLine != null) {
                            Object[] found = new Object[4];
                            found[0] = new int[1];
                            int[] inputSlot = (int[]) (found[2] = new int[1]);
                            int[] stateSlot = (int[]) (found[3] = new int[1]);
                            inputSlot[0] = nodeCount;
                            // The state is nodeCount XOR 0x14, for example 5 becomes 17. Slot 1
                            // carries the kept line, and this is the only result that fills it.
                            stateSlot[0] = nodeCount ^ 0x14;
                            found[1] = firstLine;
                            // This hash is seeded from the inverted low 32 bits of
                            // elapsedRealtime, so it changes from call to call.
                            int notRealtime = ~(int) SystemClock.elapsedRealtime();
                            int masked = ~(0xe4f2807 | notRealtime);
                            int mixed = a_2.y(masked | 0x594d4e12, 764,
                                    (~(notRealtime | 0x57026615) | 0x84d0802) * -1528 + ((masked | 0x57026615) * 764 - 1019497048),
                                    16, stateOrdinal);
                            int shifted = mixed ^ mixed << 13;
                            int shifted2 = shifted ^ shifted >>> 17;
                            ((int[]) found[0])[0] = shifted2 ^ shifted2 << 5;
                            return found;
                        }
                    }
                }
                // Default result: state equal to the input, no line, and a hash built only from
                // nodeCount and stateOrdinal. It is reached when the second or third check fails
                // or no line was kept.
                Object[] fallbackResult = new Object[4];
                int[] hashSlot = (int[]) (fallbackResult[0] = new int[1]);
                int[] inputSlot = (int[]) (fallbackResult[2] = new int[1]);
                int[] stateSlot = (int[]) (fallbackResult[3] = new int[1]);
                inputSlot[0] = nodeCount;
                stateSlot[0] = nodeCount;
                fallbackResult[1] = null;
                int notInput = ~nodeCount;
                int masked = ~(0x5f48ffd7 | nodeCount);
                int mixed = IntMixer.mix(~(notInput | 0xe7ffaffd) | masked, 502,
                        (~(0xe1f721b8 | notInput) | 0x6088e45 | masked) * -502 + 974686570, stateOrdinal);
                int shifted = mixed ^ mixed << 13;
                int shifted2 = shifted ^ shifted >>> 17;
                hashSlot[0] = shifted2 ^ shifted2 << 5;
                return fallbackResult;
            } catch (Throwable thrown) {
                // sneakyThrow always throws. Writing "throw" in front lets the compiler treat this
                // branch as the end of the method.
                throw sneakyThrow(thrown);
            }
        }

        // Decodes data with a key schedule driven by reflectively resolved helpers; the result goes into out[0].
        private static void decodeString(String keySource, String stateSource, String data, int offset, char keyMask, Object[] out) {
            try {
                Object dataChars;
                // A null data, state or key string stays null. The state and key then hit .length
                // and throw NullPointerException, which leaves through sneakyThrow.
                if (data != null) {
                    decodeCounterB = (decodeCounterA + 107) % 128;
                    dataChars = data.toCharArray();
                } else {
                    dataChars = data;
                }
                char[] cipher = (char[]) dataChars;
                char[] state = (char[]) (stateSource != null ? stateSource.toCharArray() : stateSource);
                Object keyChars;
                if (keySource != null) {
                    decodeCounterB = (decodeCounterA + 85) % 128;
                    keyChars = keySource.toCharArray();
                    decodeCounterB = (decodeCounterA + 89) % 128;
                } else {
                    keyChars = keySource;
                }
                char[] key = (char[]) keyChars;
                // The marker carries the loop position in index and is passed to each helper.
                // After the update call, its current field is read as the next key character.
                Marker marker = new Marker();
                int keyLength = key.length;
                char[] keyCopy = new char[keyLength];
                int stateLength = state.length;
                char[] stateCopy = new char[stateLength];
                // Working copies of the key and state change with every character, so the loop
                // never writes to the arrays made from the caller's strings.
                System.arraycopy(key, 0, keyCopy, 0, keyLength);
                System.arraycopy(state, 0, stateCopy, 0, stateLength);
                // The key needs at least one char and the state at least three. The state's char
                // addition wraps modulo 65536.
                keyCopy[0] ^= keyMask;
                stateCopy[2] += (char) offset;
                int length = cipher.length;
                char[] plain = new char[length];
                marker.index = 0;
                while (marker.index < length) {
                    Throwable failure;
                    failed: {
                        int firstIndex;
                        int secondIndex;
                        try {
                            Object[] firstArgs = {marker};
                            // Each helper is fetched from ReflectionCache by a fixed integer key
                            // and resolved by decoded name only when the cache returns null.
                            Object first = ReflectionCache.getCached(-1988545390);
                            if (first == null) {
                                char nameKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int nameOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 1691;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int nameLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 20;
                                // With methodNameSeed at 226, the seed is 226 & 0xf = 2 and the
                                // shift is 0, so the name comes from a zero-length call to
                                // decodeMethodName.
                                byte nameSeed = (byte) (methodNameSeed & 0xf);
                                byte nameShift = (byte) (nameSeed - 2);
                                first = ReflectionCache.resolveMethod(nameKey, nameOffset, nameLength, -790390516, false,
                                        decodeMethodName(nameSeed, nameShift, (byte) nameShift), new Class[]{Object.class});
                            }
                            // The first helper returns an index into the state copy, and the
                            // second helper returns an index into both copies. Each must fall
                            // within the copied array lengths.
                            firstIndex = (Integer) ((Method) first).invoke(null, firstArgs);
                            Object[] secondArgs = {marker};
                            Object second = ReflectionCache.getCached(356103640);
                            if (second == null) {
                                char nameKey = (char) TextUtils.getTrimmedLength("");
                                int nameOffset = 1889 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                int nameLength = 20 - View.MeasureSpec.getMode(0);
                                byte nameSeed = (byte) 3;
                                byte nameShift = (byte) (nameSeed - 3);
                                second = ReflectionCache.resolveMethod(nameKey, nameOffset, nameLength, 1285756998, false,
                                        decodeMethodName(nameSeed, nameShift, (byte) nameShift), new Class[]{Object.class});
                            }
                            secondIndex = (Integer) ((Method) second).invoke(null, secondArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        // Cycles through the first four key characters by position, so a cipher
                        // longer than one char needs a key of at least four chars.
                        int keyProduct = keyCopy[marker.index % 4] * 32718;
                        char stateChar = stateCopy[firstIndex];
                        Object[] updateArgs;
                        Object update;
                        try {
                            updateArgs = new Object[3];
                            updateArgs[2] = (int) stateChar;
                            updateArgs[1] = keyProduct;
                            updateArgs[0] = marker;
                            update = ReflectionCache.getCached(189158079);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        Class<Integer> intType = int.class;
                        try {
                            if (update == null) {
                                update = ReflectionCache.resolveMethod((char) (TextUtils.indexOf("", '0', 0)
                                        + 46170), 532 - ExpandableListView.getPackedPositionGroup(0L),
                                        TextUtils.lastIndexOf("", '0') + 56, 1390214945, false, "",
                                        new Class[]{Object.class, intType, intType});
                            }
                            ((Method) update).invoke(null, updateArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        int mixedKey = keyCopy[secondIndex] * 32718;
                        char mixedState = stateCopy[firstIndex];
                        char charValue;
                        try {
                            Object[] combineArgs = new Object[2];
                            combineArgs[1] = (int) mixedState;
                            combineArgs[0] = mixedKey;
                            Object combine = ReflectionCache.getCached(504721296);
                            if (combine == null) {
                                char nameKey = (char) (46224 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                int nameOffset = (ViewConfiguration.getTouchSlop() >> 8) + 1123;
                                int nameLength = 19 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                // The combine helper's name seed is element 2 of the method-name
                                // table plus one, so the table must hold at least three bytes when
                                // this runs.
                                byte nameSeed = (byte) (methodNameBytes[2] + 1);
                                byte nameShift = (byte) nameSeed;
                                combine = ReflectionCache.resolveMethod(nameKey, nameOffset, nameLength, 1200603662, false,
                                        decodeMethodName(nameSeed, nameShift, (byte) nameShift), new Class[]{intType, intType});
                            }
                            charValue = (Character) ((Method) combine).invoke(null, combineArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        // The combined char goes back into the state at secondIndex, so later
                        // positions see the updated state.
                        stateCopy[secondIndex] = charValue;
                        char current = keyCopy[secondIndex] = marker.current;
                        int position = marker.index;
                        // Apart from current and the cipher char, every term is fixed. Each output
                        // char is current XOR cipher XOR one constant, and the final char cast
                        // keeps the low 16 bits.
                        plain[position] = (char) (int) (current ^ cipher[position] ^ (keyLong ^ 0x26cf3a1b24a11bfL) ^ (int) (keyInt ^ 0x26cf3a1b24a11bfL)
                                ^ (char) (int) (keyChar ^ 0x26cf3a1b24a11bfL));
                        marker.index = position + 1;
                        continue;
                    }
                    // As with the other reflective calls, a wrapped cause is thrown instead of the
                    // InvocationTargetException around it.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // The result goes into out[0]; callers read it from there and intern it.
                out[0] = new String(plain);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rebuilds a label from the label byte table into out[0].
        private static void decodeLabel(int seed, short offset, short count, Object[] out) {
            // The output holds count*4 + 1 bytes. For example, count 0 gives one byte and count 1
            // gives five.
            int length = count * 4 + 1;
            // The position moves one step before each write, and the table is read at that same
            // position. With offset -1 and count 1, indexes 4 to 7 are read.
            int position = offset + 4;
            byte[] table = labelBytes;
            int value = 99 - seed * 3;
            byte[] bytes = new byte[length];
            int index;
            // With no table, the start value 99 - 3*seed is lowered by the output length.
            if (table == null) {
                value += -length;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                position++;
                int next = index + 1;
                bytes[index] = (byte) value;
                if (next == length) {
                    // Same hibyte-0 String constructor as decodeMethodName: one char per byte, in
                    // the range 0 to 255.
                    out[0] = new String(bytes, 0);
                    return;
                }
                value += -table[position];
                index = next;
            }
        }

        /**
         * Called from the static block. Calling it again replaces the table used by later
         * decodeLabel calls.
         */
        public static void initLabelTable() {
            labelBytes = new byte[]{};
            labelSeed = 20;
        }

        /**
         * Sets the table and the seed that decodeString masks to 2. It runs once from the static
         * block, before the seed is first read.
         */
        public static void initMethodNameTable() {
            methodNameBytes = new byte[]{};
            methodNameSeed = 226;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so checked exceptions pass through as they are.
            // The declared return type only lets callers write "throw sneakyThrow(x)".
            throw (T) thrown;
        }
    }
}
