/*
 * Wraps a byte array in a stream whose reads and skips must deliver exactly the amount asked for,
 * and throws ArrayIndexOutOfBoundsException when they don't. Each instance call moves the shared
 * static counters rotorA and rotorB, and the parity of the sum it computes picks the branch that
 * runs. The static loadValues derives an int from process, runtime, reflection and file checks and
 * returns it with marker values. It gets its names, paths and comparison strings from
 * decryptChars, which maps charTable through methods found via ReflectionCache. decryptName and
 * decryptBytes build shorter strings from the byte tables set up by the static initializer.
 */
package com.assaabloy.seos.access.util;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.ake.ParsedCommand;
import com.c.codec.LengthHolder;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Method;

import unnamed.ComposeAndStringHelpers;

/**
 * Every instance shares the static rotor and table fields, so calls on different instances, or
 * from different threads, change the branch choices of one another.
 */
public class StrictByteArrayInputStream {

    /**
     * Holds the byte deltas that decryptBytes adds to its running value, one per output byte after
     * the first; initByteTableA replaces it.
     */
    private static byte[] byteTableA = null;
    private static int seedA = 0;
    /**
     * Holds the byte deltas read by decryptName, and its length is also used as a seed when
     * decryptChars resolves its advancing method.
     */
    private static byte[] byteTableC = null;
    private static int seedC = 0;
    /**
     * rotorC and rotorD are updated only by decryptChars, while rotorA and rotorB are updated by
     * the stream methods and loadValues; every update takes the value modulo 128, so from the
     * non-negative starting values they stay within 0..127.
     */
    private static int rotorC;
    private static int rotorD;
    private static int rotorB;
    private static int rotorA;
    /**
     * Source characters for decryptChars, which maps them into a fresh array on each call and
     * leaves this array itself unchanged.
     */
    private static char[] charTable;
    /**
     * The wrapped stream; its position is the only per-instance state, and every read and skip
     * advances it.
     */
    private final ByteArrayInputStream input;

    static {
        // The tables are filled before the rotors are set, so the static helpers find a non-null
        // table when this class first runs code; the rotors start at 0 and 1, which fixes the
        // branch each early call takes.
        initByteTableC();
        rotorC = 0;
        rotorD = 1;
        initByteTableA();
        rotorB = 0;
        rotorA = 1;
        charTable = new char[]{};
    }

    /**
     * Kept private so that instances are built only from a byte array through the public
     * constructor below.
     */
    private StrictByteArrayInputStream(ByteArrayInputStream input) {
        this.input = input;
    }

    // Reads exactly len bytes, failing on a short read.
    public byte[] read(int len) throws IOException {
        // Starting from rotorA = 1, state is 40, which is even, so the read at offset 0 runs;
        // rotorB becomes 40 and rotorA becomes (40 + 43) % 128 = 83, and the next call computes 83
        // + 39 = 122, which is even again.
        int state = rotorA + 39;
        rotorB = state % 128;
        byte[] data;
        if (state % 2 != 0) {
            data = new byte[len];
            if (input.read(data, 1, len) >= len) {
                rotorA = (rotorB + 43) % 128;
                return data;
            }
        } else {
            data = new byte[len];
            // ByteArrayInputStream.read returns the number of bytes copied, fewer than len when
            // the array runs short, or -1 at the end, so the test passes only for a full read; len
            // 0 passes and returns an empty array, while a negative len already fails when the
            // array is allocated.
            if (input.read(data, 0, len) >= len) {
                rotorA = (rotorB + 43) % 128;
                return data;
            }
        }
        // A short read still moves the stream position past the bytes it managed to copy, so a
        // caller that catches this cannot retry from the same point.
        throw new ArrayIndexOutOfBoundsException();
    }

    /**
     * ByteArrayInputStream keeps a reference to the given array rather than a copy, so changes to
     * that array after construction show up in later reads.
     */
    public StrictByteArrayInputStream(byte[] data) {
        this(new ByteArrayInputStream(data));
    }

    /**
     * Returns the next byte as 0..255; unlike InputStream.read it never returns -1, and signals
     * the end of the data with ArrayIndexOutOfBoundsException instead.
     */
    public int read() {
        try {
            int state = rotorA + 29;
            rotorB = state % 128;
            if (state % 2 != 0) {
                input.read();
                throw null;
            }
            // The value is read before the end check, so the -1 sentinel never reaches the caller.
            int value = input.read();
            if (value == -1) {
                throw new ArrayIndexOutOfBoundsException();
            }
            int next = rotorA + 97;
            rotorB = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return value;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through rethrow, because the
            // signature declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * The string length is 1 - lengthSeed * 3, the start index into byteTableC is 4 - indexSeed *
     * 3, and the first byte is valueSeed + 98; for example, lengthSeed -1 and indexSeed 0 give
     * four bytes, built by adding byteTableC[4], [5] and [6] in turn.
     */
    private static String decryptName(short valueSeed, short lengthSeed, byte indexSeed) {
        int index = 4 - indexSeed * 3;
        int length = 1 - lengthSeed * 3;
        byte[] table = byteTableC;
        int value = valueSeed + 98;
        byte[] out = new byte[length];
        int pos;
        // With no table, the start index moves up by one and the start value gains the length, so
        // the bytes produced differ from those of the table case.
        if (table == null) {
            index++;
            value += length;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            // The byte is stored before the length test, so a length of 1 returns a one-character
            // string without reading the table at all.
            out[pos] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor takes the int as the high byte of every
                // char, so each byte becomes one char 0..255, with negative bytes landing in
                // 0x80..0xFF.
                return new String(out, 0);
            }
            byte delta = table[index];
            index++;
            // The sum is an int, and only the cast at the store narrows it to a byte, so
            // wraparound happens there.
            value += delta;
            pos = next;
        }
    }

    // Returns {computed value, detected line or null, cookie, expected cookie}.
    public static Object[] loadValues(final int param_cookie, final int param_sdkVersion) {
        // The method returns a four-slot array from one of several paths; any path whose slot 3
        // differs from the cookie returns at once, and only the path with slot 3 equal to the
        // cookie goes on to the next stage.
        try {
            int rotor = rotorA;
            // Since (a & b) + (a | b) equals a + b, branch is rotorA + 0x47; with rotorA = 1 that
            // is 72, which is even, so probing starts at index 0.
            int branch = (rotor & 0x47) + (rotor | 0x47);
            rotorB = branch % 128;
            Object[] result;
            // Leaving probeFailed or fallback reaches the fallback computation below, while
            // leaving computed skips it with result already filled.
            computed: {
                fallback: {
                    probeFailed: {
                        String[] probeNames;
                        int probeIndex;
                        Exception failure;
                        // An odd branch starts probing at index 1 and an even branch at index 0,
                        // so the odd path runs at most one probe.
                        if (branch % 2 != 0) {
                            try {
                                probeNames = new String[3];
                            } catch (Exception caught) {
                                break fallback;
                            }
                            try {
                                int[] firstParams = {};
                                Object[] firstOut = new Object[1];
                                decryptChars("",
                                        firstParams, true, firstOut);
                                probeNames[1] = (String) firstOut[0];
                                int[] secondParams = {};
                                Object[] secondOut = new Object[1];
                                decryptChars("",
                                        secondParams, true, secondOut);
                                probeNames[1] = (String) secondOut[0];
                                probeIndex = 1;
                            } catch (Exception caught) {
                                failure = caught;
                                break probeFailed;
                            }
                        } else {
                            try {
                                int[] firstParams = {};
                                probeNames = new String[2];
                                Object[] firstOut = new Object[1];
                                decryptChars("",
                                        firstParams, true, firstOut);
                                probeNames[0] = (String) firstOut[0];
                                int[] secondParams = {};
                                Object[] secondOut = new Object[1];
                                decryptChars("",
                                        secondParams, false, secondOut);
                                probeNames[1] = (String) secondOut[0];
                                probeIndex = 0;
                            } catch (Exception caught) {
                                failure = caught;
                                break probeFailed;
                            }
                        }
                        try {
                            // Each pass loads the class named by decryptChars and invokes the
                            // static no-argument method named by the current probe name; the first
                            // one returning true jumps to the flipped-cookie path, and when every
                            // probe returns false the index reaches 2 and the no-probe result is
                            // built.
                            while (true) {
                                if (probeIndex >= 2) {
                                    result = new Object[4];
                                    result[0] = new int[1];
                                    int[] cookieSlot = (int[]) (result[2] = new int[1]);
                                    int[] expectedSlot = (int[]) (result[3] = new int[1]);
                                    cookieSlot[0] = param_cookie;
                                    // Slot 3 equals the cookie here, so this is the one early path
                                    // that passes the check after the labelled blocks and goes on
                                    // to the reflective value stage.
                                    expectedSlot[0] = param_cookie;
                                    result[1] = null;
                                    // Process.getStartElapsedRealtime gives the process start time
                                    // in milliseconds, truncated here to an int before it is
                                    // mixed.
                                    int startTime = (int) android.os.Process.getStartElapsedRealtime();
                                    int mixed = ComposeAndStringHelpers.mix(~(startTime | 0x54cfe5c1) | (~(0xef7e57a4 | startTime) | 0x81a), -69,
                                            (~(0xef7e5fbe | startTime) | ~(0x54cfeddb | startTime)) * 69 - 63241826, 1763228544);
                                    int state = ParsedCommand.stateValue();
                                    int mixedScaled = mixed * -183;
                                    int saltScaled = param_sdkVersion * -183;
                                    int notMixed = ~mixed;
                                    int notState = ~state;
                                    int eitherNot = notMixed ^ notState | notMixed & notState;
                                    int termA = ~(eitherNot ^ param_sdkVersion | eitherNot & param_sdkVersion);
                                    int saltOrState = ~param_sdkVersion | notState;
                                    int termB = ~(saltOrState ^ mixed | saltOrState & mixed);
                                    // Throughout these lines (a ^ b) | (a & b) equals a | b, and
                                    // (a ^ b) + ((a & b) << 1) equals a + b, so each step is an OR
                                    // or a sum of scaled terms.
                                    int partial = (termA ^ termB | termB & termA) * -184 + ((mixedScaled ^ saltScaled) + ((mixedScaled & saltScaled) << 1));
                                    int notSalt = ~param_sdkVersion;
                                    int stateInverse = ~state;
                                    int termC = ~(stateInverse & notMixed | notMixed ^ stateInverse) | ~(notSalt & notMixed | notMixed ^ notSalt);
                                    int termD = ~saltOrState;
                                    int weighted = (termC & termD | termC ^ termD) * 184;
                                    int seed = (mixed & param_sdkVersion | mixed ^ param_sdkVersion) * 184 + (((partial | weighted) << 1) - (weighted ^ partial));
                                    // The last steps are a xorshift: (a | b) & ~(a & b) is a ^ b,
                                    // giving x ^ (x << 13), then ^ (x >>> 17), then ^ (x << 5);
                                    // for seed 1 that is 8193, then 8193, then 8193 ^ 262176 =
                                    // 270369.
                                    int shiftedLeft = seed << 13;
                                    int stepOne = (seed | shiftedLeft) & ~(seed & shiftedLeft);
                                    int shiftedRight = stepOne >>> 17;
                                    int stepTwo = (stepOne | shiftedRight) & ~(stepOne & shiftedRight);
                                    ((int[]) result[0])[0] = stepTwo ^ stepTwo << 5;
                                    break computed;
                                }
                                String name = probeNames[probeIndex];
                                int[] classParams = {};
                                Object[] classOut = new Object[1];
                                decryptChars("", classParams, true, classOut);
                                Class probeClass = Class.forName((String) classOut[0]);
                                if ((Boolean) probeClass.getMethod(name, null).invoke(probeClass, null)) {
                                    break;
                                }
                                probeIndex++;
                            }
                        } catch (Exception caught) {
                            failure = caught;
                            break probeFailed;
                        }
                        int currentRotor = rotorA;
                        // A probe returned true; by the identity above, rotorB becomes (rotorA +
                        // 0x77) % 128.
                        rotorB = ((currentRotor ^ 0x77) + ((currentRotor & 0x77) << 1)) % 128;
                        int notCookie = ~param_cookie;
                        // This flips bit 0, so flipped is param_cookie ^ 1; cookie 6 gives 7,
                        // which makes slot 3 differ from the cookie and sends this result back
                        // early.
                        int flipped = param_cookie & ~1 | notCookie & 1;
                        try {
                            result = new Object[4];
                            result[0] = new int[1];
                            int[] cookieSlot = (int[]) (result[2] = new int[1]);
                            int[] expectedSlot = (int[]) (result[3] = new int[1]);
                            cookieSlot[0] = param_cookie;
                            expectedSlot[0] = flipped;
                            result[1] = null;
                            int base = (~(0xe14a5c7f | notCookie) | ~(0x1eb5a380 | param_cookie) | ~(0x469bea9c | param_cookie)) * 831 + (~(0xbff5b7e3
                                    | param_cookie) * -1662 + ((~(0xb9641563 | notCookie) | ~(0x5ebfeb9c | param_cookie)) * -831 - 372088320));
                            // ((a | b) << 1) - (a ^ b) equals a + b, so adjusted is base + 16.
                            int adjusted = ((base | 0x10) << 1) - (base ^ 0x10);
                            int state = ParsedCommand.stateValue();
                            int adjustedScaled = adjusted * 370;
                            int saltScaled = param_sdkVersion * 370;
                            int adjustedOrSalt = adjusted ^ param_sdkVersion | adjusted & param_sdkVersion;
                            int notState = ~state;
                            int partial = (adjustedOrSalt & notState | adjustedOrSalt ^ notState) * -369 + ((adjustedScaled ^ saltScaled) + ((adjustedScaled & saltScaled) << 1));
                            int notAdjusted = ~adjusted;
                            int stateInverse = ~state;
                            int termA = (~(notAdjusted ^ stateInverse | notAdjusted & stateInverse) | param_sdkVersion) * -369;
                            int sumA = ((partial | termA) << 1) - (partial ^ termA);
                            int notSalt = ~param_sdkVersion;
                            int termB = ~(state & adjusted | adjusted ^ state) | ~(notSalt & adjusted | notSalt ^ adjusted);
                            int eitherNot = notAdjusted ^ stateInverse | notAdjusted & stateInverse;
                            int termC = ~(eitherNot & param_sdkVersion | eitherNot ^ param_sdkVersion);
                            // The double negation leaves the product unchanged, so termD is (termB
                            // | termC) * 369.
                            int termD = -(-((termB & termC | termB ^ termC) * 369));
                            int seed = (sumA ^ termD) + ((sumA & termD) << 1);
                            int shiftedLeft = seed << 13;
                            int stepOne = (shiftedLeft | seed) & ~(seed & shiftedLeft);
                            int shiftedRight = stepOne >>> 17;
                            int stepTwo = ~stepOne & shiftedRight | ~shiftedRight & stepOne;
                            int shiftedFinal = stepTwo << 5;
                            ((int[]) result[0])[0] = (stepTwo | shiftedFinal) & ~(stepTwo & shiftedFinal);
                            break computed;
                        } catch (Exception caught) {
                            failure = caught;
                        }
                    }
                }
                // Reached when building or running the probes threw; ~(c & 2) & (c | 2) is c ^ 2,
                // so cookie 5 gives 7, and this result also returns early.
                int fallbackExpected = ~(param_cookie & 2) & (param_cookie | 2);
                result = new Object[4];
                result[0] = new int[1];
                int[] cookieSlot = (int[]) (result[2] = new int[1]);
                int[] expectedSlot = (int[]) (result[3] = new int[1]);
                cookieSlot[0] = param_cookie;
                expectedSlot[0] = fallbackExpected;
                result[1] = null;
                // On this path the uid, not the process start time, feeds the mix, and the failure
                // that led here is dropped.
                int notUid = ~android.os.Process.myUid();
                int base = (~(notUid | 0x5cad6829) | 0xf75bda0c) * 783 + (~(notUid | 0xfffffa2d) * -783 - 748575896);
                int state = ParsedCommand.stateValue();
                int baseScaled = -(-(base * -344));
                int adjusted = (~0x157f & baseScaled) + (baseScaled | 0xffffea80);
                int notBase = ~base;
                int termA = ~(0xffffffef | notBase);
                int termB = ~(0xffffffef ^ state | ~0x10 & state);
                int weightedA = (termA & termB | termA ^ termB) * 345;
                int notState = ~state;
                int baseInverse = ~base;
                int termC = ~0x10 & baseInverse | 0xffffffef ^ baseInverse;
                int combined = ~(termC & state | termC ^ state) * 345 + ((adjusted & weightedA) + (weightedA | adjusted)
                        - ~-(-((~(notBase & 0x10 | notBase ^ 0x10) | ~(~0x10 & notState | 0xffffffef ^ notState)) * 345)) - 1);
                int combinedScaled = -(-(combined * 306));
                int termD = ~(combined ^ param_sdkVersion | combined & param_sdkVersion);
                int termE = ~(combined ^ param_cookie | combined & param_cookie);
                int partial = (termD & termE | termD ^ termE) * 305 + (param_sdkVersion * 306 + (((combinedScaled | 0x262) << 1) - (combinedScaled ^ 0x262)));
                int notSalt = ~param_sdkVersion;
                int notCookie = ~param_cookie;
                int termF = ~(combined & notCookie | notCookie ^ combined);
                int termG = -(-((termF & notSalt | notSalt ^ termF) * 305));
                int seed = ((partial | termG) << 1) - (termG ^ partial);
                int stepOne = seed << 13 ^ seed;
                int shiftedRight = stepOne >>> 17;
                int stepTwo = (stepOne | shiftedRight) & ~(stepOne & shiftedRight);
                int shiftedFinal = stepTwo << 5;
                ((int[]) result[0])[0] = (stepTwo | shiftedFinal) & ~(stepTwo & shiftedFinal);
            }
            // Every path except the one where no probe returned true leaves slot 3 different from
            // the cookie, so only that path reaches the reflective value below.
            if (param_cookie != ((int[]) result[3])[0]) {
                return result;
            }
            long longValue;
            try {
                // ReflectionCache.lookup is asked for a Method by its int key; when that gives
                // null, ReflectionCache.resolve is called with a char, an offset and a length
                // computed from platform calls, plus the name built by decryptBytes.
                Object method = ReflectionCache.lookup(-1037446268);
                if (method == null) {
                    char key = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                    int methodOffset = TextUtils.indexOf("", '0', 0, 0) + 1870;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // The length is 21 minus the sign of the elapsed CPU time, so a positive time
                    // gives 20.
                    int methodLength = 21 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameOut = new Object[1];
                    decryptBytes(zero, zeroCopy, (byte) zeroCopy, nameOut);
                    method = ReflectionCache.resolve(key, methodOffset, methodLength, -1682735590, false, (String) nameOut[0], new Class[0]);
                }
                // The method is invoked as static with no arguments, and the boxed Long it returns
                // is unboxed; a null return would throw here.
                longValue = (Long) ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                // An InvocationTargetException carries the invoked method's own exception as its
                // cause, so that cause is thrown in its place; the outer catch then passes it on
                // through rethrow.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long constantTerm = -1623804328;
            int freeMemory = (int) Runtime.getRuntime().freeMemory();
            long allOnes = -1;
            // With allOnes = -1, x ^ allOnes is ~x, so these masks are ANDs and ORs of longValue,
            // free memory and the constant, combined by the weights below into fingerprint.
            long valueMask = (constantTerm ^ allOnes | longValue) ^ allOnes;
            long memory = freeMemory;
            long notMemory = memory ^ allOnes;
            long weight = 594;
            long notValue = longValue ^ allOnes;
            long memoryMask = (notMemory | constantTerm) ^ allOnes;
            long fingerprint = weight * ((notValue | notMemory) ^ allOnes | (notValue | constantTerm) ^ allOnes | memoryMask) + (((memory | notValue) ^ allOnes | valueMask | memoryMask) * weight
                    + (-1188 * (valueMask | (notMemory | longValue) ^ allOnes) + (-1187 * longValue + 595 * constantTerm))) + 1976186757;
            int notTid = ~android.os.Process.myTid();
            int tidTerm = ~(0xa0a3e68b | notTid);
            // Because & binds more loosely than * and +, the upper half of fingerprint is ANDed
            // with the whole weighted sum of the thread-id terms, not just with the first bracket.
            int high = (int) (fingerprint >> 32) & (tidTerm | 0x15a58994) * 764
                    + ((~(notTid | 0xb5066f1f) | 0xa18080) * -1528 + ((0xb5066f1f | tidTerm) * 764 + 1080499062));
            int myUid = android.os.Process.myUid();
            int notUid = ~myUid;
            // The same precedence holds here: the lower half of fingerprint is ANDed with the
            // whole uid-based sum.
            int low = (int) fingerprint & (~(0x5dc541a2 | notUid) | 0xa2201405) * 672 + ((~(myUid | 0xa23abe5d) | ~(0xf7e51407 | notUid))
                    * -672 + ((~(0x81aebf8 | myUid) | 0xa23abe5d) * 672 + 1016704277));
            Object[] secondary;
            // (high & low) | (high ^ low) is high | low, so this branch runs only when the OR of
            // the two halves is exactly 1.
            if ((high & low | high ^ low) == 1) {
                rotorB = (rotorA + 33) % 128;
                secondary = new Object[4];
                secondary[0] = new int[1];
                int[] cookieSlot = (int[]) (secondary[2] = new int[1]);
                int[] expectedSlot = (int[]) (secondary[3] = new int[1]);
                cookieSlot[0] = param_cookie;
                // Slot 3 is the cookie ^ 0xa, for example 3 gives 9, so this result is returned by
                // the check that follows the branch.
                expectedSlot[0] = param_cookie ^ 0xa;
                secondary[1] = null;
                int mixed = ComposeAndStringHelpers.mix(~(~param_cookie | 0xbd7ff3ff) | 0x20094012, 576, (~(0xbc1bd2fa | param_cookie) | 0x1642105) * 576 + 1842466588,
                        558517056);
                int state = ParsedCommand.stateValue();
                // Since ~y equals -y - 1, -6001 - ~y is y - 6000, so partial is mixed * -375 -
                // 6000.
                int partial = -6001 - ~-(-(mixed * -375));
                int notMixed = ~mixed;
                int termA = ~(~0x10 & notMixed | 0xffffffef ^ notMixed);
                int mixedOrFlag = mixed ^ 0x10 | mixed & 0x10;
                int termB = -(-((termA & state | state ^ termA | ~mixedOrFlag) * 376));
                int sumA = (partial & termB) + (partial | termB);
                int termC = ~(~state | 0x10);
                int termD = ~mixedOrFlag;
                int termE = -(-((termC & termD | termC ^ termD) * -376));
                int sumB = (sumA ^ termE) + ((termE & sumA) << 1);
                int termF = (mixed | ~(~0x10 & state | 0xffffffef ^ state)) * 376;
                int seed = (sumB ^ termF) + ((termF & sumB) << 1);
                int nextState = ParsedCommand.stateValue();
                int notSalt = ~param_sdkVersion;
                int termG = notSalt & seed | seed ^ notSalt;
                int notNextState = ~nextState;
                int termH = ~(notNextState & seed | notNextState ^ seed);
                int combinedSeed = (termH & param_sdkVersion | param_sdkVersion ^ termH) * 216 + (param_sdkVersion * -215 + seed * 217 - ~-(-(~(seed ^ nextState | seed & nextState) * 216)) - 1
                        - ~-(-((termG & notNextState | termG ^ notNextState) * -216)) - 1);
                int stepOne = combinedSeed ^ combinedSeed << 13;
                int shiftedRight = stepOne >>> 17;
                int stepTwo = ~stepOne & shiftedRight | ~shiftedRight & stepOne;
                int shiftedFinal = stepTwo << 5;
                ((int[]) secondary[0])[0] = ~stepTwo & shiftedFinal | ~shiftedFinal & stepTwo;
            } else {
                secondary = new Object[4];
                secondary[0] = new int[1];
                int[] cookieSlot = (int[]) (secondary[2] = new int[1]);
                int[] expectedSlot = (int[]) (secondary[3] = new int[1]);
                cookieSlot[0] = param_cookie;
                // Slot 3 equals the cookie, so this path passes the check below and goes on to the
                // file checks.
                expectedSlot[0] = param_cookie;
                secondary[1] = null;
                int myPid = android.os.Process.myPid();
                int notPid = ~myPid;
                // The base comes from the process id, so this path varies with the pid rather than
                // with the thread or uid.
                int base = ~(notPid | 0x2fccd9a0) * 886 + ((~(notPid | 0x3584b47c) | 0x2fccd9a0) * -1772
                        + ((~(0xca7b4b83 | myPid) | 0x25849020 | ~(0x3fccfdfc | notPid)) * 886 + 167463028));
                int baseScaled = base * -665;
                int saltScaled = -(-(param_sdkVersion * 334));
                int sumA = ((baseScaled | saltScaled) << 1) - (baseScaled ^ saltScaled);
                int notBase = ~base;
                int termA = -(-(notBase * -333));
                int baseInverse = ~base;
                int notCookie = ~param_cookie;
                int termB = ~(baseInverse & notCookie | baseInverse ^ notCookie);
                int termC = ~(param_sdkVersion ^ param_cookie | param_sdkVersion & param_cookie);
                int cookieInverse = ~param_cookie;
                int seed = (~(notBase | param_cookie) | ~(cookieInverse & param_sdkVersion | cookieInverse ^ param_sdkVersion)) * 333
                        + ((sumA ^ termA) + ((termA & sumA) << 1) - ~((termB & termC | termB ^ termC) * 333) - 1);
                int stepOne = seed ^ seed << 13;
                int shiftedRight = stepOne >>> 17;
                int stepTwo = (stepOne | shiftedRight) & ~(stepOne & shiftedRight);
                int shiftedFinal = stepTwo << 5;
                ((int[]) secondary[0])[0] = (stepTwo | shiftedFinal) & ~(stepTwo & shiftedFinal);
            }
            // Only the high | low == 1 path makes slot 3 differ here; it returns secondary after
            // updating the rotors.
            if (param_cookie != ((int[]) secondary[3])[0]) {
                int previousRotor = rotorB;
                int nextRotor = (rotorA = ((previousRotor ^ 0x4d) + ((previousRotor & 0x4d) << 1)) % 128) + 75;
                rotorB = nextRotor % 128;
                if (nextRotor % 2 != 0) {
                    throw null;
                }
                return secondary;
            }
            String firstLine;
            // firstLine keeps the text it read only when the file is readable and its first line
            // differs from the string from decryptChars; a missing or unreadable file, a matching
            // line, an empty file or any read or close failure leaves it null.
            lineKept: {
                clearLine: {
                    cannotRead: {
                        readFailed: {
                            Exception readError;
                            Reader reader;
                            BufferedReader bufferedReader;
                            lineDiffers: {
                                try {
                                    int[] pathParams = {};
                                    Object[] pathOut = new Object[1];
                                    decryptChars("",
                                            pathParams, true, pathOut);
                                    File file = new File((String) pathOut[0]);
                                    // An unreadable file skips opening the readers and leads,
                                    // through the rotor update below, to firstLine = null.
                                    if (!file.canRead()) {
                                        break cannotRead;
                                    }
                                    reader = new FileReader(file);
                                    bufferedReader = new BufferedReader(reader);
                                    boolean matches;
                                    try {
                                        // readLine returns null on an empty file, and the equals
                                        // call that follows then throws, which ends in firstLine =
                                        // null by way of readFailed.
                                        firstLine = bufferedReader.readLine();
                                        int[] valueParams = {};
                                        Object[] valueOut = new Object[1];
                                        decryptChars("", valueParams, true, valueOut);
                                        matches = firstLine.equals((String) valueOut[0]);
                                    } catch (Throwable caught) {
                                        // Both readers are closed before the error is passed on,
                                        // so the file handle is released on this path as well.
                                        reader.close();
                                        bufferedReader.close();
                                        throw caught;
                                    }
                                    if (!matches) {
                                        break lineDiffers;
                                    }
                                    reader.close();
                                    bufferedReader.close();
                                } catch (Exception caught) {
                                    readError = caught;
                                    break readFailed;
                                }
                                int currentRotor = rotorA;
                                rotorB = ((currentRotor & 0xb) + (currentRotor | 0xb)) % 128;
                                break clearLine;
                            }
                            // The line differs from the expected text: the readers are closed and
                            // lineKept is left, so firstLine keeps that line.
                            rotorA = (rotorB + 49) % 128;
                            try {
                                reader.close();
                                bufferedReader.close();
                                break lineKept;
                            } catch (Exception caught) {
                                readError = caught;
                            }
                        }
                        // A read failure, or a close failure after a differing line, is dropped
                        // here and treated as if no line were kept.
                        break clearLine;
                    }
                    int lastRotor = rotorB;
                    rotorA = ((lastRotor ^ 0x17) + ((lastRotor & 0x17) << 1)) % 128;
                }
                firstLine = null;
            }
            // The same path is built and read again, and firstMatches becomes true only when its
            // first line equals the decoded text; any exception counts as false.
            boolean firstMatches;
            try {
                int[] pathParams = {};
                Object[] pathOut = new Object[1];
                decryptChars("",
                        pathParams, true, pathOut);
                File file = new File((String) pathOut[0]);
                if (file.canRead()) {
                    Reader reader = new FileReader(file);
                    BufferedReader bufferedReader = new BufferedReader(reader);
                    try {
                        String line = bufferedReader.readLine();
                        int[] valueParams = {};
                        Object[] valueOut = new Object[1];
                        decryptChars("", valueParams, true, valueOut);
                        firstMatches = line.equals((String) valueOut[0]);
                    } finally {
                        reader.close();
                        bufferedReader.close();
                    }
                } else {
                    firstMatches = false;
                }
            } catch (Exception e) {
                firstMatches = false;
            }
            // The second file is checked only when the first matched, and its path comes from
            // decryptChars with reverse set to false.
            if (firstMatches) {
                boolean secondMatches;
                try {
                    int[] pathParams = {};
                    Object[] pathOut = new Object[1];
                    decryptChars("",
                            pathParams, false, pathOut);
                    File file = new File((String) pathOut[0]);
                    if (file.canRead()) {
                        Reader reader = new FileReader(file);
                        BufferedReader bufferedReader = new BufferedReader(reader);
                        try {
                            String line = bufferedReader.readLine();
                            int[] valueParams = {};
                            Object[] valueOut = new Object[1];
                            decryptChars("", valueParams, true, valueOut);
                            secondMatches = line.equals((String) valueOut[0]);
                        } finally {
                            reader.close();
                            bufferedReader.close();
                        }
                    } else {
                        secondMatches = false;
                    }
                } catch (Exception e) {
                    secondMatches = false;
                }
                // The 83/42 test is true exactly when firstLine is non-null, so the detected
                // result needs both matches and a kept first line.
                if (secondMatches && (firstLine != null ? 83 : 42) == 83) {
                    Object[] detected = new Object[4];
                    int[] valueSlot = (int[]) (detected[0] = new int[1]);
                    int[] cookieSlot = (int[]) (detected[2] = new int[1]);
                    int[] expectedSlot = (int[]) (detected[3] = new int[1]);
                    cookieSlot[0] = param_cookie;
                    // Slot 3 is the cookie ^ 0x14, for example 1 gives 21, and slot 1 carries the
                    // kept first line.
                    expectedSlot[0] = param_cookie ^ 0x14;
                    detected[1] = firstLine;
                    int notCookie = ~param_cookie;
                    int mixed = ComposeAndStringHelpers.mix(~(notCookie | 0xffff9eed) | ~(param_cookie | 0xaad6f3f7), 210,
                            (~(0xa2c2e376 | notCookie) | ~(0xf7eb8e6c | param_cookie)) * 210 - 387939082, 16);
                    // By the sum identity, seed is param_sdkVersion + mixed, which then goes
                    // through the same xorshift as the other paths.
                    int seed = (param_sdkVersion ^ mixed) + ((mixed & param_sdkVersion) << 1);
                    int shiftedLeft = seed << 13;
                    int stepOne = shiftedLeft & ~seed | ~shiftedLeft & seed;
                    int shiftedRight = stepOne >>> 17;
                    int stepTwo = (stepOne | shiftedRight) & ~(stepOne & shiftedRight);
                    int shiftedFinal = stepTwo << 5;
                    valueSlot[0] = ~stepTwo & shiftedFinal | ~shiftedFinal & stepTwo;
                    int currentRotor = rotorA;
                    int nextRotor = (currentRotor ^ 0x41) + ((currentRotor & 0x41) << 1);
                    rotorB = nextRotor % 128;
                    if ((nextRotor % 2 != 0 ? 0 : 1) == 0) {
                        throw null;
                    }
                    return detected;
                }
            }
            // The plain result is returned when the file checks do not all hold; slot 1 is null
            // and slot 3 equals the cookie.
            Object[] plain = new Object[4];
            int[] valueSlot = (int[]) (plain[0] = new int[1]);
            int[] cookieSlot = (int[]) (plain[2] = new int[1]);
            int[] expectedSlot = (int[]) (plain[3] = new int[1]);
            cookieSlot[0] = param_cookie;
            expectedSlot[0] = param_cookie;
            plain[1] = null;
            int notCookie = ~param_cookie;
            int maskedCookie = ~(0xd1f001c9 | param_cookie);
            // On this path param_sdkVersion goes into the mix call itself and is not added
            // afterwards.
            int mixed = ComposeAndStringHelpers.mix(~(param_cookie | 0xc8be7019) | ~(notCookie | 0x37418fe6), 575,
                    (maskedCookie | ~(0x2e0ffe36 | notCookie)) * -575 + ((~(0xc8be7019 | notCookie) | maskedCookie) * 1150 - 752657096), param_sdkVersion);
            int shiftedLeft = mixed << 13;
            int stepOne = ~mixed & shiftedLeft | ~shiftedLeft & mixed;
            int shiftedRight = stepOne >>> 17;
            int stepTwo = ~stepOne & shiftedRight | ~shiftedRight & stepOne;
            int shiftedFinal = stepTwo << 5;
            valueSlot[0] = ~stepTwo & shiftedFinal | ~shiftedFinal & stepTwo;
            return plain;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string from the char table; params are {offset, count, shift, rotation}.
    private static void decryptChars(String mask, int[] params, boolean reverse, Object[] out) {
        // Failures inside the work are first collected in failure and unwrapped below, then this
        // outer catch passes whatever escapes through rethrow.
        try {
            Object maskData = mask;
            if (mask != null) {
                rotorD = (rotorC + 17) % 128;
                maskData = mask.getBytes("");
            }
            // A null mask gives null maskBytes, which skips the per-character mixing step further
            // down.
            byte[] maskBytes = (byte[]) maskData;
            // cursor.index is the loop position in the mixing, reversing and shifting loops, and
            // it is also handed to a reflective call.
            LengthHolder cursor = new LengthHolder();
            // params holds, in order, the offset into the table, the char count, the shift
            // subtracted from each char and the left rotation.
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Class<Integer> intType = int.class;
            Throwable failure;
            decoded: {
                // When charTable is set, every char is mapped through a one-argument method
                // resolved by ReflectionCache into a new array, and that array is used in place of
                // charTable for this call only.
                if (table != null) {
                    int state = rotorD + 19;
                    rotorC = state % 128;
                    int tableLength;
                    char[] decodedTable;
                    if (state % 2 != 0) {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                    } else {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                    }
                    int pos = 0;
                    while (pos < tableLength) {
                        rotorD = (rotorC + 121) % 128;
                        char encoded = table[pos];
                        char decodedChar;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.lookup(1493061491);
                            if (method == null) {
                                char key = (char) View.MeasureSpec.getMode(0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // The offset is 2036 minus the sign of
                                // SystemClock.elapsedRealtime, so 2035 for any positive uptime.
                                int methodOffset = 2036 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                int methodLength = 19 - (ViewConfiguration.getTapTimeout() >> 16);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.resolve(key, methodOffset, methodLength, 23388909, false, decryptName(zero, zeroCopy, (byte) zeroCopy), new Class[]{intType});
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            // The first failure ends the decode at once; the code after the
                            // decoded block throws its cause when there is one, otherwise the
                            // failure itself.
                            failure = caught;
                            break decoded;
                        }
                        decodedTable[pos] = decodedChar;
                        pos++;
                        rotorD = (rotorC + 109) % 128;
                    }
                    table = decodedTable;
                }
                char[] chars = new char[count];
                // The count chars starting at offset are copied, and an offset or count outside
                // the table throws here.
                System.arraycopy(table, offset, chars, 0, count);
                // Each char goes through one of two two-argument methods, picked by whether the
                // mask byte at that index is 1, with the previous output char (starting at '\0')
                // as the second argument, so every output depends on the one before it.
                if (maskBytes != null) {
                    char[] mixedChars = new char[count];
                    cursor.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = cursor.index;
                        if (index >= count) {
                            chars = mixedChars;
                            break;
                        }
                        if (maskBytes[index] == 1) {
                            char current = chars[index];
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(-533380167);
                                if (method == null) {
                                    method = ReflectionCache.resolve((char) (63608 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                            View.combineMeasuredStates(0, 0) + 830,
                                            Gravity.getAbsoluteGravity(0, 0) + 17, -1179652569, false, "",
                                            new Class[]{intType, intType});
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decoded;
                            }
                            mixedChars[index] = decodedChar;
                        } else {
                            char current = chars[index];
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(-446307852);
                                if (method == null) {
                                    char key = (char) (View.MeasureSpec.getSize(0) + 34622);
                                    int methodOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1054;
                                    int methodLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 18;
                                    byte five = (byte) 5;
                                    byte zero = (byte) (five - 5);
                                    method = ReflectionCache.resolve(key, methodOffset, methodLength, -1124119446, false, decryptName(five, zero, (byte) zero),
                                            new Class[]{intType, intType});
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decoded;
                            }
                            mixedChars[index] = decodedChar;
                        }
                        // previous takes the char just produced, so the chain always follows the
                        // output rather than the input.
                        previous = mixedChars[cursor.index];
                        // This loop never changes cursor.index itself; it moves on only through
                        // the method invoked here with the cursor as both arguments.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.lookup(1511616688);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                char key = (char) (48214 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                int methodOffset = TextUtils.indexOf("", "") + 1672;
                                int methodLength = 20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                // The byte table's length, and that length minus 4, are the seeds
                                // passed to decryptName for this method's name.
                                byte tableSize = (byte) byteTableC.length;
                                byte reduced = (byte) (tableSize - 4);
                                method = ReflectionCache.resolve(key, methodOffset, methodLength, 58973486, false, decryptName(tableSize, reduced, (byte) reduced),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decoded;
                        }
                    }
                }
                // This rotates left by rotation places: for count 5 and rotation 2, "abcde"
                // becomes "cdeab" (split 3); a rotation equal to count leaves the chars unchanged.
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // The rotated chars are read back to front into a new array, so "cdeab" becomes
                // "baedc".
                if (reverse) {
                    int state = rotorC + 101;
                    rotorD = state % 128;
                    char[] reversed;
                    if (state % 2 == 0) {
                        reversed = new char[count];
                    } else {
                        reversed = new char[count];
                    }
                    cursor.index = 0;
                    while (true) {
                        int index = cursor.index;
                        if (index >= count) {
                            break;
                        }
                        reversed[index] = chars[count - index - 1];
                        index++;
                        cursor.index = index;
                    }
                    chars = reversed;
                }
                // On the even branch each char is lowered by params[2], the shift; compound
                // assignment on a char wraps modulo 65536, so 'd' shifted by 3 gives 'a', and
                // shift 0 skips the loop.
                if (shift > 0) {
                    cursor.index = 0;
                    while (true) {
                        int index = cursor.index;
                        if (index >= count) {
                            break;
                        }
                        int state = rotorD + 11;
                        rotorC = state % 128;
                        if (state % 2 != 0) {
                            chars[index] %= params[3];
                            index %= 0;
                        } else {
                            chars[index] -= params[2];
                            index++;
                        }
                        cursor.index = index;
                    }
                }
                // The result goes to out[0], since the method returns nothing; the callers read it
                // back from that one-slot array.
                out[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This works like decryptName with other coefficients: the first byte is 99 - valueSeed * 3,
     * the start index 4 - indexSeed * 2 and the length lengthSeed * 3 + 1, so lengthSeed 1 with
     * indexSeed 0 gives four bytes built from byteTableA[4], [5] and [6].
     */
    private static void decryptBytes(short indexSeed, short lengthSeed, short valueSeed, Object[] out) {
        int value = 99 - valueSeed * 3;
        int index = 4 - indexSeed * 2;
        int length = lengthSeed * 3 + 1;
        byte[] table = byteTableA;
        byte[] bytes = new byte[length];
        int pos;
        if (table == null) {
            pos = 0;
            index++;
            value += length;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            // The pre-increment counts the byte just stored, so a length of 1 returns after one
            // byte without reading the table.
            if (++pos == length) {
                // As in decryptName, each byte becomes one char 0..255 through the high-byte
                // String constructor.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value += delta;
        }
    }

    /**
     * Public and callable at any time; each call replaces the table that later decryptBytes calls
     * read.
     */
    public static void initByteTableA() {
        byteTableA = new byte[]{};
        seedA = 180;
    }

    /**
     * Replaces byteTableC, which changes both decryptName's output and the seed that decryptChars
     * computes from the table's length.
     */
    public static void initByteTableC() {
        byteTableC = new byte[]{};
        seedC = 163;
    }

    /**
     * The count comes from ByteArrayInputStream.available, which is the number of bytes left
     * between the current position and the end of the array.
     */
    public int available() {
        try {
            int state = rotorA + 63;
            rotorB = state % 128;
            int parity = state % 2;
            InputStream input = this.input;
            if (parity != 0) {
                input.available();
                throw null;
            }
            return input.available();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Skips exactly n bytes, failing if fewer were skipped.
    public StrictByteArrayInputStream skip(long n) {
        // The result is returned as this, so calls can be chained, as in new
        // StrictByteArrayInputStream(data).skip(2).read(4).
        try {
            rotorB = (rotorA + 1) % 128;
            // ByteArrayInputStream.skip skips at most the bytes left and returns 0 for a negative
            // n, so a negative n, or one past the end, throws; with 3 bytes left, skip(5) moves to
            // the end, returns 3 and then fails.
            if (input.skip(n) != n) {
                throw new ArrayIndexOutOfBoundsException();
            }
            int state = rotorB + 69;
            rotorA = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            return this;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so checked throwables pass without
        // being declared; the declared return type lets callers write throw rethrow(t), and the
        // compiler then sees that path end.
        throw (T) thrown;
    }
}
