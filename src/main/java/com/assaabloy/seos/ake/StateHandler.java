/*
 * Implements a command handler that applies one Oid.State to a secure channel, plus a set of
 * static environment checks. handle requires a secure session, then passes the channel's keyset,
 * target and state to KeysetInfo.dispatch, and the channel and keyset to SecureChannel.dispatch,
 * before returning a new SuccessResponse. The nested Provider sends create, accepts and handlerFor
 * through one dispatch method, which computes an operation number and either builds a handler from
 * the command's state byte or tests whether the command is accepted. buildKeyArgs runs a chain of
 * checks (reflected boolean methods, a reflected long value, the first lines of files) and returns
 * a four-slot array that records which check decided the result. invokeDecoded, decodeString and
 * decodeName produce the class names, method names and paths at run time, and modular counters
 * shared as static state are stepped throughout.
 */
package com.assaabloy.seos.ake;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.media3.common.a_2;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.mobilekeys.api.internal.util.scramble.ScrambleCounter;
import com.assaabloy.seos.access.crypto.SymmetricKeyPair;
import com.assaabloy.seos.access.domain.Oid;
import com.assaabloy.seos.session.SecureChannel;
import com.assaabloy.seos.core.apdu.ApduCommand;
import com.assaabloy.seos.codec.ErrorFactory;
import com.assaabloy.seos.codec.Preconditions;
import com.assaabloy.seos.keyset.KeysetInfo;
import com.assaabloy.seos.core.response.Response;
import com.assaabloy.seos.core.response.SuccessResponse;
import com.c.codec.TripleIndex;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;

import unnamed.Scrambler;

/**
 * Each instance holds only the state it applies. All other fields are static, so every instance
 * and every call shares and updates them.
 */
public final class StateHandler implements CommandFactory {
    /**
     * decodeName reads this as a series of differences, each subtracted from a running value.
     * initLongNameTable sets it.
     */
    private static byte[] longNameTable = null;
    private static int longNameKey = 0;
    /**
     * decodeString reads this as a series of increments, each added to a running value.
     * initNameTable sets it.
     */
    private static byte[] nameTable = null;
    /**
     * Only its low three bits are used. They become the base byte of the method name that
     * invokeDecoded resolves for its character transform.
     */
    private static int nameKey;
    /**
     * decodeCounter and decodeState step each other modulo 128 inside invokeDecoded. They start at
     * 0 and 1 and only ever have positive constants added, so both stay in 0 to 127.
     */
    private static int decodeCounter;
    private static int decodeState;
    /**
     * handle and buildKeyArgs step branchCounter and branchState the same way. Provider declares
     * its own pair with these names, and inside Provider those shadow this pair.
     */
    private static int branchCounter;
    private static int branchState;
    // Second argument passed to the reflective character transform
    private static int charSeed;
    /**
     * Fixed at construction and passed as the third keyset argument in handle.
     */
    private final Oid.State state;

    static {
        // Order matters here. The zero is replaced by 249 in initNameTable, and the tables and
        // keys are all set before any static method can run.
        nameKey = 0;
        initNameTable();
        decodeCounter = 0;
        decodeState = 1;
        initLongNameTable();
        branchCounter = 0;
        branchState = 1;
        charSeed = -1023632145;
    }

    // Builds a name from the running sums of nameTable
    private static String decodeString(byte base, short start, short count) {
        // index starts at 3 - 2*start and is incremented before each table read, so the first byte
        // read is table[4 - 2*start]. The output holds 4*count + 1 bytes and begins with 2*base +
        // 70. For example, start 0 and count 1 read table[4] to table[7].
        int index = 3 - start * 2;
        int length = count * 4 + 1;
        int value = base * 2 + 70;
        byte[] table = nameTable;
        byte[] result = new byte[length];
        int position;
        // A missing table only moves the starting value by index. Both branches begin writing at
        // position 0.
        if (table == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        // Each pass writes the running value, then adds the next table byte. With count 0, the
        // single byte 2*base + 70 is returned before the table is touched.
        while (true) {
            index++;
            result[position] = (byte) value;
            if (++position == length) {
                // The hibyte constructor maps each byte b to the char (b & 0xff), giving one char
                // per byte with no charset decoding.
                return new String(result, 0);
            }
            value = table[index] + value;
        }
    }

    public StateHandler(Oid.State state) {
        this.state = state;
    }

    // Decodes a string through reflectively resolved helpers, optionally rotated and reversed
    private static void invokeDecoded(int offset, boolean reverse, String input, int rotation, int length,
            Object[] out) {
        // The steps run in a fixed order: each char is shifted and transformed, the result is
        // rotated left by rotation, and then it is reversed if asked. out[0] receives the result.
        // Any failure, including one inside a reflected call, leaves through rethrow unchanged.
        try {
            Object chars;
            // A null input stays null, and the first read of source then throws. With length 0,
            // nothing is read.
            if (input != null) {
                decodeState = (decodeCounter + 53) % 128;
                chars = input.toCharArray();
            } else {
                chars = input;
            }
            char[] source = (char[]) chars;
            // cursor.low is the loop position. Nothing in this method increments it; it moves only
            // when the reflected method, invoked with the cursor as both arguments, changes it.
            TripleIndex cursor = new TripleIndex();
            // length need not match the input. Reading past the end of source throws
            // ArrayIndexOutOfBoundsException, which is rethrown to the caller.
            char[] decoded = new char[length];
            cursor.low = 0;
            Throwable failure;
            outer: while (true) {
                int position = cursor.low;
                if (position < length) {
                    decodeCounter = (decodeState + 31) % 128;
                    // The char is shifted by offset and stored, and cursor.high keeps the raw
                    // input char. The shifted value is only the input to the transform, whose
                    // result replaces it below.
                    char shifted = decoded[position] = (char) (offset + (cursor.high = source[position]));
                    int seed = StateHandler.charSeed;
                    char charValue;
                    try {
                        // The transform is called with two ints: the shifted char and charSeed.
                        Object[] transformArgs = new Object[2];
                        transformArgs[1] = seed;
                        transformArgs[0] = (int) shifted;
                        // A cached Method is reused by its id. On a miss, ReflectionCache.resolve
                        // is given a computed key, offset and length, a name from decodeString and
                        // two int parameter types. With nameKey at 249, base is 1 and start and
                        // count are 0, so that name is a single char.
                        Object method = ReflectionCache.get(1681708831);
                        if (method == null) {
                            char key = (char) (14039 - TextUtils.indexOf("", "", 0, 0));
                            int nameOffset = TextUtils.lastIndexOf("", '0', 0) + 1580;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // elapsedRealtime counts up from boot and is positive on a running
                            // device, so nameLength is 19 - 1 = 18.
                            int nameLength = 19 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            byte base = (byte) (nameKey & 7);
                            byte start = (byte) (base - 1);
                            String methodName = decodeString(base, start, (byte) start);
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = ReflectionCache.resolve(key, nameOffset, nameLength, 1034320513, false,
                                    methodName, parameterTypes);
                        }
                        // Method.invoke with a null receiver works only for a static method. Its
                        // result is unboxed as a Character.
                        charValue = (Character) ((Method) method).invoke(null, transformArgs);
                    } catch (Throwable t) {
                        // Any failure stops the loop, and the saved throwable is unwrapped after
                        // it.
                        failure = t;
                        break;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = cursor;
                        advanceArgs[0] = cursor;
                        Object method = ReflectionCache.get(1093251537);
                        if (method == null) {
                            char key = (char) (16401 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int nameOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1928;
                            int nameLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 20;
                            byte zero = (byte) 0;
                            method = ReflectionCache.resolve(key, nameOffset, nameLength, 414391375, false,
                                    decodeString(zero, zero, zero), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, advanceArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // The counter steps and the loop re-reads cursor.low only after both reflected
                    // calls have succeeded.
                    decodeState = (decodeCounter + 113) % 128;
                    continue;
                }
                // This is a left rotation: the first rotation chars move to the end. With length 5
                // and rotation 2, "abcde" becomes "cdeab". A rotation larger than length makes
                // arraycopy throw.
                if (rotation > 0) {
                    cursor.mid = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int shift = cursor.mid;
                    System.arraycopy(copy, 0, decoded, length - shift, shift);
                    int split = cursor.mid;
                    System.arraycopy(copy, split, decoded, 0, length - split);
                }
                // Reversal comes after rotation, so the example's "cdeab" ends as "baedc". Both
                // parity branches allocate the same buffer.
                if (reverse) {
                    int step = decodeCounter + 95;
                    decodeState = step % 128;
                    char[] reversed;
                    if (step % 2 == 0) {
                        reversed = new char[length];
                    } else {
                        reversed = new char[length];
                    }
                    // The cursor is reset to 0 and reused. Again, only the reflected call advances
                    // it.
                    cursor.low = 0;
                    while (true) {
                        int position2 = cursor.low;
                        if (position2 >= length) {
                            decodeState = (decodeCounter + 97) % 128;
                            decoded = reversed;
                            break;
                        }
                        reversed[position2] = decoded[length - position2 - 1];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = cursor;
                            advanceArgs[0] = cursor;
                            Object method = ReflectionCache.get(1093251537);
                            if (method == null) {
                                char key = (char) (16401 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                int nameOffset = Color.argb(0, 0, 0, 0) + 1929;
                                int nameLength = View.resolveSize(0, 0) + 20;
                                byte zero = (byte) 0;
                                method = ReflectionCache.resolve(key, nameOffset, nameLength, 414391375, false,
                                        decodeString(zero, zero, zero), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable t) {
                            failure = t;
                            // A failure here also leaves the outer loop, so out[0] is never
                            // written.
                            break outer;
                        }
                    }
                }
                // Each caller reads out[0] and interns it.
                out[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException.
            // Throwing its cause hands the caller the target's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Runs a series of environment checks; the result holds a token, an optional payload, the seed and a status
    public static Object[] buildKeyArgs(int seed, int salt) {
        // Every result is an Object[4]: [0] an int[1] token, [1] an optional String payload, [2]
        // an int[1] holding seed, and [3] an int[1] holding seed XOR a status code. The codes are
        // 0 (no check fired), 1 (a reflected boolean method returned true), 2 (the first phase
        // threw), 0xa (the long-value check) and 0x14 (the file checks, with a payload). Slot 3
        // XOR slot 2 gives the code back.
        try {
            StateHandler.branchCounter = (StateHandler.branchState + 101) % 128;
            Object[] result;
            try {
                // Both method names are decoded and interned before any class is loaded. A
                // decoding failure therefore reaches the catch below and yields code 2.
                int offset = TextUtils.getOffsetBefore("", 0) + 118;
                int rotation = (ViewConfiguration.getScrollBarSize() >> 8) + 6;
                int length = 18 - TextUtils.indexOf("", '0', 0, 0);
                String[] methodNames = new String[2];
                Object[] firstName = new Object[1];
                invokeDecoded(offset, false,
                        "",
                        rotation, length, firstName);
                methodNames[0] = ((String) firstName[0]).intern();
                int offset2 = 119 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int rotation2 = 6 - Color.red(0);
                int length2 = 18 - (android.os.Process.myTid() >> 22);
                Object[] secondName = new Object[1];
                invokeDecoded(offset2, false, "",
                        rotation2, length2, secondName);
                methodNames[1] = ((String) secondName[0]).intern();
                // The two names are tried in order against a class whose name is decoded again on
                // every pass. The first method to return true ends the loop with code 1.
                int index = 0;
                while (true) {
                    // Neither method returned true, so the status equals seed and the token is
                    // mixed from the process id.
                    if (index >= 2) {
                        result = new Object[4];
                        result[0] = new int[1];
                        int[] seedSlot = (int[]) (result[2] = new int[1]);
                        int[] statusSlot = (int[]) (result[3] = new int[1]);
                        seedSlot[0] = seed;
                        statusSlot[0] = seed;
                        result[1] = null;
                        int myPid = android.os.Process.myPid();
                        int notPid = ~myPid;
                        int mixed = Scrambler.mix(~(myPid | 0xd2a6db87) | ~(notPid | 0x37f869a4), 979,
                                (myPid | 0x37f869a4) * -979 + (~(0xd2a6db87 | notPid) * 979 + 73864544), salt);
                        // Each token gets the same three xorshift steps (shifts 13, 17 and 5) over
                        // a value mixed from salt and one varying source. That source is the pid,
                        // clock, seed, total memory, free memory or thread id, depending on the
                        // branch.
                        int shifted = mixed ^ mixed << 13;
                        int shifted2 = shifted ^ shifted >>> 17;
                        ((int[]) result[0])[0] = shifted2 ^ shifted2 << 5;
                        break;
                    }
                    String methodName = methodNames[index];
                    int classOffset = 112 - TextUtils.getOffsetAfter("", 0);
                    int classRotation = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int classLength = TextUtils.getTrimmedLength("") + 16;
                    Object[] className = new Object[1];
                    invokeDecoded(classOffset, true,
                            "",
                            classRotation, classLength, className);
                    // Class.forName throws ClassNotFoundException for an absent name, and the
                    // catch below turns that into code 2.
                    Class target = Class.forName(((String) className[0]).intern());
                    // getMethod with a null parameter list finds a public no-argument method. For
                    // a static method, invoke ignores its receiver. The result must be a Boolean,
                    // or the cast throws.
                    if ((Boolean) target.getMethod(methodName, null).invoke(target, null)) {
                        result = new Object[4];
                        result[0] = new int[1];
                        int[] seedSlot = (int[]) (result[2] = new int[1]);
                        int[] statusSlot = (int[]) (result[3] = new int[1]);
                        seedSlot[0] = seed;
                        statusSlot[0] = seed ^ 1;
                        result[1] = null;
                        int clock = (int) SystemClock.elapsedRealtime();
                        int notClock = ~clock;
                        int mixed = a_2.y(~(clock | 0x5ff17ff7) | (~(0xb29f8008 | notClock) | 0x5600e25),
                                676,
                                (~(0x17f10e25 | notClock) | 0x480071d2) * 676 + ((0xb7ff8e2d | clock) * -676 + 1258880916), 16,
                                salt);
                        int shifted = mixed ^ mixed << 13;
                        int shifted2 = shifted ^ shifted >>> 17;
                        ((int[]) result[0])[0] = shifted2 ^ shifted2 << 5;
                        break;
                    }
                    index++;
                }
            } catch (Exception ignored) {
                int status = seed ^ 2;
                result = new Object[4];
                int[] token = (int[]) (result[0] = new int[1]);
                int[] seedSlot = (int[]) (result[2] = new int[1]);
                int[] statusSlot = (int[]) (result[3] = new int[1]);
                seedSlot[0] = seed;
                statusSlot[0] = status;
                result[1] = null;
                int notSeed = ~seed;
                int mixed = a_2.y(~(0xffee6f7e | notSeed) | ~(0xffd3bee5 | seed) | ~(0x9afdd3ff | seed), 920,
                        (0x119081 | ~(0xffc22e64 | notSeed)) * 920
                        + ((~(0xffee6f7e | seed) | ~(notSeed | 0x9afdd3ff)) * 920 + 1211816316), 16, salt);
                int shifted = mixed ^ mixed << 13;
                int shifted2 = shifted ^ shifted >>> 17;
                token[0] = shifted2 ^ shifted2 << 5;
            }
            // Any non-zero code from the first phase is final; only code 0 goes on to the next
            // checks.
            if (seed != ((int[]) result[3])[0]) {
                return result;
            }
            long longValue;
            // A no-argument method returning Long is taken from the cache, or resolved by a name
            // from decodeName, and then called statically.
            try {
                Object method = ReflectionCache.get(-1037446268);
                if (method == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int nameOffset = TextUtils.getOffsetBefore("", 0) + 1869;
                    int nameLength = 19 - ExpandableListView.getPackedPositionChild(0L);
                    byte zero = (byte) 0;
                    Object[] methodName = new Object[1];
                    decodeName(zero, zero, (byte) zero, methodName);
                    method = ReflectionCache.resolve(key, nameOffset, nameLength, -1682735590, false,
                            (String) methodName[0], new Class[0]);
                }
                longValue = (Long) ((Method) method).invoke(null, null);
            } catch (Throwable t) {
                // Unwraps the InvocationTargetException, as in invokeDecoded.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // mixedValue combines the reflected long, a constant and the low 32 bits of the clock.
            long constant = 337465741;
            int clock = (int) SystemClock.elapsedRealtime();
            long factor = -661;
            long clockValue = clock;
            long allOnes = -1;
            long notConstant = constant ^ allOnes;
            long notValue = longValue ^ allOnes;
            long mixedValue = 662 * ((notConstant | longValue) ^ allOnes | (notValue | constant) ^ allOnes)
                    + (-1324 * ((constant | clockValue) ^ allOnes | (longValue | clockValue) ^ allOnes)
                    + (1324 * (clockValue ^ allOnes | (notConstant | notValue) ^ allOnes)
                    + (factor * longValue + factor * constant))) + 14916688;
            int notSeed = ~seed;
            int totalMemory = (int) Runtime.getRuntime().totalMemory();
            int notMemory = ~totalMemory;
            Object[] memoryResult;
            // The high and low 32-bit halves are each masked by terms built from seed and total
            // memory. The two are OR-ed together and compared with 1; a match gives code 0xa and a
            // token mixed from seed.
            if (((int) (mixedValue >> 32) & (~(0x6137ce8c | seed) | 0xf472871e) * 272 + ((~(0x9ec83173 | seed) | 0x1054880) * -272
                    + ((~(0x9fcd79f3 | notSeed) | ~(0xf577cf9e | seed)) * -272 - 414827894)) | (int) mixedValue & (~(totalMemory | 0x59bb7fbf)
                    | (~(notMemory | 0xf7debeff) | ~(0xaf65d569 | totalMemory))) * 192
                    + ((~(0xa7449469 | notMemory) | 0x509a2a96) * -384 + ((0x1001429 | notMemory) * -192 + 1788176917))) == 1) {
                memoryResult = new Object[4];
                int[] token = (int[]) (memoryResult[0] = new int[1]);
                int[] seedSlot = (int[]) (memoryResult[2] = new int[1]);
                int[] statusSlot = (int[]) (memoryResult[3] = new int[1]);
                seedSlot[0] = seed;
                statusSlot[0] = seed ^ 0xa;
                memoryResult[1] = null;
                int masked = ~(0x1472de52 | notSeed);
                int mixed = a_2.y(masked | 0x44ac7198, 764,
                        (~(notSeed | 0x50deafca) | 0x4205010) * -1528 + ((masked | 0x50deafca) * 764 - 1158165212), 16, salt);
                int shifted = mixed ^ mixed << 13;
                int shifted2 = shifted ^ shifted >>> 17;
                token[0] = shifted2 ^ shifted2 << 5;
            } else {
                memoryResult = new Object[4];
                memoryResult[0] = new int[1];
                int[] seedSlot = (int[]) (memoryResult[2] = new int[1]);
                int[] statusSlot = (int[]) (memoryResult[3] = new int[1]);
                seedSlot[0] = seed;
                statusSlot[0] = seed;
                memoryResult[1] = null;
                int masked = ~(a_2.b(1854567498) | 0x45a42028);
                int mixed = a_2.y(masked | 0xa0529203, 220, (0xe052920b | masked) * -220 - 1252908940,
                        -1342212984, salt);
                int shifted = mixed ^ mixed << 13;
                int shifted2 = shifted ^ shifted >>> 17;
                ((int[]) memoryResult[0])[0] = shifted2 ^ shifted2 << 5;
            }
            // Code 0xa ends the checks and returns this result.
            if (seed != ((int[]) memoryResult[3])[0]) {
                int step = StateHandler.branchCounter + 97;
                StateHandler.branchState = step % 128;
                if (step % 2 == 0) {
                    int trap = 36 / 0;
                }
                return memoryResult;
            }
            // firstLine is kept only when the file is readable and its first line differs from the
            // decoded expected string. A match, an unreadable file or any Exception leaves it
            // null.
            String firstLine;
            try {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int pathOffset = 116 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int pathRotation = 32 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                float complexToFloat = TypedValue.complexToFloat(0);
                int pathLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 40;
                Object[] path = new Object[1];
                invokeDecoded(pathOffset, true,
                        "",
                        pathRotation, pathLength, path);
                // This path is decoded with reverse set, so its chars are rotated first and then
                // reversed.
                File file = new File(((String) path[0]).intern());
                if (file.canRead()) {
                    Reader reader = new FileReader(file);
                    BufferedReader bufferedReader = new BufferedReader(reader);
                    boolean matches;
                    try {
                        // readLine returns null for an empty file, and calling equals on null
                        // throws. The catch closes both readers and rethrows, and the outer catch
                        // then sets firstLine to null.
                        firstLine = bufferedReader.readLine();
                        int expectedOffset = 127 - View.combineMeasuredStates(0, 0);
                        int expectedRotation = 2 - (android.os.Process.myPid() >> 22);
                        int expectedLength = 3 - TextUtils.indexOf("", "", 0);
                        Object[] expected = new Object[1];
                        invokeDecoded(expectedOffset, false, "", expectedRotation, expectedLength, expected);
                        matches = firstLine.equals(((String) expected[0]).intern());
                    } catch (Throwable t) {
                        reader.close();
                        bufferedReader.close();
                        throw t;
                    }
                    if (matches) {
                        reader.close();
                        bufferedReader.close();
                        firstLine = null;
                    } else {
                        StateHandler.branchState = (StateHandler.branchCounter + 109) % 128;
                        reader.close();
                        bufferedReader.close();
                    }
                } else {
                    firstLine = null;
                }
            } catch (Exception ignored) {
                firstLine = null;
            }
            // secondMatches is true only when the second file is readable and its first line
            // equals its decoded expected string. It is false otherwise and on any Exception.
            boolean secondMatches;
            try {
                int pathOffset = 114 - TextUtils.getCapsMode("", 0, 0);
                int pathRotation = (ViewConfiguration.getTouchSlop() >> 8) + 30;
                int pathLength = 31 - TextUtils.getOffsetBefore("", 0);
                Object[] path = new Object[1];
                invokeDecoded(pathOffset, false,
                        "",
                        pathRotation, pathLength, path);
                File file = new File(((String) path[0]).intern());
                if (file.canRead()) {
                    Reader reader = new FileReader(file);
                    BufferedReader bufferedReader = new BufferedReader(reader);
                    try {
                        String line = bufferedReader.readLine();
                        int expectedOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 65;
                        float length = PointF.length(0.0F, 0.0F);
                        int expectedRotation = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1;
                        int expectedLength = 1 - (ViewConfiguration.getEdgeSlop() >> 16);
                        Object[] expected = new Object[1];
                        invokeDecoded(expectedOffset, true, "", expectedRotation, expectedLength, expected);
                        secondMatches = line.equals(((String) expected[0]).intern());
                    } finally {
                        reader.close();
                        bufferedReader.close();
                    }
                } else {
                    StateHandler.branchCounter = (StateHandler.branchState + 85) % 128;
                    secondMatches = false;
                }
            } catch (Exception ignored) {
                secondMatches = false;
            }
            // The third file is only examined when the second one matched.
            if (secondMatches) {
                boolean thirdMatches;
                try {
                    int pathOffset = 114 - (KeyEvent.getMaxKeyCode() >> 16);
                    int pathRotation = Color.argb(0, 0, 0, 0) + 7;
                    float maxVolume = AudioTrack.getMaxVolume();
                    int pathLength = 37 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    Object[] path = new Object[1];
                    invokeDecoded(pathOffset, false,
                            "",
                            pathRotation, pathLength, path);
                    File file = new File(((String) path[0]).intern());
                    if (file.canRead()) {
                        Reader reader = new FileReader(file);
                        BufferedReader bufferedReader = new BufferedReader(reader);
                        try {
                            String line = bufferedReader.readLine();
                            int expectedOffset = 65 - Color.argb(0, 0, 0, 0);
                            // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so expectedRotation
                            // is 1. On the line above, expectedOffset is 65.
                            int expectedRotation = -16777215 - Color.rgb(0, 0, 0);
                            int expectedLength = 1 - TextUtils.getCapsMode("", 0, 0);
                            Object[] expected = new Object[1];
                            invokeDecoded(expectedOffset, true, "", expectedRotation, expectedLength, expected);
                            thirdMatches = line.equals(((String) expected[0]).intern());
                        } finally {
                            reader.close();
                            bufferedReader.close();
                        }
                    } else {
                        int counter = StateHandler.branchCounter;
                        int step = counter + 19;
                        StateHandler.branchState = step % 128;
                        thirdMatches = step % 2 == 0;
                        counter += 63;
                        StateHandler.branchState = counter % 128;
                    }
                } catch (Exception ignored) {
                    thirdMatches = false;
                }
                // Code 0x14 needs both file matches and a non-null firstLine. That line becomes
                // result[1], the only non-null payload buildKeyArgs returns.
                if (thirdMatches) {
                    StateHandler.branchCounter = (StateHandler.branchState + 95) % 128;
                    if (firstLine != null) {
                        Object[] fileResult = new Object[4];
                        fileResult[0] = new int[1];
                        int[] seedSlot = (int[]) (fileResult[2] = new int[1]);
                        int[] statusSlot = (int[]) (fileResult[3] = new int[1]);
                        seedSlot[0] = seed;
                        statusSlot[0] = seed ^ 0x14;
                        fileResult[1] = firstLine;
                        int freeMemory = (int) Runtime.getRuntime().freeMemory();
                        int notFree = ~freeMemory;
                        int mixed = a_2.y(~(freeMemory | 0x3cff7ffc) | ~(0xef7e9e3f | notFree), 318,
                                (~(0xc72c901f | freeMemory) | ~(0x3cff7ffc | notFree)) * 318
                                + ((~(0xd381e1c3 | freeMemory) | 0xc72c901f) * -318 + 324412516), 16, salt);
                        int shifted = mixed ^ mixed << 13;
                        int shifted2 = shifted ^ shifted >>> 17;
                        ((int[]) fileResult[0])[0] = shifted2 ^ shifted2 << 5;
                        StateHandler.branchCounter = (StateHandler.branchState + 67) % 128;
                        return fileResult;
                    }
                }
            }
            // This is the fallthrough case: the status equals seed, there is no payload, and the
            // token is mixed from the thread id.
            Object[] defaultResult = new Object[4];
            defaultResult[0] = new int[1];
            int[] seedSlot = (int[]) (defaultResult[2] = new int[1]);
            int[] statusSlot = (int[]) (defaultResult[3] = new int[1]);
            seedSlot[0] = seed;
            statusSlot[0] = seed;
            defaultResult[1] = null;
            int myTid = android.os.Process.myTid();
            int notTid = ~myTid;
            int mixed = Scrambler.mix(~(myTid | 0xefdebab7) | (~(notTid | 0xd0e3d74c) | 0x9080892), 168,
                    ~(0xd9ebdfde | myTid) * 168 + ((~(0xc9ca9a96 | notTid) | 0x26142021) * 168 - 406041668), salt);
            int shifted = mixed ^ mixed << 13;
            int shifted2 = shifted ^ shifted >>> 17;
            ((int[]) defaultResult[0])[0] = shifted2 ^ shifted2 << 5;
            return defaultResult;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a name from the running differences of longNameTable
    private static void decodeName(int base, byte start, short count, Object[] out) {
        // index starts at 3*start + 4 and is read after each write, so the first table byte used
        // is table[3*start + 4]. The output begins with 4*base + 99 and holds 4*count + 1 bytes.
        int index = start * 3 + 4;
        int length = count * 4;
        byte[] table = longNameTable;
        int value = base * 4 + 99;
        byte[] result = new byte[length + 1];
        int position;
        // Without a table, the starting value becomes index - length and index moves one ahead.
        // Both branches write from position 0.
        if (table == null) {
            int previous = index;
            position = 0;
            index++;
            value = previous + -length;
        } else {
            position = 0;
        }
        // Each step subtracts the next table byte from the running value. With count 0, the single
        // byte is returned before the table is read.
        while (true) {
            result[position] = (byte) value;
            if (position == length) {
                // As in decodeString, each byte b becomes the char (b & 0xff).
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = table[index];
            index++;
            value += -delta;
        }
    }

    /**
     * This is called from the static initialiser. A later call replaces the table for every caller
     * of decodeName.
     */
    public static void initLongNameTable() {
        longNameTable = new byte[]{};
        longNameKey = 239;
    }

    /**
     * Sets the table that decodeString reads and sets nameKey, whose low three bits are 249 & 7 =
     * 1.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameKey = 249;
    }

    @Override
    public final Response handle(SecureChannel channel) {
        // The channel must be in a secure session before its keyset or target is read.
        Preconditions.require(channel, Preconditions.Mode.SECURE_SESSION);
        Object[] channelArgs = new Object[2];
        channelArgs[0] = channel;
        // keysetArgs carries the keyset, the target and this handler's state. channelArgs carries
        // the channel and the same keyset object, which is read from the channel once.
        Object[] keysetArgs = new Object[3];
        KeysetInfo keyset = (KeysetInfo) (keysetArgs[0] = channel.keyset());
        keysetArgs[1] = channel.target();
        keysetArgs[2] = this.state;
        channelArgs[1] = keyset;
        int firstNoise = ScrambleSource.next();
        int secondNoise = ScrambleSource.next();
        // The keyset dispatch runs before the channel dispatch. Its two constant arguments sum to
        // 4, and the channel call's pair sums to 3.
        KeysetInfo.dispatch(-195658609, 195658613, ScrambleSource.next(), keysetArgs, ScrambleSource.next(),
                firstNoise, secondNoise);
        int keyNoise1 = SymmetricKeyPair.nextNoise();
        int keyNoise2 = SymmetricKeyPair.nextNoise();
        int keyNoise3 = SymmetricKeyPair.nextNoise();
        SecureChannel.dispatch(SymmetricKeyPair.nextNoise(), keyNoise1, 201623056, keyNoise3, channelArgs, -201623053,
                keyNoise2);
        // The response is new each time and holds nothing from either dispatch.
        SuccessResponse response = new SuccessResponse();
        int step = branchCounter + 109;
        branchState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return response;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Provider routes create, accepts and handlerFor through dispatch, each with a pair of
     * constants and four ScrambleCounter values. The layout of args differs per route and must
     * match what the chosen branch casts.
     */
    public static final class Provider implements CommandFactoryProvider {
        /**
         * These shadow StateHandler's fields of the same names, so updates made in Provider never
         * change the outer counters.
         */
        private static int branchCounter = 1;
        private static int branchState;

        // Maps the command's state byte to an Oid state
        private static Object buildHandler(Object[] args) {
            // In this route, args[0] is the command, because handlerFor and createHandler pass a
            // one-element array.
            ApduCommand command = (ApduCommand) args[0];
            branchState = (Provider.branchCounter + 35) % 128;
            byte code = command.stateCode();
            Oid.State state;
            int low;
            int high;
            // State byte 0 maps to ENABLED, 1 to ENABLED_ONE_USE and 2 to DISABLED. Any other byte
            // throws the error built by ErrorFactory.invalidState for that byte.
            if (code != 0) {
                if (code == 1) {
                    state = Oid.State.ENABLED_ONE_USE;
                    int counter = Provider.branchCounter;
                    branchState = (((counter | 0x15) << 1) - (counter ^ 0x15)) % 128;
                } else {
                    if (code != 2) {
                        throw ErrorFactory.invalidState(command.stateCode());
                    }
                    state = Oid.State.DISABLED;
                    int current = branchState;
                    int merged = current | 0x43;
                    int doubled = merged << 1;
                    int negated = -(~(current & 0x43) & merged);
                    low = doubled & negated;
                    high = negated | doubled;
                    Provider.branchCounter = (low + high) % 128;
                }
            } else {
                state = Oid.State.ENABLED;
                int shifted = branchState + 124;
                low = ~shifted;
                high = shifted << 1;
                Provider.branchCounter = (low + high) % 128;
            }
            // The handler keeps only the mapped state, not the command.
            StateHandler handler = new StateHandler(state);
            int counter = Provider.branchCounter;
            int step = (counter ^ 0x3f) + ((counter & 0x3f) << 1);
            branchState = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return handler;
        }

        // Selects the operation from the scrambled arguments
        public static Object dispatch(int firstNoise, int opcodeLow, int secondNoise, int opcodeHigh, Object[] args,
                int thirdNoise, int fourthNoise) {
            // operation is computed through a_2 helpers from all the integer arguments. The
            // constant pairs sum to 1 in create, 0 in accepts and 2 in handlerFor and
            // createHandler, matching the branch numbers below for createHandler, the accept test
            // and buildHandler.
            int notLow = ~opcodeLow;
            int lowOrHigh = notLow | opcodeHigh;
            int term1 = ~(lowOrHigh | fourthNoise);
            int term2 = ~fourthNoise | ~(~opcodeHigh | opcodeLow);
            int term3 = ~(fourthNoise | opcodeHigh) | (~(notLow | fourthNoise) | ~lowOrHigh);
            int base = a_2.c(thirdNoise, -1992133889, -953487067 * firstNoise + (opcodeLow + opcodeHigh + secondNoise));
            int operation = a_2.A(base, 166854656,
                    thirdNoise * 1957688713 + (firstNoise * 2077717299 + (secondNoise * 272662391
                    + (term3 * 413 + (term2 * -413 + (term1 * 413 + (opcodeHigh * 272662804 + (opcodeLow * 272661978 - 2115615402))))))),
                    -213778432,
                    907935744 * base + (1961361408 * thirdNoise + (-1703411712 * firstNoise + (1394081792 * secondNoise + (-342977397 * term3
                    + (342977397 * term2 + (term1 * -342977397 + (1051104396 * opcodeHigh + (1737059190 * opcodeLow + 1765277696)))))))));
            boolean accepted = true;
            // Any operation other than 1 or 2 runs the accept test, which reads args as {provider,
            // command}.
            if (operation != 1) {
                if (operation != 2) {
                    Provider provider = (Provider) args[0];
                    ApduCommand command = (ApduCommand) args[1];
                    branchState = (Provider.branchCounter + 7) % 128;
                    // Only a valid command with instruction 21 and parameter 3 can return true.
                    // Every other path ends with Boolean.FALSE.
                    if (command.isValid()) {
                        int current = branchState;
                        int masked = current & 3;
                        int merged = -(-(current ^ 3 | masked));
                        Provider.branchCounter = ((masked ^ merged) + ((merged & masked) << 1)) % 128;
                        if (command.instruction() == 21) {
                            int counter = Provider.branchCounter;
                            int orMask = counter | 0x71;
                            int doubled = orMask << 1;
                            int negated = -(~(counter & 0x71) & orMask);
                            branchState = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
                            if (command.parameter() == 3) {
                                int counter2 = Provider.branchCounter;
                                int step = (counter2 & 0x62) + (counter2 | 0x62) - 1;
                                branchState = step % 128;
                                return step % 2 != 0 ? false : accepted;
                            }
                        }
                    }
                    int current = branchState;
                    Provider.branchCounter = ((current & 0x59) + (current | 0x59)) % 128;
                    return Boolean.FALSE;
                }
                // Operation 2 reads args as {command}.
                return buildHandler(args);
            }
            // Operation 1 reads args as {provider, command, data}.
            return createHandler(args);
        }

        @Override
        public final CommandFactory create(ApduCommand command, byte[] data) {
            // The element order here matches what createHandler reads.
            Object[] args = {this, command, data};
            int noise1 = ScrambleCounter.next();
            int noise2 = ScrambleCounter.next();
            // The cast throws if the chosen branch returns anything other than a CommandFactory.
            return (CommandFactory) dispatch(ScrambleCounter.next(), -457874225, noise2, 457874226, args,
                    ScrambleCounter.next(), noise1);
        }

        @Override
        public final boolean accepts(ApduCommand command) {
            Object[] args = {this, command};
            int noise1 = ScrambleCounter.next();
            int noise2 = ScrambleCounter.next();
            return (Boolean) dispatch(ScrambleCounter.next(), 560254196, noise2, -560254196, args,
                    ScrambleCounter.next(), noise1);
        }

        /**
         * Builds a handler from the command's state byte through the buildHandler route.
         */
        private static StateHandler handlerFor(ApduCommand command) {
            Object[] args = {command};
            int noise1 = ScrambleCounter.next();
            int noise2 = ScrambleCounter.next();
            return (StateHandler) dispatch(ScrambleCounter.next(), -111012334, noise2, 111012336, args,
                    ScrambleCounter.next(), noise1);
        }

        private static Object createHandler(Object[] args) {
            Provider provider = (Provider) args[0];
            // Only the command is forwarded, wrapped as the one-element array that buildHandler
            // expects. The handler's state comes from that command's state byte.
            Object[] commandArgs = {(ApduCommand) args[1]};
            byte[] data = (byte[]) args[2];
            int counter = Provider.branchCounter;
            int step = -2 - ~(((counter | 0x42) << 1) - (counter ^ 0x42));
            branchState = step % 128;
            int parity = step % 2;
            int noise1 = ScrambleCounter.next();
            int noise2 = ScrambleCounter.next();
            int noise3 = ScrambleCounter.next();
            int noise4 = ScrambleCounter.next();
            StateHandler handler;
            if (parity != 0) {
                handler = (StateHandler) dispatch(noise3, -111012334, noise2, 111012336, commandArgs, noise4, noise1);
                int trap = 87 / 0;
            } else {
                handler = (StateHandler) dispatch(noise3, -111012334, noise2, 111012336, commandArgs, noise4, noise1);
            }
            int current = branchState;
            int merged = current | 0x5f;
            Provider.branchCounter = a_2.D(merged << 1, ~-(~(current & 0x5f) & merged), 1, 128);
            return handler;
        }
    }
}
